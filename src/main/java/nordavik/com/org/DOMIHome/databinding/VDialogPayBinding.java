/*
 * Binds a VideoPayModel to the pay dialog layout. It locates fourteen views, shows the model's
 * three prices, the score text, three radio images and the pay-type grid, and routes clicks on the
 * cancel button and the three option rows back to the model. setPayModel, or a property change
 * reported by the observed model, ORs bits into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose bits are set. All pending
 * bits live in one long guarded by this object's lock, so a change that arrives during a binding
 * pass is kept for the next pass.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.PayItem;
import nordavik.com.org.ViewModel.VideoPayModel;

public class VDialogPayBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only textView2 is located by its id, and it lands in slot 13 of the bindings array; the
        // other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 13);
    }
    // views
    public final android.widget.Button cancel;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView allRadio;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * Although its name says nothing about it, executeBindings fills this view with the
     * whole-series price (allVideoPrice).
     */
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    private final android.widget.GridView payTypeList;
    @NonNull
    private final android.widget.LinearLayout videoLayout;
    @NonNull
    private final android.widget.ImageView videoRadio;
    @NonNull
    private final android.widget.TextView videoPrice;
    @NonNull
    private final android.widget.TextView scoreText;
    @NonNull
    private final android.widget.LinearLayout seasonLayout;
    @NonNull
    private final android.widget.ImageView seasonRadio;
    @NonNull
    private final android.widget.TextView seasonPrice;
    @NonNull
    private final android.widget.LinearLayout allLayout;
    // variables
    @Nullable
    private VideoPayModel mPayModel;
    // listeners
    private OnClickListenerImpl cancelListener;
    /**
     * Each listener object is created on the first pass that has a non-null model, and the same
     * instance is reused and re-pointed on later passes.
     */
    private OnClickListenerImpl1 videoListener;
    private OnClickListenerImpl2 seasonListener;
    private OnClickListenerImpl3 allListener;

    /**
     * Bits of pending view updates: 0x1 model replaced, 0x2 videoSelected, 0x4 videoPrice, 0x8
     * score, 0x10 seasonSelected, 0x20 seasonPrice, 0x40 allSelected, 0x80 allVideoPrice, 0x100
     * payType and 0x200 full refresh. Starting at -1 marks everything pending until the
     * constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public VDialogPayBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the number of observed objects; slot 0 is the one that setPayModel
        // uses for the model.
        super(bindingComponent, root, 1);
        // Walks the root's view tree and fills 14 slots, indexing each view by its binding tag or
        // by the sViewsWithIds map.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.Button) bindings[1];
        // The tag only held the lookup index, so it is cleared once the view has been found.
        this.cancel.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allRadio = (android.widget.ImageView) bindings[10];
        this.allRadio.setTag(null);
        this.payTypeList = (android.widget.GridView) bindings[12];
        this.payTypeList.setTag(null);
        this.videoLayout = (android.widget.LinearLayout) bindings[2];
        this.videoLayout.setTag(null);
        this.videoRadio = (android.widget.ImageView) bindings[3];
        this.videoRadio.setTag(null);
        this.videoPrice = (android.widget.TextView) bindings[4];
        this.videoPrice.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[5];
        this.scoreText.setTag(null);
        this.seasonLayout = (android.widget.LinearLayout) bindings[6];
        this.seasonLayout.setTag(null);
        this.seasonRadio = (android.widget.ImageView) bindings[7];
        this.seasonRadio.setTag(null);
        this.seasonPrice = (android.widget.TextView) bindings[8];
        this.seasonPrice.setTag(null);
        this.allLayout = (android.widget.LinearLayout) bindings[9];
        this.allLayout.setTag(null);
        // textView2 keeps its tag because it was located by id, and executeBindings never writes
        // to it.
        this.textView2 = (android.widget.TextView) bindings[13];
        this.textView3 = (android.widget.TextView) bindings[11];
        this.textView3.setTag(null);
        // Marks the root as belonging to this binding, so that DataBindingUtil can return this
        // instance for the view later.
        setRootTag(root);
        // Schedules a first full pass, so every view shows the model, or the default values while
        // no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is part of every mask that executeBindings tests, so the next pass refreshes
            // every view. Assigning instead of OR-ing drops the other bits, which this bit already
            // covers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings copies the flags and resets them to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, which tells the caller that the variable does not belong
            // to this layout.
            case 161 : // payModel
                setPayModel((VideoPayModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setPayModel(@Nullable VideoPayModel PayModel) {
        // Moves the property-change listener in slot 0 from the old model to the new one, so that
        // later property changes arrive through onFieldChange.
        updateRegistration(0, PayModel);
        this.mPayModel = PayModel;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model refreshes all views and listeners, and a
            // null model resets them all to their defaults.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself before asking for a rebind pass.
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Nullable
    public VideoPayModel getPayModel() {
        return mPayModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, and it holds the current pay model.
        switch (localFieldId) {
            case 0 :
                return onChangePayModel((VideoPayModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayModel(VideoPayModel PayModel, int fieldId) {
        // Maps each model property id to its own dirty bit, so that only the views that depend on
        // that property are rebound. Id 0 means the whole model changed and is treated like a new
        // model. Unknown ids return false and schedule nothing.
        switch (fieldId) {
            case 0: { // whole model
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 9: { // allSelected
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 10: { // allVideoPrice
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 162: { // payType
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Example: a score change sets only 0x8. In the next pass only mask 0x209 matches, so
            // scoreText is reformatted and every other view is left alone.
            case 187: { // score
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 192: { // seasonPrice
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 193: { // seasonSelected
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 239: { // videoPrice
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 240: { // videoSelected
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and gets its own later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0, 0.0, false and null, and views receive these values when the
        // model is null.
        int payModelAllSelectedInt0 = 0;
        android.view.View.OnClickListener payModelOnClickCancelAndroidViewViewOnClickListener = null;
        double payModelSeasonPrice = 0.0;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter<PayItem> payModelPayType = null;
        android.view.View.OnClickListener payModelOnClickVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener payModelOnClickSeasonAndroidViewViewOnClickListener = null;
        double payModelScore0 = 0.0;
        java.lang.String payModelScore = null;
        double payModelAllVideoPrice = 0.0;
        double payModelVideoPrice = 0.0;
        int payModelVideoSelectedInt0 = 0;
        android.view.View.OnClickListener payModelOnClickAllAndroidViewViewOnClickListener = null;
        boolean payModelVideoSelected = false;
        int payModelSeasonSelectedInt0 = 0;
        boolean payModelAllSelected = false;
        boolean payModelSeasonSelected = false;
        nordavik.com.org.ViewModel.VideoPayModel payModel = mPayModel;

        // 0x3ff is the union of the ten pending bits. Each nested mask combines one property bit
        // with 0x1 (model replaced) and 0x200 (full refresh).
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Listeners depend only on which model is bound, so they are rebuilt for a new
                // model or a full refresh, never for a property change.
                if ((dirtyFlags & 0x201L) != 0) {
                        // With a null model the four listener locals stay null, and the views
                        // below have their click listeners cleared.
                        if (payModel != null) {
                            // read payModel::onClickCancel
                            if (cancelListener == null) {
                                cancelListener = new OnClickListenerImpl();
                            }
                            // setValue points the reused listener at the current model and returns
                            // that same listener.
                            payModelOnClickCancelAndroidViewViewOnClickListener = cancelListener.setValue(payModel);
                            // read payModel::onClickVideo
                            if (videoListener == null) {
                                videoListener = new OnClickListenerImpl1();
                            }
                            payModelOnClickVideoAndroidViewViewOnClickListener = videoListener.setValue(payModel);
                            // read payModel::onClickSeason
                            if (seasonListener == null) {
                                seasonListener = new OnClickListenerImpl2();
                            }
                            payModelOnClickSeasonAndroidViewViewOnClickListener = seasonListener.setValue(payModel);
                            // read payModel::onClickAll
                            if (allListener == null) {
                                allListener = new OnClickListenerImpl3();
                            }
                            payModelOnClickAllAndroidViewViewOnClickListener = allListener.setValue(payModel);
                    }
                }


                // Mask 0x221 covers a seasonPrice change, a new model or a full refresh; the price
                // stays 0.0 when the model is null.
                if ((dirtyFlags & 0x221L) != 0) {



                        if (payModel != null) {
                            // read payModel.seasonPrice
                            payModelSeasonPrice = payModel.getSeasonPrice();
                        }
                }


                // The pay-type adapter is read for bit 0x100, 0x1 or 0x200, and it stays null
                // without a model.
                if ((dirtyFlags & 0x301L) != 0) {



                        if (payModel != null) {
                            // read payModel.payType
                            payModelPayType = payModel.getPayType();
                        }
                }


                // Runs for bit 0x8, 0x1 or 0x200. The video_score_price string resource is
                // formatted with the score, and with 0.0 when the model is null, so the text is
                // written even with no model.
                if ((dirtyFlags & 0x209L) != 0) {



                        if (payModel != null) {
                            // read payModel.score
                            payModelScore0 = payModel.getScore();
                        }
                        // read String.format(@string/video_score_price, payModel.score)
                        payModelScore = java.lang.String.format(scoreText.getResources().getString(R.string.video_score_price), payModelScore0);
                }


                // Mask 0x281 covers an allVideoPrice change; without a model the value stays 0.0.
                if ((dirtyFlags & 0x281L) != 0) {



                        if (payModel != null) {
                            // read payModel.allVideoPrice
                            payModelAllVideoPrice = payModel.getAllVideoPrice();
                        }
                }


                if ((dirtyFlags & 0x205L) != 0) {



                        if (payModel != null) {
                            // read payModel.videoPrice
                            payModelVideoPrice = payModel.getVideoPrice();
                        }
                }


                // A true videoSelected picks the checked radio image and false picks the unchecked
                // one. A null model counts as false, so the radio shows unchecked.
                if ((dirtyFlags & 0x203L) != 0) {



                        if (payModel != null) {
                            // read payModel.videoSelected
                            payModelVideoSelected = payModel.isVideoSelected();
                        }
                        if((dirtyFlags & 0x203L) != 0) {
                            if(payModelVideoSelected) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read payModel.videoSelected ? @mipmap/radio_checked : @mipmap/radio_unchecked
                        payModelVideoSelectedInt0 = payModelVideoSelected ? R.mipmap.radio_checked : R.mipmap.radio_unchecked;
                }


                // The same selection-to-image mapping is applied to the whole-series option, on
                // bit 0x40, 0x1 or 0x200.
                if ((dirtyFlags & 0x241L) != 0) {



                        if (payModel != null) {
                            // read payModel.allSelected
                            payModelAllSelected = payModel.isAllSelected();
                        }
                        if((dirtyFlags & 0x241L) != 0) {
                            if(payModelAllSelected) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read payModel.allSelected ? @mipmap/radio_checked : @mipmap/radio_unchecked
                        payModelAllSelectedInt0 = payModelAllSelected ? R.mipmap.radio_checked : R.mipmap.radio_unchecked;
                }


                // The same mapping is applied to the season option, on bit 0x10, 0x1 or 0x200.
                if ((dirtyFlags & 0x211L) != 0) {



                        if (payModel != null) {
                            // read payModel.seasonSelected
                            payModelSeasonSelected = payModel.isSeasonSelected();
                        }
                        if((dirtyFlags & 0x211L) != 0) {
                            if(payModelSeasonSelected) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // read payModel.seasonSelected ? @mipmap/radio_checked : @mipmap/radio_unchecked
                        payModelSeasonSelectedInt0 = payModelSeasonSelected ? R.mipmap.radio_checked : R.mipmap.radio_unchecked;
                }
        }
        // The write phase tests the same masks as the read phase, so each view is touched only
        // when a value it shows was recomputed above.
        if ((dirtyFlags & 0x201L) != 0) {

            this.cancel.setOnClickListener(payModelOnClickCancelAndroidViewViewOnClickListener);
            this.videoLayout.setOnClickListener(payModelOnClickVideoAndroidViewViewOnClickListener);
            this.seasonLayout.setOnClickListener(payModelOnClickSeasonAndroidViewViewOnClickListener);
            this.allLayout.setOnClickListener(payModelOnClickAllAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // Passes the mipmap resource id chosen above, and no image address, to
            // ViewUtil.imageLoader.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.allRadio, payModelAllSelectedInt0);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Hands the model's pay-type adapter to ListViewUtil.listLoad for the grid; the
            // adapter is null when no model is bound.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.listLoad(this.payTypeList, payModelPayType);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.videoRadio, payModelVideoSelectedInt0);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // Prices go to ViewUtil.setCurrencyValue as raw doubles, with 0.0 when no model is
            // bound.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.setCurrencyValue(this.videoPrice, payModelVideoPrice);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, payModelScore);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.seasonRadio, payModelSeasonSelectedInt0);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ViewUtil.setCurrencyValue(this.seasonPrice, payModelSeasonPrice);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ViewUtil.setCurrencyValue(this.textView3, payModelAllVideoPrice);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holding the model in a field lets one listener instance be re-pointed on each rebind
         * instead of being created again.
         */
        private VideoPayModel value;
        public OnClickListenerImpl setValue(VideoPayModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's click listener with
            // the same call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model that was bound at the latest rebind.
            this.value.onClickCancel(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl but forwards clicks on the single-video row
     * to onClickVideo.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VideoPayModel value;
        public OnClickListenerImpl1 setValue(VideoPayModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVideo(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks on the season row to onClickSeason.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private VideoPayModel value;
        public OnClickListenerImpl2 setValue(VideoPayModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSeason(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding clicks on the whole-series row to onClickAll.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private VideoPayModel value;
        public OnClickListenerImpl3 setValue(VideoPayModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAll(arg0); 
        }
    }

    @NonNull
    public static VDialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that is set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VDialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates v_dialog_pay under the optional parent and returns the binding that
        // DataBindingUtil creates for it.
        return android.databinding.DataBindingUtil.<VDialogPayBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_dialog_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VDialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VDialogPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and no attachment, then binds the resulting view
        // directly.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_dialog_pay, null, false), bindingComponent);
    }
    @NonNull
    public static VDialogPayBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VDialogPayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name the v_dialog_pay layout. A view from another layout, or one
        // with no tag, raises RuntimeException instead of being cast slot by slot.
        if (!"layout/v_dialog_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VDialogPayBinding(bindingComponent, view);
    }
}
