/*
 * Binds the f_my_draft_box layout to a MyDraftBoxModel. The model's handler goes to the included
 * tab bar and its adapter fills an XListView. Setters and observable callbacks record bits in
 * mDirtyFlags: 0x1 handler, 0x2 model, 0x4 adapter and 0x8 full bind. executeBindings clears these
 * bits under the lock and updates only what they cover. The handler is observed in slot 0 and the
 * model in slot 1.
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

public class FMyDraftBoxBinding extends ViewDataBinding {
    /**
     * Root index 0 includes v_tabbar_dimgray, whose binding lands in slot 2 of three.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final me.maxwin.view.XListView mboundView1;
    // variables
    private nordavik.com.org.ViewModel.MyDraftBoxModel mDraftBox;
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"v_tabbar_dimgray"}, new int[] {2}, new int[] {R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FMyDraftBoxBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the handler and 1 for the draft box.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (me.maxwin.view.XListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);

        // Sets the full-bind bit 0x8, so the first pass reads and applies everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks used in executeBindings, 0xb and 0xe, so assigning it
                // alone covers every update.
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
        // Consulted only when this binding has no bits of its own pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of "draftBox"
        if (91 == variableId) {
            setDraftBox((nordavik.com.org.ViewModel.MyDraftBoxModel) variable);
        } else {
            // Any id other than draftBox's is rejected with false and nothing changes.
            variableSet = false;
        }
        return variableSet;
    }

    public void setDraftBox(nordavik.com.org.ViewModel.MyDraftBoxModel DraftBox) {
        // Moves the slot-1 observer to the new model, so its later property changes reach
        // onChangeDraftBox.
        updateRegistration(1, DraftBox);
        this.mDraftBox = DraftBox;
        synchronized(this) {
            // 0x2 is in both 0xb and 0xe, so a new model refreshes the handler and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    public nordavik.com.org.ViewModel.MyDraftBoxModel getDraftBox() {
        return mDraftBox;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the handler and slot 1 the model, matching the updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerDraft((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeDraftBox((nordavik.com.org.ViewModel.MyDraftBoxModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerDraft(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerDraft, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Handler change: 0x1 lies only in 0xb, so only the tab bar is updated.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDraftBox(nordavik.com.org.ViewModel.MyDraftBoxModel DraftBox, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // fieldId 0 is a whole-object change and is handled like a new model.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // adapter
            case 2: {
                synchronized(this) {
                        // Adapter change: 0x4 & 0xb is 0 and 0x4 & 0xe is 0x4, so only the list is
                        // reloaded.
                        mDirtyFlags |= 0x4L;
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
            // Copied and cleared under the lock, so changes arriving mid-pass are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handlerDraft
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerDraft = null;
        // draftBox
        nordavik.com.org.ViewModel.MyDraftBoxModel draftBox = mDraftBox;
        // draftBox.adapter
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface draftBoxAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if (((dirtyFlags & 0xbL) != 0)) {

                    if (draftBox != null) {
                        // read draftBox.handler
                        handlerDraft = draftBox.getHandler();
                    }
                    // Renews the slot-0 observation on every read, so it always tracks the model's
                    // current handler. Without a model, handlerDraft stays null and nothing is
                    // observed.
                    updateRegistration(0, handlerDraft);
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (draftBox != null) {
                        // read draftBox.adapter
                        draftBoxAdapter = draftBox.getAdapter();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setHandler(handlerDraft);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes null when no draft box is set.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.XListViewLoad(this.mboundView1, draftBoxAdapter);
        }
        // Flushes the included tab bar in the same pass.
        this.mboundView0.executePendingBindings();
    }

    // Static Inflate Methods
    public static FMyDraftBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FMyDraftBoxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FMyDraftBoxBinding) DataBindingUtil.inflate(inflater, R.layout.f_my_draft_box, root, attachToRoot, bindingComponent);
    }

    public static FMyDraftBoxBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FMyDraftBoxBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_my_draft_box, null, false), bindingComponent);
    }

    public static FMyDraftBoxBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FMyDraftBoxBinding bind(View view, DataBindingComponent bindingComponent) {
        // The view must be the root of f_my_draft_box; otherwise a RuntimeException is thrown.
        if (!"layout/f_my_draft_box_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyDraftBoxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handlerDraft
        flag 1 (0x2L): draftBox
        flag 2 (0x4L): draftBox.adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
