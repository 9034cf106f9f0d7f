/*
 * Binds a withdrawal screen layout to a WithdrawModel and keeps the two in sync both ways. Model
 * property changes set bits in a dirty mask, and executeBindings reads the mask and refreshes only
 * the views whose bits are set. Text typed into the five EditTexts is pushed back into the model
 * through inverse listeners. The included tab bar binding receives the model's handler and is
 * invalidated and executed together with this binding. Two reusable click listeners send the two
 * buttons' clicks to the model.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.WithdrawModel;

public class FWithdrawBinding extends ViewDataBinding {
    /**
     * Describes the single included tab bar layout: it is attached under root slot 0, and its
     * binding lands in bindings slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * The bound model, registered as observable local field 1. It may be null, in which case views
     * are bound with null text and zero amounts.
     */
    private WithdrawModel mAccount;
    private FWithdrawBinding.OnClickListenerImpl mAndroidViewViewOnCl;
    private FWithdrawBinding.OnClickListenerImpl1 mAndroidViewViewOnCl1;
    /**
     * Reads the amount EditText's current text back into the model's withdraw amount. Text typed
     * while no model is set is dropped.
     */
    private InverseBindingListener mboundView2androidTe = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FWithdrawBinding.this.mboundView2);
            WithdrawModel account = FWithdrawBinding.this.mAccount;
            boolean accountObjectnull = false;
            if(account != null) {
                accountObjectnull = true;
            }

            if(accountObjectnull) {
                account.setWithdrawAmount(callbackArg_0);
            }

        }
    };
    /**
     * Writes the bank EditText's text into the model; a null model skips the write.
     */
    private InverseBindingListener mboundView5androidTe = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FWithdrawBinding.this.mboundView5);
            WithdrawModel account = FWithdrawBinding.this.mAccount;
            boolean accountObjectnull = false;
            if(account != null) {
                accountObjectnull = true;
            }

            if(accountObjectnull) {
                account.setBank(callbackArg_0);
            }

        }
    };
    /**
     * Writes the card number EditText's text into the model; a null model skips the write.
     */
    private InverseBindingListener mboundView6androidTe = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FWithdrawBinding.this.mboundView6);
            WithdrawModel account = FWithdrawBinding.this.mAccount;
            boolean accountObjectnull = false;
            if(account != null) {
                accountObjectnull = true;
            }

            if(accountObjectnull) {
                account.setCardNo(callbackArg_0);
            }

        }
    };
    /**
     * Writes the name EditText's text into the model; a null model skips the write.
     */
    private InverseBindingListener mboundView7androidTe = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FWithdrawBinding.this.mboundView7);
            WithdrawModel account = FWithdrawBinding.this.mAccount;
            boolean accountObjectnull = false;
            if(account != null) {
                accountObjectnull = true;
            }

            if(accountObjectnull) {
                account.setName(callbackArg_0);
            }

        }
    };
    /**
     * Writes the code EditText's text into the model; a null model skips the write.
     */
    private InverseBindingListener mboundView8androidTe = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(FWithdrawBinding.this.mboundView8);
            WithdrawModel account = FWithdrawBinding.this.mAccount;
            boolean accountObjectnull = false;
            if(account != null) {
                accountObjectnull = true;
            }

            if(accountObjectnull) {
                account.setCode(callbackArg_0);
            }

        }
    };
    /**
     * One bit per pending change: 1 handler, 2 model reference, 4 through 1024 single model
     * properties, 2048 full refresh. Each view's mask pairs 2 and 2048 with its own bit; for
     * example balance uses 0x806, which is 2048 + 4 + 2. The -1 start value is replaced by 2048
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final VTabbarDimgrayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final TextView mboundView1;
    private final Button mboundView10;
    private final EditText mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final EditText mboundView5;
    private final EditText mboundView6;
    private final EditText mboundView7;
    private final EditText mboundView8;
    private final Button mboundView9;

    static {
        // Sized to the 12 binding slots: 11 views in this layout plus the included tab bar in slot
        // 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_dimgray"}, new int[]{11}, new int[]{R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FWithdrawBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves observable slots 0 (the handler) and 1 (the model), matching the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarDimgrayBinding) bindings[11];

        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, so the tags are not
        // read again on a later bind.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it. Bit 2048 is in every view mask, so
            // the next executeBindings refreshes every view and re-attaches the text watchers.
            this.mDirtyFlags = 2048L;
        }

        // The included tab bar has its own dirty state, so it must be invalidated separately.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * Reports pending work when this binding's mask is non-zero or when the included tab bar still
     * has bindings to run.
     */
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return pending;
            }
        }

        if (!this.mboundView0.hasPendingBindings()) {
            pending = false;
        }

        return pending;
    }

    /**
     * Variable id 1 is the model; any other id returns false, so the caller knows the value was
     * not taken.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 1:
                this.setAccount((WithdrawModel) variable);
                break;
            default:
                handled = false;
        }

        return handled;
    }

    public void setAccount(WithdrawModel Account) {
        // Re-registers the model in observable slot 1 so its property changes arrive at
        // onFieldChange case 1; passing a new model also drops the listener on the old one.
        this.updateRegistration(1, Account);
        this.mAccount = Account;
        synchronized (this) {
            // Bit 2 forces every model-backed view to re-read its value from the new model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public WithdrawModel getAccount() {
        return this.mAccount;
    }

    /**
     * Sends callbacks to the handler (slot 0) or to the model (slot 1); any other slot reports no
     * change.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;

        switch (localFieldId) {
            case 0:
                changed = this.onChangeHandlerAccount((FragmentGoBackHandler) object, fieldId);
                break;
            case 1:
                changed = this.onChangeAccount((WithdrawModel) object, fieldId);
        }

        return changed;
    }

    /**
     * Field id 0 means the whole handler changed. It sets bit 1, which the 0x803 mask uses to
     * fetch the handler again and pass it to the tab bar.
     */
    private boolean onChangeHandlerAccount(FragmentGoBackHandler HandlerAccount, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    break;
                }

            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Turns a model property id into its dirty bit. Id 0 means the whole object changed and sets
     * bit 2, which refreshes every view. Each other listed id marks one view; for example, 212
     * sets bit 16, which falls under the tips mask 0x812. Unlisted ids return false and trigger no
     * rebind.
     */
    private boolean onChangeAccount(WithdrawModel Account, int fieldId) {
        boolean handled = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    break;
                }
            case 43:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                    break;
                }
            case 45:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                    break;
                }
            case 48:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                    break;
                }
            case 52:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                    break;
                }
            case 116:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                    break;
                }
            case 144:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                    break;
                }
            case 198:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                    break;
                }
            case 212:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                    break;
                }
            case 256:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                    break;
                }
            default:
                handled = false;
        }

        return handled;
    }

    /**
     * Takes and clears the mask under the lock, so changes that arrive during this pass are kept
     * for the next one. It then reads only the getters whose masks overlap the taken bits, and
     * only afterwards writes the views. Views whose masks do not overlap keep their current
     * content.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FragmentGoBackHandler handlerAccount = null;
        View.OnClickListener onClickWithdraw = null;
        String withdrawAmount = null;
        String cardNoAccount = null;
        String sendMessageAccount = null;
        double incomeAmountAccount = 0.0D;
        double balanceAccount = 0.0D;
        double sxfAccount = 0.0D;
        double sxfAccountInt100 = 0.0D;
        WithdrawModel account = this.mAccount;
        String withdrawTips = null;
        View.OnClickListener onClickSendSms = null;
        String codeAccount = null;
        String nameAccount = null;
        String bankAccount = null;
        // 0xFFF covers all twelve bits, so the model is read only when at least one bit is set.
        if ((0xFFFL & dirtyFlags) != 0L) {
            if ((0x803L & dirtyFlags) != 0L) {
                if (account != null) {
                    handlerAccount = account.getHandler();
                }

                // Registers the current handler, or null, in slot 0 so later changes to the
                // handler raise bit 1.
                this.updateRegistration(0, handlerAccount);
            }

            if ((0x802L & dirtyFlags) != 0L && account != null) {
                if (this.mAndroidViewViewOnCl == null) {
                    this.mAndroidViewViewOnCl = new FWithdrawBinding.OnClickListenerImpl();
                }

                // setValue returns null for a null model, so the buttons end up with no click
                // listener instead of one that would call a null model.
                onClickWithdraw = this.mAndroidViewViewOnCl.setValue(account);
                if (this.mAndroidViewViewOnCl1 == null) {
                    this.mAndroidViewViewOnCl1 = new FWithdrawBinding.OnClickListenerImpl1();
                }

                onClickSendSms = this.mAndroidViewViewOnCl1.setValue(account);
            }

            if ((0x80AL & dirtyFlags) != 0L && account != null) {
                withdrawAmount = account.getWithdrawAmount();
            }

            if ((0x882L & dirtyFlags) != 0L && account != null) {
                cardNoAccount = account.getCardNo();
            }

            if ((0xC02L & dirtyFlags) != 0L && account != null) {
                sendMessageAccount = account.getSendMessage();
            }

            if ((0x822L & dirtyFlags) != 0L && account != null) {
                incomeAmountAccount = account.getIncomeAmount();
            }

            if ((0x806L & dirtyFlags) != 0L && account != null) {
                balanceAccount = account.getBalance();
            }

            // Unlike the other blocks, this one formats the tip even with a null model, using a
            // fee of 0. For example, a fee of 0.015 becomes 1.5 and is passed to the withdrawTips
            // resource string as its single format argument.
            if ((0x812L & dirtyFlags) != 0L) {
                if (account != null) {
                    sxfAccount = account.getSxf();
                }

                sxfAccountInt100 = sxfAccount * 100.0D;
                withdrawTips = String.format(this.mboundView3.getResources().getString(R.string.withdrawTips), new Object[]{Double.valueOf(sxfAccountInt100)});
            }

            if ((0xA02L & dirtyFlags) != 0L && account != null) {
                codeAccount = account.getCode();
            }

            if ((0x902L & dirtyFlags) != 0L && account != null) {
                nameAccount = account.getName();
            }

            if ((0x842L & dirtyFlags) != 0L && account != null) {
                bankAccount = account.getBank();
            }
        }

        // Writes to views start here. Each write uses the same mask as its read, so a view is
        // never set from a value that was left unread.
        if ((0x803L & dirtyFlags) != 0L) {
            this.mboundView0.setHandler(handlerAccount);
        }

        if ((0x806L & dirtyFlags) != 0L) {
            // Balance and income amounts go through ViewUtil.setCurrencyValue, while the other
            // fields are bound as plain strings.
            ViewUtil.setCurrencyValue(this.mboundView1, balanceAccount);
        }

        if ((0x802L & dirtyFlags) != 0L) {
            this.mboundView10.setOnClickListener(onClickWithdraw);
            this.mboundView9.setOnClickListener(onClickSendSms);
        }

        if ((0x80AL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, withdrawAmount);
        }

        // Bit 2048 is set only by invalidateAll, so the inverse watchers are attached once per
        // full refresh and not on every property change.
        if ((0x800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView2androidTe);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView5androidTe);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView6androidTe);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView7androidTe);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView8androidTe);
        }

        if ((0x812L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, withdrawTips);
        }

        if ((0x822L & dirtyFlags) != 0L) {
            ViewUtil.setCurrencyValue(this.mboundView4, incomeAmountAccount);
        }

        if ((0x842L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, bankAccount);
        }

        if ((0x882L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, cardNoAccount);
        }

        if ((0x902L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, nameAccount);
        }

        if ((0xA02L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView8, codeAccount);
        }

        if ((0xC02L & dirtyFlags) != 0L) {
            // The send-SMS button's label comes from the model, so it can change, for example
            // during a countdown that the model drives.
            TextViewBindingAdapter.setText(this.mboundView9, sendMessageAccount);
        }

        // Runs the included tab bar's own pending bindings in the same pass, so it receives the
        // handler set above without waiting.
        this.mboundView0.executePendingBindings();
    }

    public static FWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FWithdrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which recognises the data-binding layout and builds
        // this binding for it.
        return (FWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.f_withdraw, root, attachToRoot, bindingComponent);
    }

    public static FWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FWithdrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the result. The tag check in bind rejects a
        // view whose root does not carry this layout's tag.
        return bind(inflater.inflate(R.layout.f_withdraw, (ViewGroup) null, false), bindingComponent);
    }

    public static FWithdrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FWithdrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Each root inflated from this layout carries this tag, so a different view fails here
        // instead of failing later with a class cast error in the constructor.
        if (!"layout/f_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new FWithdrawBinding(bindingComponent, view);
        }
    }

    /**
     * One instance is kept per binding and pointed at the current model on each rebind; its clicks
     * call the model's onClickSendSMS.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private WithdrawModel value;

        public FWithdrawBinding.OnClickListenerImpl1 setValue(WithdrawModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickSendSMS(arg0);
        }
    }

    /**
     * Reused like OnClickListenerImpl1, but its clicks call the model's onClickWithdraw.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private WithdrawModel value;

        public FWithdrawBinding.OnClickListenerImpl setValue(WithdrawModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.onClickWithdraw(arg0);
        }
    }
}
