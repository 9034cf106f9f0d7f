/*
 * One generic row serves several list kinds, told apart by type, which holds one of the TYPE_
 * constants. A tap switches on type. Articles open an ArticleDetail built from a fresh
 * ArticleItem, asks open a RewardDetail, and drafts open an ArticleEditModel in the send-article
 * layout; the other types do nothing. Delete runs on a new thread and calls the WebApi delete for
 * articles or drafts. On success it hands this item to HomeActivity.notifyListChange on the UI
 * thread.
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

public class CommonListItem extends BindingListItem {

    /**
     * Set through setType. onClickItem and onClickDelete switch on these values, and a type
     * outside this set passes through both with no action.
     */
    public static final int TYPE_ARTICLE = 0,
            TYPE_VIDEO = 1,
            TYPE_COLLECT_VIDEO = 2,
            TYPE_COLLECT_ARTICLE = 3,
            TYPE_MY_ASK = 4,
            TYPE_MY_ADVICE = 5,
            TYPE_MY_QUESTION = 6,
            TYPE_MY_DRAFT = 7;

    private int id, type, browser, collectcoun;
    private String title;
    private Date systime;
    /**
     * Handed on to the ArticleEditModel when a draft row is opened.
     */
    private XListModel parent;
    /**
     * Fixed at construction, since there is no setter.
     */
    private boolean allowDelete;

    public XListModel getParent() {
        return parent;
    }

    public void setParent(XListModel parent) {
        this.parent = parent;
    }

    @Bindable
    public boolean isAllowDelete() {
        return allowDelete;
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

    public CommonListItem(Context context, int layoutId) {
        // Rows built without the flag allow deletion by default.
        this(context, layoutId, true);
    }

    public CommonListItem(Context context, int layoutId, boolean allowDelete) {
        super(context, layoutId);
        this.allowDelete = allowDelete;
    }

    public void onClickItem(View view) {
        switch (type) {
            case TYPE_ARTICLE:
                // The new ArticleItem uses layout id 0 and carries only id, title and browse
                // count; its other fields keep their default values.
                ArticleItem articleItem = new ArticleItem(getContext(), 0);
                articleItem.setArticleId(id);
                articleItem.setTitle(title);
                articleItem.setBrowser(browser);
                ArticleDetail articleDetail = new ArticleDetail(getContext(), articleItem);
                CommonFragment fragment = new CommonFragment();
                fragment.setDataModel(articleDetail);
                fragment.setLayoutId(R.layout.f_article_detail);
                fragment.setVariableId(87);
                HomeActivity.switchFragment((Activity) getContext(), fragment);
                break;
            case TYPE_VIDEO:
                break;
            case TYPE_COLLECT_ARTICLE:
                break;
            case TYPE_COLLECT_VIDEO:
                break;
            case TYPE_MY_ASK:
                RewardDetail rewardDetail = new RewardDetail(getContext());
                // The id goes into the QuestionItem constructor and is also set again through
                // setId.
                QuestionItem questionItem = new QuestionItem(getContext(), this.getId());
                questionItem.setId(this.id);
                rewardDetail.setQuestion(questionItem);
                CommonFragment f2 = new CommonFragment();
                f2.setVariableId(87);
                f2.setDataModel(rewardDetail);
                f2.setLayoutId(R.layout.f_xuanshang_detail);
                HomeActivity.switchFragment((Activity) getContext(), f2);
                break;
            case TYPE_MY_ADVICE:
                break;
            case TYPE_MY_DRAFT:
                ArticleEditModel articleEditModel = new ArticleEditModel(getContext());
                articleEditModel.setId(id);
                articleEditModel.setTitle(title);
                // The editor receives this row's parent list model, and load() is called before
                // the fragment is shown.
                articleEditModel.setParent(getParent());
                articleEditModel.load();
                CommonFragment f = new CommonFragment();
                f.setDataModel(articleEditModel);
                f.setLayoutId(R.layout.f_send_article);
                f.setVariableId(92);
                HomeActivity.switchFragment((Activity) getContext(), f);
                break;
        }

    }

    public void onClickDelete(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                // Only articles and drafts have a delete call. For any other type, success stays
                // false and nothing further happens.
                if (type == TYPE_ARTICLE) {
                    success = WebApi.deleteDocument(getContext(), id);
                } else if (type == TYPE_MY_DRAFT) {
                    success = WebApi.delDraft(getContext(), id);
                }
                if (success) {
                    // The list update is passed to runOnUiThread instead of running on this worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HomeActivity.notifyListChange(2, CommonListItem.this);
                        }
                    });
                }
            }
        }).start();
    }

}
