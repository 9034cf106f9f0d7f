/*
 * Binds one CollectArticleItem to a row with four parts. The whole LinearLayout forwards clicks to
 * the item's onClickItem, one TextView shows the title, another TextView receives the collect time
 * through ViewUtil.toString, and a Button forwards clicks to onClickDelete. mDirtyFlags records
 * what needs refreshing: 0x1 a new item, 0x2 field id 219, 0x4 field id 54 and 0x8 a full
 * invalidation. setArticleItem and onChangeArticleItem only set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock and touches only the views whose masks
 * match.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.LayoutInflater;
import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.CollectArticleItem;

public class ICollectArticleItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    public final android.widget.LinearLayout content;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.Button mboundView3;
    // variables
    private CollectArticleItem mArticleItem;
    // listeners
    private OnClickListenerImpl mContentClickListener;
    private OnClickListenerImpl1 mDeleteClickListener;
    /**
     * All bits are set until the constructor's invalidateAll stores 0x8.
     */
    private long mDirtyFlags = -1;

    public ICollectArticleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps four views: the root at index 0, and the title, time and button at indices 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (android.widget.LinearLayout) bindings[0];
        this.content.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so that it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        switch (variableId) {
            // Only variable id 32 is accepted; other ids return false and leave the binding
            // unchanged.
            case 32:
                setArticleItem((CollectArticleItem) variable);
                return true;
        }
        return false;
    }

    public void setArticleItem(CollectArticleItem ArticleItem) {
        // Shifts the observer registration to the new item (null allowed), so its property changes
        // reach onFieldChange as local field id 0.
        updateRegistration(0, ArticleItem);
        this.mArticleItem = ArticleItem;
        synchronized (this) {
            // Bit 0x1 is in every mask, so title, time and both listeners are rebuilt on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    public CollectArticleItem getArticleItem() {
        return mArticleItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeArticleItem((CollectArticleItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeArticleItem(CollectArticleItem ArticleItem, int fieldId) {
        // Field id 0 refreshes all outputs, while 219 and 54 each refresh one. An unknown id
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 219) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps any changes made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleItemTitle = null;
        CollectArticleItem articleItem = mArticleItem;
        android.view.View.OnClickListener articleItemOnClickListenerContentAndroidViewViewOnClickListener = null;
        java.util.Date articleItemCollectTime = null;
        android.view.View.OnClickListener articleItemOnClickListenerDeleteAndroidViewViewOnClickListener = null;

        // 0xf is every bit; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8 | 0x2 | 0x1, so the title is reread on full invalidation, on a new item
            // or on field id 219.
            if ((dirtyFlags & 0xbL) != 0) {
                if (articleItem != null) {
                    // read articleItem.title
                    articleItemTitle = articleItem.getTitle();
                }
            }
            // 0x9 holds only full invalidation and a new item, so property changes never rebuild
            // the listeners. Both holders are retargeted together.
            if ((dirtyFlags & 0x9L) != 0) {
                if (articleItem != null) {
                    // read articleItem::onClickItem
                    articleItemOnClickListenerContentAndroidViewViewOnClickListener = (((mContentClickListener == null) ? (mContentClickListener = new OnClickListenerImpl()) : mContentClickListener).setValue(articleItem));
                    // read articleItem::onClickDelete
                    articleItemOnClickListenerDeleteAndroidViewViewOnClickListener = (((mDeleteClickListener == null) ? (mDeleteClickListener = new OnClickListenerImpl1()) : mDeleteClickListener).setValue(articleItem));
                }
            }
            // 0xd is 0x8 | 0x4 | 0x1. For example, a change of field id 54 alone gives flags 0x4,
            // so only the time is reread and passed on.
            if ((dirtyFlags & 0xdL) != 0) {
                if (articleItem != null) {
                    // read articleItem.collectTime
                    articleItemCollectTime = articleItem.getCollectTime();
                }
            }
        }
        // A null item leaves both listeners null, which removes the click handlers from the row
        // and the button.
        if ((dirtyFlags & 0x9L) != 0) {

            this.content.setOnClickListener(articleItemOnClickListenerContentAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(articleItemOnClickListenerDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, articleItemTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The TextView and the date (null when there is no item) are passed together to
            // ViewUtil.toString instead of being set as text here.
            ViewUtil.toString(this.mboundView2, articleItemCollectTime);
        }
    }

    public static ICollectArticleItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ICollectArticleItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ICollectArticleItemBinding>inflate(inflater, R.layout.i_collect_article_item, root, attachToRoot, bindingComponent);
    }

    public static ICollectArticleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ICollectArticleItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root.
        return bind(inflater.inflate(R.layout.i_collect_article_item, null, false), bindingComponent);
    }

    public static ICollectArticleItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ICollectArticleItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's tag string, untagged views included, with a
        // RuntimeException.
        if (!"layout/i_collect_article_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ICollectArticleItemBinding(bindingComponent, view);
    }

    /**
     * Holder for the row click. setValue returns null for a null item, so the row gets no listener
     * and onClick never sees a null value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CollectArticleItem value;

        public OnClickListenerImpl setValue(CollectArticleItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickItem(arg0);
        }
    }

    /**
     * Same pattern for the delete button, forwarding to onClickDelete instead of onClickItem.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private CollectArticleItem value;

        public OnClickListenerImpl1 setValue(CollectArticleItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClickDelete(arg0);
        }
    }
}
