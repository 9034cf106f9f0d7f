/*
 * Collects an investor registration form, either as an institution or as an individual, checks it
 * and passes it to the presenter for submission. The two mode buttons clear every field and set
 * iffacility, which also hides or shows the institution name and position rows. The four selector
 * fields share one bottom popup with a wheel list. Its items depend on currentTextView, and its OK
 * button writes the chosen item into the matching TextView. Choosing the last industry entry opens
 * a second, centered popup for free-text input instead. The presenter reports results through the
 * InvestIView callbacks, which show a toast and, on success, reset the form.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.resource;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.InvestPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.InvestPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.widgets.WheelView;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.Arrays;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_invest)
public class InvestActivity extends BaseActivity implements InvestIView, View.OnClickListener {

    /**
     * Row holding the institution name input. It and the position row below are hidden in personal
     * mode.
     */
    @ViewById
    RelativeLayout facility_name;
    @ViewById
    RelativeLayout facility_position;
    @ViewById
    ImageView choose_facility_img;
    @ViewById
    ImageView choose_personal_img;
    @ViewById
    EditText put_facility_name;
    @ViewById
    EditText put_facility_position;
    @ViewById
    EditText put_invest_name;
    @ViewById
    EditText put_invest_phone;
    @ViewById
    TextView invest_industry;
    @ViewById
    TextView invest_bench;
    @ViewById
    TextView invest_label;
    @ViewById
    TextView invest_area;

    private InvestPresenter mPresenter;

    /**
     * True for institution mode, false for personal. It decides which fields are checked, which
     * submit call and type code are used, and which input gets focus after a reset. The screen
     * starts in institution mode.
     */
    private boolean iffacility = true;

    /**
     * Snapshot of the inputs, taken only when submit is pressed.
     */
    private String facilityName;
    private String facilityPosition;
    private String investName;
    private String investPhone;
    private String investIndustry;
    private String investBench;
    private String investLabel;
    private String investArea;

    // 行业选择
    private String[] INDUSTRY_ARRAY;
    // 轮数选择
    private String[] BENCH_ARRAY;
    // 标签选择
    private String[] LADEL_ARRAY;
    // 地区选择
    private String[] ADDRESS_ARRAY;

    /**
     * Views of the shared wheel-picker popup. They are created on the first showPopupWindow call
     * and reused after that.
     */
    private View mWindowView;
    private WheelView mWheelView;
    private PopupWindow mPopupWindow;
    private Button mBtnOK;
    private Button mBtnCancel;
    // 用于区分当前正在操作哪个选项框
    private int currentTextView = 1;

    // 用于输出行业选择的自定义
    private View mInPutIndustryWindowView;
    // 自定义输入行业的取消按钮
    private Button mInPutIndustryBtnOK;
    // 自定义输入行业的确定按钮
    private Button mInPutIndustryBtnCancel;
    // 自定义输入行业
    private EditText mInPutIndustry;
    /**
     * Created on the first showInPutIndustryPopupWindow call and reused after that.
     */
    private PopupWindow mInPutIndustryPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        // The activity is passed as both arguments. It implements InvestIView, so the presenter
        // can call back into it with results.
        mPresenter = new InvestPresenterImpl(this,this);
    }

    /**
     * Switches to institution mode. It clears every field so values typed in the other mode are
     * not sent, focuses the name input, swaps the check images and shows the two institution rows.
     */
    @Click(R.id.choose_facility)
    public void chooseFacilityClick(){
        iffacility = true;
        put_facility_name.setText("");
        put_facility_position.setText("");
        put_invest_name.setText("");
        put_invest_phone.setText("");
        invest_industry.setText("");
        invest_bench.setText("");
        invest_label.setText("");
        invest_area.setText("");
        put_facility_name.requestFocus();
        choose_facility_img.setBackgroundResource(R.drawable.choose_rechargeway);
        choose_personal_img.setBackgroundResource(R.drawable.not_choose_rechargeway);
        facility_name.setVisibility(View.VISIBLE);
        facility_position.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to personal mode. The institution rows are hidden and cleared, and because
     * iffacility is now false they are never checked or sent.
     */
    @Click(R.id.choose_personal)
    public void choosePersonalClick(){
        iffacility = false;
        put_facility_name.setText("");
        put_facility_position.setText("");
        put_invest_name.setText("");
        put_invest_phone.setText("");
        invest_industry.setText("");
        invest_bench.setText("");
        invest_label.setText("");
        invest_area.setText("");
        put_invest_name.requestFocus();
        choose_facility_img.setBackgroundResource(R.drawable.not_choose_rechargeway);
        choose_personal_img.setBackgroundResource(R.drawable.choose_rechargeway);
        facility_name.setVisibility(View.GONE);
        facility_position.setVisibility(View.GONE);
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure. Institution name and
     * position are checked only when iffacility is true. After that come name, phone and the four
     * selector values. The phone check counts characters only, so a 10-character entry such as
     * "1380013800" gets the wrong-number message.
     */
    @Click(R.id.invest_submit)
    public void goInvestClick(){
        facilityName = put_facility_name.getText().toString();
        facilityPosition = put_facility_position.getText().toString();
        investName = put_invest_name.getText().toString();
        investPhone = put_invest_phone.getText().toString();
        investIndustry = invest_industry.getText().toString();
        investBench = invest_bench.getText().toString();
        investLabel = invest_label.getText().toString();
        investArea = invest_area.getText().toString();
        if(TextUtils.isEmpty(facilityName)&&iffacility){
            ToastUtils.show(getApplicationContext(),"请输入机构名称",Toast.LENGTH_SHORT);
        }else if(TextUtils.isEmpty(facilityPosition)&&iffacility){
            ToastUtils.show(getApplicationContext(),"请选择职位",Toast.LENGTH_SHORT);
        }else if(TextUtils.isEmpty(investName)){
            ToastUtils.show(getApplicationContext(),"请输入姓名",Toast.LENGTH_SHORT);
        }else if(TextUtils.isEmpty(investPhone)){
            ToastUtils.show(getApplicationContext(),"请输入手机号码",Toast.LENGTH_SHORT);
        }else if(investPhone.length() != 11){
            ToastUtils.show(getApplicationContext(),"请输入正确的手机号码",Toast.LENGTH_SHORT);
        }else if(TextUtils.isEmpty(investIndustry)){
            ToastUtils.show(getApplicationContext(),"请选择投资行业",Toast.LENGTH_SHORT);
        }else if(TextUtils.isEmpty(investBench)){
            ToastUtils.show(getApplicationContext(),"请选择投资阶段",Toast.LENGTH_SHORT);
        }else if(TextUtils.isEmpty(investLabel)){
            ToastUtils.show(getApplicationContext(),"请选择投资标签",Toast.LENGTH_SHORT);
        }else if(TextUtils.isEmpty(investArea)){
            ToastUtils.show(getApplicationContext(),"请选择投资地区",Toast.LENGTH_SHORT);
        }else {
            // Type code "1" sends all eight values. Code "2" sends the six personal values without
            // institution name and position.
            if(iffacility){
                mPresenter.investFacilitySubmit("1",facilityName,facilityPosition,investName,investPhone,
                        investIndustry,investBench,investLabel,investArea);
            }else {
                mPresenter.investPersonalSubmit("2",investName,investPhone,investIndustry,investBench,
                        investLabel,investArea);
            }
        }
    }

    @Click(R.id.back_btn)
    public void gobackClick(){
        finish();
    }

    /**
     * Each selector click sets currentTextView, so showPopupWindow and onClick know which list and
     * TextView apply. It then hides the keyboard and rebuilds the list from string resources. The
     * industry list has 31 entries, and onClick treats the last one as the free-text choice.
     */
    @Click(R.id.invest_industry)
    public void investIndustryClick(){
        currentTextView = 1;
        closeEdit();
        INDUSTRY_ARRAY = new String[]{
                getResources().getString(R.string.estate),
                getResources().getString(R.string.financial_investment),
                getResources().getString(R.string.energy),
                getResources().getString(R.string.tour),
                getResources().getString(R.string.machine),
                getResources().getString(R.string.electron),
                getResources().getString(R.string.textile),
                getResources().getString(R.string.environmental),
                getResources().getString(R.string.national),
                getResources().getString(R.string.electric),
                getResources().getString(R.string.car),
                getResources().getString(R.string.inculcate),
                getResources().getString(R.string.food),
                getResources().getString(R.string.collectible),
                getResources().getString(R.string.appliances),
                getResources().getString(R.string.mineral),
                getResources().getString(R.string.forestry),
                getResources().getString(R.string.build),
                getResources().getString(R.string.medical),
                getResources().getString(R.string.IT),
                getResources().getString(R.string.culture),
                getResources().getString(R.string.admin),
                getResources().getString(R.string.base),
                getResources().getString(R.string.aviation),
                getResources().getString(R.string.traffic),
                getResources().getString(R.string.sport),
                getResources().getString(R.string.wholesale),
                getResources().getString(R.string.park),
                getResources().getString(R.string.chemistry),
                getResources().getString(R.string.warehousing),
                getResources().getString(R.string.other)
        };
        showPopupWindow();
    }

    /**
     * Stage selector, code 2, with four entries.
     */
    @Click(R.id.invest_bench)
    public void investBenchClick(){
        currentTextView = 2;
        closeEdit();
        BENCH_ARRAY = new String[]{
                getResources().getString(R.string.benchone),
                getResources().getString(R.string.benchtwo),
                getResources().getString(R.string.benchthree),
                getResources().getString(R.string.benchfour)
        };
        showPopupWindow();
    }

    /**
     * Label selector, code 3, with seven entries.
     */
    @Click(R.id.invest_label)
    public void investLabelClick(){
        currentTextView = 3;
        closeEdit();
        LADEL_ARRAY = new String[]{
                getResources().getString(R.string.label_vc),
                getResources().getString(R.string.label_fofs),
                getResources().getString(R.string.label_angel),
                getResources().getString(R.string.label_brokerage),
                getResources().getString(R.string.label_vcpe),
                getResources().getString(R.string.label_strategy),
                getResources().getString(R.string.label_pe)
        };
        showPopupWindow();
    }

    /**
     * Area selector, code 4. The list is loaded from string resources in the same way as the
     * others.
     */
    @Click(R.id.invest_area)
    public void investAreaClick(){
        currentTextView = 4;
        closeEdit();
        ADDRESS_ARRAY = new String[]{
                getResources().getString(R.string.beijing),
                getResources().getString(R.string.shanghai),
                getResources().getString(R.string.tianjin),
                getResources().getString(R.string.chongqing),
                getResources().getString(R.string.heilongjiang),
                getResources().getString(R.string.jilin),
                getResources().getString(R.string.liaoling),
                getResources().getString(R.string.hebei),
                getResources().getString(R.string.henan),
                getResources().getString(R.string.shangdong),
                getResources().getString(R.string.jiangsu),
                getResources().getString(R.string.shangxi),
                getResources().getString(R.string.shanxi),
                getResources().getString(R.string.gansu),
                getResources().getString(R.string.sichun),
                getResources().getString(R.string.qinghai),
                getResources().getString(R.string.hunan),
                getResources().getString(R.string.hubei),
                getResources().getString(R.string.anhui),
                getResources().getString(R.string.jiangxi),
                getResources().getString(R.string.zhejiang),
                getResources().getString(R.string.fujian),
                getResources().getString(R.string.taiwan),
                getResources().getString(R.string.guangdong),
                getResources().getString(R.string.guizhou),
                getResources().getString(R.string.yunnan),
                getResources().getString(R.string.hainan),
                getResources().getString(R.string.neimeng),
                getResources().getString(R.string.xinjiang),
                getResources().getString(R.string.ningxia),
                getResources().getString(R.string.guangxi),
                getResources().getString(R.string.xizhang),
                getResources().getString(R.string.xianggang),
                getResources().getString(R.string.aomen),
                getResources().getString(R.string.jingwai),
                getResources().getString(R.string.other_eara)
        };
        showPopupWindow();
    }

    /**
     * Built once. It is full width with wrapped height. Being focusable and outside-touchable with
     * a background drawable lets a touch outside close it. The dismiss listener restores full
     * alpha, so every way of closing it removes the dim.
     */
    private void showPopupWindow() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            if (mWindowView == null) {
                mWindowView = (LinearLayout) this.getLayoutInflater()
                        .inflate(R.layout.industry_dialog, null);
            }
            mPopupWindow.setContentView(mWindowView);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(InvestActivity.this, 1.0f);
                }
            });
            mWheelView = (WheelView) mWindowView.findViewById(R.id.industry_wheelView);
            mWheelView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mBtnOK = (Button) mWindowView.findViewById(R.id.industry_ok);
            mBtnCancel = (Button) mWindowView.findViewById(R.id.industry_cancel);
            mBtnOK.setOnClickListener(this);
            mBtnCancel.setOnClickListener(this);
        }
        // Loads the list that the click handler has just filled. Any other currentTextView value
        // keeps the previous items.
        if (currentTextView == 1) {
            mWheelView.setItems(Arrays.asList(INDUSTRY_ARRAY));
        } else if (currentTextView == 2) {
            mWheelView.setItems(Arrays.asList(BENCH_ARRAY));
        } else if (currentTextView == 3) {
            mWheelView.setItems(Arrays.asList(LADEL_ARRAY));
        } else if (currentTextView == 4) {
            mWheelView.setItems(Arrays.asList(ADDRESS_ARRAY));
        }
        // Every opening starts at the first item, so an index left over from a longer list is not
        // carried into a shorter one.
        mWheelView.setSeletion(0);
        // Dims the activity to half alpha while the popup sits at the bottom of the decor view.
        setBackgroundAlpha(this, 0.5F);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void closePopupWindow() {
        // Does nothing if the popup was never built or is already closed. Dismissing it fires the
        // listener that restores alpha.
        if (null != mPopupWindow && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Handles the buttons of both popups, telling them apart by view id. The wheel's cancel button
     * just closes the popup and leaves the fields unchanged.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.industry_ok) {
            if (currentTextView == 1) {
                int index = mWheelView.getSeletedIndex();
                // With 31 industries, index 30 is the free-text entry. The wheel closes first,
                // because its dismiss listener resets alpha to 1.0. The second popup then dims
                // again, and its own dismiss would otherwise be undone.
                if (index == INDUSTRY_ARRAY.length - 1) {
                    closePopupWindow();
                    showInPutIndustryPopupWindow();
                }else {
                    closePopupWindow();
                    // Any other industry index writes the selected item directly.
                    invest_industry.setText(mWheelView.getSeletedItem());
                }
            } else if (currentTextView == 2) {
                closePopupWindow();
                invest_bench.setText(mWheelView.getSeletedItem());
            }else if(currentTextView == 3){
                closePopupWindow();
                invest_label.setText(mWheelView.getSeletedItem());
            }else if(currentTextView == 4){
                closePopupWindow();
                invest_area.setText(mWheelView.getSeletedItem());
            }

        } else if (v.getId() == R.id.industry_cancel) {
            closePopupWindow();
        }else if(v.getId() == R.id.edit_industry_ok){
            // Copies the typed text, which may be empty; submit then rejects it. It clears the
            // input so the next opening starts blank.
            invest_industry.setText(mInPutIndustry.getText().toString());
            mInPutIndustry.setText("");
            closeInputIndustryPopupWindow();
        }else if(v.getId() == R.id.edit_industry_cancel){
            // Closes the free-text popup without changing the industry field.
            closeInputIndustryPopupWindow();
        }
    }

    /**
     * Hides the soft keyboard of the focused view, so it does not cover the popup about to open.
     */
    public void closeEdit() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(InvestActivity.this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Server accepted the submission. Toasts its message, clears every field and focuses the first
     * input of the current mode. The mode itself stays unchanged.
     */
    @Override
    public void responseInvestSuccess(String message) {
        ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
        put_facility_name.setText("");
        put_facility_position.setText("");
        put_invest_name.setText("");
        put_invest_phone.setText("");
        invest_industry.setText("");
        invest_bench.setText("");
        invest_label.setText("");
        invest_area.setText("");
        if(iffacility){
            put_facility_name.requestFocus();
        }else {
            put_invest_name.requestFocus();
        }
    }

    /**
     * Shows the rejection message only, keeping the input so the user can correct it.
     */
    @Override
    public void responseInvestFailed(String message) {
        ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
    }

    /**
     * Shows a fixed network-error toast and keeps the input.
     */
    @Override
    public void responseInvestError() {
        ToastUtils.show(getApplicationContext(),"网络异常",Toast.LENGTH_SHORT);
    }

    /**
     * 自定义输入行业的弹窗
     */
    private void showInPutIndustryPopupWindow() {
        // Built once, centered and wrap-sized. Both buttons route to onClick, which tells them
        // apart by view id.
        if (mInPutIndustryPopupWindow == null) {
            mInPutIndustryPopupWindow = new PopupWindow(this);
            mInPutIndustryPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mInPutIndustryPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mInPutIndustryPopupWindow.setOutsideTouchable(true);
            mInPutIndustryPopupWindow.setFocusable(true);
            mInPutIndustryPopupWindow.setBackgroundDrawable(new ColorDrawable());
            if (mInPutIndustryWindowView == null) {
                mInPutIndustryWindowView = (LinearLayout) this.getLayoutInflater()
                        .inflate(R.layout.edit_industry_dialog, null);
            }
            mInPutIndustryPopupWindow.setContentView(mInPutIndustryWindowView);
            mInPutIndustryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(InvestActivity.this, 1.0f);
                }
            });
            mInPutIndustryBtnOK = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_cancel);
            mInPutIndustryBtnCancel = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_ok);
            mInPutIndustry = (EditText) mInPutIndustryWindowView.findViewById(R.id.input_industry);
            mInPutIndustryBtnOK.setOnClickListener(this);
            mInPutIndustryBtnCancel.setOnClickListener(this);
        }
        // Dims the background the same way as the wheel popup. The dismiss listener undoes it.
        setBackgroundAlpha(this, 0.5F);
        mInPutIndustryPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void closeInputIndustryPopupWindow() {
        // Does nothing unless the popup exists and is showing.
        if (null != mInPutIndustryPopupWindow && mInPutIndustryPopupWindow.isShowing()) {
            mInPutIndustryPopupWindow.dismiss();
        }
    }

    /**
     * Sets the window alpha. Exactly 1 clears FLAG_DIM_BEHIND, and any other value adds it.
     * setAttributes must be called afterwards for the changed LayoutParams to take effect. It is
     * static so it works on any Activity.
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }
}
