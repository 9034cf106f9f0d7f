/*
 * Collects a talent-request form (name, optional email, phone, company, industry, education, years
 * in trade, salary budget, work region) and submits it through a FindTalentPresenter created in
 * onCreate. Three tab views set currentPage, clear the form and recolor the tab labels, and
 * currentPage is sent with the submission as a string. The four picker fields share one bottom
 * PopupWindow holding a WheelView. Each picker click stores a selector in currentTextView and
 * rebuilds its string array; showPopupWindow loads that array, and onClick reads currentTextView
 * again to write the chosen item back. Picking the last industry entry switches to a second,
 * centered popup with a free-text field, and each popup dims the activity window while shown and
 * restores it on dismiss.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.resource;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.FindTalentPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.FindTalentPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.widgets.WheelView;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_find_talent)
public class FindTalentFragment extends Fragment implements FindTalentIView, View.OnClickListener {
    @ViewById
    View choose_dongmi;
    @ViewById
    View choose_credit_card;
    @ViewById
    View choose_wealth_total;
    @ViewById
    TextView dongmitext;
    @ViewById
    TextView credit_card_text;
    @ViewById
    TextView wealth_total_text;
    /**
     * Confirm and cancel buttons of the shared wheel popup, looked up once when that popup is
     * first built.
     */
    private Button mBtnOK, mBtnCancel;
    /**
     * Selected tab, 1, 2 or 3, set by the three tab click handlers and passed to the presenter in
     * string form, e.g. 2 becomes "2".
     */
    private int currentPage = 1;
    // 职位申请
    @ViewById
    EditText put_name_talent; // 姓名
    @ViewById
    EditText put_emil_talent; // 邮箱
    @ViewById
    EditText put_phone_talent; // 手机号
    @ViewById
    EditText put_company_talent; // 公司名称
    @ViewById
    TextView put_belongsto_industry; // 所属行业
    @ViewById
    TextView put_study_talent; // 学历要求
    @ViewById
    TextView put_time_talent; // 从业时间
    @ViewById
    EditText put_salary_talent; // 薪资预算
    @ViewById
    TextView put_address_talent; // 可提供工作地区
    /**
     * Snapshot of the form text taken at each submit and read only inside goSubmitClick.
     */
    private String name; // 姓名
    private String emil; // 邮箱
    private String phone; // 电话
    private String company; // 公司名称
    private String belongsto; // 所属行业
    private String study; // 學歷要求
    private String time; // 從業時間
    private String salary; // 薪資預算
    private String address; // 可提供工作地区
    private FindTalentPresenter mPresenter;
    private PopupWindow mPopupWindow;
    private WheelView mWheelView;
    private View mWindowView;
    /**
     * Option lists rebuilt from string resources on each picker click, so each is null until its
     * picker has been opened once; showPopupWindow and onClick read whichever one currentTextView
     * selects.
     */
    private String[] BELONGTO_ARRAY; // 所屬行業
    private String[] STUDY_ARRAY; // 學歷要求
    private String[] TIME_ARRAY; // 從業時間
    private String[] ADDRESS_ARRAY; // 可提供工作地区
    /**
     * Which picker the shared wheel popup currently serves: 1 industry, 2 education, 3 years in
     * trade, 4 work region. It must be set before showPopupWindow runs and stays set while onClick
     * handles the confirm button.
     */
    private int currentTextView = 1;
    /**
     * Parts of the free-text industry popup, created lazily by showInPutIndustryPopupWindow.
     */
    private EditText mInPutIndustry;
    private Button mInPutIndustryBtnOK, mInPutIndustryBtnCancel;
    private PopupWindow mInPutIndustryPopupWindow;
    private View mInPutIndustryWindowView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is given this fragment as its FindTalentIView plus the host activity; it
        // is created once per fragment instance, before any click can reach goSubmitClick.
        mPresenter = new FindTalentPresenterImpl(this, getActivity());
    }

    /**
     * 咚咪
     */
    @Click(R.id.choose_dongmi)
    public void dongmiClick() {
        // Switching tabs discards anything typed and puts focus back on the name field, so a
        // half-filled form never carries over to another tab.
        currentPage = 1;
        put_name_talent.setText("");
        put_emil_talent.setText("");
        put_phone_talent.setText("");
        put_company_talent.setText("");
        put_belongsto_industry.setText("");
        put_study_talent.setText("");
        put_time_talent.setText("");
        put_salary_talent.setText("");
        put_address_talent.setText("");
        put_name_talent.requestFocus();
        // Only the selected tab label gets the highlight color; the other two are reset to the
        // normal color.
        dongmitext.setTextColor(getResources().getColor(R.color.color_528fed));
        credit_card_text.setTextColor(getResources().getColor(R.color.color_282828));
        wealth_total_text.setTextColor(getResources().getColor(R.color.color_282828));
        choose_dongmi.setVisibility(View.VISIBLE);
        choose_credit_card.setVisibility(View.VISIBLE);
        choose_wealth_total.setVisibility(View.VISIBLE);
    }

    /**
     * 信用卡
     */
    @Click(R.id.choose_credit_card)
    public void creditCardClick() {
        // Same reset as dongmiClick, with tab 2 highlighted.
        currentPage = 2;
        put_name_talent.setText("");
        put_emil_talent.setText("");
        put_phone_talent.setText("");
        put_company_talent.setText("");
        put_belongsto_industry.setText("");
        put_study_talent.setText("");
        put_time_talent.setText("");
        put_salary_talent.setText("");
        put_address_talent.setText("");
        put_name_talent.requestFocus();
        dongmitext.setTextColor(getResources().getColor(R.color.color_282828));
        credit_card_text.setTextColor(getResources().getColor(R.color.color_528fed));
        wealth_total_text.setTextColor(getResources().getColor(R.color.color_282828));
        choose_dongmi.setVisibility(View.VISIBLE);
        choose_credit_card.setVisibility(View.VISIBLE);
        choose_wealth_total.setVisibility(View.VISIBLE);
    }

    @Click(R.id.choose_wealth_total)
    public void wealthTotalClick() {
        // Same reset again, with tab 3 highlighted.
        currentPage = 3;
        put_name_talent.setText("");
        put_emil_talent.setText("");
        put_phone_talent.setText("");
        put_company_talent.setText("");
        put_belongsto_industry.setText("");
        put_study_talent.setText("");
        put_time_talent.setText("");
        put_salary_talent.setText("");
        put_address_talent.setText("");
        put_name_talent.requestFocus();
        dongmitext.setTextColor(getResources().getColor(R.color.color_282828));
        credit_card_text.setTextColor(getResources().getColor(R.color.color_282828));
        wealth_total_text.setTextColor(getResources().getColor(R.color.color_528fed));
        choose_dongmi.setVisibility(View.VISIBLE);
        choose_credit_card.setVisibility(View.VISIBLE);
        choose_wealth_total.setVisibility(View.VISIBLE);
    }

    /**
     * 选择所属行业
     */
    @Click(R.id.put_belongsto_industry)
    public void putBelongstoIndustryClick() {
        // Set before showPopupWindow so the wheel loads BELONGTO_ARRAY and onClick later writes
        // the pick into put_belongsto_industry.
        currentTextView = 1;
        // Hides the soft keyboard, which may still be open from one of the EditTexts, before the
        // popup appears.
        closeEdit();
        // Order matters here: onClick treats the last entry of this array as a request for
        // free-text input, so a new industry belongs before the final element.
        BELONGTO_ARRAY
                = new String[]{getResources().getString(R.string.estate),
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
                getResources().getString(R.string.other)};
        showPopupWindow();
    }

    /**
     * 选择学历要求
     */
    @Click(R.id.put_study_talent)
    public void putStudyTalentClick() {
        // Selector 2 routes the wheel result to put_study_talent; the list has four entries.
        currentTextView = 2;
        closeEdit();
        STUDY_ARRAY = new String[]{getResources().getString(R.string.phd),
                getResources().getString(R.string.postgraduate),
                getResources().getString(R.string.university),
                getResources().getString(R.string.juniorcollege)};
        showPopupWindow();
    }

    /**
     * 选择从业时间
     */
    @Click(R.id.put_time_talent)
    public void putTimeTalentClick() {
        // Selector 3 routes the wheel result to put_time_talent.
        currentTextView = 3;
        closeEdit();
        TIME_ARRAY = new String[]{getResources().getString(R.string.timeone),
                getResources().getString(R.string.timetwo), getResources().getString(R.string.timethree),
                getResources().getString(R.string.timefour)};
        showPopupWindow();
    }

    /**
     * 选择可提供工作地区
     */
    @Click(R.id.put_address_talent)
    public void putAddressTalentClick() {
        // Selector 4 routes the wheel result to put_address_talent; unlike the industry list, the
        // last entry here gets no special handling.
        currentTextView = 4;
        closeEdit();
        ADDRESS_ARRAY = new String[]{getResources().getString(R.string.beijing),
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
                getResources().getString(R.string.other_eara)};
        showPopupWindow();
    }


    /**
     * Builds the popup only on first use and reuses its view, listener and buttons afterwards; the
     * item list and selection are refreshed on every call so one wheel can serve all four pickers.
     */
    private void showPopupWindow() {
        if (null == mPopupWindow) {
            mPopupWindow = new PopupWindow(getActivity());
            mPopupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            // A background drawable is set together with outside-touchable so that a tap outside
            // the popup dismisses it.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            if (mWindowView == null) {
                mWindowView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.industry_dialog, null);
            }
            mPopupWindow.setContentView(mWindowView);
            // Dismissal by any route, a button, an outside tap or the back key, restores full
            // window alpha.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(getActivity(), 1f);
                }
            });
            mWheelView = (WheelView) mWindowView.findViewById(R.id.industry_wheelView);
            mWheelView.setOverScrollMode(WheelView.OVER_SCROLL_NEVER);
            mBtnOK = (Button) mWindowView.findViewById(R.id.industry_ok);
            mBtnCancel = (Button) mWindowView.findViewById(R.id.industry_cancel);
            mBtnOK.setOnClickListener(this);
            mBtnCancel.setOnClickListener(this);
        }
        // If currentTextView is outside 1 to 4, the wheel keeps whatever items it showed last.
        if (currentTextView == 1) {
            mWheelView.setItems(Arrays.asList(BELONGTO_ARRAY));
        } else if (currentTextView == 2) {
            mWheelView.setItems(Arrays.asList(STUDY_ARRAY));
        } else if (currentTextView == 3) {
            mWheelView.setItems(Arrays.asList(TIME_ARRAY));
        } else if (currentTextView == 4) {
            mWheelView.setItems(Arrays.asList(ADDRESS_ARRAY));
        }
        // Selection goes back to the first item each time, so an earlier pick is not preselected.
        mWheelView.setSeletion(0);
        // Dims the activity behind the popup; the dismiss listener undoes this.
        setBackgroundAlpha(getActivity(), 0.5f);
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Does nothing when the popup was never created or is not currently showing.
     */
    private void closePopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Single click handler for the buttons of both popups, dispatched by view id rather than by
     * which field holds the button.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.industry_ok) {
            if (currentTextView == 1) {
                // With the 31 industry entries, index 30 is the last one and opens the free-text
                // popup instead of filling the field.
                int index = mWheelView.getSeletedIndex();
                if (index == (BELONGTO_ARRAY.length - 1)) {
                    // The wheel popup is closed first: its dismiss listener restores alpha, and
                    // then the input popup dims the window again, so the window stays dimmed while
                    // the input popup is up.
                    closePopupWindow();
                    showInPutIndustryPopupWindow();
                } else {
                    closePopupWindow();
                    put_belongsto_industry.setText(mWheelView.getSeletedItem());
                }
            } else if (currentTextView == 2) {
                closePopupWindow();
                put_study_talent.setText(mWheelView.getSeletedItem());
            } else if (currentTextView == 3) {
                closePopupWindow();
                put_time_talent.setText(mWheelView.getSeletedItem());
            } else if (currentTextView == 4) {
                closePopupWindow();
                put_address_talent.setText(mWheelView.getSeletedItem());
            }
        } else if (v.getId() == R.id.industry_cancel) {
            closePopupWindow();
        } else if (v.getId() == R.id.edit_industry_ok) {
            // Whatever was typed, including an empty string, replaces the industry field; the
            // input is then cleared so the next opening starts blank.
            put_belongsto_industry.setText(mInPutIndustry.getText().toString());
            mInPutIndustry.setText("");
            closeInputIndustryPopupWindow();
        } else if (v.getId() == R.id.edit_industry_cancel) {
            closeInputIndustryPopupWindow();
        }
    }

    /**
     * Hides the keyboard for the activity window only when the input method reports being active,
     * and does nothing otherwise.
     */
    public void closeEdit() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 2);
        }
    }

    /** 提交按钮 */
    @Click(R.id.go_submit)
    public void goSubmitClick() {
        // Reads every field first, then checks them in a fixed order; the first failing check
        // shows one toast and nothing is submitted.
        name = put_name_talent.getText().toString();
        emil = put_emil_talent.getText().toString();
        phone = put_phone_talent.getText().toString();
        company = put_company_talent.getText().toString();
        belongsto = put_belongsto_industry.getText().toString();
        study = put_study_talent.getText().toString();
        time = put_time_talent.getText().toString();
        salary = put_salary_talent.getText().toString();
        address = put_address_talent.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入姓名", 0);
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入手机号", 0);
        } else if (phone.length() != 11) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入正确的手机号码", 0);
        } else if (TextUtils.isEmpty(company)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入公司名称", 0);
        } else if (TextUtils.isEmpty(belongsto)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请选择所属行业", 0);
        } else if (TextUtils.isEmpty(study)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请选择学历要求", 0);
        } else if (TextUtils.isEmpty(time)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请选择从业时间", 0);
        } else if (TextUtils.isEmpty(salary)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请选择薪资预算", 0);
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请选择可提供工作地区", 0);
        } else if (!TextUtils.isEmpty(emil)) {
            if (!isEmail(emil)) {
                ToastUtils.show(getActivity().getApplicationContext(), "请输入正确的邮箱", 0);
            } else {
                // Both submission paths pass the same arguments, with the tab number as a string.
                mPresenter.findTalentSubmit(name, emil, phone, company, belongsto, study, time,
                        salary, address, String.valueOf(currentPage));
            }
        } else {
            mPresenter.findTalentSubmit(name, emil, phone, company, belongsto, study, time,
                    salary, address, String.valueOf(currentPage));
        }
    }

    // 判断邮箱的合法性
    public boolean isEmail(String email) {
        String str = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    @Override
    public void responseFindTalentSuccess(String message) {
        // On success the form is emptied as on a tab switch, currentPage is left unchanged, and
        // the presenter's message is shown.
        put_name_talent.requestFocus();
        put_name_talent.setText("");
        put_emil_talent.setText("");
        put_phone_talent.setText("");
        put_company_talent.setText("");
        put_belongsto_industry.setText("");
        put_study_talent.setText("");
        put_time_talent.setText("");
        put_salary_talent.setText("");
        put_address_talent.setText("");
        ToastUtils.show(getActivity().getApplicationContext(), message, 0);
    }

    @Override
    public void responseFindTalentFailed(String message) {
        // The presenter's message is shown as it is; the form contents are kept so the user can
        // resubmit.
        ToastUtils.show(getActivity().getApplicationContext(), message, 0);
    }

    @Override
    public void responseFindTalentError() {
        // Network errors get a fixed message and also leave the form intact.
        ToastUtils.show(getActivity().getApplicationContext(), "网络异常", 0);
    }


    /**
     * Built once on first use like the wheel popup, but sized to its content and centered; later
     * calls only dim the window and show it again.
     */
    private void showInPutIndustryPopupWindow() {
        if (null == mInPutIndustryPopupWindow) {
            mInPutIndustryPopupWindow = new PopupWindow(getActivity());
            mInPutIndustryPopupWindow.setHeight(ActionBar.LayoutParams.WRAP_CONTENT);
            mInPutIndustryPopupWindow.setWidth(ActionBar.LayoutParams.WRAP_CONTENT);
            mInPutIndustryPopupWindow.setOutsideTouchable(true);
            mInPutIndustryPopupWindow.setFocusable(true);
            mInPutIndustryPopupWindow.setBackgroundDrawable(new ColorDrawable());
            if (mInPutIndustryWindowView == null) {
                mInPutIndustryWindowView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.edit_industry_dialog, null);
            }
            mInPutIndustryPopupWindow.setContentView(mInPutIndustryWindowView);
            mInPutIndustryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(getActivity(), 1f);
                }
            });
            mInPutIndustryBtnOK = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_cancel);
            mInPutIndustryBtnCancel = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_ok);
            mInPutIndustry = (EditText) mInPutIndustryWindowView.findViewById(R.id.input_industry);
            // Both buttons go to onClick, which tells them apart by their ids.
            mInPutIndustryBtnOK.setOnClickListener(this);
            mInPutIndustryBtnCancel.setOnClickListener(this);
        }
        setBackgroundAlpha(getActivity(), 0.5f);
        mInPutIndustryPopupWindow.showAtLocation(getActivity()
                .getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Does nothing if the input popup was never built or is not showing; dismissing it fires its
     * listener, which restores alpha.
     */
    private void closeInputIndustryPopupWindow() {
        if (mInPutIndustryPopupWindow != null && mInPutIndustryPopupWindow.isShowing()) {
            mInPutIndustryPopupWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the whole activity window. A value of exactly 1 also clears
     * FLAG_DIM_BEHIND, and any other value sets it; setAttributes comes last so the changed
     * parameters are applied.
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }
}
