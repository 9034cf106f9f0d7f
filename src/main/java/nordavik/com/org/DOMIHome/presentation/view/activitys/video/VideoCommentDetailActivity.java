/*
 * Shows a paged, pull-to-refresh list of comments for one video and lets a logged-in user post a
 * new comment. initView wires the list and requests page 1; pulling down reloads page 1, and
 * pulling up advances mCurrentPage before requesting the next page. The response methods merge
 * each page into list, set the adapter's empty and network-failure flags, and add or remove the
 * end footer and refresh mode depending on whether the last page was reached. mCurrentPage is
 * shared between requests and callbacks, so each callback treats it as the page just requested.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.VideoCommentDto;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PublishVideoCommentPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.video.PublishVideoCommentPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.VideoCommentAdapter;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 进入详情的 activity
 */
@EActivity(R.layout.activity_video_comment_detail)
public class VideoCommentDetailActivity extends BaseActivity implements VideoCommentDetailIView {

    @ViewById
    PullToRefreshListView lv_comment_detail;

    @ViewById
    EditText input_comment;

    @ViewById
    RelativeLayout activity_video_comment_detail;

    @Extra
    String videoId;

    /**
     * One-based page of the latest request. It is incremented before a pull-up request and
     * decremented again if that request fails, so it tracks the last page actually loaded.
     */
    private int mCurrentPage = 1; // 默认初始化为第几页

    private PublishVideoCommentPresenter mPresenter;

    /**
     * Holds every loaded page in order. A page-1 response replaces it, and any later page appends
     * to it.
     */
    private List<VideoCommentDto.DataBean.VideoListBean> list; // 集合

    private VideoCommentAdapter adapter;

    private ListView comment_detail_listview;

    /**
     * Footer shown once the last page is loaded. It is inflated on first use and then reused.
     */
    private View viewfoot;

    private LinearLayout foot_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new PublishVideoCommentPresenterImpl(this, this);
    }

    /**
     * 初始化 View
     */
    @AfterViews
    public void initView() {
        list = new ArrayList<>();

        adapter = new VideoCommentAdapter(this);

        lv_comment_detail.setAdapter(adapter);

        comment_detail_listview = lv_comment_detail.getRefreshableView();

        registerForContextMenu(comment_detail_listview);

        // BOTH enables pull-down refresh and pull-up load-more at the start.
        lv_comment_detail.setMode(PullToRefreshBase.Mode.BOTH);

        lv_comment_detail.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restores pull-up after the last-page branch set the mode to PULL_FROM_START, so
                // a fresh reload can page forward again.
                lv_comment_detail.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.getVideoCommentList(videoId, mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request. If loading fails, the failure callbacks step it
                // back, so on page 2 a failed request for page 3 leaves it at 2.
                mCurrentPage++;
                mPresenter.getVideoCommentList(videoId, mCurrentPage);
            }

        });

        lv_comment_detail.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity_video_comment_detail.getWindowToken(), 0); //隐藏键盘
                // A tap reloads page 1 only while the adapter is showing its network-failure
                // state. Any other tap just hides the keyboard.
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.getVideoCommentList(videoId, mCurrentPage);
                }

            }
        });

        mPresenter.getVideoCommentList(videoId, mCurrentPage);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void responseCommentListSuccess(List<VideoCommentDto.DataBean.VideoListBean> dataBeen, int totalPageNumber) {
        stopPullDownToRefresh();
        // Page 1 starts a fresh list, which also clears stale rows after a refresh or a newly
        // posted comment.
        if (mCurrentPage == 1) {
            list.clear();
            list.addAll(dataBeen);
        } else {
            list.addAll(dataBeen);
        }

        // The empty state is flagged only for page 1. An empty later page leaves the adapter's
        // current rows and flags untouched.
        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        } else if (list != null && list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }

        // Last-page case: with totalPageNumber 3, loading page 3 adds the footer and limits the
        // list to pull-down only.
        if (mCurrentPage == totalPageNumber) {
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(this).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Removing before adding keeps repeated last-page loads, such as refreshing a
            // single-page list, from stacking duplicate footers.
            comment_detail_listview.removeFooterView(viewfoot);
            comment_detail_listview.addFooterView(viewfoot);
            lv_comment_detail.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            // Below the last page the footer must go and pull-up must be allowed again, for
            // example after a refresh returns to page 1.
            if (viewfoot != null) {
                comment_detail_listview.removeFooterView(viewfoot);
            }
            lv_comment_detail.setMode(PullToRefreshBase.Mode.BOTH);
        }

    }

    @Override
    public void responseCommentListFailed(String message) {
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            // A failed first page shows the adapter's empty state and disables pulling in both
            // directions.
            lv_comment_detail.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            // Undoes the pull-up increment so the next pull-up asks for the same page again.
            mCurrentPage--;
        }

        if (viewfoot != null) {
            comment_detail_listview.removeFooterView(viewfoot);
        }

    }

    @Override
    public void responseCommentListError() {
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            lv_comment_detail.setMode(PullToRefreshBase.Mode.DISABLED);
            // Unlike a plain failure, this sets isFailNet, which lets the item click listener
            // retry from page 1.
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            comment_detail_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responsePublishCommentSuccess(String message) {
        // Clears the input and reloads from page 1, so the list is rebuilt from the start instead
        // of appending.
        input_comment.setText("");
        mCurrentPage = 1;
        mPresenter.getVideoCommentList(videoId, mCurrentPage);
    }

    @Override
    public void responsePublishCommentFailed(String message) {
        ToastUtils.show(this, message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responsePublishCommentError() {
        ToastUtils.show(this, "网络异常", Toast.LENGTH_SHORT);
    }

    @Click(R.id.publish_btn)
    public void publishCommentClick() {
        // Only zero-length text is rejected, so whitespace-only input still gets posted.
        if (input_comment.getText().toString().length() == 0) {
            ToastUtils.show(getApplicationContext(), "请输入评论", Toast.LENGTH_SHORT);
        } else if (PreferencesUtils.getBoolean(this, "IF_LOGIN")) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(lv_comment_detail.getWindowToken(), 0); //隐藏键盘
            mPresenter.publishVideoComment(videoId, input_comment.getText().toString());
        } else {
            LoginActivity_.intent(this).start();
        }
    }


    @Click(R.id.input_comment)
    public void inputCommentClick() {
        // Tapping the input while logged out sends the user to log in before they can type a
        // comment.
        if (!PreferencesUtils.getBoolean(this, "IF_LOGIN")) {
            LoginActivity_.intent(this).start();
        }
    }

    /**
     * 停止刷新
     */
    public void stopPullDownToRefresh() {
        // Every list response calls this, so the refresh spinner stops whether the load succeeded,
        // failed or hit a network error.
        lv_comment_detail.onRefreshComplete();
    }

    @Click(R.id.back_layout)
    public void goBackClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Click(R.id.activity_video_comment_detail)
    public void activityVideoCommentDetailClick() {
        // Tapping the root layout outside the input dismisses the soft keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity_video_comment_detail.getWindowToken(), 0); //隐藏键盘
    }
}
