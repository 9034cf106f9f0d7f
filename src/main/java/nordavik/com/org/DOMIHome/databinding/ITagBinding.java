/*
 * Keeps a check box in step with one CheckedMenuItem: its checked state and text follow the item,
 * and user clicks are written back to it. Setting the item, or a change the observed item reports,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the object lock and refreshes only the view properties they select. The bind factories
 * accept only a root view that carries this layout's marker tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.CheckedMenuItem;

public class ITagBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CheckBox mCheckBox;
    private CheckedMenuItem mTag;
    private InverseBindingListener mCheckBoxCheckedListener;
    /**
     * Pending-work bits. Bit 1 means the item was replaced and bit 8 means a full refresh; either
     * one redoes everything. Bit 2 refreshes only the checked state and bit 4 only the text. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags;

    public ITagBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects; slot 0 is the item registered in setTag.
        super(bindingComponent, root, 1);
        // Writes the check box state back into the bound tag (two-way binding)
        this.mCheckBoxCheckedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean checked = ITagBinding.this.mCheckBox.isChecked();
                CheckedMenuItem tag = ITagBinding.this.mTag;
                boolean tagNotNull = tag != null;
                // With no item bound, the click changes only the check box.
                if(tagNotNull) {
                    tag.setChecked(checked);
                }

            }
        };
        // All bits are set, so the binding counts as pending. invalidateAll below then overwrites
        // this with bit 8.
        this.mDirtyFlags = -1L;
        // Maps one tagged view, which is cast to the check box below.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mCheckBox = (CheckBox)bindings[0];
        // Clears the marker tag that bind() checked, so binding the same view a second time fails
        // there.
        this.mCheckBox.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // This assigns rather than ORs. Bit 8 alone is enough, because every mask in
            // executeBindings includes it, so text, checked state and listeners are all redone.
            this.mDirtyFlags = 8L;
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
            // Only variable id 214 is applied. Any other id returns false to show it was not used,
            // and a wrong object type fails at the cast.
            case 214:
                setTag((CheckedMenuItem)variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setTag(CheckedMenuItem tag) {
        // Moves the slot-0 observation onto this item, so its later change reports reach
        // onFieldChange.
        this.updateRegistration(0, tag);
        this.mTag = tag;
        synchronized(this){
            // Bit 1 refreshes the checked state and the text but does not reinstall the listener.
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
        // Field id 0 marks bit 1, 50 marks bit 2 and 219 marks bit 4. Any other id returns false,
        // and no rebind follows.
        switch(fieldId) {
            case 0:
                synchronized(this){
                    this.mDirtyFlags |= 1L;
                    break;
                }
            case 50:
                synchronized(this){
                    this.mDirtyFlags |= 2L;
                    break;
                }
            case 219:
                synchronized(this){
                    this.mDirtyFlags |= 4L;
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
        boolean checkedTag = false;
        // Taking and clearing the bits under the lock means a change reported during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckedMenuItem tag = this.mTag;
        // 15 is the union of all four bits, so the item is read only when something changed.
        if((dirtyFlags & 15L) != 0L) {
            // 11 is bits 1, 2 and 8. Example: dirty 2 gives 2&11=2, so isChecked is read, while
            // 2&13=0 skips getTitle and 2&8=0 leaves the listeners alone.
            if((dirtyFlags & 11L) != 0L && tag != null) {
                checkedTag = tag.isChecked();
            }

            // 13 is bits 1, 4 and 8.
            if((dirtyFlags & 13L) != 0L && tag != null) {
                titleTag = tag.getTitle();
            }
        }

        // With a null item, checkedTag stays false and the box is unchecked.
        if((dirtyFlags & 11L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.mCheckBox, checkedTag);
        }

        if((dirtyFlags & 13L) != 0L) {
            // With a null item, null is passed as the text.
            TextViewBindingAdapter.setText(this.mCheckBox, titleTag);
        }

        // Only a full refresh installs the inverse listener, and no plain change listener is
        // supplied.
        if((dirtyFlags & 8L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.mCheckBox, (CompoundButton.OnCheckedChangeListener)null, this.mCheckBoxCheckedListener);
        }

    }

    public static ITagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ITagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ITagBinding)DataBindingUtil.<ITagBinding>inflate(inflater, R.layout.i_tag, root, attachToRoot, bindingComponent);
    }

    public static ITagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ITagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.i_tag, (ViewGroup)null, false), bindingComponent);
    }

    public static ITagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ITagBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker must be the view's tag. Any other view, or one already bound (the constructor
        // cleared its tag), throws.
        if(!"layout/i_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ITagBinding(bindingComponent, view);
        }
    }

    static {
        // With no included layouts and no id-only views, mapBindings finds only the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
