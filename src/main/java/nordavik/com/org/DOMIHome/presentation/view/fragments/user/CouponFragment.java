/*
 * Shows a paged, pull-to-refresh list of coupons for one category, requesting pages through
 * CouponPresenter with the category number and receiving them back through the CouponIView
 * callbacks. mCurrentPage drives paging as it does for the video list: page 1 replaces list, later
 * pages append, the last page shows a footer and turns off pull-up, and failures roll the page
 * back or turn the first page into an empty-data or network-error row. In category 1, when opened
 * from a recognized payment screen, tapping a coupon hands its id and price back to the calling
 * activity as a result and finishes it.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.CouponDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.CouponPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.CouponPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ExpertActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.ExpertEveryCourseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.CouponAdapter;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_coupon)
public class CouponFragment extends Fragment implements CouponIView {

    @ViewById
    PullToRefreshListView lv_coupon;
    private CouponAdapter adapter;
    private View viewfoot;
    private LinearLayout foot_view;
    private ListView coupon_listview;
    private CouponPresenter mPresenter;

    private List<CouponDto.DataBean.CouponListBean> list;
    private int mCurrentPage = 1; //默认加载第一页
    /**
     * One-based category number, sent with each request as a string.
     */
    private int currentFrag;
    /**
     * Tag of the screen that opened the list; it decides which result a tap returns.
     */
    private String fromPage;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // List, presenter and adapter are built here, before initView runs, so initView only
        // attaches them.
        list = new ArrayList<>();
        mPresenter = new CouponPresenterImpl(this, getActivity());
        adapter = new CouponAdapter(getActivity());
    }

    /**
     * Must be called before the views are set up, because initView's first request sends
     * currentFrag; an index of 0 becomes category 1, the only one whose taps act, and without a
     * call requests send "0".
     */
    public void initNum(int currentFrag, String fromPage) {
        this.currentFrag = currentFrag + 1;
        this.fromPage = fromPage;
    }

    @AfterViews
    public void initView() {
        lv_coupon.setAdapter(adapter);
        coupon_listview = lv_coupon.getRefreshableView();
        this.registerForContextMenu(coupon_listview);

        lv_coupon.setMode(PullToRefreshBase.Mode.BOTH);
        //加载更多，下拉刷新
        lv_coupon.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                lv_coupon.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                // Every request passes the category, so all pages come from the same category.
                mPresenter.couponList(mCurrentPage, String.valueOf(currentFrag));
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request and restored on failure, so a failed
                // load is requested again on the next pull-up.
                mCurrentPage++;
                mPresenter.couponList(mCurrentPage, String.valueOf(currentFrag));
            }
        });

        lv_coupon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After a first-page network error the error row is the only row, so tapping it
                // retries page 1; while the empty-data row shows, taps do nothing.
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.couponList(mCurrentPage, String.valueOf(currentFrag));
                } else if (!adapter.isNullData) {
                    //是否从预约专家页跳转
                    if (currentFrag == 1 && fromPage != null && fromPage.equals("expert_payFor")) {
                        // The intent is only handed back as result data, not started; code 202
                        // marks this source, and couponId and couponMoney come from list at
                        // position - 1 because row positions are one ahead of list indexes.
                        Intent it = new Intent(getActivity(), ExpertActivity.class);
                        it.putExtra("couponId", list.get(position - 1).getCouponId());
                        it.putExtra("couponMoney", list.get(position - 1).getPrice());
                        getActivity().setResult(202, it);
                        getActivity().finish();

                        //是否从视频详情页跳转
                    } else if (currentFrag == 1 && fromPage != null && fromPage.equals("video_payfor")) {
                        // Same extras as the first branch, returned with code 203 for this source
                        // page.
                        Intent it = new Intent(getActivity(), PlayingVideoActivity.class);
                        it.putExtra("couponId", list.get(position - 1).getCouponId());
                        it.putExtra("couponMoney", list.get(position - 1).getPrice());
                        getActivity().setResult(203, it);
                        getActivity().finish();

                        //是否从音频详情页跳转
                    } else if (currentFrag == 1 && fromPage != null && fromPage.equals("audio_payfor")) {
                        // Same extras again, returned with code 204.
                        Intent it = new Intent(getActivity(), ExpertEveryCourseActivity.class);
                        it.putExtra("couponId", list.get(position - 1).getCouponId());
                        it.putExtra("couponMoney", list.get(position - 1).getPrice());
                        getActivity().setResult(204, it);
                        getActivity().finish();

                    } else if (currentFrag == 1) {
                        // With no recognized source a category-1 coupon can't be applied here, so
                        // only a toast shows; taps in other categories do nothing.
                        ToastUtils.show(getActivity().getApplicationContext(), "请到专家主页进行使用！！！", Toast.LENGTH_SHORT);
                    }
                }
            }
        });

        mPresenter.couponList(mCurrentPage, String.valueOf(currentFrag));

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void responseCouponSuccess(List<CouponDto.DataBean.CouponListBean> dataBean, int totalPages) {
        stopPullDownToRefresh();

        //加载第一页时先清空原有数据
        if (mCurrentPage == 1) {
            list.clear();
            list.addAll(dataBean);
        } else {
            // Later pages append, so after pages 1 and 2 list holds both responses in order.
            list.addAll(dataBean);
        }

        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();

        } else if (list != null && list.size() == 0 && mCurrentPage == 1) {
            // Only an empty first page shows the empty-data row; an empty later page leaves the
            // existing rows as they are.
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }

        // With totalPages 3, loading page 3 shows the footer and allows pull-down only; a
        // totalPages of 0 never equals mCurrentPage, so pull-up stays on.
        if (mCurrentPage == totalPages) {
            if (viewfoot == null) {
                // Inflated once and reused by later responses.
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                // The click listener makes the footer consume its own taps, so they don't reach
                // the item listener, which would look up list with the footer's position.
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            // Removing first keeps the footer from being added twice when the last page loads
            // again, as on a refresh of a one-page list.
            coupon_listview.removeFooterView(viewfoot);
            coupon_listview.addFooterView(viewfoot);
            lv_coupon.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //此处设置了不显示加载更多
        } else {
            if (viewfoot != null) {
                coupon_listview.removeFooterView(viewfoot);
            }
            lv_coupon.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseCouponFailed(String message) {
        stopPullDownToRefresh();
        //接口请求失败，第一页显示无数据
        if (mCurrentPage == 1) {
            // Pulling is turned off, so reloading page 1 depends on a row tap while isFailNet is
            // set.
            lv_coupon.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        // The end-of-list footer is taken away so it doesn't remain under a list whose load
        // failed.
        if (viewfoot != null) {
            coupon_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseCouponError() {
        stopPullDownToRefresh();

        //请求出错，第一页显示网络异常
        if (mCurrentPage == 1) {
            lv_coupon.setMode(PullToRefreshBase.Mode.DISABLED);
            // Sets the flag the item listener checks to retry page 1 on tap.
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            coupon_listview.removeFooterView(viewfoot);
        }
    }

    //停止下拉刷新
    public void stopPullDownToRefresh() {
        // Ends the refreshing indicator for either pull direction; every response callback calls
        // it first.
        lv_coupon.onRefreshComplete();
    }
}
