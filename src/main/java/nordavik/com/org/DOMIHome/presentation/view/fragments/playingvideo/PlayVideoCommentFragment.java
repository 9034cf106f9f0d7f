/*
 * Shows the first page of comments for the video whose id is stored in preferences under VIDEO_ID,
 * on the playing screen. Once the views are bound, initView creates the presenter and adapter.
 * onResume and initVideoId then re-read the id and request page 1, and the presenter answers
 * through the three PlayVideoCommentIView callbacks. Each callback sets flags on the adapter and
 * refreshes the list, while showFootView keeps a single footer whose label changes with the result
 * and whose tap opens the comment detail activity.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.playingvideo;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.VideoCommentDto;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PlayVideoCommentPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PlayVideoCommentPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.VideoCommentDetailActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.VideoCommentAdapter;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

//播放界面评论

@EFragment(R.layout.fragment_play_video_comment)
public class PlayVideoCommentFragment extends Fragment implements PlayVideoCommentIView {

    @ViewById
    ListView video_comment_lv;
    private PlayVideoCommentPresenter mPresenter;
    private VideoCommentAdapter adapter;
    private String videoId;//视频id
    private View viewfoot;
    private TextView mTvLoadMore;

    /**
     * Needs initView to have run first, since it uses mPresenter; a missing id is read as an empty
     * string and is still requested.
     */
    public void initVideoId() {//从 Preferences 里取视频id
        Log.i("视频id评论页", PreferencesUtils.getString(getActivity(), "VIDEO_ID", ""));
        videoId = PreferencesUtils.getString(getActivity(), "VIDEO_ID", "");
        mPresenter.playVideoCommentTen(videoId, 1);  // 一进来就请求数据
    }


    /**
     * Runs once the layout is injected and before onResume, so the presenter exists by the time
     * the first request is sent.
     */
    @AfterViews
    public void initView() {
        mPresenter = new PlayVideoCommentPresenterImpl(this, getActivity());
        adapter = new VideoCommentAdapter(getActivity());
        video_comment_lv.setAdapter(adapter);
    }
    @Override
    public void onResume() {//重新请求下数据
        super.onResume();
        // Re-reading on every resume means that coming back after the stored id changed loads
        // comments for the new video.
        videoId= PreferencesUtils.getString(getActivity(), "VIDEO_ID", "");
        mPresenter.playVideoCommentTen(videoId, 1);
        Log.i("视频id评论页", PreferencesUtils.getString(getActivity(), "VIDEO_ID", ""));
    }

    @Override
    public void responseCommentTenSuccess(List<VideoCommentDto.DataBean.VideoListBean> dataBeen) {
        // A null list matches neither branch, so the list and the footer stay as they were.
        if (dataBeen != null && dataBeen.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(dataBeen);
            adapter.notifyDataSetChanged();
            showFootView(false);  // footview 显示“更多评论”
        } else if (dataBeen != null && dataBeen.size() == 0) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
            showFootView(true);
        }
    }

    @Override
    public void responseCommentTenFailed(String message) {
        // A failure message is handled like an empty result: the empty flag is set and the footer
        // switches to the playing_goto_comment text.
        adapter.isNullData = true;
        adapter.notifyDataSetChanged();
        showFootView(true);
    }

    @Override
    public void responseCommentTenError() {
        // On a network error the footer is taken off the list, but viewfoot is kept, so a later
        // showFootView adds the same view back.
        adapter.isFailNet = true;
        adapter.notifyDataSetChanged();
        if (viewfoot != null) {
            video_comment_lv.removeFooterView(viewfoot);
        }
    }

    //----------------------------------分割线，以下是添加footview-----------------------------

    public void showFootView(boolean flag) {
        // The footer is inflated and wired only once; its click reads videoId at tap time, so it
        // follows the latest id loaded in onResume.
        if (viewfoot == null) {
            viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.comment_more, video_comment_lv, false);
            mTvLoadMore = (TextView) viewfoot.findViewById(R.id.video_morecomment);
            video_comment_lv.addFooterView(viewfoot);
            mTvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoCommentDetailActivity_.intent(getActivity()).videoId(videoId).start();
                }
            });
        } else if (viewfoot != null){
            // Removing before adding keeps the footer from being added twice and puts it back at
            // the end of the list after an error removed it.
            video_comment_lv.removeFooterView(viewfoot);
            video_comment_lv.addFooterView(viewfoot);  // 重新加到列表底部
        }
        // true (no comments, or a failure) shows playing_goto_comment; false (comments loaded)
        // shows playing_morecomment.
        if (flag == true) {
            mTvLoadMore.setText(getResources().getString(R.string.playing_goto_comment));
        } else {
            mTvLoadMore.setText(getResources().getString(R.string.playing_morecomment));
        }
    }
}
