/*
 * Lists the user's orders page by page with pull-to-refresh, lets the user select orders, and
 * opens the invoice application screen for them. OrderPresenter fetches a page and answers through
 * the OrderIView callbacks. handleList expands each successful page into display rows, which are
 * appended to order_list and shown by the OrderAdapter. Selection lives on the rows' ifChoose
 * flags, which chooseAllClick can set all at once; gotoOpenbillClick reads those flags to collect
 * order numbers and a total. mCurrentPage is shared by the refresh listener and the callbacks: a
 * failure on a later page rolls it back, and reaching the last page adds a footer and stops
 * further loading.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.OrderDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.OrderPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.OrderPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.OrderAdapter;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_order)
public class OrderActivity extends BaseActivity implements OrderIView {
    @ViewById
    PullToRefreshListView lv_order;
    @ViewById
    LinearLayout apply_bill;
    @ViewById
    View order_spil;
    /**
     * One-based index of the last page requested; page 1 means the list is rebuilt rather than
     * appended to.
     */
    private int mCurrentPage = 1;
    /**
     * Holds expanded display rows (header, sub-order and closing rows per order), not one entry
     * per order.
     */
    private List<OrderDto.DataBean.OrderListBean> order_list;
    /**
     * Reused for each invoice request: cleared and refilled from the chosen rows before it is put
     * in the intent.
     */
    private ArrayList<String> order_idlist;
    private OrderAdapter adapter;
    private View viewfoot;
    private ListView order_listview;
    private LinearLayout foot_view;
    @ViewById
    ImageView choose_allorder;
    /**
     * chooseAll tracks the select-all icon state; chooseAllClick records that the current
     * selection came from select-all, which changes how gotoOpenbillClick sums totals.
     */
    private boolean chooseAll = false;
    private boolean chooseAllClick = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private OrderPresenter mPresenter;

    @Override
    public void onCreatePresenter() {
        mPresenter = new OrderPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        order_list = new ArrayList<>();
        order_idlist = new ArrayList<>();
        adapter = new OrderAdapter(this, this);
        lv_order.setAdapter(adapter);
        order_listview = lv_order.getRefreshableView();
        registerForContextMenu(order_listview);
        //设置上拉加载和下拉刷新
        lv_order.setMode(PullToRefreshBase.Mode.BOTH);
        lv_order.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restores pull-up, which responseOrderSuccess turns off after the last page, and
                // drops any select-all state because the rows are about to be replaced.
                lv_order.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                chooseAll = false;
                chooseAllClick = false;
                mPresenter.orderList(mCurrentPage);
                choose_allorder.setBackgroundResource(R.drawable.not_choose_rechargeway);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request; if the request fails, the failure callbacks
                // decrement it again so the next pull retries the same page.
                mCurrentPage++;
                mPresenter.orderList(mCurrentPage);
                choose_allorder.setBackgroundResource(R.drawable.not_choose_rechargeway);
            }
        });
        mPresenter.orderList(mCurrentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        choose_allorder.setBackgroundResource(R.drawable.not_choose_rechargeway);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }

    @Click(R.id.apply_bill)
    public void gotoOpenbillClick() {
        // Example: two rows chosen by hand with totals "60" and "50" sum to 110 and open
        // ApplyBillActivity_; a sum of 80 shows the minimum-amount message, and no selection shows
        // the select message.
        float allOrderBillMoney = 0;
        //我们把要申请的订单号取出来，保存到list<String>中等待传递
        order_idlist.clear();
        for (OrderDto.DataBean.OrderListBean msgBean : order_list) {
            if (msgBean.isIfChoose()) {
                order_idlist.add(msgBean.getOrderNumber());
                // Every display row is a clone of its order, so after select-all only the first row
                // of each order adds its total; totals must parse as floats or this throws.
                if (!chooseAllClick || msgBean.getType() == 1) {
                    allOrderBillMoney = allOrderBillMoney + Float.parseFloat(msgBean.getTotalPrice());
                }
                Log.i("开发票", msgBean.getTotalPrice() + "。。。" + allOrderBillMoney + msgBean.getOrderNumber());
            }
        }
        // The check uses the summed amount, so chosen orders whose totals are all zero are treated
        // as no selection.
        if (allOrderBillMoney == 0) {
            ToastUtils.show(this, "请选择要开发票的订单", 0);
        } else if (allOrderBillMoney < 100) {
            ToastUtils.show(this, "开发票的金额需要在100元以上", 0);
        } else {
            // Cleared before leaving so that a later selection made by hand is summed row by row
            // again.
            chooseAllClick = false;
            Intent intent = new Intent(this, ApplyBillActivity_.class);
            intent.putExtra("allOrderBillMoney", allOrderBillMoney);
            intent.putStringArrayListExtra("order_idlist", order_idlist);//这是集合类型的
            startActivity(intent);
        }


    }

    @Click(R.id.choose_allorder)
    public void chooseAllClick() {
        // Flips every row's ifChoose in one pass, then refreshes the adapter so each row redraws
        // its check state.
        if (chooseAll) { //点击前已全选，取消全选
            chooseAll = false;
            choose_allorder.setBackgroundResource(R.drawable.not_choose_rechargeway);
            for (OrderDto.DataBean.OrderListBean msgBean : order_list) {
                msgBean.setIfChoose(false);
            }
            chooseAllClick = false;
        } else {  //点击前没有全选已，点击全选
            chooseAll = true;
            choose_allorder.setBackgroundResource(R.drawable.choose_rechargeway);
            for (OrderDto.DataBean.OrderListBean msgBean : order_list) {
                msgBean.setIfChoose(true);
            }
            chooseAllClick = true;
        }
        adapter.notifyDataSetChanged();
    }

    //我们把订单处理下,因为我们在填充的时候，不想加一层LitView了
    private List<OrderDto.DataBean.OrderListBean> handleList(List<OrderDto.DataBean.OrderListBean> list) {

        OrderDto.DataBean.OrderListBean tempBean = new OrderDto.DataBean.OrderListBean();
        for (int i = 0; i < list.size(); i++) {
            tempBean.setIfChoose(false);
        }
        // Empty input is returned unchanged and adds no rows.
        if (list == null || list.size() == 0) return list;
        Log.i("订单", list.size() + "...");
        // Each order becomes one type-1 row, one type-2 row per sub-order with its index in
        // orderPosition, and one closing type-3 row, so the adapter can draw nested orders in a
        // single list. Example: an order with two sub-orders yields four rows: 1, 2 (position 0),
        // 2 (position 1), 3.
        List<OrderDto.DataBean.OrderListBean> temp = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //第一条 分类型是1  --所有内容
            OrderDto.DataBean.OrderListBean item =  list.get(i);
            item.setType(1);
            temp.add(item);
            //订单里面有几个子订单，就在这块新建几个分类型是2的条目
            for (int j = 0; j < list.get(i).getOrders().size(); j++) {
                // Each type-2 row is cloned from the previous row, and the type-3 row below is
                // cloned from the last of them, so it carries that row's fields, including the
                // last orderPosition.
                item = (OrderDto.DataBean.OrderListBean) item.clone();
                item.setType(2);
                item.setOrderPosition(j);
                temp.add(item);
            }
            //还有最后一条，用type=3
            OrderDto.DataBean.OrderListBean clonedItem = (OrderDto.DataBean.OrderListBean) item.clone();
            clonedItem.setType(3);
            temp.add(clonedItem);
        }
        Log.i("订单", temp.size() + "orderItem真实位置" + temp.get(0).getType());
        return temp;

    }

    @Override
    public void responseOrderSuccess(List<OrderDto.DataBean.OrderListBean> orderListBean, int totalPageNumber) {
        stopPullDownToRefresh();
        // A page-1 response replaces the rows; any later page is appended.
        if (mCurrentPage == 1) {
            order_list.clear();
        }
        order_list.addAll(handleList(orderListBean));
        if (order_list != null && order_list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(order_list);
            adapter.notifyDataSetChanged();
        } else if (order_list != null && order_list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
        // Example: with totalPageNumber 3, the response for page 3 shows the footer and allows
        // only pull-down; pages 1 and 2 keep pull-up enabled.
        if (mCurrentPage == totalPageNumber) {
            //设置上拉加载的方向
            //添加底部的布局
            if (viewfoot == null) {
                // Inflated once and reused by later last-page responses.
                viewfoot = LayoutInflater.from(this).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            // Removing before adding keeps the footer from being attached twice when the last page
            // is loaded again.
            order_listview.removeFooterView(viewfoot);
            order_listview.addFooterView(viewfoot);
            lv_order.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                order_listview.removeFooterView(viewfoot);
            }
            lv_order.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    /**
     * 停止刷新
     */
    public void stopPullDownToRefresh() {
        lv_order.onRefreshComplete();
    }

    @Override
    public void responseOrderFailed(String message) {
        stopPullDownToRefresh();
        // With nothing loaded yet, pulling is disabled, the adapter shows its empty state and the
        // invoice bar is hidden; on a later page only the page counter is rolled back, so the
        // existing rows stay.
        if (mCurrentPage == 1) {
            lv_order.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            apply_bill.setVisibility(View.INVISIBLE);
            order_spil.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) order_listview.removeFooterView(viewfoot);
    }

    @Override
    public void responseOrderError(String message) {
        stopPullDownToRefresh();
        // Same handling as responseOrderFailed, except that the adapter shows its network-failure
        // state instead of its empty state.
        if (mCurrentPage == 1) {
            lv_order.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isFailNet = true;
            apply_bill.setVisibility(View.INVISIBLE);
            order_spil.setVisibility(View.INVISIBLE);
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) order_listview.removeFooterView(viewfoot);
    }

    /**
     * Recomputes the select-all flag and icon from the rows' ifChoose flags.
     */
    public void changeAllChoose() {
        int chooseNum = 0;
        for (OrderDto.DataBean.OrderListBean msgBean : order_list) {
            if (msgBean.isIfChoose()) {
                chooseNum++;
            }
        }
        // Select-all counts as on when the number of chosen rows equals a third of the row count;
        // example: with 6 rows, 2 chosen turns it on and 3 chosen turns it off.
        if (chooseNum == order_list.size() / 3) {
            chooseAll = true;
            choose_allorder.setBackgroundResource(R.drawable.choose_rechargeway);
        } else {
            chooseAll = false;
            choose_allorder.setBackgroundResource(R.drawable.not_choose_rechargeway);
        }
    }

}
