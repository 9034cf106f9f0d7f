/*
 * Holds one article's data as a bindable list row and handles taps on it. Most display setters
 * store the value and then call notifyPropertyChanged from BindingListItem with a numeric property
 * id so bound views re-read it; the setters for author, label, systime and uid only store. Tapping
 * the row wraps this same object in an ArticleDetail and shows it in a CommonFragment through
 * HomeActivity.switchFragment. Tapping the avatar opens the author's personal page by uid. Tapping
 * like calls WebApi on a new thread and writes the returned count back into likecoun.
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
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import java.util.Date;

public class ArticleItem extends BindingListItem {

    private int articleId, uid;
    private String author, title, content, description, avatar, label,systime, tag;
    private int browser, replycoun, likecoun;
    private Date collectTime, uploadtime;
    /**
     * Created once in the constructor with layout id 0; there is no setter, so getImageList always
     * returns that same adapter.
     */
    private ListBindingAdapter imageList;

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Bindable
    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        super.notifyPropertyChanged(219);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        super.notifyPropertyChanged(76);
    }

    @Bindable
    public Date getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Date collectTime) {
        this.collectTime = collectTime;
        super.notifyPropertyChanged(54);
    }

    @Bindable
    public int getBrowser() {
        return browser;
    }

    public void setBrowser(int browser) {
        this.browser = browser;
        super.notifyPropertyChanged(46);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        super.notifyPropertyChanged(41);
    }


    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        super.notifyPropertyChanged(86);
    }

    @Bindable
    public int getReplycoun() {
        return replycoun;
    }

    public void setReplycoun(int replycoun) {
        this.replycoun = replycoun;
        super.notifyPropertyChanged(183);
    }

    @Bindable
    public int getLikecoun() {
        return likecoun;
    }

    public void setLikecoun(int likecoun) {
        this.likecoun = likecoun;
        super.notifyPropertyChanged(130);
    }

    @Bindable
    public ListBindingAdapter getImageList() {
        return imageList;
    }

    @Bindable
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        super.notifyPropertyChanged(214);
        // One field change is announced under two property ids in a row; getShowJob also reads
        // tag.
        super.notifyPropertyChanged(203);
    }

    @Bindable
    public boolean getShowJob() {
        // True only for a non-null, non-empty tag: null and "" give false, while " " gives true
        // because nothing is trimmed.
        return tag != null && !"".equals(tag);
    }

    @Bindable
    public Date getUploadtime() {
        return uploadtime;
    }

    public void setUploadtime(Date uploadtime) {
        this.uploadtime = uploadtime;
        super.notifyPropertyChanged(230);
    }

    @Bindable
    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public ArticleItem(Context context, int layoutId) {
        super(context, layoutId);
        this.imageList = new ListBindingAdapter(context, 0);
    }

    public void onClickAvatar(View view) {
        // uid must be set before the tap; a row never given one passes the int default 0.
        HomeActivity.showPersonalCentral(getContext(), uid);
    }

    public void onClickItem(View view) {
        // ArticleDetail is handed this row object itself as its source.
        ArticleDetail articleDetail = new ArticleDetail(getContext(), this);
        // The view must sit in an Activity context, or this cast throws ClassCastException.
        Activity activity = (Activity) view.getContext();
        CommonFragment fragment = new CommonFragment();
        fragment.setLayoutId(R.layout.f_article_detail);
        // Layout, binding variable id and model are all set on the fragment before switchFragment
        // shows it.
        fragment.setVariableId(87);
        fragment.setDataModel(articleDetail);
        HomeActivity.switchFragment(activity, fragment);
    }

    public void onClickLike(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network call runs on this worker thread, not the main thread. A result of -1
                // is skipped and the shown count stays; any other value, even 0, replaces
                // likecoun.
                int result = WebApi.docLike(getContext(), getArticleId());
                if (result != -1) {
                    setLikecoun(result);
                }
            }
        }).start();
    }
}
