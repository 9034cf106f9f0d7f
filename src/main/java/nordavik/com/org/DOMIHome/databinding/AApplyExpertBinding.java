/*
 * Binds the a_apply_expert layout, a root LinearLayout with an included gray tab bar and a
 * ListView, to an ApplyExpertProgress variable. The progress object supplies a handler for the tab
 * bar and a list adapter for the ListView. Setting the variable, or a change notice from it or its
 * handler, sets bits in mDirtyFlags. executeBindings then updates only the views whose bits are
 * set and finally runs the tab bar's own pending bindings.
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
import android.widget.ListView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.ApplyExpertProgress;

public class AApplyExpertBinding extends ViewDataBinding  {

    /**
     * Marks the view at index 0 as including v_tabbar_gray, whose binding lands at index 2.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;


        private final VTabbarGrayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final ListView mboundView1;

    // variables
    private ApplyExpertProgress mApplyProgress;
    /**
     * Dirty bits: 0x1 handler object changed, 0x2 progress changed as a whole, 0x4 a single
     * progress property whose change only reloads the list, 0x8 full invalidation; -1 starts with
     * all of them set.
     */
    private long mDirtyFlags = -1L;

    public AApplyExpertBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots: 0 for the handler and 1 for the progress object.
        super(bindingComponent, root, 2);
        // Collects three entries: the root at index 0, the ListView at 1 and the included tab bar
        // binding at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarGrayBinding) bindings[2];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        switch(variableId) {
                case 29 :
                    setApplyProgress((ApplyExpertProgress) variable);
                    variableSet = true;
                    break;
            default:
                    variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setApplyProgress(ApplyExpertProgress ApplyProgress) {
        // Moves the slot 1 listener onto the new progress object so its change notices reach
        // onFieldChange; a null value only removes it.
        updateRegistration(1, ApplyProgress);
        this.mApplyProgress = ApplyProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public ApplyExpertProgress getApplyProgress() {
        return mApplyProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notice by slot, 0 for the handler and 1 for the progress object; any other slot
        // reports no change.
        switch (localFieldId) {            case 0:
                return onChangeHandlerApply((FragmentGoBackHandler) object, fieldId);            case 1:
                return onChangeApplyProgres((ApplyExpertProgress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerApply(FragmentGoBackHandler HandlerApplyProgress, int fieldId) {
        // Only the whole-object notice, field id 0, marks the handler dirty.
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
    private boolean onChangeApplyProgres(ApplyExpertProgress ApplyProgress, int fieldId) {
        // Field id 0 marks the whole progress dirty; the other handled field id sets only 0x4, so
        // only the list reloads, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 28: {
                synchronized(this) {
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
        // Takes and resets the dirty bits under the lock, so changes made during binding set fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentGoBackHandler handlerApplyProgress = null;
        ApplyExpertProgress applyProgress = mApplyProgress;
        ListBindingAdapter applyListApplyProgre = null;

        // 0xf covers every bit, so both reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is 0x1|0x2|0x8: the handler is read again when the handler, the progress or
            // everything is dirty, but not for a list-only 0x4 change.
            if ((dirtyFlags & 0xbL) != 0) {

                if (applyProgress != null) {
                    // read applyProgress.handler
                    handlerApplyProgress = applyProgress.getHandler();
                }
                // Registers slot 0 on the current handler, or drops it when the handler is null.
                updateRegistration(0, handlerApplyProgress);
            }

            // Mask 0xe is 0x2|0x4|0x8; e.g. a notice that sets only 0x4 gives 0x4 & 0xe = 0x4, so
            // the list reloads, while 0x4 & 0xb = 0 leaves the tab bar alone.
            if (((dirtyFlags & 0xeL) != 0) && (applyProgress != null)) {
                    // read applyProgress.applyList
                    applyListApplyProgre = applyProgress.getApplyList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView0.setHandler(handlerApplyProgress);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Gives ListViewUtil.listLoad the ListView and the adapter, which is null when there
            // is no progress object.
            ListViewUtil.listLoad(this.mboundView1, applyListApplyProgre);
        }
        // Runs on every pass, so the tab bar applies its own pending changes even when nothing
        // here was dirty.
        mboundView0.executePendingBindings();
    }

    public static AApplyExpertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AApplyExpertBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AApplyExpertBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.a_apply_expert, root, attachToRoot, bindingComponent);
    }
    public static AApplyExpertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AApplyExpertBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.a_apply_expert, null, false), bindingComponent);
    }
    public static AApplyExpertBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AApplyExpertBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout tag can be bound; any other view throws.
        if (!"layout/a_apply_expert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AApplyExpertBinding(bindingComponent, view);
    }
   
   static {
        // Three binding entries, one per view index in this layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[]{"v_tabbar_gray"},
            new int[]{2},
            new int[] {R.layout.v_tabbar_gray});
        sViewsWithIds = null;
    }
    }
