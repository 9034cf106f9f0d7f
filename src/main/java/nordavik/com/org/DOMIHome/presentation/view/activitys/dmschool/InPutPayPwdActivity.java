/*
 * Collects a payment password through an in-app number pad and submits it through
 * InPutPayPwdPresenter. Grid taps on VirtualKeyboardView append digits to the EditText inside
 * ItemPasswordLayout. When that layout reports its input complete, the presenter is asked to pay
 * for ChatActivity.products with the collected password. The presenter answers through the
 * InPutPayPwdIView callbacks, which store the outcome in preferences and either close the screen
 * or show a toast.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.InPutPayPwdPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.InPutPayPwdPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd.PayForConfirmaActivity_;
import nordavik.com.org.DOMIHome.presentation.widgets.ItemPasswordLayout;
import nordavik.com.org.DOMIHome.presentation.widgets.VirtualKeyboardView;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.ArrayList;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_in_put_pay_pwd)
public class InPutPayPwdActivity extends BaseActivity implements InPutPayPwdIView {
    private InPutPayPwdPresenter mPresenter;
    @ViewById
    ItemPasswordLayout act_IPLayout;

    private EditText textAmount;
    private GridView gridView;
    /**
     * Key entries from the pad, indexed by grid position; the "name" value of each map is the text
     * that key appends.
     */
    private ArrayList<Map<String, String>> valueList;
    @ViewById
    VirtualKeyboardView virtualKeyboardView;
    private Animation enterAnim;
    private Animation exitAnim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the system keyboard closed on entry; together with TYPE_NULL on the field, this
        // leaves the virtual pad as the only input.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new InPutPayPwdPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        valueList = virtualKeyboardView.getValueList();
        textAmount = act_IPLayout.getEditText();
        // TYPE_NULL stops a tap on the field from opening the system keyboard; the tap instead
        // brings up the pad below.
        textAmount.setInputType(InputType.TYPE_NULL);
        gridView = virtualKeyboardView.getGridView();
        act_IPLayout.setInputCompleteListener(new ItemPasswordLayout.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Called by the layout once its password is complete; passes the shared
                // ChatActivity.products and the layout's collected password string to the
                // presenter.
                mPresenter.remainderPayFor(ChatActivity.products, act_IPLayout.getStrPassword());
            }
        });
        //获取并设置按键动画
        initAnim();
        virtualKeyboardView.getLayoutBack().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the slide-out animation and hides the pad at once; the field's click
                // listener brings it back.
                virtualKeyboardView.startAnimation(exitAnim);
                virtualKeyboardView.setVisibility(View.GONE);
            }
        });
        gridView = virtualKeyboardView.getGridView();
        gridView.setOnItemClickListener(onItemClickListener);
        textAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts when the pad is hidden, so repeated taps do not restart the enter
                // animation.
                if (virtualKeyboardView.getVisibility() == View.GONE) {
                    virtualKeyboardView.setFocusable(true);
                    virtualKeyboardView.setFocusableInTouchMode(true);
                    virtualKeyboardView.startAnimation(enterAnim);
                    virtualKeyboardView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 按键的出入动画
     */
    private void initAnim() {
        enterAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        exitAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_out);
    }

    /**
     * grideview的item点击监听
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                long id) {
            // Positions 0 to 8 and 10 append their "name" text, position 9 does nothing and 11
            // deletes. For example, with "12" shown and a key whose name is "3", the field becomes
            // "123" and the cursor moves to index 3.
            if (position < 11 && position != 9) { // 点击0~9按钮
                String amount = textAmount.getText().toString().trim();
                amount = amount + valueList.get(position).get("name");
                textAmount.setText(amount);
                // 将光标移置最后
                Editable ea = textAmount.getText();
                textAmount.setSelection(ea.length());
            } else if (position == 11) { // 点击退格键
                // Reads the layout's password rather than the field text and deletes only when it
                // is non-empty, so backspace on empty input does nothing.
                String amount = act_IPLayout.getStrPassword();
                if (amount.length() > 0) {
                    act_IPLayout.onKeyDelete();
                }
            }
        }
    };

    /**
     * 设置支付密码
     */
    @Click(R.id.notpaopwd)
    public void setPayForPwdClick() {
        // Opens the phone-verification step with the set-password title as its header; this screen
        // stays open beneath it.
        PayForConfirmaActivity_.intent(this).fromTitle(getString(R.string.user_set_payfor)).start();
    }

    @Override
    public void responsePayForRemaindSuccess(String message) {
        // The message is not shown; the success flag is stored and the current EXPERT_ID is copied
        // to IF_PAYFOR_EXPERTID before closing.
        PreferencesUtils.putBoolean(InPutPayPwdActivity.this, "IF_PAYFOR_SUCCESS", true);
        PreferencesUtils.putString(InPutPayPwdActivity.this, "IF_PAYFOR_EXPERTID", PreferencesUtils.getString(InPutPayPwdActivity.this, "EXPERT_ID"));
        finish();//校验通过 返回主界面
    }

    @Override
    public void responsePayForRemaindFailed(String message) {
        // Failure and error both clear the success flag and show the server message, leaving the
        // screen open for another try.
        PreferencesUtils.putBoolean(InPutPayPwdActivity.this, "IF_PAYFOR_SUCCESS", false);
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responsePayForRemaindError(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
        PreferencesUtils.putBoolean(InPutPayPwdActivity.this, "IF_PAYFOR_SUCCESS", false);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
