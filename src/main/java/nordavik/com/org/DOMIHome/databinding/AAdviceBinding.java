/*
 * Binds the a_advice layout, a root LinearLayout that holds an included tab bar binding, to a
 * UserInfoModel variable. Setting the model, or a change notice from the model or its handler,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then reads the model's handler,
 * registers for notices on it and passes it to the tab bar, and then runs the tab bar's own
 * pending bindings. Two observable slots are kept: slot 0 for the handler and slot 1 for the
 * model.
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

public class AAdviceBinding extends ViewDataBinding  {

    /**
     * Tells mapBindings that the view at index 0 includes the tab bar layout, whose binding lands
     * at index 1.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


        private final VTabbarWhiteBinding mboundView0;
    private final LinearLayout mboundView01;

    // variables
    private UserInfoModel mUserInfo;
    /**
     * Dirty bits: 0x1 handler changed, 0x2 model changed, 0x4 full invalidation; the start value
     * -1 marks everything dirty before the first bind.
     */
    private long mDirtyFlags = -1L;

    public AAdviceBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots, matching the two slot ids passed to
        // updateRegistration.
        super(bindingComponent, root, 2);
        // Collects two entries: the root LinearLayout at index 0 and the included tab bar binding
        // at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarWhiteBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch(variableId) {
                case 233 :
                    setUserInfo((UserInfoModel) variable);
                    variableSet = true;
                    break;
            default:
                    variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserInfo(UserInfoModel UserInfo) {
        // Moves the slot 1 listener from the old model to the new one so later notices from the
        // model reach onFieldChange; a null model only removes it.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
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
        switch (localFieldId) {            case 0:
                return onChangeHandlerUserI((FragmentGoBackHandler) object, fieldId);            case 1:
                return onChangeUserInfo((UserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerUserI(FragmentGoBackHandler HandlerUserInfo, int fieldId) {
        // Only field id 0, the notice for the whole object, marks the handler dirty; any other
        // field id returns false and asks for no rebind.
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
    private boolean onChangeUserInfo(UserInfoModel UserInfo, int fieldId) {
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
        // Takes and resets the dirty bits under the lock, so changes that arrive during binding
        // set fresh bits and bring another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentGoBackHandler handlerUserInfo = null;
        UserInfoModel userInfo = mUserInfo;

        // Mask 0x7 covers all three bits, so any change reads the handler again; a null model
        // gives a null handler.
        if ((dirtyFlags & 0x7L) != 0) {



                if (userInfo != null) {
                    // read userInfo.handler
                    handlerUserInfo = userInfo.getHandler();
                }
                // Registers slot 0 on the current handler, so a replaced handler no longer sends
                // notices and the new one does.
                updateRegistration(0, handlerUserInfo);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setHandler(handlerUserInfo);
        }
        // Runs on every pass, so the tab bar applies its own pending changes even when nothing
        // here was dirty.
        mboundView0.executePendingBindings();
    }

    public static AAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AAdviceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_advice, root, attachToRoot, bindingComponent);
    }
    public static AAdviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AAdviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.a_advice, null, false), bindingComponent);
    }
    public static AAdviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AAdviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout tag can be bound; any other view, even one
        // with no tag, throws.
        if (!"layout/a_advice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AAdviceBinding(bindingComponent, view);
    }
   
   static {
        // Two binding entries, one per view index in this layout.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[]{"v_tabbar_white"},
            new int[]{1},
            new int[] {R.layout.v_tabbar_white});
        sViewsWithIds = null;
    }
    }
