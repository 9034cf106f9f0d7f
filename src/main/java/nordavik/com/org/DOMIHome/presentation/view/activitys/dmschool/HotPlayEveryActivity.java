/*
 * Shows a paged list of hot videos for the id passed in hotPlayAllId, with pull-down to reload and
 * pull-up to fetch the next page. mCurrentPage is the shared cursor: it is reset or advanced
 * before each presenter request and rolled back when a later page fails. The HotPlayEveryIView
 * callbacks replace or append rows, set the adapter's empty or network-failure flag, and add an
 * end-of-list footer on the last page. Tapping a row opens that video's player.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayEveryDto;
import nordavik.com.org.DOMIHome.presentation.presenter.video.HotPlayEveryPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.video.HotPlayEveryPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.HotPlayEveryAdapter;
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
 * 更多热点
 *
 */
@EActivity(R.layout.activity_hot_play_every)
public class HotPlayEveryActivity extends BaseActivity implements HotPlayEveryIView {
    /**
     * Sent unchanged as the list id with every page request.
     */
    @Extra
    String hotPlayAllId;
    /**
     * Header text; "热点独播" is shown instead when this is null.
     */
    @Extra
    String hotTitle;
    @ViewById
    PullToRefreshListView lv_hotplayevery;
    private ListView hotplayevery_listview;
    private HotPlayEveryPresenter mPresenter;
    /**
     * The page last requested, starting at 1; the callbacks compare it with 1 and with the total
     * page count.
     */
    private int mCurrentPage = 1;
    /**
     * All rows loaded so far across pages; this list is what the adapter receives.
     */
    private List<HotPlayEveryDto.DataBean.VideoListBean> list;
    private HotPlayEveryAdapter adapter;
    /**
     * The end-of-list footer, inflated by the first response that reaches the last page and reused
     * after that.
     */
    private View viewfoot;
    @ViewById
    TextView hot_title;
    private LinearLayout foot_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new HotPlayEveryPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        if (hotTitle != null) {
            hot_title.setText(hotTitle);
        } else {
            hot_title.setText("热点独播");
        }
        list = new ArrayList<>();
        adapter = new HotPlayEveryAdapter(this);
        lv_hotplayevery.setAdapter(adapter);
        hotplayevery_listview = lv_hotplayevery.getRefreshableView();
        registerForContextMenu(hotplayevery_listview);
        // BOTH allows pull-down and pull-up; the mode drops to PULL_FROM_START once the last page
        // is shown.
        lv_hotplayevery.setMode(PullToRefreshBase.Mode.BOTH);
        lv_hotplayevery.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                lv_hotplayevery.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.hotPlayEveryList(hotPlayAllId, mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载更多
                mCurrentPage++;
                mPresenter.hotPlayEveryList(hotPlayAllId, mCurrentPage);
            }
        });

        //列表点击事件
        lv_hotplayevery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //网络失败 重新加载
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.hotPlayEveryList(hotPlayAllId, mCurrentPage);
                } else if (!adapter.isNullData) {
                    // Row positions run one ahead of list indices, so position 1 opens list index
                    // 0; a video without an id shows a toast instead.
                    if(list.get(position-1).getVideoId()!=null){
                        PlayingVideoActivity_.intent(HotPlayEveryActivity.this).videoId(list.get(position - 1).getVideoId()).start();
                    }else {
                        ToastUtils.show(getApplicationContext(),"该视频的id为空，不能查看详情",Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // The first load, made after the listeners are in place.
        mPresenter.hotPlayEveryList(hotPlayAllId, mCurrentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 返回
     */
    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }

    @Override
    public void responseHotPlayEverySuccess(List<HotPlayEveryDto.DataBean.VideoListBean> videoListBeen, int totalPageNumber) {
        stopPullDownToRefresh();
        // Page 1 replaces the rows; later pages append to them.
        if (mCurrentPage == 1) {
            list.clear();
            list.addAll(videoListBeen);
        } else {
            list.addAll(videoListBeen);
        }
        // Non-empty data clears both adapter flags, and an empty first page sets isNullData; an
        // empty later page with no earlier rows changes nothing.
        if (list != null && list.size() > 0) {
            adapter.isFailNet = false;
            adapter.isNullData = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        } else if (list != null && list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }

        // Reaching the last page (for example page 3 of 3) shows the footer and disables pull-up;
        // the footer is removed before it is added, so it never appears twice. Any other page
        // removes the footer and keeps both directions; a total of 0 never equals the current
        // page.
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
            hotplayevery_listview.removeFooterView(viewfoot);
            hotplayevery_listview.addFooterView(viewfoot);
            //禁止上拉加载
            lv_hotplayevery.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                hotplayevery_listview.removeFooterView(viewfoot);
            }
            lv_hotplayevery.setMode(PullToRefreshBase.Mode.BOTH);
        }


    }

    @Override
    public void responseHotPlayEveryFailed(String message) {
        stopPullDownToRefresh();
        // A failed first page shows the empty state; a failed later page rolls the cursor back so
        // the next pull-up asks for the same page again.
        if (mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            hotplayevery_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseHotPlayEveryError() {
        stopPullDownToRefresh();
        // Same as the failure path, except that a first-page error sets isFailNet, which turns a
        // row tap into a retry.
        if (mCurrentPage == 1) {
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            hotplayevery_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * 停止刷新
     */
    public void stopPullDownToRefresh() {
        // Ends the pull indicator; each response callback calls this first.
        lv_hotplayevery.onRefreshComplete();
    }
}
