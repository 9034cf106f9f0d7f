/*
 * Holds a layout whose one mapped view is a LinearLayout and which has no variables and no
 * observed objects. The binding only keeps that view and a single pending-pass bit. setVariable
 * and onFieldChange reject every input, and executeBindings only clears the flags. The bind
 * factories accept only a root that carries this layout's marker tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.R;

public class ITransparentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mLayout;
    private long mDirtyFlags;

    public ITransparentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed objects, because nothing here calls updateRegistration.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Maps the single tagged view, which is cast to the LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mLayout = (LinearLayout)bindings[0];
        this.mLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // One bit is enough: hasPendingBindings stays true until the next executeBindings pass
            // clears it.
            this.mDirtyFlags = 1L;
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
        // Every variable id returns false, so any variable set on this layout is reported as
        // unused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed there is no change to act on, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // There is no view to update, so clearing the bits, which lets hasPendingBindings turn
        // false, is all the pass does.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ITransparentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ITransparentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ITransparentBinding)DataBindingUtil.<ITransparentBinding>inflate(inflater, R.layout.i_transparent, root, attachToRoot, bindingComponent);
    }

    public static ITransparentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ITransparentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.i_transparent, (ViewGroup)null, false), bindingComponent);
    }

    public static ITransparentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ITransparentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker must be the view's tag. The constructor clears it, so a view that is already
        // bound throws.
        if(!"layout/i_transparent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ITransparentBinding(bindingComponent, view);
        }
    }

    static {
        // Nothing is included and no views are found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
