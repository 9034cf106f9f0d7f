/*
 * Binds a HomeModel to a tab-host layout by handing the model to an included tab bar binding. It
 * also exposes the TabHost, its content FrameLayout and the TabWidget as public fields for callers
 * to set up. The model is observed in slot 0, and setting it or a whole-model change sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the bits under the object's lock before
 * passing the model on. invalidateAll sets bit 0x2, which the same 0x3 mask tests, so the first or
 * a forced pass also reaches the tab bar.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.ViewModel.HomeModel;

public class FHomeBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar"},
            new int[] {1},
            new int[] {nordavik.com.org.DOMIHome.R.layout.v_tabbar});
        // These three views carry ids but no bound expressions. They take slots 2 to 4, after the
        // root at 0 and the included tab bar at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.customTabHost, 2);
        sViewsWithIds.put(android.R.id.tabcontent, 3);
        sViewsWithIds.put(android.R.id.tabs, 4);
    }
    // views
    @NonNull
    private final nordavik.com.org.DOMIHome.databinding.VTabbarBinding mboundView0;
    @NonNull
    public final android.widget.TabHost customTabHost;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.FrameLayout tabcontent;
    @NonNull
    public final android.widget.TabWidget tabs;
    // variables
    @Nullable
    private HomeModel mHome;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one observed object: the home model in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.customTabHost = (android.widget.TabHost) bindings[2];
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tabcontent = (android.widget.FrameLayout) bindings[3];
        this.tabs = (android.widget.TabWidget) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full pass, because executeBindings tests the mask 0x3,
                // which covers it.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 106 is accepted; any other id returns false.
            case 106 :
                setHome((HomeModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setHome(@Nullable HomeModel Home) {

        // Observing the new model before storing it routes its change events to onChangeHome.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Nullable
    public HomeModel getHome() {
        return mHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((HomeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(HomeModel Home, int fieldId) {
        switch (fieldId) {
            // Field id 0, a change to the whole model, is the only one handled, and it sets the
            // same bit as setHome. Changes to single properties return false, so this binding
            // requests no rebind for them.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the setters' lock, so changes made during
        // the pass set bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.HomeModel home = mHome;

        // The model object itself is passed on, not any of its properties, so the tab bar's
        // binding decides what to read from it. A null home is passed on as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setHome(home);
        }
        // Flushes the tab bar's pending bindings in this same pass, after setHome.
        mboundView0.executePendingBindings();
    }
    @NonNull
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FHomeBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_home, null, false), bindingComponent);
    }
    @NonNull
    public static FHomeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FHomeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of f_home, recognised by its layout tag, is accepted. Any other view
        // throws RuntimeException.
        if (!"layout/f_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): home
        flag 1 (0x2L): null
    flag mapping end*/
}
