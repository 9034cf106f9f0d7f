package nordavik.com.org.DOMIHome.presentation.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Province / city / district picker made of three WheelViews. "确定" hands the three names to the
 * listener; "国外" has no city or district.
 */
public class ChangeAddressPopwindow extends PopupWindow {

    /** 省:市(区,区),市(区);… */
    private static final String AREA_DATA = "北京:北京(东城区,西城区,朝阳区,海淀区,丰台区);天津:天津(和平区,河西区,南开区,滨海新区);"
            + "河北:石家庄(长安区,桥西区,裕华区),唐山(路北区,路南区);山西:太原(小店区,迎泽区,杏花岭区);内蒙古:呼和浩特(新城区,回民区,赛罕区);"
            + "辽宁:沈阳(和平区,沈河区,皇姑区),大连(中山区,西岗区,沙河口区);吉林:长春(南关区,朝阳区,绿园区);黑龙江:哈尔滨(道里区,南岗区,香坊区);"
            + "上海:上海(黄浦区,徐汇区,静安区,浦东新区);江苏:南京(玄武区,秦淮区,鼓楼区),苏州(姑苏区,吴中区,工业园区);"
            + "浙江:杭州(上城区,拱墅区,西湖区,滨江区),宁波(海曙区,江北区,鄞州区);安徽:合肥(瑶海区,庐阳区,蜀山区);福建:福州(鼓楼区,台江区,仓山区),厦门(思明区,湖里区,集美区);"
            + "江西:南昌(东湖区,西湖区,青山湖区);山东:济南(历下区,市中区,槐荫区),青岛(市南区,市北区,黄岛区);河南:郑州(中原区,二七区,金水区);"
            + "湖北:武汉(江岸区,江汉区,武昌区,洪山区);湖南:长沙(芙蓉区,天心区,岳麓区);广东:广州(越秀区,海珠区,天河区,白云区),深圳(福田区,罗湖区,南山区,宝安区,龙岗区),东莞(莞城区,南城区);"
            + "广西:南宁(青秀区,兴宁区,西乡塘区);海南:海口(秀英区,龙华区,美兰区);重庆:重庆(渝中区,江北区,南岸区,渝北区);四川:成都(锦江区,青羊区,武侯区,成华区);"
            + "贵州:贵阳(南明区,云岩区,观山湖区);云南:昆明(五华区,盘龙区,官渡区);西藏:拉萨(城关区,堆龙德庆区);陕西:西安(新城区,碑林区,雁塔区);"
            + "甘肃:兰州(城关区,七里河区,安宁区);青海:西宁(城东区,城中区,城西区);宁夏:银川(兴庆区,金凤区,西夏区);新疆:乌鲁木齐(天山区,沙依巴克区,新市区);"
            + "台湾:台北(中正区,大安区,信义区);香港:香港(中西区,湾仔区,油尖旺区);澳门:澳门(花地玛堂区,大堂区);国外:()";

    private List<String> provinces = new ArrayList<>();
    private List<List<String>> cities = new ArrayList<>();
    private List<List<List<String>>> areas = new ArrayList<>();
    private WheelView wvProvince, wvCity, wvArea;
    private OnAddressCListener onAddressCListener;

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    public ChangeAddressPopwindow(Context context) {
        super(context);
        for (String p : AREA_DATA.split(";")) {
            String[] pc = p.split(":");
            provinces.add(pc[0]);
            List<String> cs = new ArrayList<>();
            List<List<String>> as = new ArrayList<>();
            for (String c : pc[1].split("\\),?")) {
                String[] ca = c.split("\\(", -1);
                cs.add(ca[0]);
                as.add(ca[1].length() > 0 ? Arrays.asList(ca[1].split(",")) : new ArrayList<String>());
            }
            cities.add(cs);
            areas.add(as);
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消", Gravity.LEFT | Gravity.CENTER_VERTICAL);
        TextView ok = barButton(context, "确定", Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wvProvince = new WheelView(context);
        wvCity = new WheelView(context);
        wvArea = new WheelView(context);
        for (WheelView wv : new WheelView[]{wvProvince, wvCity, wvArea}) {
            wheels.addView(wv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(wheels);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        wvProvince.setItems(provinces);
        wvCity.setItems(cities.get(0));
        wvArea.setItems(areas.get(0).get(0));
        wvProvince.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                wvCity.setItems(cities.get(selectedIndex));
                wvArea.setItems(areas.get(selectedIndex).get(0));
            }
        });
        wvCity.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                wvArea.setItems(areas.get(wvProvince.getSeletedIndex()).get(selectedIndex));
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressCListener != null) {
                    onAddressCListener.onClick(wvProvince.getSeletedItem(), wvCity.getSeletedItem(), wvArea.getSeletedItem());
                }
                dismiss();
            }
        });
    }

    private TextView barButton(Context context, String text, int gravity) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#528fed"));
        tv.setGravity(gravity);
        tv.setPadding(40, 30, 40, 30);
        return tv;
    }

    /** Preselects the given names; a name not in the list leaves that wheel on its first row. */
    public void setAddress(String province, String city, String area) {
        int p = Math.max(0, provinces.indexOf(province));
        int c = Math.max(0, cities.get(p).indexOf(city));
        wvProvince.setSeletion(p);
        wvCity.setItems(cities.get(p));
        wvCity.setSeletion(c);
        wvArea.setItems(areas.get(p).get(c));
        wvArea.setSeletion(Math.max(0, areas.get(p).get(c).indexOf(area)));
    }

    public void setAddresskListener(OnAddressCListener listener) {
        onAddressCListener = listener;
    }
}
