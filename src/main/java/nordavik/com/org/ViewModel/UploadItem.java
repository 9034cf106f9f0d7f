/*
 * One row in a list of uploads, either an article or a video according to type. A click on an
 * article opens its detail fragment. A delete runs the WebApi call on a worker thread and, on
 * success, reports this item to HomeActivity. Video rows react to neither action.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import java.util.Date;

public class UploadItem extends BindingListItem {
    public UploadItem(Context context, int layout) {
        super(context, layout);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public int getBrowser() {
        return browser;
    }

    public void setBrowser(int browser) {
        this.browser = browser;
    }

    @Bindable
    public int getCollectcoun() {
        return collectcoun;
    }

    public void setCollectcoun(int collectcoun) {
        this.collectcoun = collectcoun;
    }

    @Bindable
    public Date getSystime() {
        return systime;
    }

    public void setSystime(Date systime) {
        this.systime = systime;
    }

    private int id;
    private int type;
    private String title;
    private int browser;
    private int collectcoun;
    private Date systime;

    /**
     * These are the values of type. Both click handlers act only when type equals TYPE_ARTICLE, so
     * any other value does nothing.
     */
    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_VIDEO = 1;

    public void onClickItem(View view)
    {
        if(type == TYPE_ARTICLE)
        {
            // Only id, title and browser are copied into the ArticleItem handed to ArticleDetail;
            // the row's other fields are not passed on.
            ArticleItem item = new ArticleItem(getContext(), 0);
            item.setArticleId(id);
            item.setTitle(title);
            item.setBrowser(browser);
            ArticleDetail model = new ArticleDetail(getContext(), item);
            CommonFragment detail = new CommonFragment();
            detail.setDataModel(model);
            detail.setLayoutId(R.layout.f_article_detail);
            detail.setVariableId(87);
            HomeActivity.switchFragment((Activity)getContext(), detail);
        }
    }

    public void onClickDelete(View view)
    {
        // The delete request runs off the UI thread. The notify happens only when deleteDocument
        // returns true, so nothing is reported for a failed delete.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(type == TYPE_ARTICLE && WebApi.deleteDocument(getContext(), id)) {
                    // 2: list change code for removing an upload item
                    HomeActivity.notifyListChange(2, UploadItem.this);
                }
            }
        }).start();
    }
}
