/*
 * Shows the user's score balance and its paged history, reusing the account screen with recharge
 * and withdraw turned into no-ops. load fetches the balance and one page of entries on a new
 * thread, adds a BalanceItem per entry, and advances the page only when entries came back.
 * onClickActive opens the URL returned by WebApi.getActive in a web view fragment.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyScoreModel extends MyAccountModel {
    public MyScoreModel(Context context) {
        super(context);
        this.getHandler().setTitle("我的积分");
    }

    @Override
    public void onClickRecharge(View view) {}

    @Override
    public void onClickWithdraw(View view) {}

    public void onClickActive(View view) {
        String url = WebApi.getActive(getContext());
        HomeActivity.startWebViewFragment(getContext(), url);
    }

    @Override
    public void load(final int page) {
        // The context must be an Activity, or this cast throws.
        final Activity activity = (Activity) getContext();
        final XListAdapterInterface adapter = getAdapter();

        LoadingDialog.getInstance(activity).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                setBalance(WebApi.getScore(activity));
                ArrayList list = WebApi.getScoreDetail(activity, page);
                try {
                    for (Object object : list) {
                        LinkedTreeMap map = (LinkedTreeMap) object;
                        BalanceItem balanceItem = new BalanceItem(activity);
                        // Each entry's remark becomes the item's type label and its amount becomes
                        // the value.
                        balanceItem.setDate(Utils.getDateFromTimestamp(map.get("systime")));
                        balanceItem.setType((String) map.get("remark"));
                        balanceItem.setValue(Utils.getDoubleValue(map.get("amount")));
                        adapter.add(balanceItem);
                    }
                    if (list.size() > 0)
                        setCurrentPage(page);
                    // Inside the try, so a parse failure skips the adapter notification; the
                    // dialog is still dismissed below.
                    notifyDataSetChanged(list);
                } catch (Exception ex) {
                    showToast("解析数据时发生错误");
                }
                LoadingDialog.getInstance(activity).dismiss();
            }
        }).start();
    }
}
