/*
 * Binds a profile screen's views to a PersonalHome model and keeps them in step with it. A bitmask
 * of dirty flags records which model properties changed: the model's property ids set bits, and
 * executeBindings snapshots the mask and refreshes only the views whose masks it matches. Bit 0x2
 * marks a new PersonalHome and bit 0x40000 marks a full rebind, and every view mask includes both.
 * Clicks go through small reusable listener holders that forward to the model or its back handler.
 * Two radio buttons write their checked state back into the model.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.StretchListView;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.PersonalHome;

import de.hdodenhof.CircleImageView;

/**
 * Binding for the f_personal_home layout; obtain instances through the static inflate or bind
 * factories below.
 */
public class FPersonalHomeBinding extends ViewDataBinding  {

    /**
     * Both tables are null, so no layout is included and no view is looked up by id; every view is
     * reached through its index in the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listener holders, created lazily
    private OnClickListenerImpl mFollowClickListener;
    /**
     * These holders are created on first use and then reused. Each later bind only swaps the
     * target object that the holder forwards to.
     */
    private OnClickListenerImpl1 mGoBackClickListener;
    private OnClickListenerImpl2 mAttentionClickListener;
    private OnClickListenerImpl3 mFansClickListener;
    private OnClickListenerImpl4 mShareClickListener;
    private OnClickListenerImpl5 mAdvisoryClickListener;
    /**
     * This is the bound model and the observed slot 1. It may be null, and every read of it below
     * is guarded.
     */
    private PersonalHome mPersonal;
    // runtime listeners
    private InverseBindingListener mboundView16androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personal.infoSelected
            //         is personal.setInfoSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = FPersonalHomeBinding.this.mboundView16.isChecked();
            // localize variables for thread safety
            // personal
            PersonalHome personal = FPersonalHomeBinding.this.mPersonal;
            // personal != null
            boolean personalJavaLangObjectNull = (personal) != (null);
            // Writes the radio button's new checked state back to the model as infoSelected. If no
            // model is bound, the click is dropped and the model stays as it was.
            if (personalJavaLangObjectNull) {
                personal.setInfoSelected(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors the listener above for the second radio button and writes articleSelected.
     */
    private InverseBindingListener mboundView17androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of personal.articleSelected
            //         is personal.setArticleSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = FPersonalHomeBinding.this.mboundView17.isChecked();
            // localize variables for thread safety
            // personal
            PersonalHome personal = FPersonalHomeBinding.this.mPersonal;
            // personal != null
            boolean personalJavaLangObjectNull = (personal) != (null);
            if (personalJavaLangObjectNull) {
                personal.setArticleSelected(callbackArg_0);
            }
        }
    };
    /**
     * Holds one bit per pending change, read and written only under synchronized(this). It starts
     * with all bits set, and the constructor's invalidateAll call narrows it to the full-rebind
     * bit 0x40000.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    /**
     * Each view field is filled from the bindings array at the index that its name carries, and is
     * then bound in executeBindings.
     */
    private final ImageView mboundView1;
    private final CircleImageView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final Button mboundView14;
    private final Button mboundView15;
    private final RadioButton mboundView16;
    private final RadioButton mboundView17;
    private final LinearLayout mboundView18;
    private final TextView mboundView19;
    private final ImageView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final StretchListView mboundView22;
    private final Button mboundView23;
    private final ImageView mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;

