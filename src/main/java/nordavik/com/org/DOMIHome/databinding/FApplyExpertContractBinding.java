/*
 * Binds an ApplyExpertContractModel to a layout holding a web view, an agree checkbox, a next
 * button and an included gray tab bar. Changes to the model or its handler set bits in a shared
 * dirtyFlags mask. executeBindings takes and clears that mask under the lock, then refreshes only
 * the views whose bits are set. The checkbox writes back into the model through an inverse
 * listener, and the next button forwards clicks to the model through a reused listener object.
 * bind checks the root's tag before constructing.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ApplyExpertContractModel;

/**
 * Dirty bits used throughout: 0x1 handler changed, 0x2 contract replaced or wholly changed, 0x4
 * url, 0x8 agreed, 0x10 full invalidation.
 */
public class FApplyExpertContractBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private ApplyExpertContractModel contract;
    private final CheckBox agreeCheckBox;
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contract.isAgreed
            //         is contract.setAgreed((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // contract
            ApplyExpertContractModel contract = FApplyExpertContractBinding.this.contract;
            // contract != null
            boolean contractJavaLangObjectNull = false;

            contractJavaLangObjectNull = (contract) != (null);
            if (contractJavaLangObjectNull) {
                contract.setAgreed(callbackArg_0);
            }
        }
    };
    private final Button nextButton;
    private final LinearLayout container;
    private OnClickListenerImpl onClickListener;
    private final WebView webView;
    private final VTabbarGrayBinding tabbar;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before any
     * binding runs.
     */
    private long dirtyFlags = -1;

    static {
        // Five bound views: container at index 0, web view 1, checkbox 2, button 3, and the tab
        // bar included inside the container at index 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0,
                new String[]{"v_tabbar_gray"},
                new int[]{4},
                new int[]{R.layout.v_tabbar_gray});
        viewsWithIds = null;
    }

    public FApplyExpertContractBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-object slots, slot 0 for the contract's handler and slot 1
        // for the contract itself, matching onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.tabbar = (VTabbarGrayBinding) bindings[4];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.webView = (WebView) bindings[1];
        this.webView.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[2];
        this.agreeCheckBox.setTag(null);
        this.nextButton = (Button) bindings[3];
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because 0x10 alone makes every mask in
            // executeBindings match, so earlier bits are not needed.
            dirtyFlags = 0x10L;
        }
        tabbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 78:
                setContract((ApplyExpertContractModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContract(ApplyExpertContractModel contract) {
        // Moves the slot-1 observation to the new contract, so later property changes of the old
        // one no longer mark this binding dirty.
        updateRegistration(1, contract);
        this.contract = contract;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        // This only requests a rebind; setter calls made before it runs merge into one
        // executeBindings pass because they just OR bits into dirtyFlags.
        super.requestRebind();
    }

    public ApplyExpertContractModel getContract() {
        return contract;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerContr((FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeContract((ApplyExpertContractModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerContr(FragmentGoBackHandler handlerContract, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 means the whole contract changed and sets 0x2, which every mask includes, so all
     * contract-driven views refresh; named fields set only their own bit.
     */
    private boolean onChangeContract(ApplyExpertContractModel contract, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 7: {
                // agreed
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 231: {
                // url
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
            dirtyFlags = this.dirtyFlags;
            // Swapping the flags out under the lock means changes arriving during this pass set
            // fresh bits for another pass instead of being cleared unseen.
            this.dirtyFlags = 0;
        }
        // contract.url
        java.lang.String contractUrl = null;
        // contract.handler
        FragmentGoBackHandler contractHandler = null;
        // contract.isAgreed
        boolean contractIsAgreed = false;
        // contract
        ApplyExpertContractModel contract = this.contract;
        View.OnClickListener contractNextStepListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: if only agreed changed, flags are 0x8; 0x8 & 0x16 is 0, so the URL is not
            // reread and the web view is not reloaded, while 0x8 & 0x1a is nonzero and the
            // checkbox path runs.
            if ((dirtyFlags & 0x16L) != 0 && contract != null) {
                // read contract.url
                contractUrl = contract.getUrl();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // read contract.handler
                if (contract != null) {
                    contractHandler = contract.getHandler();
                }
                // Registers slot 0 on the current handler even when it is null, which drops
                // observation of any previous handler.
                updateRegistration(0, contractHandler);
            }
            if ((dirtyFlags & 0x1aL) != 0 && contract != null) {
                // read contract.isAgreed
                contractIsAgreed = contract.isAgreed();
            }
            if ((dirtyFlags & 0x12L) != 0 && contract != null) {
                // read contract.onClickNextStep(android.view.View)
                OnClickListenerImpl contractOnClickListenerImpl;
                if (onClickListener == null) {
                    contractOnClickListenerImpl = new OnClickListenerImpl();
                    onClickListener = contractOnClickListenerImpl;
                } else {
                    contractOnClickListenerImpl = onClickListener;
                }
                contractNextStepListener = contractOnClickListenerImpl.setValue(contract);
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.tabbar.setHandler(contractHandler);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewUtil.setUrl(this.webView, contractUrl);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // One value drives both views: the button stays disabled until the box is checked, and
            // with no contract both fall back to false.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, contractIsAgreed);
            this.nextButton.setEnabled(contractIsAgreed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on full invalidation, since the listener reads this.contract at event
            // time and need not change when the contract does.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (CompoundButton.OnCheckedChangeListener) null, checkedChangeListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.nextButton.setOnClickListener(contractNextStepListener);
        }
        tabbar.executePendingBindings();
    }

    public static FApplyExpertContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FApplyExpertContractBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        return (FApplyExpertContractBinding) DataBindingUtil.inflate(inflater, R.layout.f_apply_expert_contract, root, attachToRoot, bindingComponent);
    }

    public static FApplyExpertContractBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FApplyExpertContractBinding inflate(LayoutInflater inflater,
                                                      DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_apply_expert_contract, null, false), bindingComponent);
    }

    public static FApplyExpertContractBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FApplyExpertContractBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly; any other tag, null included,
        // throws.
        if (!"layout/f_apply_expert_contract_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FApplyExpertContractBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ApplyExpertContractModel value;

        @Override
        public void onClick(View arg0) {
            this.value.onClickNextStep(arg0);
        }

        public OnClickListenerImpl setValue(ApplyExpertContractModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the button's listener instead
            // of installing one that would fail on click.
            return this.value == null ? null : this;
        }
    }
}
