/*
 * Handles cash withdrawal: the user enters an amount, and the bank card defaults to the first one
 * the presenter returns. Tapping the card row opens BankCardListActivity_ to pick a different
 * card. bankId holds the selected card and is written both by the first-card callback and by the
 * activity result. withDrawClick requires both the amount and bankId to be non-empty before it
 * calls the presenter. A successful withdrawal shows a toast and closes the screen, while failures
 * only show a toast.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.BankCardDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletWithDrawPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletWithDrawPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

/**
 * 钱包提现：默认显示第一张银行卡，点击可到银行卡列表另选
 */
@EActivity(R.layout.activity_wallet_with_draw)
public class WalletWithDrawActivity extends BaseActivity implements WalletWithDrawIView {

    /**
     * Request code matched by onBankCardResult; the card list's own result code is checked
     * separately there.
     */
    private static final int REQUEST_BANKCARD = 15;
    @ViewById
    EditText et_withdraw_money;
    @ViewById
    TextView tv_withdraw_bankcard;

    private WalletWithDrawPresenter mPresenter;
    /**
     * Empty means no card is chosen yet, and withDrawClick will not submit until the first-card
     * callback or the card list sets it.
     */
    private String bankId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new WalletWithDrawPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        // Loads the card list as soon as the views exist, so a default card can be shown.
        mPresenter.firstBankCard();
    }

    @Click(R.id.rl_withdraw_bankcard)
    public void chooseBankCardClick() {
        BankCardListActivity_.intent(this).startForResult(REQUEST_BANKCARD);
    }

    /**
     * 银行卡列表以结果码 16 返回所选卡的 bankCardId 和 bankCardName
     */
    @OnActivityResult(REQUEST_BANKCARD)
    void onBankCardResult(int resultCode, Intent data) {
        // Any other result code, such as RESULT_CANCELED (0) from a back press, keeps the current
        // card.
        if (resultCode == 16 && data != null) {
            bankId = data.getStringExtra("bankCardId");
            tv_withdraw_bankcard.setText(data.getStringExtra("bankCardName"));
        }
    }

    @Click(R.id.btn_withdraw)
    public void withDrawClick() {
        String cash = et_withdraw_money.getText().toString().trim();
        // Only emptiness is checked here; the amount text is passed on as a string with no numeric
        // or range check.
        if (TextUtils.isEmpty(cash)) {
            ToastUtils.show(getApplicationContext(), "请输入提现金额");
        } else if (TextUtils.isEmpty(bankId)) {
            ToastUtils.show(getApplicationContext(), "请选择银行卡");
        } else {
            // WalletWithDrawPresenterImpl 的第二个参数作为 bankId 发送
            mPresenter.walletWithDraw(cash, bankId);
        }
    }

    @Override
    public void responseFirstBankCardSuccess(List<BankCardDto.DataBean.BankCardListBean> bankCardListBean) {
        // An empty or null list leaves bankId empty, so the user must pick a card before
        // submitting.
        if (bankCardListBean != null && bankCardListBean.size() > 0) {
            bankId = bankCardListBean.get(0).getCardId();
            tv_withdraw_bankcard.setText(String.valueOf(bankCardListBean.get(0).getBelongsToBank()));
        }
    }

    /**
     * Failure is silent and leaves the card row as laid out.
     */
    @Override
    public void responseFirstBankCardFailed(String message) {
    }

    @Override
    public void responseFirstBankCardError(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseWithDrawSuccess(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
        // The screen closes only on success, so the user can correct the input after a failure.
        finish();
    }

    @Override
    public void responseWithDrawFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseWithDrawError(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
