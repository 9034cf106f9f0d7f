/*
 * Binds an ArticleItem to an article row made of a container, a circular avatar and three text
 * views, and sends clicks on the row and on the avatar back to the item. setArticle and property
 * callbacks from the observed item set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and pushes only the affected values into the views. Bit 0x20
 * means a full refresh, so the invalidateAll call in the constructor makes the first pass fill
 * every view. The static factories inflate R.layout.i_article_simple, or wrap an existing root
 * whose tag matches that layout.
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
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ArticleItem;

import de.hdodenhof.CircleImageView;

public class IArticleSimpleBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mItemView;
    private final CircleImageView mAvatarView;
    private final TextView mAuthorView;
    private final TextView mTitleView;
    private final TextView mContentView;
    // variables
    private ArticleItem mArticle_;
    // listeners
    private OnClickListenerImpl mAvatarClickListener;
    private OnClickListenerImpl1 mItemClickListener;
    /**
     * Bit set of pending updates. It starts at -1, but the constructor's invalidateAll replaces it
     * with 0x20 before any rebind. It is always read and written under the instance lock because
     * setters, property callbacks and executeBindings all touch it.
     */
    private long mDirtyFlags = -1;
    
    public IArticleSimpleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setArticle fills as local field id 0.
        super(bindingComponent, root, 1);
        // Collects the five tagged views of the layout in order, with index 0 being the root
        // container; each tag is then cleared once the view is held in its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mItemView = (LinearLayout) bindings[0];
        this.mItemView.setTag(null);
        this.mAvatarView = (CircleImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mAuthorView = (TextView) bindings[2];
        this.mAuthorView.setTag(null);
        this.mTitleView = (TextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mContentView = (TextView) bindings[4];
        this.mContentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x20 is part of every view
                // mask and already forces every view to refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 31 :
                setArticle((ArticleItem) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    
    public void setArticle(ArticleItem Article) {
        // Moves the observation in slot 0 to the new item, so later property changes of this item,
        // and no longer those of the previous one, reach onFieldChange. The 0x1 bit set next is
        // contained in every view mask, so all views refresh.
        updateRegistration(0, Article);
        this.mArticle_ = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public ArticleItem getArticle() {
        return mArticle_;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArticle((ArticleItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed item to one dirty bit. For example, id 40 sets 0x4, so
     * only the author text is redrawn, while id 0, a change reported for the whole object, sets
     * 0x1 and redraws everything. Unknown ids return false.
     */
    private boolean onChangeArticle(ArticleItem Article, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 40: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleAvatar = null;
        android.view.View.OnClickListener articleItemViewAndroidViewViewOnClickListener = null;
        java.lang.String articleContent = null;
        java.lang.String articleTitle = null;
        ArticleItem article = mArticle_;
        android.view.View.OnClickListener articleAvatarViewAndroidViewViewOnClickListener = null;
        java.lang.String articleAuthor = null;
    
        // 0x3f is the union of all six bits. Each inner mask joins the full-refresh bit 0x20, the
        // article bit 0x1 and one property bit. A title change alone gives dirtyFlags 0x8, which
        // matches only 0x29, so only getTitle is read and only the title view is set.
        if ((dirtyFlags & 0x3fL) != 0) {
    
                if (((dirtyFlags & 0x25L) != 0)) {
                    // With a null article the value stays null, and the view below is still
                    // updated with it, so clearing the article also clears the shown text.
                    if (article != null) {
                        // read article.author
                        articleAuthor = article.getAuthor();
                    }
                }
                if (((dirtyFlags & 0x21L) != 0)) {
    
                        // Both listener objects are created on first use and then reused, with
                        // setValue pointing them at the current article. When article is null
                        // these variables keep their null defaults, so the views below lose their
                        // click handlers.
                        if (article != null) {
                            articleItemViewAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl1()) : mItemClickListener).setValue(article));
                            articleAvatarViewAndroidViewViewOnClickListener = (((mAvatarClickListener == null) ? (mAvatarClickListener = new OnClickListenerImpl()) : mAvatarClickListener).setValue(article));
                        }
                }
                if (((dirtyFlags & 0x23L) != 0)) {
                    if (article != null) {
                        // read article.avatar
                        articleAvatar = article.getAvatar();
                    }
                }
                if (((dirtyFlags & 0x31L) != 0)) {
                    if (article != null) {
                        // read article.content
                        articleContent = article.getContent();
                    }
                }
                if (((dirtyFlags & 0x29L) != 0)) {
                    if (article != null) {
                        // read article.title
                        articleTitle = article.getTitle();
                    }
                }
        }
        // Click listeners depend only on the article reference or a full refresh, not on any
        // single property bit.
        if ((dirtyFlags & 0x21L) != 0) {
            this.mItemView.setOnClickListener(articleItemViewAndroidViewViewOnClickListener);
            this.mAvatarView.setOnClickListener(articleAvatarViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Avatar loading is handed to ViewUtil.imageLoader, which also receives null when
            // there is no article.
            ViewUtil.imageLoader(this.mAvatarView, articleAvatar);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mAuthorView, articleAuthor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, articleTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mContentView, articleContent);
        }
    }

    public static IArticleSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IArticleSimpleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IArticleSimpleBinding) DataBindingUtil.inflate(inflater, R.layout.i_article_simple, root, attachToRoot, bindingComponent);
    }

    public static IArticleSimpleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IArticleSimpleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.i_article_simple, null, false), bindingComponent);
    }

    public static IArticleSimpleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IArticleSimpleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout throws here, since the
        // constructor's fixed view order would not fit it.
        if (!"layout/i_article_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IArticleSimpleBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ArticleItem value;
        /**
         * Returns null for a null item, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(ArticleItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls back into the stored article; executeBindings only installs this listener
            // after a non-null article was set.
            this.value.onClickAvatar(arg0); 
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
            this.value.onClickItem(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): article.avatar
        flag 2 (0x4L): article.author
        flag 3 (0x8L): article.title
        flag 4 (0x10L): article.content
        flag 5 (0x20L): null
       flag mapping end*/
}
