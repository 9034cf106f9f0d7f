/*
 * Binds a follow-list screen to a MyFollowModel: the model's adapter is loaded into an XListView
 * and the model's handler is handed to an included tab-bar binding. Changes reach the views
 * through a bit mask of dirty flags. Setters and observable callbacks set bits under the object
 * lock, and executeBindings takes and clears the mask, then updates only the views whose bits are
 * set. Two observables are tracked: the model in slot 0 and its handler in slot 1. The handler
 * slot is re-registered on every pass that rereads the handler.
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

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.MyFollowModel;

public class FMyFollowBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final VTabbarDimgrayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final me.maxwin.view.XListView mboundView1;
    // variables
    private MyFollowModel mFollows;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The included v_tabbar_dimgray layout sits inside view 0, and its binding object is
        // stored at index 2 of the bindings array, which holds three entries in all.
        sIncludes.setIncludes(0,
                new String[]{"v_tabbar_dimgray"},
                new int[]{2},
                new int[]{R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FMyFollowBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 passed to super reserves the two observable slots later used by
        // updateRegistration: 0 for the model and 1 for its handler.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarDimgrayBinding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (me.maxwin.view.XListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x8, so the first pass
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask that executeBindings tests (0xf, 0xd, 0xb), so one pass
            // reloads both the adapter and the handler.
            mDirtyFlags = 0x8L;
        }
        // The included tab bar keeps its own dirty flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 102 is accepted, and it routes to setFollows; any other id returns
        // false and leaves the binding unchanged.
        switch (variableId) {
            case 102:
                setFollows((MyFollowModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFollows(MyFollowModel Follows) {
        // Registering in slot 0 makes change notices from this model arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Follows);
        this.mFollows = Follows;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    public MyFollowModel getFollows() {
        return mFollows;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by observable slot: 0 is the model from setFollows, and 1 is the handler
        // registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeFollows((MyFollowModel) object, fieldId);
            case 1:
                return onChangeHandlerFollo((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFollows(MyFollowModel Follows, int fieldId) {
        // Field id 0 means all properties changed, so it sets 0x1 as a new model would. Property
        // id 2 sets 0x4, which appears only in the adapter mask 0xd.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHandlerFollo(FragmentGoBackHandler HandlerFollows, int fieldId) {
        // A change notice from the handler sets 0x2, which is part only of the handler mask 0xb,
        // so the list is not reloaded.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The mask is copied and cleared under the lock, so any change that arrives during the
            // pass sets fresh bits and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFollowModel follows = mFollows;
        XListAdapterInterface followsAdapter = null;
        FragmentGoBackHandler handlerFollows = null;

        // For example, after setFollows the flags are 0x1, and both 0x1 & 0xd and 0x1 & 0xb are
        // nonzero, so the adapter and the handler are both read and applied. After a property-2
        // notice alone (0x4), 0x4 & 0xb is zero, so the handler is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xdL) != 0)) {

                    // With no model set, followsAdapter stays null and that null is still passed
                    // to ListViewUtil.XListViewLoad.
                    if (follows != null) {
                        // read follows.adapter
                        followsAdapter = follows.getAdapter();
                    }
            }
            if (((dirtyFlags & 0xbL) != 0)) {

                    if (follows != null) {
                        // read follows.handler
                        handlerFollows = follows.getHandler();
                    }
                // This moves the slot-1 observer to whichever handler was just read, so later
                // notices come from the current handler.
                updateRegistration(1, handlerFollows);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setHandler(handlerFollows);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ListViewUtil.XListViewLoad(this.mboundView1, followsAdapter);
        }
        // The included binding runs its own pending updates last, after it has been given the new
        // handler.
        mboundView0.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FMyFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FMyFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FMyFollowBinding)DataBindingUtil.<FMyFollowBinding>inflate(inflater, R.layout.f_my_follow, root, attachToRoot, bindingComponent);
    }
    public static FMyFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FMyFollowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.f_my_follow, null, false), bindingComponent);
    }
    public static FMyFollowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FMyFollowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of f_my_follow, recognised by its layout tag, is accepted; any other
        // view throws.
        if (!"layout/f_my_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyFollowBinding(bindingComponent, view);
    }
	
}
