/*
 * Lists paged search results in a pull-to-refresh list, either videos (searchType other than 2) or
 * articles (searchType 2). search picks one of three presenter calls from searchType and flag,
 * each passing searchKey and mCurrentPage; pulling down resets to page 1, pulling up raises the
 * page before searching. Each of the three result callbacks that search leads to runs beginPage,
 * appends rows, then endPage, which pushes the lists into the active adapter and sets the pull
 * mode from the total page count; their failure and error callbacks all go through showFailed.
 * Video ids and article beans are kept in lists parallel to the shown rows so a tapped position
 * maps back to the item to open.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.search;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.article.ArticleDto;
import nordavik.com.org.DOMIHome.presentation.model.article.SearchArticleDto;
import nordavik.com.org.DOMIHome.presentation.model.article.SearchArticleResultDto;
import nordavik.com.org.DOMIHome.presentation.model.video.CourseClassifyDto;
import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoDto;
import nordavik.com.org.DOMIHome.presentation.model.video.SearchVideoResultDto;
import nordavik.com.org.DOMIHome.presentation.presenter.search.SearchResultPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.search.SearchResultPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.web.WebDetailActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.SearchArticleResultAdapter;
import nordavik.com.org.DOMIHome.presentation.view.adapters.SearchVideoResultAdapter;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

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
 * 搜索结果：searchType 1 视频、2 文章；flag 为 true 时 searchKey 是热门分类的序号
 */
@EActivity(R.layout.activity_search_result)
public class SearchResultActivity extends BaseActivity implements SearchResultIView {

    /**
     * 2 selects articles; any other value, including the default 0, is handled as video.
     */
    @Extra
    int searchType;
    /**
     * Only consulted for video searches; article searches ignore it.
     */
    @Extra
    boolean flag;
    @Extra
    String searchKey;

    @ViewById
    TextView search_result_title;
    @ViewById
    PullToRefreshListView lv_search_result;

