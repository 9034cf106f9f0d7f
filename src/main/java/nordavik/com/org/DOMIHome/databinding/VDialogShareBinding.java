/*
 * Connects the share-sheet layout to a ShareModel. The grid receives the model's shareItems
 * adapter through ListViewUtil.listLoad, and the button calls onCancel. Dirty bits track three
 * causes: bit 0 for the model object, bit 1 for its shareItems property and bit 2 for a full
 * refresh. Setters and model change events only set bits and request a rebind. executeBindings
 * then takes the bits and updates only the views whose masks they hit. Every inflate and bind path
 * ends in the constructor, which schedules a first full bind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.ShareItem;
import nordavik.com.org.ViewModel.ShareModel;

/**
 * Binds the share sheet to a ShareModel: shareItems fill the grid and the cancel button goes to
 * onCancel.
 */
public class VDialogShareBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final nordavik.com.org.DOMIHome.StretchGridView mboundView1;
    private final android.widget.Button mboundView2;
    // variables
    private ShareModel mShare;
    /**
     * A single listener kept across binds and repointed at the current model each time the button
     * branch runs.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogShareBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which holds the bound ShareModel.
        super(bindingComponent, root, 1);
        // Three bound views: the root at index 0, the StretchGridView at 1 and the button at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (nordavik.com.org.DOMIHome.StretchGridView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. Both masks in executeBindings, 0x7 and 0x5, contain it,
            // so a full refresh rebinds both the grid and the button.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            case 199 : // share
                setShare((ShareModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShare(ShareModel Share) {
        // Registers the model in slot 0, so its property changes reach onChangeShare.
        updateRegistration(0, Share);
        this.mShare = Share;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    public ShareModel getShare() {
        return mShare;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShare((ShareModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShare(ShareModel Share, int fieldId) {
        switch (fieldId) {
            // Id 0 covers a change to the model as a whole and sets the same bit as setShare,
            // which refreshes both the grid and the button.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A shareItems change sets only bit 1. That bit hits the grid mask 0x7 but not the
            // button mask 0x5, so the cancel listener is left as it is.
            case 201: { // shareItems
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener shareOnCancelAndroidViewViewOnClickListener = null;
        ListBindingAdapter<ShareItem> shareShareItems = null;
        ShareModel share = mShare;

        if ((dirtyFlags & 0x7L) != 0) {


                // The items are read for any of the three bits. A null model leaves
                // shareShareItems null.
                if (share != null) {
                    // read share.shareItems
                    shareShareItems = share.getShareItems();
                }
            // 0x5 means the model bit or the full-refresh bit. The listener depends only on which
            // model is bound, not on its items.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (share != null) {
                        // read share::onCancel
                        shareOnCancelAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(share));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked example: after setShare(null) the bits are 0x1. listLoad then receives the
            // grid and a null adapter, and because 0x1 & 0x5 is also non-zero, the button below
            // gets a null listener.
            ListViewUtil.listLoad(this.mboundView1, shareShareItems);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setOnClickListener(shareOnCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ShareModel value;
        public OnClickListenerImpl setValue(ShareModel value) {
            this.value = value;
            // A null model makes this return null, so no listener that would call onCancel on null
            // is attached to the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value directly. It is non-null here because setValue hands this
            // instance out only for a non-null model.
            this.value.onCancel(arg0); 
        }
    }

    public static VDialogShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VDialogShareBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_share, root, attachToRoot, bindingComponent);
    }
    public static VDialogShareBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogShareBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind for the tag check.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_share, null, false), bindingComponent);
    }
    public static VDialogShareBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogShareBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, throwing before a binding is built.
        if (!"layout/v_dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogShareBinding(bindingComponent, view);
    }
    /* flag mapping
        0: share
        1: share.shareItems
        2: null
    flag mapping end*/
}
