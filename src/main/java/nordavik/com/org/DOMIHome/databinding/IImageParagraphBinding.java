/*
 * Keeps a single root ImageView in step with a ParagraphItem by loading the paragraph's content
 * string as the image source. Replacing the paragraph or receiving its change events only marks
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * atomically, then calls ViewUtil.imageLoader once when any relevant bit was set. Static inflate
 * and bind methods create the layout or check an existing view's tag before the constructor maps
 * the view and marks everything dirty.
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
import nordavik.com.org.ViewModel.ParagraphItem;

public class IImageParagraphBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new paragraph or a whole-object change, bit 2 means a change to field 76, and
     * bit 4 means invalidateAll. All access is guarded by this object's monitor.
     */
    private long mDirtyFlags;
    private final ImageView mImageView;
    private ParagraphItem mParagraph;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IImageParagraphBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The value is replaced by invalidateAll a few steps later. Until then, every bit reads as
        // set.
        this.mDirtyFlags = -1;
        // With one bound view, the mapped array holds the root ImageView at index 0. Clearing its
        // tag removes the layout marker once it has been mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mImageView = (ImageView) bindings[0];
        this.mImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 remains afterwards, and because 4 & 7 is non-zero the next
            // executeBindings reloads the image from the current paragraph.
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
            case 156:
                setParagraph((ParagraphItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setParagraph(ParagraphItem Paragraph) {
        // The paragraph is registered in observer slot 0, so its property changes arrive in
        // onFieldChange as localFieldId 0.
        updateRegistration(0, Paragraph);
        this.mParagraph = Paragraph;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // The same id, 156, that setVariable accepts is announced here. Listeners on this binding
        // therefore see the paragraph reference change.
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    public ParagraphItem getParagraph() {
        return this.mParagraph;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeParagraph((ParagraphItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets the same bit as setParagraph, and field 76 sets a bit of its own. Both bits
     * fall inside mask 7, so either one leads to a reload.
     */
    private boolean onChangeParagraph(ParagraphItem Paragraph, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 76:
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
            // The flags are snapshotted and reset under the lock, so bits raised during the view
            // update are not lost and instead trigger the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ParagraphItem paragraph = this.mParagraph;
        // Example: after invalidateAll, 4 & 7 = 4, so getContent is read when a paragraph is set.
        // With no paragraph, str stays null and null is what reaches the loader.
        if ((dirtyFlags & 7) == 0 || paragraph == null) {
            str = null;
        } else {
            str = paragraph.getContent();
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtil.imageLoader(this.mImageView, str);
        }
    }

    public static IImageParagraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IImageParagraphBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation here, so the optional parent and the attach flag
        // are honoured.
        return (IImageParagraphBinding) DataBindingUtil.inflate(inflater, R.layout.i_image_paragraph, root, attachToRoot, bindingComponent);
    }

    public static IImageParagraphBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IImageParagraphBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passing a null parent with false means the result is never attached, and bind only
        // validates the root tag.
        return bind(inflater.inflate(R.layout.i_image_paragraph, null, false), bindingComponent);
    }

    public static IImageParagraphBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IImageParagraphBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's expected string is accepted. Any other tag value
        // produces a RuntimeException naming that tag.
        if ("layout/i_image_paragraph_0".equals(view.getTag())) {
            return new IImageParagraphBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
