/*
 * Binds the f_my_fans layout to a MyFansModel. The model's handler goes to the included tab bar
 * and its adapter loads an XListView. Here the model is observed in slot 0 and the handler in slot
 * 1, so the bits are 0x1 model, 0x2 handler, 0x4 adapter and 0x8 full bind. Setters and change
 * callbacks set these bits in mDirtyFlags, and executeBindings clears them under the lock and
 * applies only the affected updates.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;

public class FMyFansBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final me.maxwin.view.XListView mboundView1;
    // variables
    private nordavik.com.org.ViewModel.MyFansModel mFans;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // The included tab bar binding is stored in slot 2 of three.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"v_tabbar_dimgray"}, new int[] {2}, new int[] {R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FMyFansBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the fans model and 1 for its handler.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (me.maxwin.view.XListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // Starts with the full-bind bit, so the first pass sets both the handler and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks 0xb and 0xd, so it alone forces every update.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than the fans id return false and leave the binding unchanged.
        boolean variableSet = true;
        // variable id of "fans"
        if (98 == variableId) {
            setFans((nordavik.com.org.ViewModel.MyFansModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFans(nordavik.com.org.ViewModel.MyFansModel Fans) {
        // Slot 0 holds the model here, so its property changes arrive at onChangeFans.
        updateRegistration(0, Fans);
        this.mFans = Fans;
        synchronized(this) {
            // 0x1 is in both 0xb and 0xd, so a new model refreshes the handler and the list.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    public nordavik.com.org.ViewModel.MyFansModel getFans() {
        return mFans;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 the handler, the reverse order of the draft-box binding.
        switch (localFieldId) {
            case 0 :
                return onChangeFans((nordavik.com.org.ViewModel.MyFansModel) object, fieldId);
            case 1 :
                return onChangeHandlerFans((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFans(nordavik.com.org.ViewModel.MyFansModel Fans, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change (fieldId 0) counts as a new model.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // adapter
            case 2: {
                synchronized(this) {
                        // Example: an adapter change sets 0x4, and 0x4 & 0xd is 0x4 while 0x4 &
                        // 0xb is 0, so only the list reloads.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHandlerFans(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerFans, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Handler change: 0x2 lies only in 0xb, so only the tab bar is updated.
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
            // Copied and cleared together under the lock, so bits set during the pass survive
            // until the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // fans
        nordavik.com.org.ViewModel.MyFansModel fans = mFans;
        // fans.adapter
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface fansAdapter = null;
        // handlerFans
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerFans = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {

                    if (fans != null) {
                        // read fans.handler
                        handlerFans = fans.getHandler();
                    }
                    // Re-registered in slot 1 on every read, so the observation follows the
                    // current handler, or is dropped when there is no model.
                    updateRegistration(1, handlerFans);
            }
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (fans != null) {
                        // read fans.adapter
                        fansAdapter = fans.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setHandler(handlerFans);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes null when no model is set.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.XListViewLoad(this.mboundView1, fansAdapter);
        }
        // The included tab bar is flushed in the same pass.
        this.mboundView0.executePendingBindings();
    }

    // Static Inflate Methods
    public static FMyFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FMyFansBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FMyFansBinding) DataBindingUtil.inflate(inflater, R.layout.f_my_fans, root, attachToRoot, bindingComponent);
    }

    public static FMyFansBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FMyFansBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_my_fans, null, false), bindingComponent);
    }

    public static FMyFansBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FMyFansBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view other than the root of f_my_fans is rejected with a RuntimeException.
        if (!"layout/f_my_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyFansBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fans
        flag 1 (0x2L): handlerFans
        flag 2 (0x4L): fans.adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
