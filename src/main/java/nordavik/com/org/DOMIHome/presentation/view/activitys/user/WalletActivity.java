/*
 * Shows the wallet balance and links to the detail, recharge and withdraw screens. The balance is
 * requested from WalletPresenter in onResume, so it refreshes each time the screen comes back to
 * the front, for example after a recharge. Results arrive through the WalletIView callbacks.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.WalletRemindDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_wallet)
public class WalletActivity extends BaseActivity implements WalletIView {
    private WalletPresenter mPresenter;
    @ViewById
    TextView wallet_money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new WalletPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {

    }
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getRemindMoney();
    }

    @Click(R.id.iv_user_goback)
    public void gobackClick() {
        finish();
    }

    @Click(R.id.ll_wallet_detail)
    public void walletdetailClick(){
        WalletDetailActivity_.intent(this).start();
    }

    @Click(R.id.ll_wallet_recharge)
    public void walletrechargeClick(){
        WalletRechargeActivity_.intent(this).start();
    }

    @Click(R.id.ll_wallet_withdraw)
    public void walletwithdrawClick(){
        WalletWithDrawActivity_.intent(this).start();
    }

    @Override
    public void responseWalletRemindSuccess(WalletRemindDto walletRemindDto) {
       // The balance text is shown exactly as getData returns it, with no formatting.
       wallet_money.setText(walletRemindDto.getData());
    }

    @Override
    public void responseWalletRemindFailed(String msg) {
        // Both failure paths reset the balance to 0.00 and show the presenter's message, so a
        // value from an earlier resume is not left on screen.
        wallet_money.setText("0.00");
        ToastUtils.show(this, msg, 0);
    }

    @Override
    public void responseWalletRemindError(String msg) {
        wallet_money.setText("0.00");
        ToastUtils.show(this, msg, 0);
    }
}
