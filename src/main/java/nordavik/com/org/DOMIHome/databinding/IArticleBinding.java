/*
 * Binds one ArticleItem to a layout of an avatar image, author, tag, label, title, description, an
 * image grid, reply and like counts and a time text. Three click targets call the article's
 * onClickItem, onClickAvatar and onClickLike. setArticle and property changes from the observed
 * article only set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits, calls only the getters whose bits are set and pushes each value to its view.
 * Construction through inflate or bind maps twelve views and schedules a full first bind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.StretchGridView;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.ArticleItem;

import de.hdodenhof.CircleImageView;

public class IArticleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final StretchGridView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    // variables
    private ArticleItem mArticle;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;

    /**
     * Bit 0x1 marks a replaced article or a general change, bits 0x2 through 0x800 each track one
     * field id in onChangeArticle, and 0x1000 is the full-refresh bit. Every mask in
     * executeBindings is one field bit plus 0x1 and 0x1000, so either of those two refreshes every
     * view.
     */
    private long mDirtyFlags = -1L;

    public IArticleBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot; setArticle registers the article in slot 0, matching the only case
        // in onFieldChange.
        super(bindingComponent, root, 1);
        // Twelve entries, indices 0 to 11, one per bound view. Their tags are cleared below once
        // this lookup is done.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (StretchGridView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 alone is in every mask and already forces
            // every read and write.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, whether from a field change or an invalidateAll not
            // yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 31 is handled; other ids return false and leave the article
            // unchanged.
            case 31:
                setArticle((ArticleItem) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setArticle(ArticleItem Article) {
        // Stops observing the previous article before the field is replaced, so the old article
        // can no longer mark this binding dirty.
        updateRegistration(0, Article);
        this.mArticle = Article;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public ArticleItem getArticle() {
        return mArticle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((ArticleItem) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id sets one bit and returns true so a rebind follows; unknown ids
     * return false and cause no work. Example: field id 130 sets 0x400, which only the 0x1401 mask
     * tests, so the next pass calls getLikecoun again and rewrites only view 10.
     */
    private boolean onChangeArticle(ArticleItem Article, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 214) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 203) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 113) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 130) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 213) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a change made during this pass set new bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener androidViewViewOnCl = null;
        int articleLikecoun = 0;
        int articleShowJobVISIBLEViewGONE = 0;
        int articleReplycoun = 0;
        boolean articleShowJob = false;
        java.lang.String articleLikecounStr = null;
        java.lang.String articleSystime = null;
        java.lang.String articleAuthor = null;
        android.view.View.OnClickListener androidViewViewOnCl1 = null;
        java.lang.String articleReplycounStr = null;
        java.lang.String articleAvatar = null;
        java.lang.String articleDescription = null;
        ArticleItem Article = mArticle;
        java.lang.String articleLabel = null;
        android.view.View.OnClickListener androidViewViewOnCl2 = null;
        java.lang.String articleTag = null;
        java.lang.String articleTitle = null;
        ListBindingAdapter articleImageList = null;

        // 0x1fff covers every bit that onChangeArticle, setArticle and invalidateAll can set, so
        // this block runs whenever anything is pending.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1401L) != 0) {

                    // With a null article the count stays 0, so the text becomes "0" rather than
                    // empty. The reply count below works the same way.
                    if (Article != null) {
                        // read article.likecoun
                        articleLikecoun = Article.getLikecoun();
                    }
                    // read String.valueOf(article.likecoun)
                    articleLikecounStr = java.lang.String.valueOf(articleLikecoun);
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (Article != null) {
                        // read article.replycoun
                        articleReplycoun = Article.getReplycoun();
                    }
                    // read String.valueOf(article.replycoun)
                    articleReplycounStr = java.lang.String.valueOf(articleReplycoun);
            }
            // View 3 shows the tag text, and showJob drives its visibility: VISIBLE when true,
            // GONE when false or when the article is null.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (Article != null) {
                        // read article.showJob
                        articleShowJob = Article.getShowJob();
                    }
                // These bits go only into the local copy, after mDirtyFlags was cleared, so they
                // never carry over to another pass.
                if((dirtyFlags & 0x1011L) != 0) {
                    if(articleShowJob) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (article.showJob) ? (View.VISIBLE) : (View.GONE)
                    articleShowJobVISIBLEViewGONE = ((articleShowJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (Article != null) {
                        // read article.systime
                        articleSystime = Article.getSystime();
                    }
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (Article != null) {
                        // read article.author
                        articleAuthor = Article.getAuthor();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (Article != null) {
                        // read article.avatar
                        articleAvatar = Article.getAvatar();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (Article != null) {
                        // read article.description
                        articleDescription = Article.getDescription();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (Article != null) {
                        // read article.label
                        articleLabel = Article.getLabel();
                    }
            }
                // The three listeners are rebuilt only when bit 0x1 or 0x1000 is set and stay null
                // otherwise. The views still keep their old listeners, because the
                // setOnClickListener calls are guarded by the same 0x1001 mask.
                if (Article != null) {
                    // listener calling article.onClickAvatar
                    androidViewViewOnCl1 = (((((dirtyFlags & 0x1001L) != 0) && (Article != null)) ? (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(Article)) : null));
                }
                if (Article != null) {
                    // listener calling article.onClickItem
                    androidViewViewOnCl2 = (((((dirtyFlags & 0x1001L) != 0) && (Article != null)) ? (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(Article)) : null));
                }
            // getImageList yields a ListBindingAdapter, which ListViewUtil.listLoad applies to the
            // StretchGridView in view 7. A null article passes null.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (Article != null) {
                        // read article.imageList
                        articleImageList = Article.getImageList();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (Article != null) {
                        // read article.tag
                        articleTag = Article.getTag();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (Article != null) {
                        // read article.title
                        articleTitle = Article.getTitle();
                    }
            }
                // Each listener class keeps one instance per binding. It is created on first need
                // and re-pointed at the current article by setValue, so later rebinds allocate no
                // new listener.
                if (Article != null) {
                    // listener calling article.onClickLike
                    androidViewViewOnCl = (((((dirtyFlags & 0x1001L) != 0) && (Article != null)) ? (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(Article)) : null));
                }
        }

        // Each write below uses the same mask as its matching read above, so no view is set from a
        // value whose read was skipped and left at its default.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, articleLikecounStr);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, articleSystime);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, articleAuthor);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            ViewUtil.imageLoader(this.mboundView1, articleAvatar);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, articleTag);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            // Runs after the tag text is set on the same view. The two updates have separate
            // masks, 0x1009 and 0x1011, so a showJob change alters only visibility.
            this.mboundView3.setVisibility(articleShowJobVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, articleLabel);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, articleTitle);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, articleDescription);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            ListViewUtil.listLoad(this.mboundView7, articleImageList);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, articleReplycounStr);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Root clicks go to onClickItem, avatar clicks to onClickAvatar and view 9 clicks to
            // onClickLike. A null article sets all three to null, which removes the handlers.
            this.mboundView0.setOnClickListener(androidViewViewOnCl2);
            this.mboundView1.setOnClickListener(androidViewViewOnCl1);
            this.mboundView9.setOnClickListener(androidViewViewOnCl);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ArticleItem value;
        /**
         * A null article gives no listener, rather than one whose onClick would dereference null.
         * The two classes below behave the same way.
         */
        public OnClickListenerImpl2 setValue(ArticleItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ArticleItem value;
        public OnClickListenerImpl1 setValue(ArticleItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ArticleItem value;
        public OnClickListenerImpl setValue(ArticleItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLike(arg0); 
        }
    }
    public static IArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IArticleBinding)DataBindingUtil.<IArticleBinding>inflate(inflater, R.layout.i_article, root, attachToRoot, bindingComponent);
    }
    public static IArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IArticleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.i_article, null, false), bindingComponent);
    }
    public static IArticleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IArticleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other view, including an untagged
        // one, raises a RuntimeException that shows the tag it had.
        if (!"layout/i_article_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IArticleBinding(bindingComponent, view);
    }
}
