/*
 * Binds a screen that includes a gray tab bar to a UserInfoModel and passes the model's handler
 * down to the included tab bar binding. Two observed slots are kept: slot 1 watches the
 * UserInfoModel, and slot 0 watches whichever handler it currently returns, re-registered on every
 * binding pass. Change events set dirty bits. executeBindings reads the handler, hands it to the
 * tab bar and then runs the tab bar's own pending bindings, so both layouts update in one pass.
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
import nordavik.com.org.ViewModel.UserInfoModel;

public class ATixianBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include entry for the root view (index 0): the v_tabbar_gray layout sits at binding
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_gray"}, new int[]{1}, new int[]{R.layout.v_tabbar_gray});
        sViewsWithIds = null;
    }

    private final VTabbarGrayBinding tabbarBinding;
    private final LinearLayout rootLayout;
    private UserInfoModel mUserInfo;
    /**
     * Dirty bits: 0x1 means the handler changed, 0x2 the user info was set or changed, and 0x4 a
     * full invalidation. executeBindings tests them together with mask 0x7.
     */
    private long mDirtyFlags = -1L;

    public ATixianBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the handler, 1 for the user info.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The included layout's binding object comes back from mapBindings at index 1, as the
        // include table places it.
        this.tabbarBinding = (VTabbarGrayBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so a full refresh also repaints the tab bar.
        tabbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included tab bar also counts as pending here.
        if (tabbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 233:
                setUserInfo((UserInfoModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setUserInfo(UserInfoModel userInfo) {
        // Slot 1 is used so that slot 0 stays reserved for the handler read from this model.
        updateRegistration(1, userInfo);
        this.mUserInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(233);
        super.requestRebind();
    }

    public UserInfoModel getUserInfo() {
        return mUserInfo;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerUserI((FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeUserInfo((UserInfoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerUserI(FragmentGoBackHandler handlerUserInfo, int fieldId) {
        // Only field id 0, a whole-object change, is tracked for the handler; other ids return
        // false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserInfo(UserInfoModel userInfo, int fieldId) {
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
        // Snapshots and clears the bits under the lock, then works from the copy so changes during
        // the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentGoBackHandler handlerUserInfo = null;
        UserInfoModel userInfo = mUserInfo;

        if ((dirtyFlags & 0x7L) != 0) {

            // With no user info, the handler stays null and the tab bar's handler is cleared
            // below.
            if (userInfo != null) {
                // read userInfo.handler
                handlerUserInfo = userInfo.getHandler();
            }
            // Re-points slot 0 at the handler just read, so a newly returned handler is observed
            // and the previous one is released; null stops observing.
            updateRegistration(0, handlerUserInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.tabbarBinding.setHandler(handlerUserInfo);
        }
        // Runs on every pass, even when no bit here was set, so pending changes in the tab bar are
        // applied with this layout's.
        tabbarBinding.executePendingBindings();
    }

    public static ATixianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ATixianBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ATixianBinding>inflate(inflater, R.layout.a_tixian, root, attachToRoot, bindingComponent);
    }

    public static ATixianBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ATixianBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.a_tixian, null, false), bindingComponent);
    }

    public static ATixianBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ATixianBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the root is not tagged as the
        // a_tixian layout.
        if (!"layout/a_tixian_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ATixianBinding(bindingComponent, view);
    }

}
