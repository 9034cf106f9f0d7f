/*
 * Binds a single ImageView, which is the layout's root, to an ImageItem. The item's source string
 * goes to ViewUtil.imageLoader whenever the item is replaced, reports a change, or the whole
 * binding is invalidated. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits under the same lock before
 * touching the view. Every static inflate and bind path ends in the constructor, which starts with
 * the view marked dirty.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ImageItem;

public class IImageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the item was replaced or reported a whole change, bit 2 means field 207 changed,
     * and bit 4 means a full invalidation. The field is read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    private ImageItem mSrc;
    private final ImageView mImageView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The layout has exactly one bound view, so index 0 of the mapped array is the root
        // ImageView itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mImageView = (ImageView) bindings[0];
        this.mImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than ORed, so any pending bits are replaced. The value
            // 4 still lies inside mask 7, so the image is reloaded on the next pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 207:
                setSrc((ImageItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSrc(ImageItem Src) {
        // Slot 0 routes this item's change notifications into onFieldChange with localFieldId 0.
        // Registering a new item moves that slot away from the previous one.
        updateRegistration(0, Src);
        this.mSrc = Src;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public ImageItem getSrc() {
        return this.mSrc;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSrc((ImageItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true tells the base class the change matters, so it schedules a rebind. Unknown
     * field ids return false and leave the flags untouched.
     */
    private boolean onChangeSrc(ImageItem Src, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 207:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String str;
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a change that arrives while
            // the view is being updated sets fresh bits and is handled on the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ImageItem src = this.mSrc;
        // For example, if only bit 2 is set, then 2 & 7 = 2 and the source is read again. A null
        // item gives a null source string, and that string is still passed to the loader.
        if ((dirtyFlags & 7) == 0 || src == null) {
            str = null;
        } else {
            str = src.getSrc();
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtil.imageLoader(this.mImageView, str);
        }
    }

    public static IImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This overload lets DataBindingUtil inflate the layout and optionally attach it to root.
        return (IImageBinding) DataBindingUtil.inflate(inflater, R.layout.i_image, root, attachToRoot, bindingComponent);
    }

    public static IImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and is not attached, so its root tag can be checked
        // directly by bind.
        return bind(inflater.inflate(R.layout.i_image, null, false), bindingComponent);
    }

    public static IImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag string expected for this layout. Any other view, including
        // one with no tag, raises a RuntimeException.
        if ("layout/i_image_0".equals(view.getTag())) {
            return new IImageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
