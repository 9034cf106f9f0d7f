/*
 * Binds a recharge form to a MyAccountModel: a back row, a TextView showing the balance, an
 * EditText kept in step with the model's rechargeValue in both directions, and a recharge button.
 * Replacing the model, or its change notifications, sets bits in mDirtyFlags. executeBindings
 * clears those bits and refreshes only the views whose masks overlap. Text typed into the EditText
 * flows the other way through mRechargeValueListener into the model's setter. Observer slot 0
 * watches the model's handler and slot 1 the model itself, and onFieldChange sorts both kinds of
 * callback.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    private nordavik.com.org.ViewModel.MyAccountModel mAccount;
    // listeners
    private OnClickListenerImpl mRechargeClickListener;
    /**
     * mRechargeClickListener targets the account and mBackClickListener the handler; each is
     * created once and reused across rebinds.
     */
    private OnClickListenerImpl1 mBackClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mRechargeValueListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of account.rechargeValue
            //         is account.setRechargeValue(rechargeValueAccount)
            java.lang.String rechargeValueAccount = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // account != null
            boolean accountJavaLangObjectNull = false;
            // account
            nordavik.com.org.ViewModel.MyAccountModel account = mAccount;

            // With no account bound, the typed text is dropped and no model is touched.
            accountJavaLangObjectNull = (account) != (null);
            if (accountJavaLangObjectNull) {
                account.setRechargeValue(((java.lang.String) (rechargeValueAccount)));
            }
        }
    };

    public FRechargeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: 0 for the handler and 1 for the account.
        super(bindingComponent, root, 2);
        // Five views by index: root, back row, balance TextView, amount EditText and recharge
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and is the only bit that installs the text watcher, so the
                // watcher is attached on the first pass and again after each invalidateAll.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The account is variable id 1; any other id returns false.
            case 1 :
                setAccount((nordavik.com.org.ViewModel.MyAccountModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAccount(@Nullable nordavik.com.org.ViewModel.MyAccountModel Account) {
        // Moves slot 1 to the new account so its notifications arrive as onFieldChange(1, ...).
        updateRegistration(1, Account);
        this.mAccount = Account;
        synchronized(this) {
            // 0x2 overlaps masks 0x16, 0x1a, 0x13 and 0x12, so a new account refreshes the
            // balance, the amount text and both click listeners, but not the text watcher, which
            // needs 0x10.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public nordavik.com.org.ViewModel.MyAccountModel getAccount() {
        return mAccount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeAccount((nordavik.com.org.ViewModel.MyAccountModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the handler sets 0x1, reaching only mask 0x13, the back row's listener.
     */
    private boolean onChangeHandler(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler Handler, int fieldId) {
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
     * Field 43 sets 0x4, reaching only mask 0x16 (balance); field 179 sets 0x8, reaching only mask
     * 0x1a (amount text). Example: a field 43 notification leaves 0x4, and 0x4 & 0x1a, 0x4 & 0x13
     * and 0x4 & 0x12 are all 0, so only setMoney runs.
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
            case 179: {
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
        long dirtyFlags = 0;
        // Snapshot and reset under one lock, so bits set after this point are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are pushed when the account is null: the balance shows as 0 and the
        // amount text as null.
        double accountBalance = 0;
        java.lang.String accountRechargeValue = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handler = null;
        android.view.View.OnClickListener accountRechargeClickListener = null;
        nordavik.com.org.ViewModel.MyAccountModel account = mAccount;
        android.view.View.OnClickListener accountHandlerOnClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (account != null) {
                        // read account.balance
                        accountBalance = account.getBalance();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (account != null) {
                        // read account.rechargeValue
                        accountRechargeValue = account.getRechargeValue();
                    }
            }
            // 0x13 means full refresh, account replaced or handler changed.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (account != null) {
                        // read account.handler
                        handler = account.getHandler();
                    }
                    // Registered even when null, so slot 0 tracks the handler the account now
                    // holds.
                    updateRegistration(0, handler);


                    if (handler != null) {
                        // read (handler)::onClickGoBack
                        android.view.View.OnClickListener handlerOnClickGoBackGetValue = ((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl1()) : mBackClickListener).setValue(handler);
                        // read ((handler) != null) ? ((handlerOnClickGoBackGetValue)) : (null)
                        accountHandlerOnClick = ((handler) != null) ? ((handlerOnClickGoBackGetValue)) : (null);
                    }
            }
            // The recharge listener depends only on the account reference, so only 0x10 or 0x2
            // rebuilds it.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (account != null) {
                        // read (account)::onClickRechargeButton
                        android.view.View.OnClickListener accountOnClickRechargeButtonGetValue = ((mRechargeClickListener == null) ? (mRechargeClickListener = new OnClickListenerImpl()) : mRechargeClickListener).setValue(account);
                        // read ((account) != null) ? ((accountOnClickRechargeButtonGetValue)) : (null)
                        accountRechargeClickListener = ((account) != null) ? ((accountOnClickRechargeButtonGetValue)) : (null);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.mboundView1.setOnClickListener(accountHandlerOnClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A project helper writes the double balance onto the TextView.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.setMoney(this.mboundView2, accountBalance);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // When typed text has already reached the model and field 179 comes back, the
            // library's setText skips a view whose text is unchanged, so the round trip ends here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountRechargeValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the after-change inverse listener is supplied; the three null callbacks add no
            // other text hooks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mRechargeValueListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView4.setOnClickListener(accountRechargeClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * onClick calls this handler without a check, and the view only receives the stub after
         * setValue was given a non-null handler.
         */
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.MyAccountModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.MyAccountModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRechargeButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil picks the binding class for R.layout.f_recharge.
        return (FRechargeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRechargeBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the resulting
        // root.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_recharge, null, false), bindingComponent);
    }
    @NonNull
    public static FRechargeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRechargeBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, raises a RuntimeException.
        if (!"layout/f_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FRechargeBinding(bindingComponent, view);
    }
}
