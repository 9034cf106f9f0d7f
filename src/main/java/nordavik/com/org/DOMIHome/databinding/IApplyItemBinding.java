/*
 * Binds one ApplyItem to the three views of the i_apply_item layout: a container, an image and a
 * text. setApplyItem and the property-change callback set bits in a synchronized dirty mask.
 * executeBindings then reads only the image source and title that the mask calls for and writes
 * them to their views. Static inflate and bind methods build instances from the layout or from an
 * already inflated view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ApplyItem;

public class IApplyItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; all three are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    /**
     * -1 marks everything dirty only until invalidateAll in the constructor narrows it to 0x8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    private ApplyItem mApplyItem;

    public IApplyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: the root, the image and the text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x8, so this bit alone refreshes both
            // views.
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
        boolean variableSet = true;
        switch (variableId) {
            // 27 is the applyItem variable id, the same one setApplyItem passes to
            // notifyPropertyChanged.
            case 27:
                setApplyItem((ApplyItem) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setApplyItem(ApplyItem ApplyItem) {
        // Moves the observer from the old item to the new one so its property changes reach
        // onChangeApplyItem.
        updateRegistration(0, ApplyItem);
        this.mApplyItem = ApplyItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Only schedules executeBindings; the views are not updated inside this call.
        super.requestRebind();
    }

    public ApplyItem getApplyItem() {
        return mApplyItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeApplyItem((ApplyItem) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets the same bit as a new item, so both views refresh; unknown ids
     * return false and cause no rebind.
     */
    private boolean onChangeApplyItem(ApplyItem ApplyItem, int fieldId) {
        if (fieldId == 0) { // whole applyItem
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 114) { // imageSrc
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 219) { // title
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
        // Copy and clear under the lock so changes that arrive during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyItemTitle = null;
        int applyItemImageSrc = 0;
        ApplyItem applyItem = mApplyItem;

        // 0xf covers bits 0 to 3; when none of them is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x8 | 0x4 | 0x1: full refresh, a title change or a new item; a null item
                // leaves the title null.
                if ((dirtyFlags & 0xdL) != 0 && applyItem != null) {
                    // read applyItem.title
                    applyItemTitle = applyItem.getTitle();
                }
                // 0xb = 0x8 | 0x2 | 0x1: full refresh, an image change or a new item; a null item
                // gives the image 0.
                if ((dirtyFlags & 0xbL) != 0 && applyItem != null) {
                    // read applyItem.imageSrc
                    applyItemImageSrc = applyItem.getImageSrc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            ViewUtil.imageLoader(this.mboundView1, applyItemImageSrc);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, applyItemTitle);
        }
    }
    public static IApplyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IApplyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns this binding type.
        return android.databinding.DataBindingUtil.<IApplyItemBinding>inflate(inflater, R.layout.i_apply_item, root, attachToRoot, bindingComponent);
    }
    public static IApplyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IApplyItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.i_apply_item, null, false), bindingComponent);
    }
    public static IApplyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IApplyItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of i_apply_item carries this exact tag; any other view, including one
        // with a null tag, throws a RuntimeException.
        if (!"layout/i_apply_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IApplyItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): applyItem
        flag 1 (0x2L): applyItem.imageSrc
        flag 2 (0x4L): applyItem.title
        flag 3 (0x8L): null
    flag mapping end*/
}
