/*
 * Account screen model built on XListModel. load fetches the balance and one page of balance
 * records, turns each record map into a BalanceItem added to the adapter, and moves the current
 * page forward only when that page had rows. The same instance also backs the recharge screen:
 * rechargeValue starts at 10.00 and is parsed on submit before a PayModel dialog is started
 * through PopupActivity. Withdrawal gets its own WithdrawModel, seeded with the balance known at
 * click time.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyAccountModel extends XListModel {
    private String rechargeValue;
    private double balance;

    @Bindable
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getRechargeValue() {
        return rechargeValue;
    }

    public void setRechargeValue(String rechargeValue) {
        this.rechargeValue = rechargeValue;
        notifyPropertyChanged(179);
    }

    public MyAccountModel(Context context) {
        super(context);
        super.getHandler().setTitle("我的账户");
        getAdapter().setVariableId(44);
        // Default amount, equal to the minimum that onClickRechargeButton accepts.
        rechargeValue = "10.00";
    }

    public void onClickRecharge(View view) {
        CommonFragment frag = new CommonFragment();
        frag.setVariableId(1);
        frag.setLayoutId(R.layout.f_recharge);
        // Passes this model itself, so the recharge screen and the account screen share
        // rechargeValue and balance.
        frag.setDataModel(this);
        HomeActivity.switchFragment((Activity)getContext(), frag);
    }

    public void onClickWithdraw(View view) {
        WithdrawModel model = new WithdrawModel(getContext());
        // Copies the balance once. Later changes to balance here do not reach the withdraw model.
        model.setBalance(balance);
        CommonFragment frag = new CommonFragment();
        frag.setVariableId(1);
        frag.setLayoutId(R.layout.f_withdraw);
        frag.setDataModel(model);
        HomeActivity.switchFragment((Activity)getContext(), frag);
    }

    public void onClickRechargeButton(View view) {
        try {
            // Text that is not a number makes valueOf throw, and the catch shows the exception
            // message as a toast. For example, "9.5" parses to 9.5, which is below 10, so only the
            // minimum-amount toast appears; "10" goes on to the payment dialog.
            Double d = Double.valueOf(rechargeValue);
            if (d < 10) {
                showToast("充值金额不得低于10.00元");
            } else {
                Activity activity = (Activity)getContext();
                PayModel payModel = new PayModel(getContext(), d);
                payModel.setTitle("账户充值");
                payModel.setPayCallback(new PayModel.Callback() {
                    @Override
                    public boolean onPay(PayItem selected) {
                        return false;
                    }
                });
                PopupActivity.startActivityForResult(activity, R.layout.v_dialog_advice_pay,
                        7,
                        Integer.valueOf(161), payModel);
            }
        } catch (Exception ex) {
            showToast(ex.getMessage());
        }
    }

    @Override
    public void load(final int page) {
        final Activity activity = (Activity)getContext();
        LoadingDialog.getInstance(activity).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The balance is fetched and set before the record list, so it still updates if
                // parsing the list fails later.
                double balance = WebApi.getBalance(activity);
                setBalance(balance);
                ArrayList list = WebApi.getBalanceDetail(activity, page);
                try {
                    // Each record must be a map with systime, remark and amount keys. A record of
                    // another shape, or a null list, throws here and shows the parse-error toast;
                    // rows added before the failure stay in the adapter.
                    for (Object item : list) {
                        LinkedTreeMap<String, Object> obj = (LinkedTreeMap)item;
                        BalanceItem bi = new BalanceItem(activity);
                        bi.setDate(Utils.getDateFromTimestamp(obj.get("systime")));
                        bi.setType((String)obj.get("remark"));
                        bi.setValue(Utils.getDoubleValue(obj.get("amount")));
                        getAdapter().add(bi);
                    }
                    // An empty page leaves the current page unchanged, so the counter never moves
                    // past the last page that had data.
                    if (list.size() > 0) setCurrentPage(page);
                    notifyDataSetChanged(list);
                } catch (Exception ex) {
                    showToast("解析数据时发生错误");
                }
                // Reached after both a successful parse and a parse error, because the catch
                // handles the error and falls through to here.
                LoadingDialog.getInstance(activity).dismiss();
            }
        }).start();
    }
}
