/*
 * Shows a paged, pull-to-refresh ranking list of videos and opens the video player for a tapped
 * row. The presenter is created in onCreate and initView wires up the list, the adapter and the
 * refresh listener. Unlike the expert list, loading starts in onResume, which requests page 1 on
 * every resume. mCurrentPage is the shared paging state: pull-down resets it to 1, pull-up
 * increments it, and a failed later page steps it back. Reaching the last page adds a footer and
 * turns off pull-up loading.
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
import nordavik.com.org.DOMIHome.presentation.model.video.VideoRankDto;
import nordavik.com.org.DOMIHome.presentation.presenter.rank.VideoRankPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.rank.VideoRankPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.VideoRankAdapter;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_video_rank)
public class VideoRankFragment extends Fragment implements VideoRankIView {
    @ViewById
    PullToRefreshListView lv_videorank;
    private VideoRankAdapter adapter;

    /**
     * Backing rows for the adapter. They are replaced on page 1, appended to on later pages, and
     * indexed by click position.
     */
    private List<VideoRankDto.DataBean> liststr;
    public static final int PAGE_ROWS = 10;
    private VideoRankPresenter mPresenter;
    private ListView videorank_listview;
    private View viewfoot;
    private LinearLayout foot_view;
    /**
     * 当前页码
     */
    private int mCurrentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here because the refresh callbacks and onResume use it; the fragment is passed
        // as the view that receives responses.
        mPresenter=new VideoRankPresenterImpl(this, getActivity());
    }

    @AfterViews
    public void initView() {
        liststr=new ArrayList<>();
        // BOTH allows pull-down refresh and pull-up loading; it is narrowed to PULL_FROM_START
        // after the last page.
        lv_videorank.setMode(PullToRefreshBase.Mode.BOTH);

        lv_videorank.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Restores pull-up loading, which may have been turned off after the last page.
                lv_videorank.setMode(PullToRefreshBase.Mode.BOTH);
                //重置
                mCurrentPage = 1;
                //获取视频排行榜数据
                mPresenter.videoRankList(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Requests the next page; on failure the response methods decrement the counter so
                // the same page is requested again.
                mCurrentPage++;
                mPresenter.videoRankList(mCurrentPage);
            }
        });

        // The inner ListView holds the adapter, the click handling and the footer; the wrapper
        // handles the pull gestures.
        videorank_listview = lv_videorank.getRefreshableView();
        registerForContextMenu(videorank_listview);
        adapter = new VideoRankAdapter(getActivity());

        videorank_listview.setAdapter(adapter);
        videorank_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In the empty or network-failure state there are no data rows, so taps do
                // nothing.
                if (!adapter.isFailNet && !adapter.isNullData) {
                    // Positions are offset by one from liststr, so position 1 reads element 0; the
                    // first position is not a data row.
                    if (liststr.get(position - 1).getId()!= null) {
                        PlayingVideoActivity_.intent(VideoRankFragment.this.getActivity()).videoId(liststr.get(position - 1).getId()).start();
                    } else {
                        ToastUtils.show(getActivity().getApplicationContext(), "该视频的id为空，不能查看详情", Toast.LENGTH_SHORT);
                    }


                }


            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //重置
        mCurrentPage = 1;
        // The list is reloaded from page 1 on each resume, including the first, and any pages
        // loaded earlier are discarded.
        mPresenter.videoRankList(mCurrentPage);
    }

    @Override
    public void responseVideoRankSuccess(List<VideoRankDto.DataBean> dataBeen, int totalPages) {
        Log.i("排行榜",mCurrentPage+"...."+totalPages);
        //停止刷新。
        stopPullDownToRefresh();
        // Page 1 replaces the rows and later pages append, so two pages of 10 rows give 20.
        if (mCurrentPage == 1) {
            //初次进入
            liststr.clear();
            liststr.addAll(dataBeen);
        } else {
            liststr.addAll(dataBeen);
        }
        // An empty list on page 1 shows the empty state; an empty later page keeps the current
        // rows.
        if (liststr != null && liststr.size() > 0) {
            adapter.isFailNet = false;
            adapter.isNullData = false;
            adapter.initData(liststr);
            adapter.notifyDataSetChanged();
        } else if (liststr != null && (liststr.size() == 0) && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
        // With totalPages 2, loading page 2 adds the footer and stops pull-up. With totalPages 0,
        // page 1 never matches and pull-up stays enabled.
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
            // Removing first prevents the footer from being attached twice.
            videorank_listview.removeFooterView(viewfoot);
            videorank_listview.addFooterView(viewfoot);
            lv_videorank.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        } else {
            // A page that is not the last removes any footer and re-enables pull-up.
            if (viewfoot != null) {
                videorank_listview.removeFooterView(viewfoot);
            }
            lv_videorank.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseVideoRankFailed(String message) {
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
            videorank_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseVideoRankError() {
        //停止刷新
        stopPullDownToRefresh();
        // As in the failed case, except that page 1 shows the network-failure state.
        if (mCurrentPage == 1) {
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            videorank_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * 刷新完成
     */

    public void stopPullDownToRefresh() {

        // Stops the pull indicator; every response method calls this first.
        lv_videorank.onRefreshComplete();
    }
}
