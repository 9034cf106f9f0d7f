/*
 * Binds a `CommunicationModel` to a layout with three tab-like entries (article, answer, expert),
 * a sort row, two menu strips and an `XListView`. The model is observed through binding slot 0.
 * `setCommunication` or a property-change callback sets dirty bits, and `executeBindings` later
 * reads the model and updates only the views those bits cover. Each selected flag switches the
 * icon, text colour and visibility of its group. Five lazily created listener stubs forward clicks
 * to the model's click methods. Instances come from the static `inflate` and `bind` factories,
 * which check the root view's layout tag before building the binding.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.CheckedMenuItem;
import nordavik.com.org.ViewModel.CommunicationModel;

import me.maxwin.view.XListView;

public class FComunicationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bitmask, with bit meanings listed in the flag mapping at the end of the
     * class. It is read and written only under `synchronized (this)`. The initial -1 is replaced
     * by 0x80 when the constructor calls `invalidateAll`.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each `mboundViewN` holds entry N of the array from `mapBindings`, so N is the view's index
     * in the layout's binding order.
     */
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final LinearLayout mboundView7;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    private final LinearLayout mboundView10;
    private final ImageView mboundView11;
    /**
     * Public fields expose the views at binding indexes 6 and 12, which are bound like the private
     * ones.
     */
    public final TextView question;
    private final Button mboundView13;
    public final TextView textView;
    private final LinearLayout mboundView14;
    private final LinearLayout mboundView15;
    private final HorizontalScrollView mboundView16;
    private final LinearLayout mboundView17;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;
    private final XListView mboundView20;
    // variables
    private CommunicationModel mCommunication;
    // listeners
    private OnClickListenerImpl mButtonListener;
    /**
     * Listener stubs are created on first use and then reused. A later model is swapped in through
     * `setValue` rather than by allocating new objects.
     */
    private OnClickListenerImpl1 mSortListener;
    private OnClickListenerImpl2 mArticleListener;
    private OnClickListenerImpl3 mExpertListener;
    private OnClickListenerImpl4 mAnswerListener;

    public FComunicationBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots. Only slot 0, the model, is used, matching
        // `updateRegistration(0, ...)` and `onFieldChange`.
        super(bindingComponent, root, 1);
        // Collects the 21 views of the layout into an array indexed 0 to 20. The casts below must
        // match the view types in `f_comunication`, or construction fails with a
        // `ClassCastException`.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared after mapping, so the binding tags no longer sit on the child views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (HorizontalScrollView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (XListView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.question = (TextView) bindings[6];
        this.question.setTag(null);
        this.textView = (TextView) bindings[12];
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views get default values even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the invalidate-all bit. Every group mask in `executeBindings` (0x81, 0x83,
            // 0x85, 0x89, 0x91, 0xa1, 0xc1) contains it, so one rebind refreshes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the invalidate bit, means `executeBindings` still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 70 is the variable id this binding accepts; the same id is passed to
            // `notifyPropertyChanged` in `setCommunication`. Any other id leaves the binding
            // unchanged and returns false.
            case 70:
                setCommunication((CommunicationModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCommunication(CommunicationModel Communication) {
        // Moves the property-change registration of slot 0 to the new model. Later changes to that
        // model then reach `onFieldChange`, and the old model's changes no longer do.
        updateRegistration(0, Communication);
        this.mCommunication = Communication;
        synchronized (this) {
            // Bit 0x1 is part of every group mask, so replacing the model refreshes all bound
            // views, not only the ones whose properties differ.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public CommunicationModel getCommunication() {
        return mCommunication;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 exists. A change from any other slot returns false and causes no
                // rebind.
                return onChangeCommunicatio((CommunicationModel) object, fieldId);
        }
        return false;
    }
    // Maps the observed property ids of the model to their dirty bits
    private boolean onChangeCommunicatio(CommunicationModel Communication, int fieldId) {
        // Field id 0 marks the whole model dirty (bit 0x1). Each other recognised id sets one
        // property bit, as listed in the flag mapping. For example, id 33 sets 0x2, which the
        // mapping names `articleSelected`. An unknown id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean answerSelected = false;
        int answerImageId = 0;
        int answerMenuVisibility = 0;
        int answerTextColor = 0;
        boolean articleSelected = false;
        int articleMarkVisibility = 0;
        int articleFilterVisibility = 0;
        int articleImageId = 0;
        int articleTextColor = 0;
        boolean expertSelected = false;
        int expertButtonVisibility = 0;
        int expertHiddenVisibility = 0;
        int expertTextColor = 0;
        String expertSortText = null;
        int expertImageId = 0;
        View.OnClickListener mCommunicationOnClickButtonAndroidViewViewOnClickListener = null;
        View.OnClickListener mCommunicationOnClickSortAndroidViewViewOnClickListener = null;
        View.OnClickListener mCommunicationOnClickArticleAndroidViewViewOnClickListener = null;
        View.OnClickListener mCommunicationOnClickExpertAndroidViewViewOnClickListener = null;
        View.OnClickListener mCommunicationOnClickAnswerAndroidViewViewOnClickListener = null;
        ListBindingAdapter<CheckedMenuItem> menus = null;
        XListAdapterInterface adapter = null;
        String buttonText = null;
        // The model is read once into a local, so every group in this pass works from the same
        // instance.
        CommunicationModel Communication = mCommunication;

        // 0xff covers all eight mapped bits; when none is set, no model property is read.
        if ((dirtyFlags & 0xffL) != 0) {
        // 0x85 combines the invalidate bit, the model bit and the `answerSelected` bit. This group
        // is recomputed when any of the three is set.
        if ((dirtyFlags & 0x85L) != 0) {

                // With a null model, `answerSelected` stays false and the unselected icon, hidden
                // menu and grey colour are used.
                if (Communication != null) {
                    // read Communication.answerSelected
                    answerSelected = Communication.isAnswerSelected();
                }
            if((dirtyFlags & 0x85L) != 0) {
                if(answerSelected) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                }
            }

                    // For example, `answerSelected` true gives `R.mipmap.ques`, `View.VISIBLE` and
                    // `R.color.blue` resolved against the view at index 6; false gives `ques_un`,
                    // `GONE` and `gray_text`.
                    answerImageId = ((answerSelected) ? R.mipmap.ques : R.mipmap.ques_un);
                    answerMenuVisibility = ((answerSelected) ? (View.VISIBLE) : (View.GONE));
                    answerTextColor = DynamicUtil.getColorFromResource(question, (answerSelected) ? R.color.blue : R.color.gray_text);
        }
        // Listeners depend only on the model reference, so mask 0x81 rebuilds them just on
        // invalidate or model replacement, not on property changes.
        if ((dirtyFlags & 0x81L) != 0) {
                // For a null model the expression yields null and the stub is not created. The
                // clickable views then get a null listener below.
                mCommunicationOnClickButtonAndroidViewViewOnClickListener = Communication == null ? null : (((mButtonListener == null) ? (mButtonListener = new OnClickListenerImpl()) : mButtonListener)).setValue(Communication);
                mCommunicationOnClickSortAndroidViewViewOnClickListener = Communication == null ? null : (((mSortListener == null) ? (mSortListener = new OnClickListenerImpl1()) : mSortListener)).setValue(Communication);
                mCommunicationOnClickArticleAndroidViewViewOnClickListener = Communication == null ? null : (((mArticleListener == null) ? (mArticleListener = new OnClickListenerImpl2()) : mArticleListener)).setValue(Communication);
                mCommunicationOnClickExpertAndroidViewViewOnClickListener = Communication == null ? null : (((mExpertListener == null) ? (mExpertListener = new OnClickListenerImpl3()) : mExpertListener)).setValue(Communication);
                mCommunicationOnClickAnswerAndroidViewViewOnClickListener = Communication == null ? null : (((mAnswerListener == null) ? (mAnswerListener = new OnClickListenerImpl4()) : mAnswerListener)).setValue(Communication);
        }
        if ((dirtyFlags & 0x83L) != 0) {

                if (Communication != null) {
                    // read Communication.articleSelected
                    articleSelected = Communication.isArticleSelected();
                }
            if((dirtyFlags & 0x83L) != 0) {
                if(articleSelected) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                    // The two article visibilities are opposites: when `articleSelected` is true
                    // the mark at index 11 shows and the filter row at index 14 hides, and the
                    // reverse when it is false.
                    articleMarkVisibility = ((articleSelected) ? (View.VISIBLE) : (View.GONE));
                    articleFilterVisibility = ((articleSelected) ? (View.GONE) : (View.VISIBLE));
                    articleImageId = ((articleSelected) ? R.mipmap.article : R.mipmap.article_un);
                    articleTextColor = DynamicUtil.getColorFromResource(mboundView3, (articleSelected) ? R.color.blue : R.color.gray_text);
        }
        // Adapter (0x40), menus (0x20) and button text (0x10) are each read only when their own
        // bit, the model bit or the invalidate bit is set.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (Communication != null) {
                    // read Communication.adapter
                    adapter = Communication.getAdapter();
                }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                if (Communication != null) {
                    // read Communication.menus
                    menus = Communication.getMenus();
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {

                if (Communication != null) {
                    // read Communication.buttonText
                    buttonText = Communication.getButtonText();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {

                if (Communication != null) {
                    // read Communication.expertSelected
                    expertSelected = Communication.isExpertSelected();
                }
            if((dirtyFlags & 0x89L) != 0) {
                if(expertSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x10000000L;
                }
            }

                    // The expert values come from one flag. When it is true, views 13 and 16 are
                    // visible, view 10 is GONE, view 19 shows the `expertFilter` string and the
                    // star icon is used. When it is false, each of these flips, and view 19 shows
                    // the `sort` string.
                    expertButtonVisibility = ((expertSelected) ? (View.VISIBLE) : (View.GONE));
                    expertTextColor = DynamicUtil.getColorFromResource(mboundView9, (expertSelected) ? R.color.blue : R.color.gray_text);
                    // The string is looked up through the resources of the view at index 19 each
                    // time this group runs, rather than cached.
                    expertSortText = ((expertSelected) ? mboundView19.getResources().getString(R.string.expertFilter) : mboundView19.getResources().getString(R.string.sort));
                    expertHiddenVisibility = ((expertSelected) ? (View.GONE) : (View.VISIBLE));
                    expertImageId = ((expertSelected) ? R.mipmap.star : R.mipmap.star_un);
        }
        }
        // Click routing: index 1 goes to `onClickArticle`, 4 to `onClickAnswer`, 7 to
        // `onClickExpert`, 18 to `onClickSort`, and both 10 and 13 go to `onClickButton`.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView1.setOnClickListener(mCommunicationOnClickArticleAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(mCommunicationOnClickButtonAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(mCommunicationOnClickButtonAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(mCommunicationOnClickSortAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(mCommunicationOnClickAnswerAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(mCommunicationOnClickExpertAndroidViewViewOnClickListener);
        }
        // Applies the expert values computed above under the same 0x89 mask, so they are written
        // only in passes where they were also recomputed.
        if ((dirtyFlags & 0x89L) != 0) {

            this.mboundView10.setVisibility(expertHiddenVisibility);
            this.mboundView13.setVisibility(expertButtonVisibility);
            this.mboundView16.setVisibility(expertButtonVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, expertSortText);
            // Icons are applied by resource id through `ViewUtil.imageLoader` rather than a plain
            // `setImageResource` call.
            ViewUtil.imageLoader(this.mboundView8,
                    expertImageId);
            this.mboundView9.setTextColor(expertTextColor);
        }
        // Uses the same 0x83 mask as the computation of the article values, so defaults are never
        // written over a state that was not recomputed.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView11.setVisibility(articleMarkVisibility);
            this.mboundView14.setVisibility(articleFilterVisibility);
            ViewUtil.imageLoader(this.mboundView2,
                    articleImageId);
            this.mboundView3.setTextColor(articleTextColor);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // View 15 is shown only while the answer entry is selected, yet it receives the menus
            // below whatever its visibility.
            this.mboundView15.setVisibility(answerMenuVisibility);
            ViewUtil.imageLoader(this.mboundView5,
                    answerImageId);
            this.question.setTextColor(answerTextColor);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The same menus object is loaded into both containers at indexes 15 and 17, including
            // null when the model or its menus are null.
            ListViewUtil.loadParagraph(this.mboundView15, menus);
            ListViewUtil.loadParagraph(this.mboundView17, menus);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The list at index 20 is handed the model's adapter through `ListViewUtil`, and only
            // when bit 0x40, 0x1 or 0x80 is set.
            ListViewUtil.XListViewLoad(this.mboundView20, adapter);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Bound to the public `textView` field (index 12), not to the Button at index 13 that
            // shares its click listener.
            TextViewBindingAdapter.setText(this.textView, buttonText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Each stub holds one model reference and forwards a click to a single model method.
         */
        private nordavik.com.org.ViewModel.CommunicationModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.CommunicationModel value) {
            this.value = value;
            // Returning null for a null model lets the caller assign the result straight to a
            // view's listener, leaving that view without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The forwarded call goes to whichever model was last passed to `setValue`, because
            // the stub is shared across model replacements.
            this.value.onClickButton(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.CommunicationModel value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.CommunicationModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSort(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.CommunicationModel value;
        public OnClickListenerImpl2 setValue(nordavik.com.org.ViewModel.CommunicationModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickArticle(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.CommunicationModel value;
        public OnClickListenerImpl3 setValue(nordavik.com.org.ViewModel.CommunicationModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickExpert(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.CommunicationModel value;
        public OnClickListenerImpl4 setValue(nordavik.com.org.ViewModel.CommunicationModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAnswer(arg0);
        }
    }
    /**
     * Uses the default `DataBindingComponent`; the overload below takes an explicit one.
     */
    public static FComunicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through `DataBindingUtil` so the returned binding is for `R.layout.f_comunication`,
     * optionally attached to the given parent.
     */
    public static FComunicationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FComunicationBinding)DataBindingUtil.<FComunicationBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_comunication, root, attachToRoot, bindingComponent);
    }
    public static FComunicationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and not attached, then passes the new view through `bind`, which
     * checks its tag.
     */
    public static FComunicationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_comunication, null, false), bindingComponent);
    }
    public static FComunicationBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FComunicationBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged `layout/f_comunication_0` is accepted. Any other tag, null
        // included, causes a `RuntimeException` that includes the actual tag in its message.
        if (!"layout/f_comunication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FComunicationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): communication
        flag 1 (0x2L): communication.articleSelected
        flag 2 (0x4L): communication.answerSelected
        flag 3 (0x8L): communication.expertSelected
        flag 4 (0x10L): communication.buttonText
        flag 5 (0x20L): communication.menus
        flag 6 (0x40L): communication.adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
