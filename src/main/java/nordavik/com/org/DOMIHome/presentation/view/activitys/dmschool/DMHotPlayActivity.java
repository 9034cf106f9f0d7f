/*
 * Lists collections of hot videos page by page in a pull-to-refresh list and opens a collection's
 * episodes when a row is tapped. The presenter fetches a page number and calls back one of the
 * three DMHotPlayIView methods. The shared mCurrentPage decides whether a result replaces or
 * extends the list, and whether a failure shows an empty state or rolls the page back. When the
 * last page arrives, a footer is shown and pulling up is turned off until the next pull-down
 * refresh.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.HotPlayAllDto;
import nordavik.com.org.DOMIHome.presentation.presenter.video.HotPlayVideoPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.video.HotPlayVideoPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.HotPlayAllAdapter;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @describe 热门视频的合集
 */
@EActivity(R.layout.activity_dmhot_play)
public class DMHotPlayActivity extends BaseActivity implements DMHotPlayIView {


    private HotPlayVideoPresenter mPresenter;

    @ViewById
    PullToRefreshListView lv_hotplay;
    /**
     * Rows shown so far, handed to the adapter through initData; the click handler reads the same
     * list.
     */
    private List<HotPlayAllDto.DataBean.ThemeListBean> list;
    private HotPlayAllAdapter adapter;
    private ListView hotplay_listview;
    private View viewfoot;
    private LinearLayout foot_view;

    /**
     * Page last requested. It is reset to 1 by pull-down and tap-to-retry, raised by pull-up, and
     * lowered again when a later page fails.
     */
    private int mCurrentPage = 1;  //加载更多的页数标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new HotPlayVideoPresenterImpl(DMHotPlayActivity.this, this);
    }

    @AfterViews
    public void initViews() {
        //adapter 获取所有的热门合集 Data()数据(hotPlayAll)
        list = new ArrayList<>();
        adapter = new HotPlayAllAdapter(this);
        lv_hotplay.setAdapter(adapter);
        // The inner ListView is kept so footer views can be added to and removed from it directly.
        hotplay_listview = lv_hotplay.getRefreshableView();
        registerForContextMenu(hotplay_listview);

        lv_hotplay.setMode(PullToRefreshBase.Mode.BOTH);
        lv_hotplay.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up is turned back on here because reaching the last page leaves only
                // pull-down allowed.
                lv_hotplay.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.hotPlayVideoAll(mCurrentPage);   //重新请求第一页数据
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request, so the callbacks see the page that was
                // asked for.
                mCurrentPage++;
                mPresenter.hotPlayVideoAll(mCurrentPage);
            }
        });

        lv_hotplay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //网络错误
                if (adapter.isFailNet) {
                    //点击重新请求数据
                    mCurrentPage = 1;
                    mPresenter.hotPlayVideoAll(mCurrentPage);
                } else {  //数据不为空时打开合集
                    if (!adapter.isNullData) {
                        // The tap position is one ahead of the list index, so a tap at position 3
                        // opens list.get(2). A collection without a theme id shows a toast instead
                        // of opening.
                        if (list.get(position - 1).getThemeId() != null) {
                            HotPlayEveryActivity_.intent(DMHotPlayActivity.this).hotPlayAllId(list.get(position - 1).getThemeId()).hotTitle(list.get(position - 1).getThemeName()).start();
                        } else {
                            ToastUtils.show(DMHotPlayActivity.this, "该热门课程的合集id为空，不能查看分集", 0);
                        }

                    }
                }
            }
        });
        // First load of page 1 once the views and listeners are set up.
        mPresenter.hotPlayVideoAll(mCurrentPage);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Click(R.id.back_dm)     //点击返回
    public void gobackClick() {
        finish();
    }


    @Override
    public void responseDMHotPlaySuccess(List<HotPlayAllDto.DataBean.ThemeListBean> themeListBean,int totalPageNumber) {
        // The refresh spinner is stopped first, for both pull directions.
        stopPullDownToRefresh();
        // Page 1 replaces the rows and later pages are appended. For example, two pages of 10
        // items give 20 rows.
        if (mCurrentPage == 1) {
            list.clear();
            list.addAll(themeListBean);
        }else {
            list.addAll(themeListBean);
        }

        if (list != null && list.size() > 0) {
            adapter.isFailNet = false;
            adapter.isNullData = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        } else if ( list != null && list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }

        // When the page just received is the last one, the footer is shown and only pull-down
        // stays allowed. With totalPageNumber 4, this happens after page 4 arrives.
        if (mCurrentPage == totalPageNumber) {
            // The footer is inflated once and reused. Its empty click listener keeps taps on it
            // from doing anything.
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(this).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            // Removing before adding keeps repeated last-page results from stacking a second copy
            // of the footer.
            hotplay_listview.removeFooterView(viewfoot);
            hotplay_listview.addFooterView(viewfoot);
            lv_hotplay.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {  //隐藏
            if (viewfoot != null)
                hotplay_listview.removeFooterView(viewfoot);
            lv_hotplay.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    /**
     * A failure on page 1 shows the empty state. On a later page the counter rolls back, so a
     * failed page 3 sets mCurrentPage to 2 and the next pull-up asks for page 3 again.
     */
    @Override
    public void responseDMHotPlayFailed(String message) {
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        //隐藏
        if (viewfoot != null)
            hotplay_listview.removeFooterView(viewfoot);
    }

    @Override
    public void responseDMHotPlayError() {
        stopPullDownToRefresh();
        // Same as the failure case, except that page 1 shows the network-error row, which the
        // click handler treats as a tap to retry.
        if (mCurrentPage == 1) {
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        //隐藏
        if (viewfoot != null)
            hotplay_listview.removeFooterView(viewfoot);
    }

    /**
     * 停止刷新
     */
    public void stopPullDownToRefresh() {
        lv_hotplay.onRefreshComplete();
    }

}
