/*
 * Shows a paged, pull-to-refresh list of video entries, requesting pages through
 * CollectionVideoPresenter and receiving them back through the three CollectionVideoIView
 * callbacks. Pulling down, a retry tap or a flagged resume sets mCurrentPage to 1 and requests it,
 * while pulling up requests the next page. Each callback reads mCurrentPage to decide whether to
 * replace or append to list, whether to show the end-of-list footer, and whether a failure rolls
 * the page back or turns the first page into an empty-data or network-error row.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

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
import nordavik.com.org.DOMIHome.presentation.model.video.CollectionVideoListDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.CollectionVideoPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.CollectionVideoPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.CollectionVideoAdapter;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 收藏视频
 */
@EFragment(R.layout.fragment_collection_video)
public class CollectionVideoFragment extends Fragment implements CollectionVideoIView {

    @ViewById
    PullToRefreshListView lv_collectionvideo;
    private CollectionVideoAdapter adapter;
    private View viewfoot;
    private LinearLayout foot_view;
    /**
     * Entries from every page loaded since the last page-1 load, in arrival order; row positions
     * index into it after subtracting one.
     */
    private List<CollectionVideoListDto.DataBean.VideoListBean> list;
    /**
     * Page of the most recent request; the callbacks read it to know which page a response
     * answers, and it never drops below 1.
     */
    private int mCurrentPage = 1; //默认加载第一页
    private ListView collectionvideo_listview;
    private CollectionVideoPresenter mPresenter;

    //为true时，onResume中重新加载第一页
    public static boolean collectionVideo = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before @AfterViews runs initView, which issues the first request through
        // it.
        mPresenter = new CollectionVideoPresenterImpl(this, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is shared by every instance; clearing it after the reload makes each
        // setting trigger one reload, and since it starts false the first resume doesn't repeat
        // initView's request.
        if(collectionVideo == true){
            mCurrentPage = 1;
            mPresenter.collectionVideoList(mCurrentPage);
            collectionVideo = false;
        }
    }

    @AfterViews
    public void initView() {
        list = new ArrayList<>();
        adapter = new CollectionVideoAdapter(getActivity());
        lv_collectionvideo.setAdapter(adapter);
        collectionvideo_listview = lv_collectionvideo.getRefreshableView();
        this.registerForContextMenu(collectionvideo_listview);

        // BOTH allows pull-down refresh and pull-up load-more until a response reaches the last
        // page.
        lv_collectionvideo.setMode(PullToRefreshBase.Mode.BOTH);
        //加载更多，下拉刷新
        lv_collectionvideo.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restores pull-up, which the last-page branch of the success callback turns off.
                lv_collectionvideo.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.collectionVideoList(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request and rolled back on failure, so a failed
                // load is requested again on the next pull-up.
                mCurrentPage++;
                mPresenter.collectionVideoList(mCurrentPage);
            }
        });

        lv_collectionvideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After a first-page network error the error row is the only row, so tapping it
                // retries page 1; while the empty-data row shows, taps do nothing.
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.collectionVideoList(mCurrentPage);
                } else if (!adapter.isNullData) {
                    /*查看视频详情*/
                    if(list.get(position-1).getVideoId() != null){
                        // Row positions are one ahead of indexes into list, so position 1 maps to
                        // list.get(0).
                        PlayingVideoActivity_.intent(getActivity()).videoId(list.get(position-1).getVideoId()).start();
                    }
                    else {
                        ToastUtils.show(getActivity().getApplicationContext(), "该视频的id为空，不能查看详情", Toast.LENGTH_SHORT);
                    }

                }
            }
        });

        mPresenter.collectionVideoList(mCurrentPage);
    }

    @Override
    public void responseCollectionVideoSuccess(List<CollectionVideoListDto.DataBean.VideoListBean> videoListBean, int totalPages) {
        stopPullDownToRefresh();

        //加载第一页时先清空原有数据
        if(mCurrentPage == 1){
            list.clear();
            list.addAll(videoListBean);
        }else {
            // Later pages append, so after pages 1 and 2 list holds both responses in order.
            list.addAll(videoListBean);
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
            collectionvideo_listview.removeFooterView(viewfoot);
            collectionvideo_listview.addFooterView(viewfoot);
            lv_collectionvideo.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //此处设置了不显示加载更多
        } else {
            if (viewfoot != null) {
                collectionvideo_listview.removeFooterView(viewfoot);
            }
            lv_collectionvideo.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseCollectionVideoFailed(String message) {
        stopPullDownToRefresh();
        //接口请求失败，第一页显示无数据
        if (mCurrentPage == 1) {
            // Pulling is turned off, so reloading page 1 depends on a row tap while isFailNet is
            // set, or on the static flag in onResume.
            lv_collectionvideo.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        // The end-of-list footer is taken away so it doesn't remain under a list whose load
        // failed.
        if (viewfoot != null) {
           collectionvideo_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseCollectionVideoError() {
        stopPullDownToRefresh();

        //请求出错，第一页显示网络异常
        if (mCurrentPage == 1) {
            lv_collectionvideo.setMode(PullToRefreshBase.Mode.DISABLED);
            // Sets the flag the item listener checks to retry page 1 on tap.
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            collectionvideo_listview.removeFooterView(viewfoot);
        }
    }

    //停止下拉刷新
    public void stopPullDownToRefresh() {
        // Ends the refreshing indicator for either pull direction; every response callback calls
        // it first.
        lv_collectionvideo.onRefreshComplete();
    }
}