    private SearchResultPresenter mPresenter;
    /**
     * 1-based page being requested; raised before a load-more request and lowered again by
     * showFailed when that request fails.
     */
    private int mCurrentPage = 1;
    private SearchVideoResultAdapter videoAdapter;
    private SearchArticleResultAdapter articleAdapter;
    private List<SearchVideoDto> videoList = new ArrayList<>();
    /**
     * Parallel to videoList: index i in both lists is the same row, because addVideo appends to
     * both together.
     */
    private List<String> videoIds = new ArrayList<>();
    private List<SearchArticleDto> articleList = new ArrayList<>();
    /**
     * Parallel to articleList; keeps the full beans because opening an article needs its id and
     * url, which are not copied into the display dto.
     */
    private List<SearchArticleResultDto.DataBean> articleBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new SearchResultPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        search_result_title.setText(searchType == 2 ? "文章搜索结果" : "视频搜索结果");
        // Only the adapter for the current searchType is created and the other stays null, so each
        // later access checks searchType first.
        if (searchType == 2) {
            articleAdapter = new SearchArticleResultAdapter(this);
            lv_search_result.setAdapter(articleAdapter);
        } else {
            videoAdapter = new SearchVideoResultAdapter(this);
            lv_search_result.setAdapter(videoAdapter);
        }
        // Starts in BOTH so the first page can load more; endPage narrows the mode once the page
        // count is known.
        lv_search_result.setMode(PullToRefreshBase.Mode.BOTH);
        lv_search_result.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mCurrentPage = 1;
                search();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request; showFailed lowers it again if this page fails.
                mCurrentPage++;
                search();
            }
        });
        lv_search_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 第 0 行是下拉刷新的头部
                boolean failNet = searchType == 2 ? articleAdapter.isFailNet : videoAdapter.isFailNet;
                boolean nullData = searchType == 2 ? articleAdapter.isNullData : videoAdapter.isNullData;
                // A tap on the network-failure placeholder retries from page 1; a tap while the
                // empty placeholder shows does nothing.
                if (failNet) {
                    mCurrentPage = 1;
                    search();
                } else if (!nullData && position >= 1) {
                    // Example: position 3 is the third result, index 2.
                    openItem(position - 1);
                }
            }
        });
        search();
    }

    /**
     * Each branch's reply returns through its own success, failed and error callbacks below.
     */
    private void search() {
        if (searchType == 2) {
            mPresenter.searchArticleResult(searchKey, mCurrentPage);
        } else if (flag) {
            mPresenter.searchHotVideoResult(searchKey, mCurrentPage);
        } else {
            mPresenter.searchVideoResult(searchKey, mCurrentPage);
        }
    }

    private void openItem(int index) {
        if (searchType == 2) {
            // Guards against a position that no longer exists, such as a tap landing after a
            // page-1 reload has cleared the list.
            if (index >= articleBeans.size()) return;
            SearchArticleResultDto.DataBean bean = articleBeans.get(index);
            //文章详情页从偏好设置读取参数
            PreferencesUtils.putString(this, "ARTICLE_ID", bean.getId());
            PreferencesUtils.putString(this, "ARTICLE_TITLE", bean.getTitle());
            PreferencesUtils.putString(this, "ARTICLE_IMG", bean.getImg());
            PreferencesUtils.putString(this, "ARTICLE_URL", bean.getUrl());
            // The detail page is started without extras; the four values just stored carry the
            // article, and each open overwrites them.
            WebDetailActivity_.intent(this).start();
        } else if (index < videoIds.size() && videoIds.get(index) != null) {
            PlayingVideoActivity_.intent(this).videoId(videoIds.get(index)).fromPage("search").start();
        }
    }

    /**
     * Appends to videoList and videoIds in one place so the two stay aligned, and returns the dto
     * so a caller can fill further fields.
     */
    private SearchVideoDto addVideo(String videoId, String cover, String name, String expert) {
        SearchVideoDto dto = new SearchVideoDto();
        dto.setCoverImage(cover);
        dto.setVideoName(name);
        dto.setExpertName(expert);
        videoIds.add(videoId);
        videoList.add(dto);
        return dto;
    }

    /**
     * 第一页先清空；最后一页只保留下拉刷新
     */
    private void beginPage() {
        // Stops the refresh indicator whether the request came from a pull-down or a pull-up.
        lv_search_result.onRefreshComplete();
        if (mCurrentPage == 1) {
            videoList.clear();
            videoIds.clear();
            articleList.clear();
            articleBeans.clear();
        }
    }

    private void endPage(int total) {
        boolean empty = searchType == 2 ? articleList.isEmpty() : videoList.isEmpty();
        if (searchType == 2) {
            articleAdapter.isFailNet = false;
            articleAdapter.isNullData = empty;
            articleAdapter.initData(articleList);
            articleAdapter.notifyDataSetChanged();
        } else {
            videoAdapter.isFailNet = false;
            videoAdapter.isNullData = empty;
            videoAdapter.initData(videoList);
            videoAdapter.notifyDataSetChanged();
        }
        // Example: page 2 of a total of 3 keeps BOTH, page 3 of 3 allows only pull-down, and an
        // empty result turns pulling off altogether.
        lv_search_result.setMode(empty ? PullToRefreshBase.Mode.DISABLED
                : mCurrentPage >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
    }

    /**
     * netError true means the request itself failed, false that the server answered with a
     * failure; the two set opposite placeholder flags.
     */
    private void showFailed(boolean netError) {
        lv_search_result.onRefreshComplete();
        // A failed load-more keeps the rows already shown and undoes the increment from
        // onPullUpToRefresh, so the next pull asks for the same page again.
        if (mCurrentPage > 1) {
            mCurrentPage--;
            return;
        }
        // On page 1 only the adapter flags change; the lists keep whatever they held before.
        if (searchType == 2) {
            articleAdapter.isNullData = !netError;
            articleAdapter.isFailNet = netError;
            articleAdapter.notifyDataSetChanged();
        } else {
            videoAdapter.isNullData = !netError;
            videoAdapter.isFailNet = netError;
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void responseSearchVideoSuccess(List<SearchVideoResultDto.DataBean.VideoListBean> data, int total) {
        beginPage();
        // A null list is handled as an empty page.
        if (data != null) {
            for (SearchVideoResultDto.DataBean.VideoListBean bean : data) {
                SearchVideoDto dto = addVideo(bean.getVideoId(), bean.getCoverImage(), bean.getVideoName(), bean.getExpertName());
                // Only the regular video search fills tag and watch count; hot-category results
                // carry just the four common fields.
                dto.setTag(bean.getTag());
                dto.setWatchTimes(bean.getWatchTimes());
            }
        }
        endPage(total);
    }

    @Override
    public void responseSearchVideoFailed(String error_msg) {
        showFailed(false);
    }

    @Override
    public void responseSearchVideoError() {
        showFailed(true);
    }

    @Override
    public void responseHotSearchVideoSuccess(List<CourseClassifyDto.DataBean.VideoListBean> data, int total) {
        beginPage();
        if (data != null) {
            for (CourseClassifyDto.DataBean.VideoListBean bean : data) {
                addVideo(bean.getVideoId(), bean.getCoverImage(), bean.getVideoName(), bean.getExpertName());
            }
        }
        endPage(total);
    }

    @Override
    public void responseHotSearchVideoFailed(String error_msg) {
        showFailed(false);
    }

    @Override
    public void responseHotSearchVideoError() {
        showFailed(true);
    }

    @Override
    public void responseSearchArticleSuccess(List<SearchArticleResultDto.DataBean> data, int total) {
        beginPage();
        if (data != null) {
            for (SearchArticleResultDto.DataBean bean : data) {
                SearchArticleDto dto = new SearchArticleDto();
                dto.setTitle(bean.getTitle());
                dto.setImg(bean.getImg());
                dto.setBegintime(bean.getBegintime());
                dto.setNumber(bean.getNumber());
                articleBeans.add(bean);
                articleList.add(dto);
            }
        }
        endPage(total);
    }

    @Override
    public void responseSearchArticleFailed(String error_msg) {
        showFailed(false);
    }

    @Override
    public void responseSearchArticleError() {
        showFailed(true);
    }

    @Override
    public void responseHotArticleSuccess(List<ArticleDto.DataBean> data, int total) {
    }

    @Override
    public void responseHotArticleFailed(String error_msg) {
    }

    @Override
    public void responseHotArticleError() {
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
