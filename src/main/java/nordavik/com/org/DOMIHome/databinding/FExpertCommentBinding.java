/*
 * Binds an ExpertCommentModel to the expert comment screen: an avatar image, three text views, two
 * attention buttons whose visibility the model's attention state swaps, a submit button, a
 * clickable complaint text, a rating bar, a text field, and an included tab bar that receives the
 * model's handler. Setting the model, or a change to one of its observed properties, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, reads
 * only the properties whose bits are set, and pushes them into the views. The text field and
 * rating bar also work in reverse: two inverse listeners write user edits back into the model.
 * After construction, mDirtyFlags is only read or written while holding this binding's monitor.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ExpertCommentModel;

/**
 * Holds final references to the layout's views, fetched once in the constructor, and keeps the
 * current model in mComplain.
 */
public class FExpertCommentBinding extends ViewDataBinding {

    /**
     * Each of the three click adapters is created on the first bind that has a non-null model.
     * Later binds reuse it and point it at the current model through setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    /**
     * Holds the pending-update bits, which the flag mapping at the end of the class names. The
     * initial -1 sets every bit, but the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve bound views. The root at index 0 includes v_tabbar_gray, and the
        // constructor reads that included binding from slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar_gray"},
            new int[] {11},
            new int[] {R.layout.v_tabbar_gray});
        // No views are looked up by id, so every view is reached through its binding index.
        sViewsWithIds = null;
    }
    // views
    private final VTabbarGrayBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final de.hdodenhof.CircleImageView mboundView1;
    private final android.widget.Button mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.Button mboundView5;
    private final android.widget.Button mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.EditText mboundView9;
    /**
     * The rating bar is the only public view field; callers cannot reach the other views through
     * this binding.
     */
    public final android.widget.RatingBar ratingBar;
    // variables
    private ExpertCommentModel mComplain;
    // listeners
    private InverseBindingListener mTextChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.content
            //         is model.setContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ExpertCommentModel model = mComplain;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Uses the same pattern for the rating bar: the bar's current rating is written into the model
     * through setRating, and nothing happens while mComplain is null.
     */
    private InverseBindingListener mRatingChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.rating
            //         is model.setRating((float) callbackArg_0)
            float callbackArg_0 = ratingBar.getRating();
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            ExpertCommentModel model = mComplain;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRating(((float) (callbackArg_0)));
            }
        }
    };

    /**
     * Takes its views from an inflated f_expert_comment hierarchy; bind checks the root tag before
     * calling this.
     */
    public FExpertCommentBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for the handler and slot 1 for the model,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings walks the hierarchy once and returns an array indexed by binding index. The
        // indices below must match the layout, or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarGrayBinding) bindings[11];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (de.hdodenhof.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[8];
        this.ratingBar.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last so that the first bind sees every view field assigned. It sets only bit 0x200
        // and schedules the initial executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200, so a full invalidation
                // rebinds every view. It also reattaches the two inverse listeners, which only the
                // plain 0x200 check handles.
                mDirtyFlags = 0x200L;
        }
        // Also invalidates the included tab bar so that it fully rebinds as well.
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
        // Pending work also counts when only the included tab bar has dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 72 is the same id that setComplain passes to notifyPropertyChanged. Any other id
            // changes nothing and returns false.
            if (72 == variableId) {
                setComplain((ExpertCommentModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setComplain(ExpertCommentModel Complain) {
        // Moves slot 1 to the new model so that property changes reach onChangeComplain from it.
        // With null, the next pass falls back to defaults: empty texts, rating 0, no click
        // listeners, mboundView5 visible and mboundView6 gone.
        updateRegistration(1, Complain);
        this.mComplain = Complain;
        synchronized(this) {
            // Every model-dependent mask in executeBindings contains bit 0x2, so swapping the
            // model re-reads every property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public ExpertCommentModel getComplain() {
        return mComplain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by slot: slot 0 is the handler registered in executeBindings,
        // slot 1 the model. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerCompl((FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeComplain((ExpertCommentModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the handler matters; it marks bit 0x1, which re-reads model.handler and
     * passes it to the tab bar. Other ids return false and cause no rebind.
     */
    private boolean onChangeHandlerCompl(FragmentGoBackHandler HandlerCompl, int fieldId) {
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
     * Maps each watched model property id to one dirty bit from the flag mapping, with id 0
     * marking the whole model as setComplain does. Unlisted ids return false. For example, id 125
     * sets 0x10, and 0x212 (the job text) is then the only per-view mask that matches, so only
     * that text view is refreshed.
     */
    private boolean onChangeComplain(ExpertCommentModel Complain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 39: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 175: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyTip = null;
        boolean isAttentioned = false;
        android.view.View.OnClickListener modelAttentionFlagAndroidViewViewOnClickListenerImpl1 = null;
        android.view.View.OnClickListener modelSubmitCommentAndroidViewViewOnClickListenerImpl = null;
        java.lang.String avatar = null;
        android.view.View.OnClickListener modelAttentionFlagAndroidViewViewOnClickListenerImpl2 = null;
        java.lang.String complainContent = null;
        int modelIsAttentionedViewVISIBLEViewGONE = 0;
        int modelIsAttentionedViewGONEViewVISIBLE = 0;
        // Reads mComplain once so that every read in this pass uses the same instance, even if
        // setComplain runs meanwhile.
        ExpertCommentModel model = mComplain;
        java.lang.String nickNameTip = null;
        float modelRating = 0f;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerCompl = null;
        java.lang.String jobTip = null;

        // 0x3ff covers bits 0 to 9. If none of them is set, nothing is read, and only the tab bar
        // flush at the end runs.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs on a handler change, a model swap or a full invalidation. With a null model,
            // handlerCompl stays null, which clears slot 0.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (model != null) {
                        // read model.handler
                        handlerCompl = model.getHandler();
                    }
                // Re-registers slot 0 on every such pass so the binding observes whichever handler
                // the current model holds.
                updateRegistration(0, handlerCompl);
            }
            // Runs for a content change (0x100), a model swap (0x2) or a full invalidation
            // (0x200).
            if ((dirtyFlags & 0x302L) != 0) {

                    if (model != null) {
                        // read model.content
                        complainContent = model.getContent();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (model != null) {
                        // read model.job
                        jobTip = model.getJob();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (model != null) {
                        // read model.company
                        companyTip = model.getCompany();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (model != null) {
                        // read model.nickName
                        nickNameTip = model.getNickName();
                    }
            }
            // isAttentioned picks which attention button shows: true shows mboundView6 and hides
            // mboundView5, false does the opposite. A null model counts as false.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (model != null) {
                        // read model.isAttentioned
                        isAttentioned = model.isAttentioned();
                    }
                if((dirtyFlags & 0x242L) != 0) {
                    if(isAttentioned) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read model.isAttentioned ? View.VISIBLE : View.GONE
                    modelIsAttentionedViewVISIBLEViewGONE = ((isAttentioned) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.isAttentioned ? View.GONE : View.VISIBLE
                    modelIsAttentionedViewGONEViewVISIBLE = ((isAttentioned) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The click adapters depend only on the model instance, so they are rebound only on a
            // model swap or a full invalidation. With a null model they stay null and the buttons'
            // listeners are cleared.
            if ((dirtyFlags & 0x202L) != 0) {

                    if (model != null) {
                        // read model::onClickSubmit
                        modelSubmitCommentAndroidViewViewOnClickListenerImpl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(model));
                        // read model::onClickAttention
                        modelAttentionFlagAndroidViewViewOnClickListenerImpl1 = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(model));
                        // read model::onClickComplain
                        modelAttentionFlagAndroidViewViewOnClickListenerImpl2 = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(model));
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (model != null) {
                        // read model.rating
                        modelRating = model.getRating();
                    }
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (model != null) {
                        // read model.avatar
                        avatar = model.getAvatar();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x203L) != 0) {

            // Hands the handler to the included tab bar; the executePendingBindings call at the
            // end applies it within this same pass.
            this.mboundView0.setHandler(handlerCompl);
        }
        if ((dirtyFlags & 0x206L) != 0) {

            // Loads the avatar into the circular image through ViewUtil; avatar is null when no
            // model is set.
            ViewUtil.imageLoader(this.mboundView1, avatar);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView10.setOnClickListener(modelSubmitCommentAndroidViewViewOnClickListenerImpl);
            this.mboundView5.setOnClickListener(modelAttentionFlagAndroidViewViewOnClickListenerImpl1);
            // Both attention buttons share one adapter, so onClickAttention runs for whichever
            // button is visible and receives the clicked view.
            this.mboundView6.setOnClickListener(modelAttentionFlagAndroidViewViewOnClickListenerImpl1);
            // The text view mboundView7 acts as a button that forwards clicks to onClickComplain.
            this.mboundView7.setOnClickListener(modelAttentionFlagAndroidViewViewOnClickListenerImpl2);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, nickNameTip);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, jobTip);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, companyTip);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.mboundView5.setVisibility(modelIsAttentionedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelIsAttentionedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, complainContent);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Runs only on a full invalidation, so the inverse listeners are attached once and
            // stay across model swaps. Each edit writes into whatever mComplain is at that moment.
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextChangedListener);
            RatingBarBindingAdapter.setListeners(this.ratingBar, (RatingBar.OnRatingBarChangeListener) null, mRatingChangedListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The rating is 0 when no model is set.
            RatingBarBindingAdapter.setRating(this.ratingBar, modelRating);
        }
        // Flushes the included tab bar synchronously, so it is current when this pass returns.
        this.mboundView0.executePendingBindings();
    }
    /**
     * Forwards clicks to model.onClickSubmit. setValue returns null for a null model, so the view
     * gets no listener rather than one with nothing to call.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExpertCommentModel value;
        public OnClickListenerImpl setValue(ExpertCommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
    /**
     * Forwards clicks to model.onClickAttention, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ExpertCommentModel value;
        public OnClickListenerImpl1 setValue(ExpertCommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAttention(arg0); 
        }
    }
    /**
     * Forwards clicks to model.onClickComplain, with the same null rule in setValue.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ExpertCommentModel value;
        public OnClickListenerImpl2 setValue(ExpertCommentModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickComplain(arg0); 
        }
    }
    /**
     * Inflates with the default binding component; the four-argument overload does the work.
     */
    public static FExpertCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FExpertCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates f_expert_comment into root, attaching it if asked, and creates
        // this binding through the given component.
        return (FExpertCommentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_expert_comment, root, attachToRoot, bindingComponent);
    }
    public static FExpertCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FExpertCommentBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root view.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_expert_comment, null, false), bindingComponent);
    }
    public static FExpertCommentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FExpertCommentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Inflating f_expert_comment gives its root this tag. Any other view is rejected with a
        // RuntimeException before the constructor's casts run.
        if (!"layout/f_expert_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FExpertCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): complain.handler
        flag 1 (0x2L): complain
        flag 2 (0x4L): complain.avatar
        flag 3 (0x8L): complain.nickName
        flag 4 (0x10L): complain.job
        flag 5 (0x20L): complain.company
        flag 6 (0x40L): complain.attentioned
        flag 7 (0x80L): complain.rating
        flag 8 (0x100L): complain.content
        flag 9 (0x200L): null
        flag 10 (0x400L): !complain.attentioned ? View.VISIBLE : View.GONE
        flag 11 (0x800L): !complain.attentioned ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): complain.attentioned ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): complain.attentioned ? View.VISIBLE : View.GONE
    flag mapping end
    */
}
