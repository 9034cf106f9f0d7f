/*
 * Binds a MyAdviceModel to the advice screen: two radio buttons two-way bound to the model's
 * advice and unreply flags, an advice area and a list whose visibility depends on the expert and
 * unreply flags, the list's adapter, and an included tab bar given the model's handler. The model
 * is observed in slot 0 and its handler in slot 1. Notifications, setItems and invalidateAll set
 * bits in mDirtyFlags and ask for a rebind. executeBindings takes the bits, reads only the model
 * values whose masks match and writes only the affected views. When a radio button is checked, its
 * inverse listener writes the new state back into the model.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;

public class FMyAdviceBinding extends android.databinding.ViewDataBinding {

    /**
     * The root (index 0) includes one v_tabbar_dimgray layout whose binding is stored at index 5
     * of the six-entry bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"v_tabbar_dimgray"},
            new int[] {5},
            new int[] {R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    // views
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.RadioButton mboundView1;
    private final android.widget.RadioButton mboundView2;
    private final android.widget.LinearLayout mboundView3;
    /**
     * List whose adapter and visibility are both driven by the model.
     */
    private final me.maxwin.view.XListView mboundView4;
    // variables
    private nordavik.com.org.ViewModel.MyAdviceModel mItems;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1CheckedListener = new android.databinding.InverseBindingListener() {
        // Writes radio button 1's checked state into the model through setAdvice. The model is
        // read once into a local, and with no model the change is dropped.
        @Override
        public void onChange() {
            // Inverse of Items.Advice
            //         is Items.setAdvice((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // Items
            nordavik.com.org.ViewModel.MyAdviceModel items = mItems;
            // Items != null
            boolean itemsJavaLangObjectNull = false;



            itemsJavaLangObjectNull = (items) != (null);
            if (itemsJavaLangObjectNull) {




                items.setAdvice(((boolean) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView2CheckedListener = new android.databinding.InverseBindingListener() {
        // Same as above for radio button 2, written through setUnreply.
        @Override
        public void onChange() {
            // Inverse of Items.unreply
            //         is Items.setUnreply((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // Items
            nordavik.com.org.ViewModel.MyAdviceModel items = mItems;
            // Items != null
            boolean itemsJavaLangObjectNull = false;



            itemsJavaLangObjectNull = (items) != (null);
            if (itemsJavaLangObjectNull) {




                items.setUnreply(((boolean) (callbackArg_0)));
            }
        }
    };

    /**
     * Two observable slots; the six bindings are taken by layout index, their lookup tags cleared,
     * and invalidateAll schedules the first full bind.
     */
    public FMyAdviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[5];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.maxwin.view.XListView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40, a bit every refresh mask contains and the only bit that
     * installs the radio button listeners, so the next pass rebinds everything.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if any local bit is set or the included tab bar has pending bindings.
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
     * Only variable id 123 is accepted and routed to setItems; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 123 :
                setItems((nordavik.com.org.ViewModel.MyAdviceModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 carries model notifications and slot 1 handler notifications; other slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((nordavik.com.org.ViewModel.MyAdviceModel) object, fieldId);
            case 1 :
                return onChangeHandlerItems((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 marks the whole model (0x1), field 3 advice (0x4), field 224 unreply (0x8), field 94
     * expert (0x10) and field 2 the adapter (0x20). Example: field 94 sets 0x10, which matches
     * only the 0x59 mask, so only the two visibilities are recomputed.
     */
    private boolean onChangeItems(nordavik.com.org.ViewModel.MyAdviceModel Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 224: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 94: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only field id 0 from the handler marks 0x2, which re-reads the handler for the tab bar.
     */
    private boolean onChangeHandlerItems(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerItems, int fieldId) {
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
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface itemsAdapter = null;
        boolean itemsAdvice = false;
        boolean itemsUnreply = false;
        boolean itemsExpert = false;
        boolean notItemsExpert = false;
        boolean notItemsUnreply = false;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerItems = null;
        nordavik.com.org.ViewModel.MyAdviceModel items = mItems;
        int adviceAreaVisibility = 0;
        int listVisibility = 0;

        // 0x7f covers the seven stored bits. Bits from 0x80 up are added only to the local copy,
        // to record which branch of a condition was taken.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {

                    if (items != null) {
                        // read Items.adapter
                        itemsAdapter = items.getAdapter();
                    }
            }
            // Visibility depends on isExpert and isUnreply, so it is refreshed on the model (0x1),
            // unreply (0x8), expert (0x10) or invalidate (0x40) bits.
            if (((dirtyFlags & 0x59L) != 0)) {

                    if (items != null) {
                        // read Items.isExpert
                        itemsExpert = items.isExpert();
                    }
                // Records isExpert as 0x400 when true or 0x200 when false in the local flags.
                if((dirtyFlags & 0x59L) != 0) {
                    if(itemsExpert) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !Items.isExpert
                    notItemsExpert = !itemsExpert;
                // Records !isExpert as 0x100 when true or 0x80 when false.
                if((dirtyFlags & 0x59L) != 0) {
                    if(notItemsExpert) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Registering the handler in slot 1 replaces whatever that slot observed before; a
            // null model registers null.
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (items != null) {
                        // read Items.Handler
                        HandlerItems = items.getHandler();
                    }
                    updateRegistration(1, HandlerItems);
            }
            if (((dirtyFlags & 0x45L) != 0) && items != null) {
                // read Items.isAdvice
                itemsAdvice = items.isAdvice();
            }
            if (((dirtyFlags & 0x49L) != 0) && items != null) {
                // read Items.isUnreply
                itemsUnreply = items.isUnreply();
            }
        }
        // 0x100 or 0x200 is set exactly when isExpert is false, which is when the visibility
        // expressions need isUnreply. It is therefore read here even when only the expert bit was
        // flagged and the 0x49 read above was skipped.
        if ((dirtyFlags & 0x300L) != 0) {

                if (items != null) {
                    // read Items.isUnreply
                    itemsUnreply = items.isUnreply();
                }
                // notItemsUnreply is needed only when the model is not expert; otherwise showList
                // is true whatever isUnreply is.
                if ((dirtyFlags & 0x200L) != 0) {
                    // read !Items.isUnreply
                    notItemsUnreply = !itemsUnreply;
                }
        }
        // Example: isExpert false and isUnreply true give showAdviceArea true and showList false,
        // so the area is VISIBLE and the list GONE. isExpert true gives area GONE and list
        // VISIBLE. A null model reads both as false, so the area is GONE and the list VISIBLE.
        if ((dirtyFlags & 0x59L) != 0) {

                // read !Items.isExpert ? Items.isUnreply : false
                boolean showAdviceArea = notItemsExpert ? itemsUnreply : false;
                // read Items.isExpert ? true : !Items.isUnreply
                boolean showList = itemsExpert ? true : notItemsUnreply;
            // Records the advice area outcome as 0x1000 (shown) or 0x800 (hidden), and the block
            // below records the list as 0x4000 or 0x2000.
            if((dirtyFlags & 0x59L) != 0) {
                if(showAdviceArea) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x59L) != 0) {
                if(showList) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // GONE, not INVISIBLE, so a hidden area or list takes no layout space.
                adviceAreaVisibility = ((showAdviceArea) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                listVisibility = ((showList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if (((dirtyFlags & 0x43L) != 0)) {

            this.mboundView0.setHandler(HandlerItems);
        }
        if (((dirtyFlags & 0x45L) != 0)) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemsAdvice);
        }
        // Listeners are installed only on an invalidate pass, which the constructor triggers, so
        // they stay across model changes. With a null OnCheckedChangeListener, only the inverse
        // listener reacts to checks.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1CheckedListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2CheckedListener);
        }
        if (((dirtyFlags & 0x49L) != 0)) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, itemsUnreply);
        }
        if (((dirtyFlags & 0x59L) != 0)) {

            // Both visibilities are written together because both come from the same two model
            // flags.
            this.mboundView3.setVisibility(adviceAreaVisibility);
            this.mboundView4.setVisibility(listVisibility);
        }
        if (((dirtyFlags & 0x61L) != 0)) {

            // Receives a null adapter when there is no model.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.XListViewLoad(this.mboundView4, itemsAdapter);
        }
        // Flushes the tab bar's bindings in this pass so the handler just set is applied now.
        mboundView0.executePendingBindings();
    }
    // Getter Setters
    public nordavik.com.org.ViewModel.MyAdviceModel getItems() {
        return mItems;
    }
    /**
     * Moves the slot-0 observation to the new model before storing it, then marks 0x1, which every
     * model-driven mask contains, so all model-derived views are recomputed; listeners are not
     * reinstalled. notifyPropertyChanged(123) reports variable 123.
     */
    public void setItems(nordavik.com.org.ViewModel.MyAdviceModel Items) {
        updateRegistration(0, Items);
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public static FMyAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FMyAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates f_my_advice and builds the binding for it.
        return (FMyAdviceBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.f_my_advice, root, attachToRoot, bindingComponent);
    }
    public static FMyAdviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FMyAdviceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result, so the root is not attached anywhere.
        return bind(inflater.inflate(R.layout.f_my_advice, null, false), bindingComponent);
    }
    public static FMyAdviceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FMyAdviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/f_my_advice_0; any other view, untagged ones
        // included, fails with a RuntimeException before a binding is built.
        if (!"layout/f_my_advice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyAdviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Items
        flag 1 (0x2L): Items.Handler
        flag 2 (0x4L): Items.isAdvice
        flag 3 (0x8L): Items.isUnreply
        flag 4 (0x10L): Items.isExpert
        flag 5 (0x20L): Items.adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): !Items.isExpert is false
        flag 8 (0x100L): !Items.isExpert is true
        flag 9 (0x200L): Items.isExpert is false
        flag 10 (0x400L): Items.isExpert is true
        flag 11 (0x800L): advice area hidden
        flag 12 (0x1000L): advice area shown
        flag 13 (0x2000L): list hidden
        flag 14 (0x4000L): list shown
    flag mapping end*/
}
