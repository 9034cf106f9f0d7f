/*
 * Binds a MyAccountModel to the account screen: a balance text, a withdraw click area, a list
 * filled from the model's adapter, and an included tab bar that is given the model's handler.
 * setAccount, onFieldChange and invalidateAll record what changed as bits in mDirtyFlags and ask
 * for a rebind. executeBindings takes those bits, reads only the model values whose masks match,
 * and writes only the affected views. The model is observed in slot 1 and its handler in slot 0,
 * so the handler observation follows the model whenever the model changes.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;

public class FMyAccountBinding extends android.databinding.ViewDataBinding {

    /**
     * Records that the root (index 0) includes one v_tabbar_dimgray layout whose binding lands at
     * index 4 of the five-entry bindings array; no views are looked up by id, so sViewsWithIds
     * stays null.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"v_tabbar_dimgray"},
            new int[] {4},
            new int[] {R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    // views
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    /**
     * List that receives the model's adapter through ListViewUtil.XListViewLoad.
     */
    private final me.maxwin.view.XListView mboundView3;
    // variables
    private OnClickListenerImpl mClickListener;
    /**
     * Bound model; may be null, in which case the handler, listener and adapter stay null and the
     * balance is 0.0.
     */
    private nordavik.com.org.ViewModel.MyAccountModel mAccount;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 2 passed to super is the number of observable slots used below. Views are taken from the
     * array by their layout index, their lookup tags are cleared, and invalidateAll schedules the
     * first full bind.
     */
    public FMyAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[4];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.maxwin.view.XListView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x10, which every refresh mask in executeBindings
     * contains, so the next pass rebinds all views; the included tab bar is invalidated too so its
     * own bindings rerun.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any local bit is set or the included tab bar still has pending
     * bindings.
     */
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

    /**
     * Only variable id 1 is accepted and routed to setAccount; any other id changes nothing and
     * returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setAccount((nordavik.com.org.ViewModel.MyAccountModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 carries handler notifications and slot 1 model notifications; any other slot returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerAccount((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeAccount((nordavik.com.org.ViewModel.MyAccountModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the handler marks bit 0x1, which makes the next pass re-read the
     * handler and hand it to the tab bar; other field ids return false.
     */
    private boolean onChangeHandlerAccount(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerAccount, int fieldId) {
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
     * Field 0 marks the whole model (0x2), field 43 the balance (0x4) and field 2 the adapter
     * (0x8). Example: field 43 sets 0x4, which matches only the 0x16 mask, so only the balance
     * text is redrawn.
     */
    private boolean onChangeAccount(nordavik.com.org.ViewModel.MyAccountModel Account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 43: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by notifications arriving
        // during this pass are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerAccount = null;
        android.view.View.OnClickListener withdrawClickListener = null;
        nordavik.com.org.ViewModel.MyAccountModel account = mAccount;
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface accountAdapter = null;
        double balance = 0.0d;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The handler is re-read when the handler, the model or an invalidate is flagged;
            // registering it in slot 0 replaces whatever that slot observed before, and a null
            // model registers null.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (account != null) {
                        // read Account.Handler
                        HandlerAccount = account.getHandler();
                    }
                    updateRegistration(0, HandlerAccount);
            }
            // One listener instance is reused and pointed at the current model. With a null model
            // this block is skipped and the listener stays null, so the click area below gets no
            // listener.
            if (((dirtyFlags & 0x12L) != 0) && account != null) {
                // read (Account)::onClickWithdraw
                if (mClickListener == null) {
                    mClickListener = new OnClickListenerImpl();
                }
                withdrawClickListener = mClickListener.setValue(account);
            }
            if (((dirtyFlags & 0x1aL) != 0) && account != null) {
                // read Account.adapter
                accountAdapter = account.getAdapter();
            }
            if (((dirtyFlags & 0x16L) != 0) && account != null) {
                // read Account.balance
                balance = account.getBalance();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView0.setHandler(HandlerAccount);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Formatting is left to ViewUtil.setCurrencyValue; this only supplies the number.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.setCurrencyValue(this.mboundView1, balance);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setOnClickListener(withdrawClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            nordavik.com.org.DOMIHome.Utils.ListViewUtil.XListViewLoad(this.mboundView3, accountAdapter);
        }
        // Flushes the tab bar's bindings in this same pass so the handler just set is applied now.
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.MyAccountModel value;
        /**
         * Returns null for a null model so the same call can clear the view's listener.
         */
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.MyAccountModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the current model's onClickWithdraw.
            this.value.onClickWithdraw(arg0); 
        }
    }
    // Getter Setters
    public nordavik.com.org.ViewModel.MyAccountModel getAccount() {
        return mAccount;
    }
    /**
     * Moves the slot-1 observation to the new model before storing it, then marks 0x2, which lies
     * in every refresh mask, so all views are recomputed from the new model;
     * notifyPropertyChanged(1) reports variable 1 to observers of this binding.
     */
    public void setAccount(nordavik.com.org.ViewModel.MyAccountModel Account) {
        updateRegistration(1, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public static FMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FMyAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates f_my_account and builds the binding for it.
        return (FMyAccountBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.f_my_account, root, attachToRoot, bindingComponent);
    }
    public static FMyAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FMyAccountBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the root is not attached anywhere.
        return bind(inflater.inflate(R.layout.f_my_account, null, false), bindingComponent);
    }
    public static FMyAccountBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FMyAccountBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/f_my_account_0; any other view, untagged ones
        // included, fails with a RuntimeException before a binding is built.
        if (!"layout/f_my_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyAccountBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Account.Handler
        flag 1 (0x2L): Account
        flag 2 (0x4L): Account.balance
        flag 3 (0x8L): Account.adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
