/*
 * Shows a CheckedMenuItem's title in one TextView, one way only. setTag, or a change the observed
 * item reports, sets dirty bits and requests a rebind. executeBindings takes and clears those bits
 * under the lock and, if any is set, re-reads the title and writes it to the view. Only a root
 * that carries this layout's marker tag can be bound.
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
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.CheckedMenuItem;

public class ITextBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final TextView mTextView;
    private CheckedMenuItem mTag;
    /**
     * Bit 1 means the item was replaced, bit 2 that its title changed (field 219), and bit 4 a
     * full refresh. Any of them causes the same text update.
     */
    private long mDirtyFlags;

    public ITextBinding(DataBindingComponent bindingComponent, View root) {
        // One observed object, which setTag registers in slot 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Maps the single tagged view, which is cast to the TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mTextView = (TextView)bindings[0];
        this.mTextView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Bit 4 alone is enough, because the mask 7 in executeBindings covers it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch(variableId) {
            // Only variable id 214 is applied. Other ids return false.
            case 214:
                this.setTag((CheckedMenuItem)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setTag(CheckedMenuItem tag) {
        // Moves the observation in slot 0 to the new item.
        this.updateRegistration(0, tag);
        this.mTag = tag;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(214);
        super.requestRebind();
    }

    public CheckedMenuItem getTag() {
        return this.mTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only slot 0, the item, is observed.
        switch(localFieldId) {
            case 0:
                changed = this.onChangeTag((CheckedMenuItem)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeTag(CheckedMenuItem tag, int fieldId) {
        boolean changed = true;
        switch(fieldId) {
            // Field 0 marks bit 1 and 219 marks bit 2. Other field ids return false, and no rebind
            // follows.
            case 0:
                synchronized(this){
                    this.mDirtyFlags |= 1L;
                    break;
                }
            case 219:
                synchronized(this){
                    this.mDirtyFlags |= 2L;
                    break;
                }
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String titleTag = null;
        // Taking and clearing the bits together under the lock keeps a change reported mid-pass
        // for the next pass.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckedMenuItem tag = this.mTag;
        // 7 covers all three bits. Example: dirty 2 gives 2&7=2, so getTitle is called again. With
        // a null item, titleTag stays null.
        if((dirtyFlags & 7L) != 0L && tag != null) {
            titleTag = tag.getTitle();
        }

        // This check is separate from the null test above, so a null item still passes null to the
        // view.
        if((dirtyFlags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.mTextView, titleTag);
        }

    }

    public static ITextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ITextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ITextBinding)DataBindingUtil.<ITextBinding>inflate(inflater, R.layout.i_text, root, attachToRoot, bindingComponent);
    }

    public static ITextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ITextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.i_text, (ViewGroup)null, false), bindingComponent);
    }

    public static ITextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ITextBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker must be the view's tag. The constructor clears it, so a view that is already
        // bound is rejected.
        if(!"layout/i_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ITextBinding(bindingComponent, view);
        }
    }

    static {
        // Nothing is included and no views are found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
