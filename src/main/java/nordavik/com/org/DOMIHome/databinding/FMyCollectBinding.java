/*
 * Keeps the f_my_collect layout in step with a MyCollectModel. Two radio buttons mirror the
 * model's articleType and videoType flags in both directions, an included tab bar receives the
 * model's handler, and an XListView is loaded with the model's adapter. setCollect and the
 * observable callbacks routed through onFieldChange each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits under the lock, clears them, and updates only the
 * views whose masks overlap them. The handler is observed under local slot 0 and the model under
 * slot 1, and the handler's registration is renewed each time it is re-read from the model.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import nordavik.com.org.DOMIHome.R;

public class FMyCollectBinding extends ViewDataBinding {
    /**
     * Describes the one include: the root (index 0) holds v_tabbar_dimgray, whose binding goes
     * into slot 4 of the five-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView0;
    /**
     * Layout root, taken from bindings slot 0.
     */
    private final android.widget.LinearLayout mboundView01;
    /**
     * Two-way bound to collect.articleType: setChecked pushes the model value in and
     * mboundView1androidCh writes user changes back.
     */
    private final android.widget.RadioButton mboundView1;
    /**
     * Two-way bound to collect.videoType, written back by mboundView2androidCh.
     */
    private final android.widget.RadioButton mboundView2;
    /**
     * Loaded with collect.adapter whenever the model or its adapter changes.
     */
    private final me.maxwin.view.XListView mboundView3;
    // variables
    private nordavik.com.org.ViewModel.MyCollectModel mCollect;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidCh = new InverseBindingListener() {
        // Runs when mboundView1's checked state changes and copies it into the model's
        // articleType.
        @Override
        public void onChange() {
            // Inverse of collect.articleType
            //         is collect.setArticleType((boolean) value)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // collect
            nordavik.com.org.ViewModel.MyCollectModel collect = mCollect;
            // collect != null
            boolean collectJavaLangObjectNull = false;

            // The listener can fire while no model is set, and then the new state is dropped
            // rather than written anywhere.
            collectJavaLangObjectNull = (collect) != (null);
            if (collectJavaLangObjectNull) {

                collect.setArticleType(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Counterpart of mboundView1androidCh for the second radio button and videoType; both are
     * attached only on a full bind.
     */
    private InverseBindingListener mboundView2androidCh = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of collect.videoType
            //         is collect.setVideoType((boolean) value)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // collect != null
            boolean collectJavaLangObjectNull = false;
            // collect
            nordavik.com.org.ViewModel.MyCollectModel collect = mCollect;

            collectJavaLangObjectNull = (collect) != (null);
            if (collectJavaLangObjectNull) {

                collect.setVideoType(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // Five slots: the root, the two radio buttons, the list, and the included tab bar at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"v_tabbar_dimgray"}, new int[] {4}, new int[] {R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FMyCollectBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable slots this binding registers: 0 for the handler and 1 for
        // the model.
        super(bindingComponent, root, 2);
        // Fills slots by walking the tree from root, including the tab bar binding at slot 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[4];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (me.maxwin.view.XListView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);

        // Sets the full-bind bit, so the first executeBindings reads every value and attaches the
        // checked listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: every mask tested in executeBindings contains 0x20,
                // so this bit alone already forces all reads and view updates. It is also the only
                // bit that attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // The tab bar is invalidated too, because hasPendingBindings and executeBindings also
        // defer to it.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means work is pending; only when none remain is the included
            // binding asked.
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
        // An unknown id changes nothing and reports false, so the caller knows the variable does
        // not belong here.
        boolean variableSet = true;
        // variable id of "collect"
        if (53 == variableId) {
            setCollect((nordavik.com.org.ViewModel.MyCollectModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollect(nordavik.com.org.ViewModel.MyCollectModel Collect) {
        // Moves the slot-1 observer to the new model, so its later property changes reach
        // onChangeCollect.
        updateRegistration(1, Collect);
        this.mCollect = Collect;
        synchronized(this) {
            // 0x2 lies in the masks 0x32, 0x23, 0x2a and 0x26, so a new model refreshes the list,
            // handler and both buttons, but not the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public nordavik.com.org.ViewModel.MyCollectModel getCollect() {
        return mCollect;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. fieldId is the id of the property
        // that changed, and 0 stands for the whole object.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerColle((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeCollect((nordavik.com.org.ViewModel.MyCollectModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerColle(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerColle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change on the handler sets only 0x1, which lies only in mask 0x23. The
                        // handler is then re-read and handed to the tab bar.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCollect(nordavik.com.org.ViewModel.MyCollectModel Collect, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A whole-object change is treated like a new model.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // articleType
            case 34: {
                synchronized(this) {
                        // Example: articleType changes, so the flags are 0x4. Then 0x4 & 0x26 is
                        // non-zero and the first button is re-checked, while 0x4 & 0x2a is 0, so
                        // videoType is left alone.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // videoType
            case 241: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // adapter
            case 2: {
                synchronized(this) {
                        // An adapter change sets 0x10, which lies only in mask 0x32, so only the
                        // list is reloaded.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Other property ids are ignored and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A change
            // arriving during the pass then sets fresh bits for the next pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // collect.videoType
        boolean collectVideoType = false;
        // collect
        nordavik.com.org.ViewModel.MyCollectModel collect = mCollect;
        // collect.adapter
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface collectAdapter = null;
        // handlerColle
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerColle = null;
        // collect.articleType
        boolean collectArticleType = false;

        // 0x3f covers all six flags; each read below is gated by the same mask as the view update
        // that uses it.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x32L) != 0)) {

                    if (collect != null) {
                        // read collect.adapter
                        collectAdapter = collect.getAdapter();
                    }
            }
            // Re-read when the handler itself, the model, or a full bind is flagged.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (collect != null) {
                        // read collect.handler
                        handlerColle = collect.getHandler();
                    }
                    // Runs even when collect is null, so the slot-0 observation always follows
                    // whatever handler is current, and a null handler leaves nothing observed.
                    updateRegistration(0, handlerColle);
            }
            if (((dirtyFlags & 0x2aL) != 0)) {

                    if (collect != null) {
                        // read collect.videoType
                        collectVideoType = collect.isVideoType();
                    }
            }
            // Without a model, collectArticleType keeps its false default, so the button is shown
            // unchecked.
            if (((dirtyFlags & 0x26L) != 0)) {

                    if (collect != null) {
                        // read collect.articleType
                        collectArticleType = collect.isArticleType();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView0.setHandler(handlerColle);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, collectArticleType);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (CompoundButton.OnCheckedChangeListener)null, mboundView1androidCh);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (CompoundButton.OnCheckedChangeListener)null, mboundView2androidCh);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, collectVideoType);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Passes null when no model is set.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.XListViewLoad(this.mboundView3, collectAdapter);
        }
        // Flushes the tab bar in the same pass, so a new handler takes effect immediately.
        this.mboundView0.executePendingBindings();
    }

    // Static Inflate Methods
    public static FMyCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FMyCollectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates f_my_collect and returns this binding for its root.
        return (FMyCollectBinding) DataBindingUtil.inflate(inflater, R.layout.f_my_collect, root, attachToRoot, bindingComponent);
    }

    public static FMyCollectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FMyCollectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and then bound through the tag check in bind.
        return bind(inflater.inflate(R.layout.f_my_collect, null, false), bindingComponent);
    }

    public static FMyCollectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FMyCollectBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of f_my_collect carries this tag; any other view makes binding fail
        // with a RuntimeException.
        if (!"layout/f_my_collect_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyCollectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handlerColle
        flag 1 (0x2L): collect
        flag 2 (0x4L): collect.articleType
        flag 3 (0x8L): collect.videoType
        flag 4 (0x10L): collect.adapter
        flag 5 (0x20L): null
    flag mapping end*/
}
