/*
 * Binds one RankItem to a rank-row layout of seven views: the root RelativeLayout, an avatar
 * image, title, nickname and description texts, a rank image and a hot-degree text. setItem (or
 * setVariable with the item id) stores the item, subscribes to its property changes and marks it
 * dirty, and onChangeItem turns each later property change into its own dirty bit. executeBindings
 * takes and clears those bits under the lock and re-reads only the properties whose bit is set, or
 * whose refresh is forced by the whole-item or invalidate-all bit. It then pushes those values
 * into the matching views. Two reusable listener objects forward root and avatar clicks to the
 * current item.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.RankItem;

public class IRankBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout mRootLayout;
    private final ImageView mAvatarImage;
    private final TextView mTitleText;
    private final TextView mNickNameText;
    private final TextView mDescText;
    private final ImageView mRankImage;
    private final TextView mHotDegreeText;
    // variables
    private RankItem mItem;
    // listeners
    private OnClickListenerImpl mAvatarClickListener;
    private OnClickListenerImpl1 mItemClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public IRankBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-object slot, which setItem fills under local id 0.
        super(bindingComponent, root, 1);
        // mapBindings returns the seven views in layout order, and the casts below depend on that
        // order matching the i_rank layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Each view's tag was needed only to locate it, so it is cleared once the view is
        // captured.
        this.mRootLayout.setTag(null);
        this.mAvatarImage = (ImageView) bindings[1];
        this.mAvatarImage.setTag(null);
        this.mTitleText = (TextView) bindings[2];
        this.mTitleText.setTag(null);
        this.mNickNameText = (TextView) bindings[3];
        this.mNickNameText.setTag(null);
        this.mDescText = (TextView) bindings[4];
        this.mDescText.setTag(null);
        this.mRankImage = (ImageView) bindings[5];
        this.mRankImage.setTag(null);
        this.mHotDegreeText = (TextView) bindings[6];
        this.mHotDegreeText.setTag(null);

        setRootTag(root);
        // Makes the first binding pass fill every view even before an item is set: texts get null
        // and both click listeners are removed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x80 is part of every mask tested in
            // executeBindings, so this one bit already refreshes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bits are cleared only in executeBindings, so any bit left set means a pass is still
            // owed.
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
            // Only the item id is accepted, and the cast throws if another type is passed under
            // it. Any other id returns false and leaves the binding unchanged.
            case 122: // item
                setItem((RankItem) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(RankItem Item) {
        // Moves the change subscription from the previous item to this one, so changes on an item
        // that is no longer bound stop reaching onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            // Only the whole-item bit is set: every mask includes 0x1, so all views and both
            // listeners are rebound from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public RankItem getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((nordavik.com.org.ViewModel.RankItem) object, fieldId);
        }
        return false;
    }

    /**
     * Each known property id sets one bit so that only its view is refreshed. For example, a title
     * change sets 0x4, which passes the 0x85 guard but fails 0x83, 0x89 and the rest, so only the
     * title text is rewritten. Unknown ids return false.
     */
    private boolean onChangeItem(nordavik.com.org.ViewModel.RankItem Item, int fieldId) {
        if (fieldId == 0) { // whole item
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 219) { // title
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 170) { // rankImage
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 145) { // nickName
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 115) { // img
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 83) { // desc
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 107) { // hotDegree
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under the same lock, so a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemHotDegree = null;
        int itemRankImage = 0;
        // The item is read once into a local so it cannot change mid-pass. A null item leaves
        // every value below at null or 0.
        nordavik.com.org.ViewModel.RankItem Item = mItem;
        android.view.View.OnClickListener itemOnClickAvatarAndroidViewViewOnClickListener = null;
        java.lang.String itemDesc = null;
        java.lang.String itemNickName = null;
        java.lang.String itemImg = null;
        android.view.View.OnClickListener itemOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String itemTitle = null;
        // 0xff spans all eight bits, so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each guard combines one property bit with 0x1 and 0x80. For example, 0xc1 is
            // hotDegree 0x40 plus whole item 0x1 plus invalidate all 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Item != null) {
                        // read item.hotDegree
                        itemHotDegree = Item.getHotDegree();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Item != null) {
                        // read item.rankImage
                        itemRankImage = Item.getRankImage();
                    }
            }
            // The listeners depend only on the item's identity, so only 0x1 or 0x80 rebuild them.
            // Each listener is created once and afterwards only retargeted.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (Item != null) {
                        // read item::onClickAvatar
                        itemOnClickAvatarAndroidViewViewOnClickListener = (((mAvatarClickListener == null) ? (mAvatarClickListener = new OnClickListenerImpl()) : mAvatarClickListener).setValue(Item));
                        // read item::onItemClick
                        itemOnItemClickAndroidViewViewOnClickListener = (((mItemClickListener == null) ? (mItemClickListener = new OnClickListenerImpl1()) : mItemClickListener).setValue(Item));
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (Item != null) {
                        // read item.desc
                        itemDesc = Item.getDesc();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (Item != null) {
                        // read item.nickName
                        itemNickName = Item.getNickName();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Item != null) {
                        // read item.img
                        itemImg = Item.getImg();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (Item != null) {
                        // read item.title
                        itemTitle = Item.getTitle();
                    }
            }
        }
        // With a null item both listeners stay null, which removes click handling left over from a
        // previous item.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mRootLayout.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
            this.mAvatarImage.setOnClickListener(itemOnClickAvatarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // itemImg is null when no item is bound, and it is passed to ViewUtil.imageLoader as
            // is.
            ViewUtil.imageLoader(this.mAvatarImage, itemImg);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleText, itemTitle);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mNickNameText, itemNickName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mDescText, itemDesc);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // rankImage is an int and goes to an imageLoader overload taking an int. It is 0 when
            // no item is bound.
            ViewUtil.imageLoader(this.mRankImage, itemRankImage);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.mHotDegreeText, itemHotDegree);
        }
    }

    public static IRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IRankBinding>inflate(inflater, R.layout.i_rank, root, attachToRoot, bindingComponent);
    }

    public static IRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root-tag check applies here
        // too.
        return bind(inflater.inflate(R.layout.i_rank, null, false), bindingComponent);
    }

    public static IRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or with no tag, fails here before the constructor casts
        // its views.
        if (!"layout/i_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IRankBinding(bindingComponent, view);
    }

    /**
     * Retargeted on each rebind instead of being reallocated. setValue returns null for a null
     * item so that the view ends up with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private RankItem value;

        public OnClickListenerImpl setValue(RankItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the item set last. The binding never attaches this object while that
            // item is null.
            value.onClickAvatar(arg0);
        }
    }

    /**
     * Same scheme as the avatar listener, but attached to the root layout and forwarding to
     * onItemClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private RankItem value;

        public OnClickListenerImpl1 setValue(RankItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onItemClick(arg0);
        }
    }
}
