/*
 * Drives a paged list of the user's collected items, with two tabs that exclude each other: videos
 * and articles. When either tab setter turns its tab on, it switches the other off, clears the
 * adapter and loads page 1. load fetches a page on a background thread through loadVideo or
 * loadArticle. Each loader maps the returned maps to its own item type, sets the adapter's
 * variable id for that type and appends the items. The adapter gets both row layouts at
 * construction, so it can hold either item type.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class MyCollectModel extends XListModel {
    private boolean videoType;
    public @Bindable boolean isVideoType(){
        return videoType;
    }
    /**
     * setArticleType(false) does not call back, so the toggle stops after one step.
     */
    public void setVideoType(boolean videoType){
        this.videoType=videoType;
        if(this.videoType){
            setArticleType(false);
            getAdapter().clear(true);
            setCurrentPage(1);
            load(1);
        }
        notifyPropertyChanged(241);
    }

    private boolean articleType;
    public @Bindable boolean isArticleType(){
        return articleType;
    }
    public void setArticleType(boolean articleType){
        this.articleType=articleType;
        if(this.articleType){
            setVideoType(false);
            getAdapter().clear(true);
            setCurrentPage(1);
            load(1);
        }
        notifyPropertyChanged(34);
    }

    /**
     * articleType is assigned directly, which makes articles the default tab without starting a
     * load here.
     */
    public MyCollectModel(Context context) {
        super(context);
        super.getHandler().setTitle("我的收藏");
        articleType=true;
        List<Integer> viewTypeList=new ArrayList<>();
        viewTypeList.add(R.layout.i_collect_video);
        viewTypeList.add(R.layout.i_collect_article_item);
        getAdapter().setViewType(viewTypeList);
    }

    @Override
    public void load(int page) {
        // Copying the flag before the thread starts fixes which tab this page belongs to, even if
        // the tab changes before the worker runs.
        final boolean isVideoType=videoType;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isVideoType) loadVideo(getContext(), page);
                else loadArticle(getContext(), page);
            }
        }).start();

    }

    /**
     * Runs on the worker thread started by load; the context argument builds the items, while
     * getContext() is passed to WebApi.
     */
    private void loadArticle(Context context, int page) {
        ArrayList list = WebApi.getCollectedArticle(getContext(), page);
        XListAdapterInterface adapter = getAdapter();
        // Set on every load because loadVideo sets a different id on the same adapter.
        adapter.setVariableId(32);
        CollectArticleItem item = null;
        try {
            for (Object objectItem : list) {
                LinkedTreeMap itemMap = (LinkedTreeMap) objectItem;
                item = new CollectArticleItem(context, R.layout.i_collect_article_item);
                item.setTitle((String) itemMap.get("title"));
                // The article body is read from the "context" key.
                item.setContent((String) itemMap.get("context"));
                item.setArticleId(Utils.getIntValue(itemMap.get("articleid")));
                item.setBrowser(Utils.getIntValue(itemMap.get("browser")));
                item.setCollectcoun(Utils.getIntValue(itemMap.get("collectcoun")));
                item.setCollectId(Utils.getIntValue(itemMap.get("collectid")));
                item.setCollectTime(Utils.getDateFromFormat(itemMap.get("collecttime"), "yyyy/MM/dd HH:mm:ss"));
                adapter.add(item);
            }
        } catch (Exception e) {
            showToast("解析数据时发生错误");
        }
        // An empty page leaves the current page as it was; after page 2, an empty page 3 keeps it
        // at 2.
        if(list.size()!=0)setCurrentPage(page);
        notifyDataSetChanged(list);
    }

    /**
     * Same flow as loadArticle, using the video keys, the video layout and its own variable id.
     */
    private void loadVideo(Context context, int page) {
        ArrayList list = WebApi.getCollectedVideo(getContext(), page);
        XListAdapterInterface adapter = getAdapter();
        adapter.setVariableId(237);
        CollectVideoItem item = null;
        try {
            for (Object objectItem : list) {
                LinkedTreeMap itemMap = (LinkedTreeMap) objectItem;
                item = new CollectVideoItem(context, R.layout.i_collect_video);
                item.setVideoname((String) itemMap.get("videoname"));
                item.setVideodesc((String) itemMap.get("videodesc"));
                item.setVideoid(Utils.getIntValue(itemMap.get("videoid")));
                item.setBrowser(Utils.getIntValue(itemMap.get("browser")));
                item.setCollectcoun(Utils.getIntValue(itemMap.get("collectcoun")));
                item.setCollectid(Utils.getIntValue(itemMap.get("collectid")));
                item.setCollecttime(Utils.getDateFromFormat(itemMap.get("collecttime"), "yyyy/MM/dd HH:mm:ss"));
                adapter.add(item);
            }
        } catch (Exception e) {
            showToast("解析数据时发生错误");
        }
        if(list.size()!=0)setCurrentPage(page);
        notifyDataSetChanged(list);
    }
}
