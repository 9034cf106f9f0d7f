/*
 * Binds the rank screen's five views to one RankModel. The model's handler supplies the click
 * target for a row, the model itself handles the rule button, its rankType list fills a RadioGroup
 * and its adapter feeds an XListView. Setting the model, or a change reported by the model or its
 * handler, ORs bits into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and refreshes only the views whose mask overlaps them. Observer slot 0
 * tracks the handler and slot 1 the model, and the static bind factories accept only a root view
 * carrying this layout's tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FRankBinding extends ViewDataBinding {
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
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.RadioGroup mboundView3;
    @NonNull
    private final me.maxwin.view.XListView mboundView4;
    // variables
    private nordavik.com.org.ViewModel.RankModel mRankModel;
    // listeners
    private OnClickListenerImpl mBackClickListener;
    /**
     * Both listener stubs are created on the first bind that needs them and then reused, with only
     * their target swapped on later rebinds.
     */
    private OnClickListenerImpl1 mRuleClickListener;

    public FRankBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots used by updateRegistration: slot 0 watches the
        // handler and slot 1 the model.
        super(bindingComponent, root, 2);
        // Collects the layout's five tagged views by index, so bindings[0] is the root
        // LinearLayout and bindings[4] the XListView; no includes or extra ids are involved.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's marker tag is cleared once the view has been located, so it stays only on
        // the root, where setRootTag replaces it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (me.maxwin.view.XListView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings runs every branch even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x1f, 0x1a, 0x16, 0x13, 0x12), so
                // every view is refreshed; assigning instead of ORing is enough because 0x10
                // already covers the finer bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet cleared by executeBindings means the views still lag behind the
            // model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 171 belongs to this layout; any other id returns false so the caller knows
            // the variable was not applied.
            case 171 :
                setRankModel((nordavik.com.org.ViewModel.RankModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRankModel(@Nullable nordavik.com.org.ViewModel.RankModel RankModel) {
        // Moves slot 1 to the new model so its later notifications arrive as onFieldChange(1,
        // ...).
        updateRegistration(1, RankModel);
        this.mRankModel = RankModel;
        synchronized(this) {
            // 0x2 overlaps all four read masks, so replacing the model refreshes every bound view;
            // for example 0x2 & 0x16 = 0x2 reloads the radio group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Nullable
    public nordavik.com.org.ViewModel.RankModel getRankModel() {
        return mRankModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown slots or field ids
        // return false and leave the views alone.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeRankModel((nordavik.com.org.ViewModel.RankModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 from the handler sets 0x1, which only mask 0x13 contains, so just the row's back
     * listener is rebuilt.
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
     * Maps the model's field ids to bits: 0 to 0x2, 173 to 0x4 and 2 to 0x8. Example: a 173
     * notification sets 0x4, and of the masks only 0x16 contains it, so rankType is read again and
     * the radio group reloaded, while the list and both listeners stay as they are.
     */
    private boolean onChangeRankModel(nordavik.com.org.ViewModel.RankModel RankModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 173: {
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
        long dirtyFlags = 0;
        // Reading and resetting together under the lock means bits set by a change arriving after
        // this point survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.RankModel rankModel = mRankModel;
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface rankModelAdapter = null;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter<nordavik.com.org.ViewModel.CheckedMenuItem> rankTypeJavaUtilList = null;
        android.view.View.OnClickListener rankModelHandlerOnClick1Boolean = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler rankModelHandler = null;
        android.view.View.OnClickListener rankModelHandlerOnClick = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a means full refresh, model replaced or field 2 changed; with a null model the
            // adapter stays null and is still passed on below.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (rankModel != null) {
                        // read rankModel.adapter
                        rankModelAdapter = rankModel.getAdapter();
                    }
            }
            // 0x16 means full refresh, model replaced or field 173 changed.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (rankModel != null) {
                        // read rankModel.rankType
                        rankTypeJavaUtilList = rankModel.getRankType();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (rankModel != null) {
                        // read rankModel.handler
                        rankModelHandler = rankModel.getHandler();
                    }
                    // Runs even when the handler is null, so slot 0 always follows the handler the
                    // model now holds.
                    updateRegistration(0, rankModelHandler);


                    // setValue hands back the stub only for a non-null target, so the view gets
                    // either the stub or null.
                    if (rankModelHandler != null) {
                        // read (rankModelHandler)::onClickGoBack
                        android.view.View.OnClickListener rankModelHandlerOnClickGetValue = ((mBackClickListener == null) ? (mBackClickListener = new OnClickListenerImpl()) : mBackClickListener).setValue(rankModelHandler);
                        // read ((rankModelHandler) != null) ? ((rankModelHandlerOnClickGetValue)) : (null)
                        rankModelHandlerOnClick = ((rankModelHandler) != null) ? ((rankModelHandlerOnClickGetValue)) : (null);
                    }
            }
            // The rule listener depends only on the model reference, so only 0x10 or 0x2 rebuilds
            // it; field changes inside the model do not.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (rankModel != null) {
                        // read (rankModel)::onClickRankRule
                        android.view.View.OnClickListener rankModelOnClickRankRuleGetValue = ((mRuleClickListener == null) ? (mRuleClickListener = new OnClickListenerImpl1()) : mRuleClickListener).setValue(rankModel);
                        // read ((rankModel) != null) ? ((rankModelOnClickRankRuleGetValue)) : (null)
                        rankModelHandlerOnClick1Boolean = ((rankModel) != null) ? ((rankModelOnClickRankRuleGetValue)) : (null);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Views are written only after all reads, each under the same mask as its read, so a
            // value is pushed only when it was recomputed.
            this.mboundView1.setOnClickListener(rankModelHandlerOnClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setOnClickListener(rankModelHandlerOnClick1Boolean);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ListViewUtil.loadParagraph(this.mboundView3, rankTypeJavaUtilList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            nordavik.com.org.DOMIHome.Utils.ListViewUtil.XListViewLoad(this.mboundView4, rankModelAdapter);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick calls this target without a check, and the view receives the stub only after
         * setValue was given a non-null target.
         */
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        public OnClickListenerImpl setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.RankModel value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.RankModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRankRule(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static FRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent, inflation goes through DataBindingUtil, which picks the binding class for
        // R.layout.f_rank.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        return (FRankBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRankBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks and binds the resulting
        // root.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_rank, null, false), bindingComponent);
    }
    @NonNull
    public static FRankBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FRankBinding bind(@NonNull View view, @NonNull android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, raises a RuntimeException rather than binding mismatched
        // views.
        if (!"layout/f_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FRankBinding(bindingComponent, view);
    }
}
