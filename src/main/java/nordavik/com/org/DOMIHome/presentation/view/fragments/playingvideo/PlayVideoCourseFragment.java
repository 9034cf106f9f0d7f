/*
 * Lists the other videos of the current collection below the player and switches playback when one
 * is tapped. initView runs after the views are bound: it turns off pull-to-refresh and installs
 * the click handler. The host must then call initData, which fills the adapter and creates the
 * presenter that reports to the PlayingVideoIView passed in. initData also shows the expert button
 * only for a non-empty expert id and scrolls back to the last tapped row. A tap asks the presenter
 * for that video's details, adding the user id when logged in.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.PlayVideoDto;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PlayingVideoPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PlayingVideoPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ExpertActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoIView;
import nordavik.com.org.DOMIHome.presentation.view.adapters.PlayVideoCourseAdapter;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 播放界面 专家课程 页面
 */

@EFragment(R.layout.fragment_play_video_course)
public class PlayVideoCourseFragment extends Fragment {

    @ViewById  // 下边的list
    PullToRefreshListView lv_playvideocourse;
    private PlayingVideoPresenter mPresenter;
    private ListView playlistview;
    private List<PlayVideoDto.DataBean.CollectVideosBean> courseList;  //合集
    private PlayVideoCourseAdapter adapter;

    private PlayVideoCommentFragment playVideoCommentFragment;
    @ViewById
    ImageView toexpert;

    private String expertId = "";
    private int oldposition = 0;

    /**
     * Needs the views injected, since it uses lv_playvideocourse and playlistview; a null course
     * list leaves the new adapter empty.
     */
    public void initData(List<PlayVideoDto.DataBean.CollectVideosBean> course, PlayingVideoIView mIView, String expertId) {
        courseList = course;
        this.expertId = expertId;
        // The adapter is given the currently playing video id, read from preferences under
        // VIDEO_ID.
        adapter = new PlayVideoCourseAdapter(getActivity(), PreferencesUtils.getString(getActivity(), "VIDEO_ID"));
        lv_playvideocourse.setAdapter(adapter);
        if (courseList != null) {
            adapter.initData(courseList);
            adapter.notifyDataSetChanged();
        }
        mPresenter = new PlayingVideoPresenterImpl(mIView, getActivity());
        //  如果没有就隐藏
        if (toexpert != null) {
            if (this.expertId != null && !this.expertId.equals("")) {
                toexpert.setVisibility(View.VISIBLE);
            } else {
                toexpert.setVisibility(View.GONE);
            }
        }

        // oldposition holds the list position of the last tap, so rebuilding the list after a
        // switch returns to that row; 0 means the top.
        playlistview.setSelection(oldposition);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    public void initView() {
        courseList = new ArrayList<>();
        // PullToRefreshListView wraps an inner ListView, and selection is set on that inner view.
        playlistview = lv_playvideocourse.getRefreshableView();
        lv_playvideocourse.setMode(PullToRefreshBase.Mode.DISABLED);  // 下拉刷新上拉加载  全部禁用

        lv_playvideocourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //切换视频，列表有头部，所以 position 减 1
                if (mPresenter != null && courseList.get(position - 1).getCollectVideoId() != null) {
                    if (PreferencesUtils.getBoolean(getActivity(), "IF_LOGIN")) {

                        mPresenter.videoMessage(courseList.get(position - 1).getCollectVideoId()
                                , PreferencesUtils.getString(getActivity(), "MEMBER_USERID"));
                    } else {
                        //当前判断为未登录的状态
                        mPresenter.videoMessage(courseList.get(position - 1).getCollectVideoId());
                    }
                    // The raw position, header included, is stored and later passed to
                    // setSelection.
                    oldposition=position;
                }
            }
        });

    }

    /**
     * Opens the expert page for expertId; initData hides this button when the id is empty.
     */
    @Click(R.id.toexpert)
    public void toExpertClick() {
        ExpertActivity_.intent(getActivity()).expertId(expertId).start();
    }
}
