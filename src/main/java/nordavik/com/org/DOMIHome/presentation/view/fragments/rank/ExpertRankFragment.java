/*
 * Shows a paged, pull-to-refresh ranking list of experts and opens an expert's detail screen when
 * a row is tapped. The presenter is created in onCreate. initView then wires up the list, the
 * adapter and the refresh listener, and requests page 1. The presenter answers through one of the
 * three response methods. mCurrentPage is the shared paging state: pull-down resets it to 1,
 * pull-up increments it, and a failed later page steps it back. When the loaded page equals the
 * total page count, a footer is shown and pull-up loading is switched off.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.rank;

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
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertRankDto;
import nordavik.com.org.DOMIHome.presentation.presenter.rank.ExpertRankPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.rank.ExpertRankPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ExpertActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ExpertRankAdapter;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_exper_rank)
public class ExpertRankFragment extends Fragment implements
        ExpertRankIView {
    @ViewById
    PullToRefreshListView lv_expertrank;
    private ExpertRankAdapter adapter;

    /**
     * Backing rows for the adapter. They are replaced on page 1, appended to on later pages, and
     * indexed by click position.
     */
    private List<ExpertRankDto.DataBean.ExpertListBean> liststr;
    public static final int PAGE_ROWS = 10;
    private ExpertRankPresenter mPresenter;
    private ListView expertrank_listview;
    private View viewfoot;
    /**
     * When true, the next onResume reloads page 1 and resets the flag to false, so each setting
     * causes exactly one reload.
     */
    public static boolean expertRank = false;
    private LinearLayout foot_view;
    /**
     * 当前页码
     */
    private int mCurrentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because initView and the refresh callbacks use it; the fragment itself is
        // passed in as the view that receives the responses.
        mPresenter = new ExpertRankPresenterImpl(this, getActivity());
    }

    @AfterViews
    public void initView() {
        liststr = new ArrayList<>();
        // BOTH enables pull-down refresh and pull-up loading; it is narrowed to PULL_FROM_START
        // once the last page has been reached.
        lv_expertrank.setMode(PullToRefreshBase.Mode.BOTH);

        lv_expertrank.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Restores pull-up loading, which may have been turned off after the last page was
                // shown.
                lv_expertrank.setMode(PullToRefreshBase.Mode.BOTH);
                //重置
                mCurrentPage = 1;
                //获取专家排行榜数据
                mPresenter.expertRankList(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Requests the next page; if that request fails, the response methods step the
                // counter back so the same page is asked for on the next pull.
                mCurrentPage++;
                mPresenter.expertRankList(mCurrentPage);
            }
        });
        // The inner ListView carries the adapter, the click handling and the footer, while the
        // wrapper handles the pull gestures.
        expertrank_listview = lv_expertrank.getRefreshableView();
        registerForContextMenu(expertrank_listview);
        adapter = new ExpertRankAdapter(getActivity());

        expertrank_listview.setAdapter(adapter);
        expertrank_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the adapter is in its empty or network-failure state there are no data
                // rows, so taps are ignored.
                if (!adapter.isFailNet && !adapter.isNullData) {
                    // Positions are offset by one from liststr, so position 1 reads element 0; the
                    // first list position is not treated as a data row.
                    if (liststr.get(position - 1).getExpertId() != null) {
                        ExpertActivity_.intent(ExpertRankFragment.this.getActivity()).expertId(liststr.get(position - 1).getExpertId()).start();
                    } else {
                        ToastUtils.show(getActivity().getApplicationContext(), "该专家的id为空，不能查看详情", Toast.LENGTH_SHORT);
                    }


                }


            }
        });
        // First load of page 1 once the views are bound.
        mPresenter.expertRankList(mCurrentPage);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (expertRank) {

            mCurrentPage = 1;
            mPresenter.expertRankList(mCurrentPage);
            expertRank = false;
        }
    }

    @Override
    public void responseExpertRankSuccess(List<ExpertRankDto.DataBean.ExpertListBean> dataBeen, int totalPages) {
        //停止刷新。
        stopPullDownToRefresh();
        // Page 1 (first load, pull-down or resume reload) replaces the rows; any other page
        // appends, so two pages of 10 rows give 20.
        if (mCurrentPage == 1) {
            //初次进入
            liststr.clear();
            liststr.addAll(dataBeen);
        } else {
            liststr.addAll(dataBeen);
        }
        // An empty list on page 1 switches the adapter to its empty state; an empty later page
        // leaves the shown rows untouched.
        if (liststr != null && liststr.size() > 0) {
            adapter.isFailNet = false;
            adapter.isNullData = false;
            adapter.initData(liststr);
            adapter.notifyDataSetChanged();
        } else if (liststr != null && (liststr.size() == 0) && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
        // With totalPages 3, the third page makes mCurrentPage 3, so the footer appears and
        // pull-up stops. With totalPages 0, page 1 never matches and pull-up stays on.
        if (mCurrentPage == totalPages) {
            //最后一页数据
            if (viewfoot == null) {

                viewfoot = LayoutInflater.from(getActivity()).inflate(
                        R.layout.rank_listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);

                foot_view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                    }
                });

            }
            // Removing before adding keeps the footer from being attached twice when the last page
            // loads again.
            expertrank_listview.removeFooterView(viewfoot);
            expertrank_listview.addFooterView(viewfoot);
            lv_expertrank.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        } else {
            // A page that is not the last removes any footer and re-enables pull-up.
            if (viewfoot != null) {
                expertrank_listview.removeFooterView(viewfoot);
            }
            lv_expertrank.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseExpertRankFailed(String message) {
        //停止刷新
        stopPullDownToRefresh();
        // On page 1 the empty state is shown; on a later page the counter is rolled back to undo
        // the pull-up increment.
        if (mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            expertrank_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseExpertRankError() {
        //停止刷新
        stopPullDownToRefresh();
        // Same as the failed case, except that page 1 shows the network-failure state instead of
        // the empty state.
        if (mCurrentPage == 1) {
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            expertrank_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * 刷新完成
     */

    public void stopPullDownToRefresh() {

        // Ends the pull indicator; each response method calls this first, so the indicator stops
        // whatever the outcome.
        lv_expertrank.onRefreshComplete();
    }
}
