/*
 * Popup picker for province, city and district, built entirely in code as a button bar above three
 * WheelViews side by side. The static arrays are parallel: CITIES[p] lists the cities of
 * PROVINCES[p], and AREAS[p][c] lists the districts of city c. Choosing a province refills the
 * city wheel, and refills the district wheel with the first city's districts. Choosing a city
 * refills only the district wheel. "确定" reports the three selected items to the listener and
 * closes the popup, while "取消" just closes it.
 */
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

import java.util.Arrays;

/**
 * Province / city / district picker made of three WheelViews. "确定" hands the three names to the
 * listener; "国外" has no city or district.
 */
public class ChangeAddressPopwindow extends PopupWindow {

    /** 省、市、区；"国外"没有市和区 */
    private static final String[] PROVINCES = {"北京", "上海", "广东", "国外"};
    /**
     * "国外" has a single empty city, so that CITIES[3] and AREAS[3][0] still exist for index
     * lookups.
     */
    private static final String[][] CITIES = {{"北京"}, {"上海"}, {"广州", "深圳"}, {""}};
    /**
     * The shape must match CITIES, with one inner array per city; for example, AREAS[2][1] is the
     * district list for 深圳.
     */
    private static final String[][][] AREAS = {{{"东城区", "西城区", "朝阳区", "海淀区"}}, {{"黄浦区", "徐汇区", "浦东新区"}},
            {{"越秀区", "天河区", "白云区"}, {"福田区", "罗湖区", "南山区"}}, {{}}};

    private WheelView wvProvince, wvCity, wvArea;
    private OnAddressCListener onAddressCListener;

    public interface OnAddressCListener {
        void onClick(String province, String city, String area);
    }

    public ChangeAddressPopwindow(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton(context, "取消", Gravity.LEFT | Gravity.CENTER_VERTICAL);
        TextView ok = barButton(context, "确定", Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 gives each button half of the bar.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        wvProvince = new WheelView(context);
        wvCity = new WheelView(context);
        wvArea = new WheelView(context);
        // Each wheel takes a third of the width.
        for (WheelView wv : new WheelView[]{wvProvince, wvCity, wvArea}) {
            wheels.addView(wv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(wheels);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable let a tap outside close the popup, and the background
        // drawable set below is what lets that work on older platform versions.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        wvProvince.setItems(Arrays.asList(PROVINCES));
        // The initial contents match province index 0 before any scrolling happens.
        wvCity.setItems(Arrays.asList(CITIES[0]));
        wvArea.setItems(Arrays.asList(AREAS[0][0]));
        wvProvince.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                wvCity.setItems(Arrays.asList(CITIES[selectedIndex]));
                // Districts are always reset to the first city's list, because the city wheel has
                // just been refilled as well.
                wvArea.setItems(Arrays.asList(AREAS[selectedIndex][0]));
            }
        });
        wvCity.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Uses the province wheel's current index; for example, with 广东 (index 2) and city
                // index 1, this picks AREAS[2][1].
                wvArea.setItems(Arrays.asList(AREAS[wvProvince.getSeletedIndex()][selectedIndex]));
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

    /**
     * Builds a bar button in the shared blue style; the padding values are raw pixels.
     */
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
        // indexOf returns -1 for an unknown name, and Math.max turns that into 0, so an unknown
        // province selects 北京.
        int p = Math.max(0, Arrays.asList(PROVINCES).indexOf(province));
        int c = Math.max(0, Arrays.asList(CITIES[p]).indexOf(city));
        wvProvince.setSeletion(p);
        // The city items are refilled before c is selected, so that the index refers to the right
        // list.
        wvCity.setItems(Arrays.asList(CITIES[p]));
        wvCity.setSeletion(c);
        wvArea.setItems(Arrays.asList(AREAS[p][c]));
        wvArea.setSeletion(Math.max(0, Arrays.asList(AREAS[p][c]).indexOf(area)));
    }

    public void setAddresskListener(OnAddressCListener listener) {
        onAddressCListener = listener;
    }
}
