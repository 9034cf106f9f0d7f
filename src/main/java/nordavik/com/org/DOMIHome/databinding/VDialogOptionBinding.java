/*
 * Binds one OptionSelector to a dialog layout with a title TextView, a grid of options and a
 * cancel Button. Separate dirty bits let executeBindings refresh only the title, only the grid, or
 * only the listener. Bit 0x1 marks the whole model, bits 0x2 and 0x4 come from field ids 219 and
 * 152, and bit 0x8 is the full refresh set by invalidateAll. Setters and callbacks set bits under
 * a lock and request a rebind, and executeBindings takes the flags, resets them to zero, and
 * applies what they select. The static inflate and bind methods build instances only after
 * checking the root view's tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.MenuItem;

public class VDialogOptionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final nordavik.com.org.DOMIHome.GridViewExt mboundView2;
    private final android.widget.Button mboundView3;
    // variables
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private nordavik.com.org.ViewModel.OptionSelector mSelector;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VDialogOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four bound views come back here, at indices 0 to 3: the root RelativeLayout, the title
        // TextView, the grid and the Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (nordavik.com.org.DOMIHome.GridViewExt) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x8 passes all three masks, 0xb, 0xd and 0x9, so a full refresh writes the title,
            // the grid and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 196 is the only variable accepted; any other id returns false.
            case 196 :
                setSelector((nordavik.com.org.ViewModel.OptionSelector) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSelector(nordavik.com.org.ViewModel.OptionSelector Selector) {
        // Slot 0 registration makes the selector's property changes reach onChangeSelector through
        // onFieldChange.
        updateRegistration(0, Selector);
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(196);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.OptionSelector getSelector() {
        return mSelector;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelector((nordavik.com.org.ViewModel.OptionSelector) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1. Field 219 sets 0x2, which only the title mask 0xb contains. Field 152 sets
     * 0x4, which only the grid mask 0xd contains. Example: a field-219 change gives 0x2; 0x2 & 0xb
     * is nonzero, so the title updates, while 0x2 & 0xd and 0x2 & 0x9 are zero, so the grid and
     * button are left alone.
     */
    private boolean onChangeSelector(nordavik.com.org.ViewModel.OptionSelector Selector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 152: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the flags in one locked step keeps a change made during this pass
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String selectorTitle = null;
        android.view.View.OnClickListener selectorOnClickCancelAndroidViewViewOnCl = null;
        nordavik.com.org.ViewModel.OptionSelector selector = mSelector;
        ListBindingAdapter<MenuItem> selectorOptions = null;

        // 0xf covers every bit, so this outer test only skips a pass that has no flags set.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    // A null selector leaves selectorTitle null, and setText below still receives
                    // that null.
                    if (selector != null) {
                        // read selector.title
                        selectorTitle = selector.getTitle();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {

                    // The listener holder is created once, reused on later passes, and pointed at
                    // the current selector.
                    if (selector != null) {
                        // read (selector::onClickCancel)
                        selectorOnClickCancelAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(selector));
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (selector != null) {
                        // read selector.options
                        selectorOptions = selector.getOptions();
                    }
            }
        }
        // Each write reuses the mask of its read block, so every value written here was read in
        // this same pass.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selectorTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The options adapter, possibly null, goes through the same ListViewUtil.listLoad
            // helper that the filter dialog uses for its grid.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.listLoad(this.mboundView2, selectorOptions);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setOnClickListener(selectorOnClickCancelAndroidViewViewOnCl);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.OptionSelector value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.OptionSelector value) {
            this.value = value;
            // A null selector yields a null listener, which clears the Button's click handling.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the selector's onClickCancel; the stored value is
            // non-null whenever executeBindings has installed this holder.
            this.value.onClickCancel(arg0); 
        }
    }
    public static VDialogOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (VDialogOptionBinding)android.databinding.DataBindingUtil.<VDialogOptionBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_option, root, attachToRoot, bindingComponent);
    }
    public static VDialogOptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogOptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs bind so the tag check still
        // applies.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_option, null, false), bindingComponent);
    }
    public static VDialogOptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VDialogOptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly this layout's marker, including an untagged view, throws
        // instead of being bound.
        if (!"layout/v_dialog_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogOptionBinding(bindingComponent, view);
    }
    /* flag mapping
        0: selector
        1: selector.title
        2: selector.options
        3: null
    flag mapping end*/
}
