/*
 * A form that collects a company name, an optional email, a phone number, an industry and a profit
 * requirement, checks them, and passes them to a presenter for submission. The presenter reports
 * back through the three response methods. The industry and profit fields share one bottom popup
 * with a wheel list; currentTextView, set by whichever field was tapped, decides its items and
 * which field OK fills. Picking the last industry entry opens a second, centered popup for free
 * text. Both popups dim the activity window until dismissed, and currentpage, set through initNum,
 * picks the industry label, message and submitted type.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.resource;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.CorporateraiderPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.CorporateraiderPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.widgets.WheelView;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_corporateraider)
public class CorporateraiderFragment extends Fragment implements CorporateraiderIView, View.OnClickListener {

    @ViewById
    TextView change_text;
    @ViewById
    EditText company_corporateraider;
    @ViewById
    EditText emil_corporateraider;
    @ViewById
    EditText phone_corporateraider;
    @ViewById
    TextView event_corporateraider, ask_corporateraider;




    private CorporateraiderPresenter mPresenter;

    /**
     * Snapshot of the form values taken when submit is pressed; they are only read inside
     * goCorporateraiderClick.
     */
    private String companyCorporateraider, emilCorporateraider, phoneCorporateraider,
            eventCorporateraider, askCorporateraider;

    private PopupWindow mPopupWindow; //行业/利润选择弹窗
    private View mWindowView; //行业/利润选择弹窗view
    private WheelView mWheelView; //行业/利润选择滑动view

    private PopupWindow mInPutIndustryPopupWindow; //行业输入弹窗
    private View mInPutIndustryWindowView; //行业输入弹窗view
    private Button mInPutIndustryBtnOK, mInPutIndustryBtnCancel; //行业输入弹窗确定取消按钮
    private EditText mInPutIndustry; //行业输入弹窗用户输入框

    private Button mBtnOK, mBtnCancel; //行业/利润选择弹窗确定取消按钮

    /**
     * Written by the two field click handlers before the wheel popup opens and read again in
     * onClick, so OK writes the picked item back into the field that opened the popup.
     */
    private int currentTextView = 1; //1代表行业，2代表利润要求



    /**
     * Both arrays are rebuilt from string resources on every field tap; onClick relies on
     * EVENT_ARRAY's last entry being the "other" item.
     */
    private String[] EVENT_ARRAY;
    private String[] PROFIT_ARRAY;

    /**
     * Defaults to 0; initView and the empty-industry message handle only 0 and 1, and submission
     * sends it plus one.
     */
    private int currentpage;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this fragment as its view, so its results come back through the
        // CorporateraiderIView methods below.
        mPresenter = new CorporateraiderPresenterImpl(this, getActivity());
    }

    /**
     * Must run before the views are bound for initView to show the matching label; a later call
     * still changes the empty-industry message and the submitted type, but not the label.
     */
    public void initNum(int num){
        currentpage = num;
    }

    @AfterViews
    public void initView() {
        // Any other value leaves the label text as defined in the layout.
        if (currentpage == 0){
            change_text.setText("* 并购行业");
        }else if (currentpage == 1){
            change_text.setText("* 所属行业");
        }
    }


    @Click(R.id.event_corporateraider)
    public void eventCorporateraiderClick(){
        currentTextView = 1;
        // Hides the soft keyboard first so it does not stay on screen over the bottom popup.
        closeEdit();
        EVENT_ARRAY = new String[]{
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
                getResources().getString(R.string.other)};
        showPopupWindow();
    }

    @Click(R.id.ask_corporateraider)
    public void askCorporateraiderClick(){
        currentTextView = 2;
        closeEdit();
        PROFIT_ARRAY = new String[]{
                getResources().getString(R.string.profitone),
                getResources().getString(R.string.profittwo),
                getResources().getString(R.string.profitthree),
                getResources().getString(R.string.profitfour)};
        showPopupWindow();
    }











    /**
     * Builds the popup, its view, wheel and buttons once on first use; later calls reuse them and
     * only swap the wheel items, then reset the selection to the first item so an earlier pick
     * does not carry over.
     */
    private void showPopupWindow() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(getActivity());
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            if (mWindowView == null) {
                mWindowView = ((LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.industry_dialog, null));
            }
            mPopupWindow.setContentView(mWindowView);
            // Restores full brightness however the popup closes, whether through a button, back or
            // an outside touch.
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public void onDismiss() {
                    setBackgroundAlpha(getActivity(), 1.0f);
                }
            });
            mWheelView = (WheelView) mWindowView.findViewById(R.id.industry_wheelView);
            mWheelView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            mBtnOK = (Button) mWindowView.findViewById(R.id.industry_ok);
            mBtnCancel = (Button) mWindowView.findViewById(R.id.industry_cancel);
            mBtnOK.setOnClickListener(this);
            mBtnCancel.setOnClickListener(this);
        }
        // If neither value matches, the wheel keeps the items from its last use.
        if (currentTextView == 1) {
            mWheelView.setItems(Arrays.asList(EVENT_ARRAY));
        }
        if (currentTextView == 2) {
            mWheelView.setItems(Arrays.asList(PROFIT_ARRAY));
        }
        mWheelView.setSeletion(0);
        // Dims the activity window behind the popup; the dismiss listener undoes this.
        setBackgroundAlpha(getActivity(), 0.5f);
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void closePopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Shared handler for the buttons of both popups, dispatched by view id, so what a button does
     * follows its id rather than the field it is stored in.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.industry_ok:
                if (currentTextView == 1) {
                    int index = mWheelView.getSeletedIndex();
                    // The last industry entry opens the free-text popup instead of filling the
                    // field; with 31 entries that is index 30.
                    if (index == EVENT_ARRAY.length - 1) {
                        closePopupWindow();
                        showInPutIndustryPopupWindow();
                    } else {
                        closePopupWindow();
                        event_corporateraider.setText(mWheelView.getSeletedItem());
                    }

                } else if (currentTextView == 2){
                    closePopupWindow();
                    ask_corporateraider.setText(mWheelView.getSeletedItem());
                }
                break;
            case R.id.industry_cancel: //取消按钮
                closePopupWindow();
                break;
            case R.id.edit_industry_ok:
                // Takes the typed text as is, an empty string included, and clears the input so
                // the popup starts blank the next time.
                event_corporateraider.setText(mInPutIndustry.getText().toString());
                mInPutIndustry.setText("");
                closeInputIndustryPopupWindow();
                break;
            case R.id.edit_industry_cancel:
                closeInputIndustryPopupWindow();
                break;
            default:
                break;
        }
    }

    public void closeEdit(){
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // Skips when no view holds focus, since there is then no window token to hide the keyboard
        // from.
        if(imm.isActive() && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; the optional email is
     * format-checked only when non-empty, and only after all other fields pass.
     */
    @Click(R.id.submit_corporateraider)
    public void goCorporateraiderClick(){
        companyCorporateraider = company_corporateraider.getText().toString();
        emilCorporateraider = emil_corporateraider.getText().toString();
        phoneCorporateraider = phone_corporateraider.getText().toString();
        eventCorporateraider = event_corporateraider.getText().toString();
        askCorporateraider = ask_corporateraider.getText().toString();
        if (TextUtils.isEmpty(companyCorporateraider)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入公司名称", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(phoneCorporateraider)) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入手机号码", Toast.LENGTH_SHORT);
        } else if(phoneCorporateraider.length() != 11) {
            ToastUtils.show(getActivity().getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(eventCorporateraider)) {
            // For a currentpage other than 0 or 1, an empty industry shows no message, yet nothing
            // is submitted.
            if (currentpage == 0){
                ToastUtils.show(getActivity().getApplicationContext(), "请选择并购行业", Toast.LENGTH_SHORT);
            }else if (currentpage == 1){
                ToastUtils.show(getActivity().getApplicationContext(), "请选择所属行业", Toast.LENGTH_SHORT);
            }
        }else if (TextUtils.isEmpty(askCorporateraider)){
            ToastUtils.show(getActivity().getApplicationContext(), "请选择利润要求", Toast.LENGTH_SHORT);
        } else {
            if (TextUtils.isEmpty(emilCorporateraider)){
                // The last argument encodes the page: currentpage 0 sends "1" and 1 sends "2".
                mPresenter.corporateraiderSubmit(companyCorporateraider, emilCorporateraider, phoneCorporateraider,
                        eventCorporateraider, askCorporateraider, String.valueOf(currentpage + 1));
            } else if (!isEmail(emilCorporateraider)) { //选填项邮箱
                ToastUtils.show(getActivity().getApplicationContext(), "请输入正确的邮箱", Toast.LENGTH_SHORT);
            }else {
                mPresenter.corporateraiderSubmit(companyCorporateraider, emilCorporateraider, phoneCorporateraider,
                        eventCorporateraider, askCorporateraider, String.valueOf(currentpage + 1));
            }
        }
    }

    public boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        // The pattern is compiled again on every call.
        Pattern p = Pattern.compile(strPattern);
        Matcher m = p.matcher(strEmail);
        return m.matches();
    }



    @Override
    public void responseCorporateraiderSuccess(String str) {
        // Clears every field after a success so the next entry starts from an empty form.
        company_corporateraider.setText("");
        emil_corporateraider.setText("");
        phone_corporateraider.setText("");
        event_corporateraider.setText("");
        ask_corporateraider.setText("");
        ToastUtils.show(getActivity().getApplicationContext(), str, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseCorporateraiderFailed(String str) {
        ToastUtils.show(getActivity().getApplicationContext(), str, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseCorporateraiderError() {
        // Error reports carry no message, so a fixed network-failure text is shown instead.
        ToastUtils.show(getActivity().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
    }




    /**
     * Built once on first use like the wheel popup, but it wraps to its content and is centered
     * rather than anchored at the bottom.
     */
    private void showInPutIndustryPopupWindow() {
        if (mInPutIndustryPopupWindow == null) {
            mInPutIndustryPopupWindow = new PopupWindow(getActivity());
            mInPutIndustryPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mInPutIndustryPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mInPutIndustryPopupWindow.setOutsideTouchable(true);
            mInPutIndustryPopupWindow.setFocusable(true);
            mInPutIndustryPopupWindow.setBackgroundDrawable(new ColorDrawable());
            if (mInPutIndustryWindowView == null) {
                mInPutIndustryWindowView = ((LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.edit_industry_dialog, null));
            }
            mInPutIndustryPopupWindow.setContentView(mInPutIndustryWindowView);
            mInPutIndustryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() { //内容布局消失时回调
                public void onDismiss() {
                    setBackgroundAlpha(getActivity(), 1.0f);
                }
            });
            // Both buttons go to onClick, which acts on their view ids.
            mInPutIndustryBtnOK = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_cancel);
            mInPutIndustryBtnCancel = (Button) mInPutIndustryWindowView.findViewById(R.id.edit_industry_ok);
            mInPutIndustry = (EditText) mInPutIndustryWindowView.findViewById(R.id.input_industry);
            mInPutIndustryBtnOK.setOnClickListener(this);
            mInPutIndustryBtnCancel.setOnClickListener(this);
        }
        setBackgroundAlpha(getActivity(), 0.5f); //设置屏幕背景透明度
        mInPutIndustryPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }


    private void closeInputIndustryPopupWindow() {
        if (mInPutIndustryPopupWindow != null && mInPutIndustryPopupWindow.isShowing()) {
            mInPutIndustryPopupWindow.dismiss();
        }
    }



    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 背景透明度，1表示不透明
     */
    public static void setBackgroundAlpha(Activity context, float bgAlpha) {
        // Sets alpha on the activity's own window attributes and toggles FLAG_DIM_BEHIND; only an
        // exact 1 clears the flag, so any other value leaves dimming on.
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