    /**
     * Maps the 24 views of the inflated tree, clears their tags, tags the root, and schedules a
     * first full bind.
     */
    public FPersonalHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed slots: slot 0 for the back handler and slot 1 for the
        // PersonalHome. They match the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Indexes 0 to 23 here are the ones the view fields use. The casts fail with
        // ClassCastException if the layout's view types differ.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once it has been captured, and the root gets the
        // binding's tag through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CircleImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RadioButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RadioButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (StretchListView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Ends with a full-rebind request, so the views are populated even if setPersonal is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces any partial flags rather than OR-ing into them, because 0x40000 is in
        // every mask in executeBindings, so nothing is lost.
        synchronized(this) {
                // bit 0x40000 marks a full rebind
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including between construction and the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 164 is handled, the same id that setPersonal announces. Any other id returns false
     * and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 164 :
                setPersonal((PersonalHome) variable);
                return true;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. In that case the views show defaults: empty text, zero counts, GONE sections
     * and no click listeners.
     */
    public void setPersonal(PersonalHome Personal) {
        // Moves observation in slot 1 to the new object, so property changes on the old model stop
        // reaching this binding.
        updateRegistration(1, Personal);
        this.mPersonal = Personal;
        synchronized(this) {
            // Bit 0x2 is in every view mask, so replacing the model refreshes all views, not only
            // those of changed properties.
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 164, the id that setVariable maps to this property.
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    public PersonalHome getPersonal() {
        return mPersonal;
    }

    /**
     * Called for observed objects. Slot 0 is the back handler and slot 1 is the PersonalHome, and
     * returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangePersonal((PersonalHome) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole handler, is handled. It sets bit 0x1, which only the
     * go-back listener mask 0x40003 tests.
     */
    private boolean onChangeHandler(FragmentGoBackHandler Handler, int fieldId) {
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
     * Turns a property id into the one dirty bit of the views that use it. For example, id 99 sets
     * 0x10, which only mask 0x40012 contains, so only the fans count text is refreshed. Unlisted
     * ids return false and cause no rebind.
     */
    private boolean onChangePersonal(PersonalHome Personal, int fieldId) {
        switch (fieldId) {
            // Id 0 means the whole object changed, so it sets 0x2 like setPersonal and refreshes
            // everything.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // From the masks below: 33 marks articleSelected, 35 articles, 38 attentioncoun, 39
            // isAttentioned, 41 avatar and 42 background.
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 39: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // From the masks below: 71 marks company, 94 isExpert, 99 fanscoun, 117 industry, 119
            // infoSelected and 121 introduction.
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 94: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 117: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 119: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 121: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // From the masks below: 125 marks job, 174 rate, 234 userName and 257 zone.
            case 125: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 174: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 234: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 257: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. The first reads from the model only the values whose mask matches the
     * snapshot; the second pushes each value into its views under the same mask. Values that are
     * not read keep the Java defaults declared below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so a change flagged while the views are
        // being updated stays in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        double personalRate = 0;
        boolean personalInfoSelected = false;
        String personalUserName = null;
        String personalRateJavaLangStringFormatGetResourcesGetStringRStringDoublePercent = null;
        boolean personalIsExpert = false;
        int personalIsNotAttentionedViewVISIBLEViewGONE = 0;
        String personalGetAttentioncounLangComDomiModelPersonalHomeToString = null;
        int personalIsExpertViewVISIBLEViewGONE = 0;
        int personalInfoSelectedViewVISIBLEViewGONE = 0;
        FragmentGoBackHandler personalGetHandler = null;
        boolean personalArticleSelected = false;
        ListBindingAdapter personalArticles = null;
        String personalFanscounLangComDomiModelPersonalHomeToString = null;
        View.OnClickListener personalFollowClickAndroidViewViewOnClickListener = null;
        int personalArticleSelectedViewVISIBLEViewGONE = 0;
        View.OnClickListener personalGoBackHandlerCompatMethodReferenceAndroidViewViewOnClickListene = null;
        String personalJob = null;
        View.OnClickListener personalAttentionClickAndroidViewViewOnClickListener = null;
        String personalIndustry = null;
        View.OnClickListener personalFansClickAndroidViewViewOnClickListener = null;
        String personalZone = null;
        int personalAttentioncoun = 0;
        View.OnClickListener personalShareClickAndroidViewViewOnClickListener = null;
        String personalCompany = null;
        String personalBackground = null;
        int personalIsAttentionedViewVISIBLEViewGONE = 0;
        String personalGetIntroduction = null;
        // The model is read once into a local so that the whole pass sees one object, even if
        // setPersonal runs at the same time.
        PersonalHome personal = mPersonal;
        String personalGetAvatar = null;
        boolean personalIsAttentioned = false;
        int personalFanscoun = 0;
        View.OnClickListener personalAdvisoryClickAndroidViewViewOnClickListener = null;

        // 0x7ffff covers bits 0x1 through 0x40000, all the bits the flagging methods set. With
        // none of them set, no model value is read.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // The rate text is built even when the model is null. In that case String.format gets
            // 0.0 with the doublePercent resource as its pattern.
            if ((dirtyFlags & 0x40042L) != 0) {
                if (personal != null) {
                    // read personal.rate
                    personalRate = personal.getRate();
                }
                // read String.format(@string/doublePercent, personal.rate)
                personalRateJavaLangStringFormatGetResourcesGetStringRStringDoublePercent = String.format(mboundView9.getResources().getString(R.string.doublePercent), Double.valueOf(personalRate));
            }
            if ((dirtyFlags & 0x41002L) != 0) {
                if (personal != null) {
                    // read personal.infoSelected
                    personalInfoSelected = personal.isInfoSelected();
                }
                if((dirtyFlags & 0x41002L) != 0) {
                    if(personalInfoSelected) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read personal.infoSelected ? View.VISIBLE : View.GONE
                    personalInfoSelectedViewVISIBLEViewGONE = ((personalInfoSelected) ? (View.VISIBLE) : (View.GONE));
            }
            // The model must also be non-null for a property to be read. Otherwise the text stays
            // null and setText gets null.
            if ((dirtyFlags & 0x40102L) != 0 && personal != null) {
                    // read personal.userName
                    personalUserName = personal.getUserName();
            }
            if ((dirtyFlags & 0x40022L) != 0) {
                if (personal != null) {
                    // read personal.isExpert
                    personalIsExpert = personal.isExpert();
                }
                if((dirtyFlags & 0x40022L) != 0) {
                    if(personalIsExpert) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read personal.isExpert ? View.VISIBLE : View.GONE
                    personalIsExpertViewVISIBLEViewGONE = ((personalIsExpert) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs when the model or the handler object changes. Re-registering slot 0 follows the
            // handler that the model now returns, or stops observing when it is null.
            if ((dirtyFlags & 0x40003L) != 0) {
                if (personal != null) {
                    // read personal.getHandler()
                    personalGetHandler = personal.getHandler();
                }
                updateRegistration(0, personalGetHandler);
                // With no handler, the listener stays null and the back view gets a null click
                // listener.
                if (personalGetHandler != null) {
                    // read personal.getHandler()::onClickGoBack
                    personalGoBackHandlerCompatMethodReferenceAndroidViewViewOnClickListene = (((mGoBackClickListener == null) ? (mGoBackClickListener = new OnClickListenerImpl1()) : mGoBackClickListener).setValue(personalGetHandler));
                }
            }
            // With a null model, articleSelected stays false, so the article list is GONE and its
            // radio button is unchecked.
            if ((dirtyFlags & 0x42002L) != 0) {
                if (personal != null) {
                    // read personal.articleSelected
                    personalArticleSelected = personal.isArticleSelected();
                }
                if((dirtyFlags & 0x42002L) != 0) {
                    if(personalArticleSelected) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read personal.articleSelected ? View.VISIBLE : View.GONE
                    personalArticleSelectedViewVISIBLEViewGONE = ((personalArticleSelected) ? (View.VISIBLE) : (View.GONE));
            }
            // Bit 0x20000 comes from property id 35, so the list is reloaded only for a new model,
            // an articles change or a full rebind.
            if ((dirtyFlags & 0x60002L) != 0 && personal != null) {
                    // read personal.articles
                    personalArticles = personal.getArticles();
            }
            // These listeners depend only on the model's identity, so only a new model (0x2) or a
            // full rebind reassigns them.
            if ((dirtyFlags & 0x40002L) != 0 && personal != null) {
                    // click handlers of personal
                    personalFollowClickAndroidViewViewOnClickListener = (((mFollowClickListener == null) ? (mFollowClickListener = new OnClickListenerImpl()) : mFollowClickListener).setValue(personal));
                    personalAttentionClickAndroidViewViewOnClickListener = (((mAttentionClickListener == null) ? (mAttentionClickListener = new OnClickListenerImpl2()) : mAttentionClickListener).setValue(personal));
                    personalFansClickAndroidViewViewOnClickListener = (((mFansClickListener == null) ? (mFansClickListener = new OnClickListenerImpl3()) : mFansClickListener).setValue(personal));
                    personalShareClickAndroidViewViewOnClickListener = (((mShareClickListener == null) ? (mShareClickListener = new OnClickListenerImpl4()) : mShareClickListener).setValue(personal));
                    personalAdvisoryClickAndroidViewViewOnClickListener = (((mAdvisoryClickListener == null) ? (mAdvisoryClickListener = new OnClickListenerImpl5()) : mAdvisoryClickListener).setValue(personal));
            }
            if ((dirtyFlags & 0x40202L) != 0 && personal != null) {
                    // read personal.job
                    personalJob = personal.getJob();
            }
            if ((dirtyFlags & 0x48002L) != 0 && personal != null) {
                    // read personal.industry
                    personalIndustry = personal.getIndustry();
            }
            if ((dirtyFlags & 0x44002L) != 0 && personal != null) {
                    // read personal.zone
                    personalZone = personal.getZone();
            }
            // The count is shown as plain decimal text. A null model gives the int default 0, so
            // the text reads "0".
            if ((dirtyFlags & 0x4000aL) != 0) {
                if (personal != null) {
                    // read personal.attentioncoun
                    personalAttentioncoun = personal.getAttentioncoun();
                }
                    // read String.valueOf(personal.attentioncoun)
                    personalGetAttentioncounLangComDomiModelPersonalHomeToString = String.valueOf(personalAttentioncoun);
            }
            if ((dirtyFlags & 0x40402L) != 0 && personal != null) {
                    // read personal.company
                    personalCompany = personal.getCompany();
            }
            if ((dirtyFlags & 0x40006L) != 0 && personal != null) {
                    // read personal.background
                    personalBackground = personal.getBackground();
            }
            if ((dirtyFlags & 0x50002L) != 0 && personal != null) {
                    // read personal.getIntroduction()
                    personalGetIntroduction = personal.getIntroduction();
            }
            if ((dirtyFlags & 0x40082L) != 0 && personal != null) {
                    // read personal.getAvatar()
                    personalGetAvatar = personal.getAvatar();
            }
            // Two views get opposite visibility from one flag. When isAttentioned is true,
            // mboundView15 is VISIBLE and mboundView14 is GONE; when it is false or the model is
            // null, the reverse holds.
            if ((dirtyFlags & 0x40802L) != 0) {
                if (personal != null) {
                    // read personal.isAttentioned
                    personalIsAttentioned = personal.isAttentioned();
                }
                if((dirtyFlags & 0x40802L) != 0) {
                    if(personalIsAttentioned) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read !personal.isAttentioned()
                    boolean personalIsNotAttentioned = !personalIsAttentioned;
                    // read personal.isAttentioned() ? View.VISIBLE : View.GONE
                    personalIsAttentionedViewVISIBLEViewGONE = ((personalIsAttentioned) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x40802L) != 0) {
                    if(personalIsNotAttentioned) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read !personal.isAttentioned() ? View.VISIBLE : View.GONE
                    personalIsNotAttentionedViewVISIBLEViewGONE = ((personalIsNotAttentioned) ? (View.VISIBLE) : (View.GONE));
            }
            // Like the attention count, a null model shows "0" here.
            if ((dirtyFlags & 0x40012L) != 0) {
                if (personal != null) {
                    // read personal.fanscoun
                    personalFanscoun = personal.getFanscoun();
                }
                    // read String.valueOf(personal.fanscoun)
                    personalFanscounLangComDomiModelPersonalHomeToString = String.valueOf(personalFanscoun);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40003L) != 0) {
            // Runs on a handler or model change or a full rebind, and clears the click listener
            // when no handler is available.
            this.mboundView1.setOnClickListener(personalGoBackHandlerCompatMethodReferenceAndroidViewViewOnClickListene);
        }
        if ((dirtyFlags & 0x40082L) != 0) {
            // The avatar URL or path, possibly null, is passed through to ViewUtil.imageLoader for
            // the circular image.
            ViewUtil.imageLoader(this.mboundView10, personalGetAvatar);
        }
        if ((dirtyFlags & 0x40102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, personalUserName);
        }
        if ((dirtyFlags & 0x40202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, personalJob);
        }
        if ((dirtyFlags & 0x40402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, personalCompany);
        }
        // With a null model every listener here is null, so all six views lose their click
        // handling.
        if ((dirtyFlags & 0x40002L) != 0) {
            this.mboundView14.setOnClickListener(personalAttentionClickAndroidViewViewOnClickListener);
            // Both follow-state buttons route to the model's attention handler, and the visibility
            // block below shows only one of them at a time.
            this.mboundView15.setOnClickListener(personalAttentionClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(personalShareClickAndroidViewViewOnClickListener);
            this.mboundView23.setOnClickListener(personalAdvisoryClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(personalFollowClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(personalFansClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x40802L) != 0) {
            this.mboundView14.setVisibility(personalIsNotAttentionedViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(personalIsAttentionedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41002L) != 0) {
            // Setting checked here can fire the inverse listener, which writes the same value back
            // into the model.
            CompoundButtonBindingAdapter.setChecked(this.mboundView16, personalInfoSelected);
            this.mboundView18.setVisibility(personalInfoSelectedViewVISIBLEViewGONE);
        }
        // The write-back listeners are installed only on a full rebind, because they read
        // mPersonal when they fire and so need no rebinding when the model is replaced.
        if ((dirtyFlags & 0x40000L) != 0) {
            // A null OnCheckedChangeListener is passed, so the only reaction to a checked change
            // is the inverse write to the model.
            CompoundButtonBindingAdapter.setListeners(this.mboundView16, ((CompoundButton.OnCheckedChangeListener)(null)), mboundView16androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView17, ((CompoundButton.OnCheckedChangeListener)(null)), mboundView17androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x42002L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView17, personalArticleSelected);
            this.mboundView22.setVisibility(personalArticleSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x44002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, personalZone);
        }
        if ((dirtyFlags & 0x48002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, personalIndustry);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            ViewUtil.setValue(this.mboundView21, personalGetIntroduction);
        }
        // Bit 0x20000 from articles is part of this mask, so the list refreshes on article changes
        // even when articleSelected is unchanged.
        if ((dirtyFlags & 0x60002L) != 0) {
            ListViewUtil.listLoad(this.mboundView22, personalArticles);
        }
        // isExpert controls two views together, so mboundView23 and mboundView8 are always shown
        // or hidden as a pair.
        if ((dirtyFlags & 0x40022L) != 0) {
            this.mboundView23.setVisibility(personalIsExpertViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(personalIsExpertViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40006L) != 0) {
            ViewUtil.imageLoader(this.mboundView3, personalBackground);
        }
        if ((dirtyFlags & 0x4000aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, personalGetAttentioncounLangComDomiModelPersonalHomeToString);
        }
        if ((dirtyFlags & 0x40012L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, personalFanscounLangComDomiModelPersonalHomeToString);
        }
        if ((dirtyFlags & 0x40042L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, personalRateJavaLangStringFormatGetResourcesGetStringRStringDoublePercent);
        }
    }

    /**
     * The overloads without a component use DataBindingUtil's default component. The layout,
     * f_personal_home, is fixed.
     */
    public static FPersonalHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FPersonalHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FPersonalHomeBinding>inflate(inflater, R.layout.f_personal_home, root, attachToRoot, bindingComponent);
    }
    public static FPersonalHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then checks the root's tag through bind.
     */
    public static FPersonalHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_personal_home, null, false), bindingComponent);
    }
    public static FPersonalHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is exactly "layout/f_personal_home_0". A view with any other
     * tag, or none, makes this throw a RuntimeException naming the tag it found.
     */
    public static FPersonalHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/f_personal_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FPersonalHomeBinding(bindingComponent, view);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private PersonalHome value;

        /**
         * Returns null for a null target, so the caller passes null to setOnClickListener and the
         * view has no handler instead of one that forwards to null.
         */
        public OnClickListenerImpl5 setValue(PersonalHome value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // The click is forwarded to the model's advisory handler with the clicked view.
            this.value.onClickAdvisory(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private PersonalHome value;

        public OnClickListenerImpl4 setValue(PersonalHome value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the model's share handler.
            this.value.onClickShare(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private PersonalHome value;

        public OnClickListenerImpl3 setValue(PersonalHome value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the model's fans handler.
            this.value.onClickFans(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private PersonalHome value;

        public OnClickListenerImpl2 setValue(PersonalHome value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the model's attention handler, and both follow-state buttons use this
            // holder.
            this.value.onClickAttention(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private FragmentGoBackHandler value;

        /**
         * Targets the back handler rather than the model. executeBindings passes it the handler
         * from the model's getHandler, not the model itself.
         */
        public OnClickListenerImpl1 setValue(FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickGoBack(arg0);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private PersonalHome value;

        public OnClickListenerImpl setValue(PersonalHome value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards to the model's follow handler, which executeBindings attaches to
            // mboundView4.
            this.value.onClickFollow(arg0);
        }
    }
}
