/*
 * Shows one of two paged wallet histories in a pull-to-refresh list: recharge records when current
 * is 0 and withdrawal records when it is 1. initFrom must set current before the views are bound,
 * because initView reads it to build the adapter and to pick the presenter request. Any other
 * value sends no request. Both kinds of response are converted into WalletDetailDto rows in one
 * shared list, and mCurrentPage drives paging the same way for both. Page 1 replaces the list and
 * later pages append. A failed later page is rolled back, and reaching totalPageNumber shows a
 * footer and stops pull-up.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.RechargeDetailsDto;
import nordavik.com.org.DOMIHome.presentation.model.user.WalletDetailDto;
import nordavik.com.org.DOMIHome.presentation.model.user.WithDrawDetailsDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletDetailPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.WalletDetailPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.adapters.WalletDetailAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 钱包明细
 * 充值明细、提现明细
 */
@EFragment(R.layout.fragment_wallet_detail)
public class WalletDetailFragment extends Fragment implements WalletDetailIView {
    /**
     * Created in initView once views are bound; it answers through the WalletDetailIView
     * callbacks.
     */
    private WalletDetailPresenter mPresenter;
    @ViewById
    PullToRefreshListView lv_walletdetail;
    // listview
    private ListView walletdetail_listview;
    // footview
    private View viewfoot;
    // linearlayout
    private LinearLayout foot_view;
    // list
    private List<WalletDetailDto> list;
    // adapter
    private WalletDetailAdapter adapter;
    // 当前页
    private int mCurrentPage = 1;
    /**
     * Selects the history: 0 for recharge, 1 for withdrawal. It stays 0 if initFrom is never
     * called.
     */
    private int current;
    @AfterViews
    public void initView() {
        // Presenter, list and adapter are all built here, after views are bound, so current must
        // already hold its final value.
        mPresenter = new WalletDetailPresenterImpl(getActivity(), this);
        list = new ArrayList<>();
        // The adapter receives the same current value that chooses the requests.
        adapter = new WalletDetailAdapter(getActivity(),current);
        lv_walletdetail.setAdapter(adapter);
        // Initial load of page 1 for the selected history. With current outside 0 and 1 nothing is
        // requested and the list stays empty.
        if(current == 0){
            //获取充值明细
            mPresenter.getRechargeDetails(mCurrentPage);
        }else if(current == 1){
            //获取提现明细
            mPresenter.getWithDrawDetails(mCurrentPage);
        }
        // The inner ListView is kept because the footer is added to and removed from it directly.
        walletdetail_listview = lv_walletdetail.getRefreshableView();
        registerForContextMenu(walletdetail_listview);
        //两个方向刷新
        lv_walletdetail.setMode(PullToRefreshBase.Mode.BOTH);
        lv_walletdetail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restores both directions, because reaching the last page may have
                // limited the list to pull-from-start.
                lv_walletdetail.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                // The listeners read current again on every pull, so both directions follow the
                // same history chosen at setup.
                if(current == 0){
                    //获取充值明细
                    mPresenter.getRechargeDetails(mCurrentPage);
                }else if(current == 1){
                    //获取提现明细
                    mPresenter.getWithDrawDetails(mCurrentPage);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before requesting it; the failure and error callbacks step it
                // back if the page does not load.
                mCurrentPage = mCurrentPage+1;
                if(current == 0){
                    //获取充值明细
                    mPresenter.getRechargeDetails(mCurrentPage);
                }else if(current == 1){
                    //获取提现明细
                    mPresenter.getWithDrawDetails(mCurrentPage);
                }
            }
        });
    }
    /**
     * Must run before the views are bound, since initView reads current once to build the adapter
     * and send the first request.
     */
    public void initFrom(int num){
        current = num;
    }
    @Override
    public void responseRechargeDetailsSuccess(List<RechargeDetailsDto.DataBean.RechargeListBean> rechargeListBean,int totalPageNumber) {
        stopPullDownToRefresh();
        // Page 1 clears the shared list before converting, and later pages are appended by
        // changeRechargeMessage. Two 20-row pages give 40 WalletDetailDto entries.
        if(mCurrentPage == 1){
            list.clear();
        }
        changeRechargeMessage(rechargeListBean);
        // Any rows clear both adapter flags and pass the list on. An empty first page sets
        // isNullData, and an empty later page leaves the adapter as it was.
        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet=false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        }else if(list != null && list.size() == 0 && mCurrentPage == 1){
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
        //总列表小于分页向上拉不刷新
        if (mCurrentPage == totalPageNumber) {
            // Reached when mCurrentPage equals totalPageNumber, for example page 2 of 2. The
            // footer is inflated once and reused for both histories.
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                // The empty listener makes the footer's content take taps itself, so they are not
                // treated as list row taps.
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            // Removing before adding keeps a single footer when the last page is reached again,
            // such as after a pull-down on a one-page history.
            walletdetail_listview.removeFooterView(viewfoot);
            walletdetail_listview.addFooterView(viewfoot);
            // Only pull-down stays on, since no further page exists. A totalPageNumber of 0 never
            // matches, so that case keeps both directions.
            lv_walletdetail.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                walletdetail_listview.removeFooterView(viewfoot);
            }
            lv_walletdetail.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseRechargeDetailsFailed(String message) {
        stopPullDownToRefresh();
        // A page-1 failure disables pulling and marks the adapter empty; only a later successful
        // response sets a pull mode again.
        if (mCurrentPage == 1) {
            lv_walletdetail.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            // A failed later page rolls the counter back, for example from 4 to 3, so the next
            // pull-up requests page 4 again.
            mCurrentPage--;
        }
        // The last-page footer is dropped after any failure.
        if (viewfoot != null) {
            walletdetail_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseRechargeDetailsError(String message) {
        stopPullDownToRefresh();
        // Same handling as the failed case, except that isFailNet is set instead of isNullData.
        if (mCurrentPage == 1) {
            lv_walletdetail.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            walletdetail_listview.removeFooterView(viewfoot);
        }
    }
    /**
     * 获取提现明细
     */
    @Override
    public void responseWithDrawDetailsSuccess(List<WithDrawDetailsDto.DataBean.WithdrawListBean> withdrawListBean,int totalPageNumber) {
        stopPullDownToRefresh();
        // Same paging rule as the recharge callback: page 1 clears, and later pages append
        // converted withdrawal rows.
        if(mCurrentPage == 1){
            list.clear();
        }
        changeWithDrawMessage(withdrawListBean);
        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet=false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        }else if(list != null && list.size() == 0 && mCurrentPage == 1){
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
        //总列表小于分页向上拉不刷新
        if (mCurrentPage == totalPageNumber) {
            // Withdrawal history uses the same last-page footer and the same pull-mode switch as
            // recharge history.
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            walletdetail_listview.removeFooterView(viewfoot);
            walletdetail_listview.addFooterView(viewfoot);
            lv_walletdetail.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                walletdetail_listview.removeFooterView(viewfoot);
            }
            lv_walletdetail.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }
    @Override
    public void responseWithDrawDetailsFailed(String message) {
        stopPullDownToRefresh();
        // A page-1 failure disables pulling and marks the adapter empty; a later page is rolled
        // back by one.
        if (mCurrentPage == 1) {
            lv_walletdetail.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            // For example, a failed page 2 returns the counter to 1, so the next pull-up asks for
            // page 2 again.
            mCurrentPage--;
        }
        if (viewfoot != null) {
            walletdetail_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseWithDrawDetailsError(String message) {
        stopPullDownToRefresh();
        // A page-1 error sets isFailNet and disables pulling; a later page is rolled back by one.
        if (mCurrentPage == 1) {
            lv_walletdetail.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            walletdetail_listview.removeFooterView(viewfoot);
        }
    }
    /**
     * 停止刷新
     */
    public void stopPullDownToRefresh(){
        // Called at the start of every response callback so the refresh indicator stops.
        lv_walletdetail.onRefreshComplete();
    }

    /**
     * 充值明细转换为钱包明细并加入列表
     * @param rechargeListBean
     */
    public void changeRechargeMessage(List<RechargeDetailsDto.DataBean.RechargeListBean> rechargeListBean){
        // Appends one wallet row per recharge record: the intro becomes the message, the recharge
        // amount fills the status field, and the recharge time fills the time. An empty input adds
        // nothing.
        for(RechargeDetailsDto.DataBean.RechargeListBean mData : rechargeListBean){
            WalletDetailDto walletDetailDto = new WalletDetailDto();
            walletDetailDto.setWalletDetailMessage(mData.getRechargeIntro());
            walletDetailDto.setWalletDetailStatus(mData.getRechargeMoney());
            walletDetailDto.setWalletDetailTime(mData.getRechargeTime());
            list.add(walletDetailDto);
        }
    }
    /**
     * 提现明细转换为钱包明细并加入列表
     * @param withdrawListBean
     */
    public void changeWithDrawMessage(List<WithDrawDetailsDto.DataBean.WithdrawListBean> withdrawListBean){
        // Appends one wallet row per withdrawal record: the intro becomes the message, the
        // withdrawal status fills the status field, and the withdrawal time fills the time.
        for(WithDrawDetailsDto.DataBean.WithdrawListBean mData : withdrawListBean){
            WalletDetailDto walletDetailDto = new WalletDetailDto();
            walletDetailDto.setWalletDetailMessage(mData.getWithdrawIntro());
            walletDetailDto.setWalletDetailStatus(mData.getWithdrawStatus());
            walletDetailDto.setWalletDetailTime(mData.getWithdrawTime());
            list.add(walletDetailDto);
        }
    }
}
