/*
 * Binds a form layout to an ObservableWithGoBackHandler: it passes that handler's inner
 * FragmentGoBackHandler to an included white tab bar and writes the current date into a TextView.
 * Setting the handler or changes from either observed object set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later reads and clears those bits and refreshes only what they cover.
 * Static inflate and bind methods create the binding from the layout or from an already inflated,
 * tagged view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Conversion;
import nordavik.com.org.ViewModel.ObservableWithGoBackHandler;

import java.util.Calendar;

public class FAdviceCommitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final VTabbarWhiteBinding mboundView1;
    private final TextView mboundView10;
    private final LinearLayout mboundView8;
    private ObservableWithGoBackHandler mHandler;
    /**
     * Bit 1 marks a change in the inner fragment handler, bit 2 a new or changed outer handler,
     * and bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    static {
        // There are three bound slots in all, and the tab bar layout is included as binding slot
        // 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_white"}, new int[]{2}, new int[]{R.layout.v_tabbar_white});
        sViewsWithIds = null;
    }

    public FAdviceCommitBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots are reserved: slot 0 for the inner fragment handler and slot 1 for
        // the outer handler.
        super(bindingComponent, root, 2);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (VTabbarWhiteBinding) bindings[2];
        this.mboundView10 = (TextView) bindings[1];
        this.mboundView10.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[0];
        this.mboundView8.setTag(null);
        this.setRootTag(root);
        // Setting bit 4 here makes the first binding pass fill in the date and hand a handler,
        // possibly null, to the tab bar.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }

        // The included tab bar is invalidated too, so it also rebinds fully.
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Work still pending in the included tab bar also counts as pending here.
        return this.mboundView1.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 104 is the only id accepted; any other id is ignored and false is returned.
            case 104:
                this.setHandler((ObservableWithGoBackHandler) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setHandler(ObservableWithGoBackHandler Handler) {
        // This moves the change listener in slot 1 from the previous handler to the new one.
        this.updateRegistration(1, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(104);
        super.requestRebind();
    }

    public ObservableWithGoBackHandler getHandler() {
        return this.mHandler;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number picks which observed object changed.
                return this.onChangeFragmentHandler((FragmentGoBackHandler) object, fieldId);
            case 1:
                return this.onChangeHandler((ObservableWithGoBackHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFragmentHandler(FragmentGoBackHandler fragmentHandler, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 marks the binding dirty; changes to any other property are
                    // ignored.
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeHandler(ObservableWithGoBackHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            this.mDirtyFlags = 0L;
        }

        FragmentGoBackHandler fragmentHandler = null;
        ObservableWithGoBackHandler Handler = this.mHandler;
        if ((dirtyFlags & 7L) != 0L) {
            if (Handler != null) {
                fragmentHandler = Handler.getHandler();
            }
            // Registering the inner handler in slot 0 means its changes set bit 1. When the outer
            // handler is null, slot 0 is registered with null.
            this.updateRegistration(0, fragmentHandler);
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.mboundView1.setHandler(fragmentHandler);
        }
        // The date is written only on a full invalidation. A later setHandler sets only bit 2, and
        // 2 & 4 is 0, so the text keeps its first date.
        if ((4L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, Conversion.dateToString(Calendar.getInstance()));
        }
        // This makes the tab bar apply its new handler now rather than on a later frame.
        this.mboundView1.executePendingBindings();
    }

    public static FAdviceCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FAdviceCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FAdviceCommitBinding) DataBindingUtil.inflate(inflater, R.layout.f_advice_commit, root, attachToRoot, bindingComponent);
    }

    public static FAdviceCommitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FAdviceCommitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then bound directly.
        return bind(inflater.inflate(R.layout.f_advice_commit, null, false), bindingComponent);
    }

    public static FAdviceCommitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FAdviceCommitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as this layout's root can be bound; any other view
        // throws.
        if (!"layout/f_advice_commit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FAdviceCommitBinding(bindingComponent, view);
        }
    }
}
