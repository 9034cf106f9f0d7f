/*
 * Binds a layout whose root LinearLayout includes a dimgray tab bar, and hands that tab bar the
 * FragmentGoBackHandler held by an ObservableWithGoBackHandler. Setting the outer object, or a
 * change in it or in the handler it holds, marks dirty bits and requests a rebind. executeBindings
 * reads the inner handler, registers it for change tracking and passes it to the included binding.
 * It then flushes that child so both update in one pass, and invalidation and pending checks are
 * forwarded to the child as well.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FRankRuleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding entries: index 0 is the root, and at index 1 the root includes
        // v_tabbar_dimgray, whose binding object ends up in bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar_dimgray"},
            new int[] {1},
            new int[] {nordavik.com.org.DOMIHome.R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView1;
    // variables
    private nordavik.com.org.ViewModel.ObservableWithGoBackHandler mHandler;

    public FRankRuleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 watches the inner handler and slot 1 the outer object.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // bindings[1] holds the included layout's binding, which is why it is cast to
        // VTabbarDimgrayBinding rather than a view class.
        this.mboundView1 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; together with 0x1 and 0x2 it forms the single mask
                // 0x7 used in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The included tab bar is invalidated too, so its views refresh along with this layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab bar counts as pending here as well.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 104 is accepted; other ids return false.
            case 104 :
                setHandler((nordavik.com.org.ViewModel.ObservableWithGoBackHandler) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(@Nullable nordavik.com.org.ViewModel.ObservableWithGoBackHandler Handler) {
        updateRegistration(1, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Nullable
    public nordavik.com.org.ViewModel.ObservableWithGoBackHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeHandler((nordavik.com.org.ViewModel.ObservableWithGoBackHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the inner handler sets 0x1; other ids return false.
     */
    private boolean onChangeHandlerHandler(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerHandler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 from the outer object sets 0x2; other ids leave the bits unchanged and return
     * false.
     */
    private boolean onChangeHandler(nordavik.com.org.ViewModel.ObservableWithGoBackHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerHandler = null;
        nordavik.com.org.ViewModel.ObservableWithGoBackHandler handler = mHandler;

        // All three bits share mask 0x7, so any change rereads the inner handler; for example a
        // handler notification gives 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


                if (handler != null) {
                    // read Handler.handler
                    handlerHandler = handler.getHandler();
                }
                // Registered even when null, so slot 0 follows whatever handler the outer object
                // currently holds.
                updateRegistration(0, handlerHandler);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null outer object leaves handlerHandler null, and the tab bar is given null.
            this.mboundView1.setHandler(handlerHandler);
        }
        // Runs on every pass, dirty or not, so values just set on the child reach its views in
        // this same pass.
        mboundView1.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FRankRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRankRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (FRankRuleBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_rank_rule, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRankRuleBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_rank_rule, null, false), bindingComponent);
    }
    @NonNull
    public static FRankRuleBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRankRuleBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, raises a RuntimeException.
        if (!"layout/f_rank_rule_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FRankRuleBinding(bindingComponent, view);
    }
}
