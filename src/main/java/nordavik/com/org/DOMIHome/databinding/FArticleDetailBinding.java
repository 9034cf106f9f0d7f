/*
 * Connects the views of the f_article_detail layout to an ArticleDetail object, and to the
 * ArticleItem and FragmentGoBackHandler that the detail exposes, by pushing their values into
 * text, images, lists, radio buttons and click listeners. Observed objects report property changes
 * through onFieldChange. That method turns each property id into one bit of mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the lock and refreshes only
 * the views whose masks match. Bit 0x80000, set by invalidateAll, is part of every mask, so a full
 * invalidation refreshes every view and also attaches the two-way listeners that carry user edits
 * back into the detail.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ArticleDetail;

/**
 * Holds one final reference per bound view, taken once in the constructor from the mapBindings
 * array, so binding passes never search the view tree.
 */
public class FArticleDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding indexes for views that have no binding expression. Only topBar is
     * listed, at index 26, which is the last slot of the 27-element bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBar, 26);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view at index N of the bindings array and is private. topBar is
     * the only public view; it is found by id and carries no expression.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Exposed so callers can reach the top bar directly; no binding pass ever writes to it.
     */
    public final android.widget.RelativeLayout topBar;
    private final android.widget.TextView mboundView10;
    /**
     * Both attention buttons get the same attention click listener, but only one is visible at a
     * time: this one when attentionFlag is false, mboundView12 when it is true.
     */
    private final android.widget.Button mboundView11;
    private final android.widget.Button mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.ImageView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.LinearLayout mboundView21;
    /**
     * Comment list, filled by ListViewUtil.listLoad from detail.commentList and shown only while
     * commentSelected is true.
     */
    private final nordavik.com.org.DOMIHome.StretchListView mboundView22;
    private final android.widget.LinearLayout mboundView23;
    /**
     * Input field for a new comment; its text is bound both ways to detail.commentContent.
     */
    private final android.widget.EditText mboundView24;
    private final android.widget.Button mboundView25;
    private final android.widget.TextView mboundView3;
    private final android.widget.LinearLayout mboundView4;
    /**
     * Checked state mirrors detail.descSelected in both directions; when it is checked,
     * mboundView7 is shown.
     */
    private final android.widget.RadioButton mboundView5;
    /**
     * Checked state mirrors detail.commentSelected in both directions; when it is checked,
     * mboundView22 and mboundView23 are shown.
     */
    private final android.widget.RadioButton mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.ImageView mboundView9;
    // variables
    private nordavik.com.org.ViewModel.ArticleDetail mDetail;
    // listeners
    private OnClickListenerImpl mShareListener;
    /**
     * The click listener objects are created lazily on the first bind that needs them and are then
     * reused. Each later rebind only swaps the object they forward to, through setValue.
     */
    private OnClickListenerImpl1 mGoBackListener;
    private OnClickListenerImpl2 mAvatarListener;
    private OnClickListenerImpl3 mAttentionListener;
    private OnClickListenerImpl4 mLikeListener;
    private OnClickListenerImpl5 mCollectListener;
    private OnClickListenerImpl6 mSendCommentListener;
    private OnClickListenerImpl7 mComplainListener;
    /**
     * Fires on every text change in mboundView24 once setTextWatcher attaches it in
     * executeBindings, and copies the current text into detail.commentContent. With no detail set,
     * the edit is dropped.
     */
    private android.databinding.InverseBindingListener mCommentContentListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.commentContent
            //         is detail.setCommentContent((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView24);
            // localize variables for thread safety
            nordavik.com.org.ViewModel.ArticleDetail mDetail = FArticleDetailBinding.this.mDetail;
            // detail != null
            boolean mDetailJavaLangObjectNull = false;

            mDetailJavaLangObjectNull = (mDetail) != (null);
            if (mDetailJavaLangObjectNull) {

                // If the detail then notifies field 60, onChangeDetail sets 0x40000 and the text
                // is written back into mboundView24. The library's setText skips text equal to
                // what is already shown, so this round trip ends there.
                mDetail.setCommentContent(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for radio button mboundView5: its checked state is copied into
     * detail.descSelected whenever it changes.
     */
    private android.databinding.InverseBindingListener mDescSelectedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.descSelected
            //         is detail.setDescSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView5.isChecked();
            // localize variables for thread safety
            nordavik.com.org.ViewModel.ArticleDetail mDetail = FArticleDetailBinding.this.mDetail;
            // detail != null
            boolean mDetailJavaLangObjectNull = false;

            mDetailJavaLangObjectNull = (mDetail) != (null);
            if (mDetailJavaLangObjectNull) {

                // A field 85 notification lands on bit 0x100, which re-applies the checked state
                // and mboundView7's visibility. setChecked does nothing when the state already
                // matches, which stops the loop.
                mDetail.setDescSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for radio button mboundView6, whose checked state is copied into
     * detail.commentSelected.
     */
    private android.databinding.InverseBindingListener mCommentSelectedListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.commentSelected
            //         is detail.setCommentSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView6.isChecked();
            // localize variables for thread safety
            nordavik.com.org.ViewModel.ArticleDetail mDetail = FArticleDetailBinding.this.mDetail;
            // detail != null
            boolean mDetailJavaLangObjectNull = false;

            mDetailJavaLangObjectNull = (mDetail) != (null);
            if (mDetailJavaLangObjectNull) {

                // A field 64 notification lands on bit 0x200, which re-applies the checked state
                // and toggles the comment list mboundView22 and the input row mboundView23.
                mDetail.setCommentSelected(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffl;

    public FArticleDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for the article, 1 for the detail and 2 for
        // the handler. These match the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3);
        // Walks the root once and returns 27 views indexed by binding position; topBar is placed
        // at 26 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view has its tag reset to null once it is captured. topBar is located
        // through sViewsWithIds instead and keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (nordavik.com.org.DOMIHome.StretchListView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.topBar = (android.widget.RelativeLayout) bindings[26];
        // Stores this binding on the root view's tag so the binding can be found from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x80000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR'd. 0x80000 alone is enough because every mask
                // tested in executeBindings includes it.
                mDirtyFlags = 0x80000l;
        }
        // The views are not updated here; a later executeBindings consumes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a change notification that has not been bound
            // yet, means the views lag behind the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id. 87 is the only id handled, so any other id returns false and
     * leaves the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 87: detail
        if (87 == variableId) {
            setDetail((nordavik.com.org.ViewModel.ArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(nordavik.com.org.ViewModel.ArticleDetail Detail) {
        // Slot 1 now observes the new detail, and a detail passed earlier stops being observed.
        // Passing null just drops the observation.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // 0x2 is in every detail mask. Swapping the detail therefore refreshes all
            // detail-derived views and makes the article and handler blocks re-read and
            // re-register those child objects.
            mDirtyFlags |= 0x2l;
        }
        // Tells observers of this binding that its detail variable changed.
        notifyPropertyChanged(87);
        // Several setters called before the rebind runs are coalesced into one pass, because the
        // flags only accumulate.
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.ArticleDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration. Returning true tells the base
        // class a rebind is needed; false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeArticle((nordavik.com.org.ViewModel.ArticleItem) object, fieldId);
            case 1 :
                return onChangeDetail((nordavik.com.org.ViewModel.ArticleDetail) object, fieldId);
            case 2 :
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }
    /**
     * Field id 0 means the whole article changed; it marks 0x1, which re-reads every article
     * property. Each other listed id marks the bit of a single property. For example, 219 sets
     * 0x8, which executeBindings checks before reading article.getTitle() into mboundView3.
     */
    private boolean onChangeArticle(nordavik.com.org.ViewModel.ArticleItem Article, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 40) {
            // 0x40 gates the author text in mboundView10.
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        else if (fieldId == 41) {
            // 0x20 gates the avatar image in mboundView9.
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == 230) {
            // 0x10 gates the upload date in mboundView8.
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        // Unlisted ids are ignored and cause no rebind.
        return false;
    }
    /**
     * Field 0 is a whole-object change and marks 0x2, as setDetail does. Field 31 marks 0x1, the
     * article bit, so the article is re-read and re-registered at slot 0. Each other listed id
     * maps to one bit; for example, 131 sets 0x1000, which matches mask 0x81002 and refreshes only
     * the like count text in mboundView15.
     */
    private boolean onChangeDetail(nordavik.com.org.ViewModel.ArticleDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    // 0x10000 gates the related article list in mboundView21.
                    mDirtyFlags |= 0x10000l;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    // 0x400 gates attentionFlag, which drives the visibility of both attention
                    // buttons.
                    mDirtyFlags |= 0x400l;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    // 0x4000 gates the collect count text in mboundView18.
                    mDirtyFlags |= 0x4000l;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    // 0x2000 gates the collect icon in mboundView17.
                    mDirtyFlags |= 0x2000l;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    // 0x40000 gates the comment text in mboundView24.
                    mDirtyFlags |= 0x40000l;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    // 0x20000 gates the comment list in mboundView22.
                    mDirtyFlags |= 0x20000l;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    // 0x200 gates the comment radio button and the visibility of the comment list
                    // and input row.
                    mDirtyFlags |= 0x200l;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    // 0x100 gates the description radio button and the visibility of mboundView7.
                    mDirtyFlags |= 0x100l;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    // 0x800 gates the like icon in mboundView14.
                    mDirtyFlags |= 0x800l;
            }
            return true;
        }
        else if (fieldId == 157) {
            synchronized(this) {
                    // 0x80 gates the paragraph list in mboundView4.
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    // 0x8000 gates the share count text in mboundView20.
                    mDirtyFlags |= 0x8000l;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object changes (field 0) of the handler matter. They mark 0x4 so the go-back
     * listener is rebound.
     */
    private boolean onChangeHandler(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler Handler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots the flags and clears them under the lock. Changes that arrive while this runs
        // set fresh bits in mDirtyFlags and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults (false, 0 or null), and those defaults are what the views
        // receive when detail or article is null. For example, a null detail shows "0" for each
        // count, hides the comment list and shows mboundView11.
        boolean descSelected = false;
        java.lang.String detailLikecountJavaLangObjectToString = null;
        boolean attentionFlag = false;
        android.view.View.OnClickListener mDetailShareClickListenerAndroidViewViewOnClickListener = null;
        java.util.Date articleUploadtime = null;
        java.lang.String articleAvatar = null;
        android.view.View.OnClickListener mDetailAttentionClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mDetailAvatarClickListenerAndroidViewViewOnClickListener = null;
        // Read once, so the whole pass works from one detail even if setDetail runs at the same
        // time.
        nordavik.com.org.ViewModel.ArticleDetail detail = mDetail;
        java.lang.String articleTitle = null;
        boolean commentSelected = false;
        java.lang.String detailSharecountJavaLangObjectToString = null;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter articleArticles = null;
        java.lang.String detailCommentContent = null;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter detailCommentList = null;
        nordavik.com.org.ViewModel.ArticleItem article = null;
        boolean collectflag = false;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter detailParagraphList = null;
        java.lang.String detailCollectcountJavaLangObjectToString = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handler = null;
        boolean likeflag = false;
        android.view.View.OnClickListener mDetailCollectClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mDetailComplainClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mDetailLikeClickListenerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener mDetailGoBackClickListenerAndroidViewViewOnClickListener = null;
        java.lang.String articleAuthor = null;
        android.view.View.OnClickListener mDetailSendCommentClickListenerAndroidViewViewOnClickListener = null;
        int detailLikeIcon = 0;
        int detailCollectIcon = 0;
        int detailSharecount = 0;
        int detailLikecount = 0;
        int detailCollectcount = 0;
        int attentionFlagVisibility = 0;
        int attentionFlagInvertedVisibility = 0;
        int commentSelectedVisibility = 0;
        int descSelectedVisibility = 0;

        // 0xfffff covers bits 0x1 through 0x80000, which are all the bits onFieldChange, setDetail
        // and invalidateAll can set. If none of them is set, the read phase is skipped.
        if ((dirtyFlags & 0xfffffl) != 0) {


            // With a null detail, the listener locals stay null, and the later setOnClickListener
            // calls clear the taps on all eight views bound to the detail.
            if ((dirtyFlags & 0x80002l) != 0 && detail != null) {
                // click listeners bound to detail
                if (mShareListener == null) {
                    mShareListener = new OnClickListenerImpl();
                }
                // setValue retargets the shared listener and returns it, or returns null for a
                // null value.
                mDetailShareClickListenerAndroidViewViewOnClickListener = mShareListener.setValue(detail);
                if (mAvatarListener == null) {
                    mAvatarListener = new OnClickListenerImpl2();
                }
                mDetailAvatarClickListenerAndroidViewViewOnClickListener = mAvatarListener.setValue(detail);
                if (mAttentionListener == null) {
                    mAttentionListener = new OnClickListenerImpl3();
                }
                mDetailAttentionClickListenerAndroidViewViewOnClickListener = mAttentionListener.setValue(detail);
                if (mLikeListener == null) {
                    mLikeListener = new OnClickListenerImpl4();
                }
                mDetailLikeClickListenerAndroidViewViewOnClickListener = mLikeListener.setValue(detail);
                if (mCollectListener == null) {
                    mCollectListener = new OnClickListenerImpl5();
                }
                mDetailCollectClickListenerAndroidViewViewOnClickListener = mCollectListener.setValue(detail);
                if (mSendCommentListener == null) {
                    mSendCommentListener = new OnClickListenerImpl6();
                }
                mDetailSendCommentClickListenerAndroidViewViewOnClickListener = mSendCommentListener.setValue(detail);
                if (mComplainListener == null) {
                    mComplainListener = new OnClickListenerImpl7();
                }
                mDetailComplainClickListenerAndroidViewViewOnClickListener = mComplainListener.setValue(detail);
            }
            // The mask 0x82002 is the full bit 0x80000, plus 0x2000 for collectflag, plus 0x2 for
            // a replaced detail. Every detail property below uses the same pattern of full bit,
            // detail bit and one property bit.
            if ((dirtyFlags & 0x82002l) != 0) {

                    if (detail != null) {
                        // read detail.collectflag
                        collectflag = detail.isCollectflag();
                    }
                if((dirtyFlags & 0x82002l) != 0) {
                    if(collectflag) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }

                    // true gives R.mipmap.collectact; false, or a null detail, gives
                    // R.mipmap.study_collect. ViewUtil.imageLoader then loads that resource into
                    // mboundView17.
                    detailCollectIcon = collectflag ? nordavik.com.org.DOMIHome.R.mipmap.collectact : nordavik.com.org.DOMIHome.R.mipmap.study_collect;
            }
            if ((dirtyFlags & 0x88002l) != 0) {

                    if (detail != null) {
                        // read detail.sharecount
                        detailSharecount = detail.getSharecount();
                    }

                    // For example, a sharecount of 12 becomes "12", and a null detail yields "0".
                    detailSharecountJavaLangObjectToString = java.lang.String.valueOf(detailSharecount);
            }
            // 0x8007b joins the full and detail bits with 0x1 and the four article property bits
            // 0x8, 0x10, 0x20 and 0x40, so a change to any of them re-fetches the article.
            if ((dirtyFlags & 0x8007bl) != 0) {


                    if (detail != null) {
                        // read detail.article
                        article = detail.getArticle();
                    }
                    // Re-registering slot 0 on every such pass keeps the observation on the
                    // current article. A new article starts reporting to onChangeArticle, and a
                    // null one ends the observation.
                    updateRegistration(0, article);

                // Each article property is read only if its own bit or a bit that replaces the
                // article is set. For the title, the mask is 0x8000b = 0x80000 | 0x8 | 0x2 | 0x1.
                if ((dirtyFlags & 0x8000bl) != 0 && article != null) {
                    // read article.title
                    articleTitle = article.getTitle();
                }
                if ((dirtyFlags & 0x80013l) != 0 && article != null) {
                    // read article.uploadtime
                    articleUploadtime = article.getUploadtime();
                }
                if ((dirtyFlags & 0x80043l) != 0 && article != null) {
                    // read article.author
                    articleAuthor = article.getAuthor();
                }
                if ((dirtyFlags & 0x80023l) != 0 && article != null) {
                    // read article.avatar
                    articleAvatar = article.getAvatar();
                }
            }
            if ((dirtyFlags & 0x81002l) != 0) {

                    if (detail != null) {
                        // read detail.likecount
                        detailLikecount = detail.getLikecount();
                    }

                    // The like count is shown as text, for example 5 becomes "5".
                    detailLikecountJavaLangObjectToString = java.lang.String.valueOf(detailLikecount);
            }
            if ((dirtyFlags & 0x80082l) != 0) {

                    if (detail != null) {
                        // read detail.paragraphList
                        detailParagraphList = detail.getParagraphList();
                    }
            }
            if ((dirtyFlags & 0xc0002l) != 0) {

                    if (detail != null) {
                        // read detail.commentContent
                        detailCommentContent = detail.getCommentContent();
                    }
            }
            // Comment tab: true makes both the comment list and the input row VISIBLE; false makes
            // them GONE so they take no space.
            if ((dirtyFlags & 0x80202l) != 0) {

                    if (detail != null) {
                        // read detail.commentSelected
                        commentSelected = detail.isCommentSelected();
                    }
                if((dirtyFlags & 0x80202l) != 0) {
                    if(commentSelected) {
                            dirtyFlags |= 0x800000l;
                    }
                    else {
                            dirtyFlags |= 0x400000l;
                    }
                }

                    commentSelectedVisibility = commentSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x90002l) != 0) {

                    if (detail != null) {
                        // read detail.articles
                        articleArticles = detail.getArticles();
                    }
            }
            if ((dirtyFlags & 0x80102l) != 0) {

                    if (detail != null) {
                        // read detail.descSelected
                        descSelected = detail.isDescSelected();
                    }
                if((dirtyFlags & 0x80102l) != 0) {
                    if(descSelected) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }

                    // true shows mboundView7; false hides it as GONE.
                    descSelectedVisibility = descSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x80802l) != 0) {

                    if (detail != null) {
                        // read detail.likeflag
                        likeflag = detail.isLikeflag();
                    }
                if((dirtyFlags & 0x80802l) != 0) {
                    if(likeflag) {
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                    }
                }

                    detailLikeIcon = likeflag ? nordavik.com.org.DOMIHome.R.mipmap.likeact : nordavik.com.org.DOMIHome.R.mipmap.study_like;
            }
            // attentionFlag yields two opposite visibilities. true gives VISIBLE for mboundView12
            // and GONE for mboundView11, and false gives the reverse, so exactly one attention
            // button shows.
            if ((dirtyFlags & 0x80402l) != 0) {

                    if (detail != null) {
                        // read detail.attentionFlag
                        attentionFlag = detail.isAttentionFlag();
                    }
                if((dirtyFlags & 0x80402l) != 0) {
                    if(attentionFlag) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }

                    attentionFlagVisibility = attentionFlag ? android.view.View.VISIBLE : android.view.View.GONE;
                    boolean notAttentionFlag = !attentionFlag;
                if((dirtyFlags & 0x80402l) != 0) {
                    if(notAttentionFlag) {
                            dirtyFlags |= 0x80000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000l;
                    }
                }

                    attentionFlagInvertedVisibility = notAttentionFlag ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The mask 0x80006 is full, detail and handler. The handler is re-read from the detail
            // and slot 2 is re-registered, so the handler's field-0 changes reach onChangeHandler.
            if ((dirtyFlags & 0x80006l) != 0) {

                    if (detail != null) {
                        // read detail.handler
                        handler = detail.getHandler();
                    }
                    updateRegistration(2, handler);

                // With a null handler, the local stays null and mboundView1 loses its click
                // listener.
                if (handler != null) {
                    if (mGoBackListener == null) {
                        mGoBackListener = new OnClickListenerImpl1();
                    }
                    mDetailGoBackClickListenerAndroidViewViewOnClickListener = mGoBackListener.setValue(handler);
                }
            }
            if ((dirtyFlags & 0x84002l) != 0) {

                    if (detail != null) {
                        // read detail.collectcount
                        detailCollectcount = detail.getCollectcount();
                    }

                    detailCollectcountJavaLangObjectToString = java.lang.String.valueOf(detailCollectcount);
            }
            if ((dirtyFlags & 0xa0002l) != 0) {

                    if (detail != null) {
                        // read detail.commentList
                        detailCommentList = detail.getCommentList();
                    }
            }
        }
        // Write phase: each view is updated only under the same mask used to compute its value. A
        // local left at its default because its read was skipped is never written to a view.
        if ((dirtyFlags & 0x80006l) != 0) {

            this.mboundView1.setOnClickListener(mDetailGoBackClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x80043l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, articleAuthor);
        }
        // Only 0x80002 is tested, because these listeners depend on the detail object alone and
        // not on any of its properties.
        if ((dirtyFlags & 0x80002l) != 0) {

            this.mboundView11.setOnClickListener(mDetailAttentionClickListenerAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(mDetailAttentionClickListenerAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(mDetailLikeClickListenerAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(mDetailCollectClickListenerAndroidViewViewOnClickListener);
            this.mboundView19.setOnClickListener(mDetailShareClickListenerAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(mDetailComplainClickListenerAndroidViewViewOnClickListener);
            this.mboundView25.setOnClickListener(mDetailSendCommentClickListenerAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(mDetailAvatarClickListenerAndroidViewViewOnClickListener);
        }
        // Both attention buttons share one listener but show opposite visibility.
        if ((dirtyFlags & 0x80402l) != 0) {

            this.mboundView11.setVisibility(attentionFlagInvertedVisibility);
            this.mboundView12.setVisibility(attentionFlagVisibility);
        }
        if ((dirtyFlags & 0x80802l) != 0) {

            // imageLoader receives a resource id here, while mboundView9 below receives the avatar
            // string.
            ViewUtil.imageLoader(this.mboundView14, detailLikeIcon);
        }
        if ((dirtyFlags & 0x81002l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, detailLikecountJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x82002l) != 0) {

            ViewUtil.imageLoader(this.mboundView17, detailCollectIcon);
        }
        if ((dirtyFlags & 0x84002l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, detailCollectcountJavaLangObjectToString);
        }
        if ((dirtyFlags & 0x88002l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, detailSharecountJavaLangObjectToString);
        }
        // Related articles go into the LinearLayout mboundView21 through the same loadParagraph
        // helper used for the paragraphs in mboundView4.
        if ((dirtyFlags & 0x90002l) != 0) {

            ListViewUtil.loadParagraph(this.mboundView21, articleArticles);
        }
        // The comment list and the input row share one visibility, and radio button mboundView6
        // gets the same flag as its checked state.
        if ((dirtyFlags & 0x80202l) != 0) {

            this.mboundView22.setVisibility(commentSelectedVisibility);
            this.mboundView23.setVisibility(commentSelectedVisibility);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, commentSelected);
        }
        if ((dirtyFlags & 0xa0002l) != 0) {

            ListViewUtil.listLoad(this.mboundView22, detailCommentList);
        }
        if ((dirtyFlags & 0xc0002l) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, detailCommentContent);
        }
        // Runs only when invalidateAll's bit 0x80000 is set, as in the first bind from the
        // constructor. The inverse listeners read mDetail when they fire, so they stay valid
        // across later detail swaps without being reattached.
        if ((dirtyFlags & 0x80000l) != 0) {

            // The three null text callbacks leave only the inverse listener, which calls
            // mCommentContentListener.onChange on each text change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView24, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mCommentContentListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mDescSelectedListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCommentSelectedListener);
        }
        if ((dirtyFlags & 0x8000bl) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, articleTitle);
        }
        if ((dirtyFlags & 0x80082l) != 0) {

            ListViewUtil.loadParagraph(this.mboundView4, detailParagraphList);
        }
        if ((dirtyFlags & 0x80102l) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, descSelected);
            this.mboundView7.setVisibility(descSelectedVisibility);
        }
        // ViewUtil.setFullDate puts the upload Date into mboundView8; it receives null when no
        // article is set.
        if ((dirtyFlags & 0x80013l) != 0) {

            ViewUtil.setFullDate(this.mboundView8, articleUploadtime);
        }
        if ((dirtyFlags & 0x80023l) != 0) {

            // Loads the avatar from the article's avatar string; it receives null when no article
            // is set.
            ViewUtil.imageLoader(this.mboundView9, articleAvatar);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ArticleDetail value;

        /**
         * Stores the target and returns this. For a null target it returns null, so the caller's
         * setOnClickListener removes the listener rather than installing one with nothing to
         * forward to.
         */
        public OnClickListenerImpl setValue(ArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to detail.onClickShare; attached to mboundView19.
            value.onClickShare(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;

        public OnClickListenerImpl1 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to mboundView1. Its target is the handler from detail.getHandler(), not the
            // detail itself.
            value.onClickGoBack(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ArticleDetail value;

        public OnClickListenerImpl2 setValue(ArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards avatar taps on mboundView9 to detail.onClickAvatar.
            value.onClickAvatar(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ArticleDetail value;

        public OnClickListenerImpl3 setValue(ArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to both mboundView11 and mboundView12, so either visible attention button
            // calls detail.onClickAttention.
            value.onClickAttention(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ArticleDetail value;

        public OnClickListenerImpl4 setValue(ArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the like row mboundView13 to detail.onClickLike.
            value.onClickLike(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ArticleDetail value;

        public OnClickListenerImpl5 setValue(ArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the collect row mboundView16 to detail.onClickCollect.
            value.onClickCollect(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ArticleDetail value;

        public OnClickListenerImpl6 setValue(ArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on the send button mboundView25 to detail.onSendComment; the text
            // itself reaches the detail earlier through mCommentContentListener.
            value.onSendComment(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ArticleDetail value;

        public OnClickListenerImpl7 setValue(ArticleDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards taps on mboundView2 to detail.onClickComplain.
            value.onClickComplain(arg0);
        }
    }
    public static FArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component to inflate into a parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates R.layout.f_article_detail, builds this binding for it,
        // and attaches the result to root only if attachToRoot is true.
        return (FArticleDetailBinding)android.databinding.DataBindingUtil.<FArticleDetailBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_article_detail, root, attachToRoot, bindingComponent);
    }
    public static FArticleDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FArticleDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds. Without a parent, layout params declared on the
        // root element are not applied.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_article_detail, null, false), bindingComponent);
    }
    public static FArticleDetailBinding bind(android.view.View view) {
        // Uses the default binding component with an existing view.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FArticleDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, such as one from a different
        // layout, raises a RuntimeException that names the tag found.
        if (!"layout/f_article_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FArticleDetailBinding(bindingComponent, view);
    }
}
