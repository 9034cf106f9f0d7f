/*
 * Shows the user's saved articles in a pull-to-refresh list that loads one page at a time through
 * the presenter. Pulling down reloads page 1, and pulling up asks for the next page. The success
 * callback either replaces or extends the list, depending on the page number. When the last page
 * arrives, a footer is shown and pull-up loading is turned off. Failure callbacks either switch
 * the adapter to an empty or no-network state on page 1, or roll the page counter back on later
 * pages. Tapping an item saves its details to preferences and opens the web detail screen.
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
import nordavik.com.org.DOMIHome.presentation.model.article.CollectionArticleListDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.CollectionArticlePresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.CollectionArticlePresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.web.WebDetailActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.CollectionArticleAdapter;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_collection_article)
public class CollectionArticleFragment extends Fragment implements CollectionArticleIView {

    private CollectionArticlePresenter mPresenter;

    @ViewById
    PullToRefreshListView lv_collectionarticle;

    private ListView collectionarticle_listview;
    /**
     * The page most recently requested. The callbacks read it to decide between replace and
     * append, so it must be changed before each request is sent.
     */
    private int mCurrentPage = 1;

    private List<CollectionArticleListDto.DataBean.ArticleListBean> list;
    private CollectionArticleAdapter adapter;

    private View viewfoot;//底部布局
    private LinearLayout foot_view;

    /**
     * A static flag shared across instances: while it is true, the next onResume reloads page 1
     * and then clears it.
     */
    public static boolean collectionArticle = false;//控制是否要刷新收藏文章列表

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new CollectionArticlePresenterImpl(this, getActivity());
    }


    @Override
    public void onResume() {
        super.onResume();
        if (collectionArticle) {
            mCurrentPage = 1;
            //加载数据的接口
            mPresenter.collectionArticleList(mCurrentPage);
            collectionArticle = false;
        }
    }

    @AfterViews
    public void initView() {


        list = new ArrayList<>();
        adapter = new CollectionArticleAdapter(getActivity());
        lv_collectionarticle.setAdapter(adapter);

        collectionarticle_listview = lv_collectionarticle.getRefreshableView();
        registerForContextMenu(collectionarticle_listview);
        // BOTH turns on both gestures: pull down to reload and pull up to load more.
        lv_collectionarticle.setMode(PullToRefreshBase.Mode.BOTH);

        lv_collectionarticle.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                lv_collectionarticle.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.collectionArticleList(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter moves forward before the request is sent. If that request fails, the
                // failure callbacks step it back, so the next pull asks for the same page again.
                ++mCurrentPage;
                //加载下一页数据的
                mPresenter.collectionArticleList(mCurrentPage);
            }
        });

        lv_collectionarticle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //判断从后台拉取数据失败的时候，点击防治的整个listview,再次拉取后台数据；
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.collectionArticleList(mCurrentPage);

                } else if (!adapter.isNullData) {

                    // The click position is one higher than the index in list, so position - 1
                    // picks the tapped article. Articles with a null id only show a toast.
                    if (list.get(position - 1).getArticleId() != null) {
                        //跳转到对应的文章详情界面的时候，要传递必要的参数
                        PreferencesUtils.putString(getActivity(), "ARTICLE_ID", list.get(position - 1).getArticleId());
                        PreferencesUtils.putString(getActivity(), "ARTICLE_TITLE", list.get(position - 1).getTitle());
                        PreferencesUtils.putString(getActivity(), "ARTICLE_IMG", list.get(position - 1).getTitleImage());
                        PreferencesUtils.putString(getActivity(), "ARTICLE_URL", list.get(position - 1).getArticleUrl());
                        WebDetailActivity_.intent(getActivity()).start();
                    } else {
                        ToastUtils.show(getActivity().getApplicationContext(), "该文章的id为空，不能查看详情", Toast.LENGTH_SHORT);
                    }

                }

            }
        });

        mPresenter.collectionArticleList(mCurrentPage);//初始的加载首页的数据；

    }

    @Override
    public void responseCollectionArticleSuccess(List<CollectionArticleListDto.DataBean.ArticleListBean> articleListBean, int totalPages) {

        Log.i("文章收藏", articleListBean.toString() + "成功");
        stopPullDownToRefresh();

        // Page 1 replaces the whole list, while later pages append to it. For example, 10 rows
        // plus a second page of 10 gives 20 rows.
        if (mCurrentPage == 1) {

            list.clear();
            list.addAll(articleListBean);
        } else {

            list.addAll(articleListBean);
        }

        // An empty result on page 1 switches the adapter to its empty-data view. An empty later
        // page leaves the rows already shown as they are.
        if (list != null && list.size() > 0) {

            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();

        } else if (list != null && list.size() == 0 && mCurrentPage == 1) {

            //当从后台请求到的数据为空时，配送对应类型的数据界面出来；
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }


        // Uses exact equality. With totalPages 3, the third page adds the footer and allows
        // pull-down only. With totalPages 0, page 1 never matches, so both gestures stay on.
        if (mCurrentPage == totalPages) {
            //已到最后一页，显示底部布局并关闭上拉加载
            if (viewfoot == null) {
                // The footer is inflated only once and reused afterwards; its click listener does
                // nothing.
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Removing before adding keeps the footer from being added twice when the last page is
            // loaded again, such as after a pull-down on a one-page list.
            collectionarticle_listview.removeFooterView(viewfoot);
            collectionarticle_listview.addFooterView(viewfoot);
            lv_collectionarticle.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {

            if (viewfoot != null) {
                collectionarticle_listview.removeFooterView(viewfoot);
            }
            lv_collectionarticle.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseCollectionArticleFailed(String message) {

        Log.i("文章收藏", message + "失败");
        stopPullDownToRefresh();

        // A failure on page 1 disables both pull gestures and shows the empty-data view. On a
        // later page, only the counter is rolled back, e.g. from 3 to 2, and the loaded rows stay
        // visible.
        if (mCurrentPage == 1) {

            //加载失败的
            lv_collectionarticle.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();

        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            collectionarticle_listview.removeFooterView(viewfoot);
        }

    }

    @Override
    public void responseCollectionArticleError() {

        Log.i("文章收藏", "无网络");
        stopPullDownToRefresh();

        // Same as the failure path, except that page 1 switches to the no-network view, where a
        // tap on the list retries page 1.
        if (mCurrentPage == 1) {
            //加载失败的
            lv_collectionarticle.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            collectionarticle_listview.removeFooterView(viewfoot);
        }
    }

    public void stopPullDownToRefresh() {

        // Stops the pull indicator. Every callback calls this first, so the spinner ends whatever
        // the result.
        lv_collectionarticle.onRefreshComplete();

    }


}
