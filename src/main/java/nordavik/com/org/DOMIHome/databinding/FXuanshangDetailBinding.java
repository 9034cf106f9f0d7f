/*
 * Binds one reward detail view model to the views of the f_xuanshang_detail layout. The
 * constructor caches 23 tagged views and calls invalidateAll to schedule a first full pass. After
 * that, setDetail and change callbacks from three observed objects set bits in mDirtyFlags. These
 * objects, tracked by local field id, are the question (0), the detail (1) and the detail's back
 * handler (2). executeBindings takes a snapshot of those bits, clears them, re-reads only the
 * values whose bits are set and writes them into the views. Click listeners are reusable static
 * inner classes that each hold one target and forward clicks to it.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class FXuanshangDetailBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index map, and
     * finds views only by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.TextView mboundView15;
    /**
     * When list mode is on, this container and the XListView are shown and the container at index
     * 14 and the ScrollView are hidden; when it is off, the reverse holds.
     */
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    /**
     * Filled through ListViewUtil.XListViewLoad with the detail's adapter, and only visible in
     * list mode.
     */
    private final me.maxwin.view.XListView mboundView19;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ScrollView mboundView20;
    /**
     * The two buttons get the join and publish callbacks of the detail; they are rebuilt only when
     * the detail object itself changes or everything is invalidated.
     */
    private final android.widget.Button mboundView21;
    private final android.widget.Button mboundView22;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows the question's avatar image and forwards clicks to the question, not to the detail.
     */
    private final de.hdodenhof.CircleImageView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // variables
    private nordavik.com.org.ViewModel.RewardDetail mDetail;
    // listeners
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Each listener field stays null until executeBindings first needs it, then the same instance
     * is reused and only retargeted through setValue, so rebinding does not allocate new
     * listeners.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    private OnClickListenerImpl3 mAndroidViewViewOnCl3;
    private OnClickListenerImpl4 mAndroidViewViewOnCl4;
    private OnClickListenerImpl5 mAndroidViewViewOnCl5;
    private OnClickListenerImpl6 mAndroidViewViewOnCl6;

    /**
     * The 3 passed to super is the number of observable slots, matching local field ids 0 to 2 in
     * onFieldChange. The 23 passed to mapBindings is the number of tagged views, stored at indices
     * 0 to 22.
     */
    public FXuanshangDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag on each view after lookup keeps later bind or mapBindings calls
        // from treating these views as unbound layout roots.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (me.maxwin.view.XListView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.ScrollView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (de.hdodenhof.CircleImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root with this binding so DataBindingUtil can later find the binding from the
        // view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single full-invalidate bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x8000, so all values are re-read anyway.
                mDirtyFlags = 0x8000L;
        }
        // Called outside the lock, so the rebind scheduling never runs while this object's monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-invalidate bit, means executeBindings still has work to
        // do.
        synchronized(this) {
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
            case 87 :
                setDetail((nordavik.com.org.ViewModel.RewardDetail) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetail(nordavik.com.org.ViewModel.RewardDetail Detail) {
        // Moves property-change observation from the previous detail to this one, so later changes
        // of the new object reach onFieldChange with local id 1. A null argument only drops the
        // old registration.
        updateRegistration(1, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x2 is part of every mask that reads from the detail or its question and
            // handler, so replacing the detail re-reads every bound value.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object itself that the detail variable changed; this is
        // separate from the view refresh that the next line requests.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.RewardDetail getDetail() {
        return mDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionDeta((nordavik.com.org.ViewModel.QuestionItem) object, fieldId);
            case 1 :
                return onChangeDetail((nordavik.com.org.ViewModel.RewardDetail) object, fieldId);
            case 2 :
                return onChangeHandlerDetai((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole question changed and sets bit 0x1, which every question mask
     * contains. Each other id sets the one bit that gates a single read. For example, id 120 sets
     * 0x800, and only the innerSystime read and its setText test 0x800. Ids not listed return
     * false and cause no rebind.
     */
    private boolean onChangeQuestionDeta(nordavik.com.org.ViewModel.QuestionItem QuestionDeta, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 83: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 120: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 127: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 128: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 141: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 146: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 sets the same 0x2 bit as setDetail. Ids 2, 21 and 133 set the bits that gate only
     * the adapter (0x4000), answer count (0x2000) and list mode (0x1000) groups. Id 169 sets 0x1,
     * the question bit, so the question object is fetched again and all question-derived views
     * refresh.
     */
    private boolean onChangeDetail(nordavik.com.org.ViewModel.RewardDetail Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 21: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 133: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 169: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change is handled; it sets 0x4, which only the handler group (mask
     * 0x8006) tests, so the back listener is rebuilt.
     */
    private boolean onChangeHandlerDetai(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerDetail, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // The bits are copied and cleared under the lock before any work. A change that arrives
        // during the pass then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. When the detail or question is absent, the views
        // therefore get null text, null listeners and the visibilities that follow from false and
        // 0.0.
        nordavik.com.org.ViewModel.QuestionItem detailQuestionDeta1 = null;
        boolean detailListViewMode = false;
        java.lang.String detailQuestionDeta0MoneyJavaLangS = null;
        int AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = 0;
        java.lang.String DetailQuestionDetanickname = null;
        int AndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = 0;
        java.lang.String detailQuestionDeta0Label = null;
        java.lang.String DetailQuestionDetaavatar = null;
        java.lang.String DetailQuestionDetainnerSystime = null;
        int DetailQuestionDetalefttime = 0;
        java.lang.String DetailQuestionDetajob = null;
        android.view.View.OnClickListener DetailOnClickPublishReward = null;
        int detailAnswerCount = 0;
        java.lang.String DetailAnswerCount2 = null;
        java.lang.String DetailQuestionDetadesc = null;
        android.view.View.OnClickListener DetailOnClickLabelCallback = null;
        double detailQuestionDeta0Money = 0.0;
        int AndroidViewVisibilityGONEDetailQuestionDeta0MoneyMoney0AndroidViewVisibilityVISIBLE = 0;
        nordavik.com.org.ViewModel.RewardDetail detail = mDetail;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler detailHandler = null;
        android.view.View.OnClickListener DetailOnClickJoinReward = null;
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface detailAdapter = null;
        android.view.View.OnClickListener DetailHandlerOnClickGoBack = null;
        android.view.View.OnClickListener DetailOnClickShare = null;
        android.view.View.OnClickListener DetailOnClickTitleCallback = null;
        android.view.View.OnClickListener DetailQuestionOnClickAvatar = null;
        java.lang.String DetailQuestionDetatitle = null;

        // 0xffff covers all sixteen change bits, so this only skips the reads when nothing at all
        // is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


                // Listeners on the detail depend only on which detail object is set, so only the
                // detail bit or full invalidation rebuilds them.
                if ((dirtyFlags & 0x8002L) != 0) {
                        if (detail != null) {
                            // read Detail.onClickShare
                            DetailOnClickShare = ((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(detail);
                        }
                        if (detail != null) {
                            // read Detail.onClickJoinReward
                            DetailOnClickJoinReward = ((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(detail);
                        }
                        if (detail != null) {
                            // read Detail.onClickPublishReward
                            DetailOnClickPublishReward = ((mAndroidViewViewOnCl3 == null) ? (mAndroidViewViewOnCl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnCl3).setValue(detail);
                        }
                        if (detail != null) {
                            // read Detail.onClickLabel
                            DetailOnClickLabelCallback = ((mAndroidViewViewOnCl5 == null) ? (mAndroidViewViewOnCl5 = new OnClickListenerImpl5()) : mAndroidViewViewOnCl5).setValue(detail);
                        }
                        if (detail != null) {
                            // read Detail.onClickTitle
                            DetailOnClickTitleCallback = ((mAndroidViewViewOnCl6 == null) ? (mAndroidViewViewOnCl6 = new OnClickListenerImpl6()) : mAndroidViewViewOnCl6).setValue(detail);
                        }
                }
                // 0x8ffb contains the detail bit, the question bit and every single-field question
                // bit. It leaves out only the handler bit 0x4 and the detail-only bits above
                // 0x800, so any question-related change fetches the current question first.
                if ((dirtyFlags & 0x8ffbL) != 0) {
                        if (detail != null) {
                            // read Detail.question
                            detailQuestionDeta1 = detail.getQuestion();
                        }
                        // Observation moves to the question that is current now, so its changes
                        // reach onFieldChange with local id 0. When detail or question is null,
                        // the old registration is simply dropped.
                        updateRegistration(0, detailQuestionDeta1);
                    // read Detail.question.label
                    if ((dirtyFlags & 0x8103L) != 0 && detailQuestionDeta1 != null) {
                        detailQuestionDeta0Label = detailQuestionDeta1.getLabel();
                    }
                    // read Detail.question.job
                    if ((dirtyFlags & 0x8083L) != 0 && detailQuestionDeta1 != null) {
                        DetailQuestionDetajob = detailQuestionDeta1.getJob();
                    }
                    // read Detail.question.innerSystime
                    if ((dirtyFlags & 0x8803L) != 0 && detailQuestionDeta1 != null) {
                        DetailQuestionDetainnerSystime = detailQuestionDeta1.getInnerSystime();
                    }
                    // read Detail.question.desc
                    if ((dirtyFlags & 0x8403L) != 0 && detailQuestionDeta1 != null) {
                        DetailQuestionDetadesc = detailQuestionDeta1.getDesc();
                    }
                    // read Detail.question.title
                    if ((dirtyFlags & 0x8203L) != 0 && detailQuestionDeta1 != null) {
                        DetailQuestionDetatitle = detailQuestionDeta1.getTitle();
                    }
                    // read Detail.question.nickname
                    if ((dirtyFlags & 0x8043L) != 0 && detailQuestionDeta1 != null) {
                        DetailQuestionDetanickname = detailQuestionDeta1.getNickname();
                    }
                    // read Detail.question.onClickAvatar
                    if ((dirtyFlags & 0x8003L) != 0 && detailQuestionDeta1 != null) {
                        // The avatar listener only needs the question reference, so it is rebuilt
                        // on object changes (0x8003) and not on field changes.
                        DetailQuestionOnClickAvatar = ((mAndroidViewViewOnCl4 == null) ? (mAndroidViewViewOnCl4 = new OnClickListenerImpl4()) : mAndroidViewViewOnCl4).setValue(detailQuestionDeta1);
                    }
                    // Worked case: money 12.5 gives the text "12.5" and VISIBLE. A null question
                    // leaves 0.0, giving "0.0" and GONE. Any value not above zero hides the two
                    // money views.
                    if ((dirtyFlags & 0x800bL) != 0) {
                        if (detailQuestionDeta1 != null) {
                            // read Detail.question.money
                            detailQuestionDeta0Money = detailQuestionDeta1.getMoney();
                        }
                        detailQuestionDeta0MoneyJavaLangS = java.lang.String.valueOf(detailQuestionDeta0Money);
                        boolean detailQuestionDeta0MoneyMoney0 = detailQuestionDeta0Money > 0.0;

                        if ((dirtyFlags & 0x800bL) != 0) {
                            if(detailQuestionDeta0MoneyMoney0) {
                                    dirtyFlags |= 0x20000L;
                            } else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        // read Detail.question.money > 0 ? View.VISIBLE : View.GONE
                        AndroidViewVisibilityGONEDetailQuestionDeta0MoneyMoney0AndroidViewVisibilityVISIBLE = ((detailQuestionDeta0MoneyMoney0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // read Detail.question.avatar
                    if ((dirtyFlags & 0x8023L) != 0 && detailQuestionDeta1 != null) {
                        DetailQuestionDetaavatar = detailQuestionDeta1.getAvatar();
                    }
                    // read Detail.question.lefttime
                    if ((dirtyFlags & 0x8013L) != 0 && detailQuestionDeta1 != null) {
                        DetailQuestionDetalefttime = detailQuestionDeta1.getLefttime();
                    }
                }
                // The handler is fetched and re-registered in slot 2 when the detail or handler
                // object changes. A null handler leaves the back listener null, which clears the
                // click listener on mboundView1.
                if ((dirtyFlags & 0x8006L) != 0) {
                        if (detail != null) {
                            // read Detail.handler
                            detailHandler = detail.getHandler();
                        }
                        updateRegistration(2, detailHandler);
                        if (detailHandler != null) {
                            // read Detail.handler.onClickGoBack
                            DetailHandlerOnClickGoBack = ((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(detailHandler);
                        }
                }
                // One list-mode read yields two opposite visibilities. true gives VISIBLE for the
                // list parts and GONE for the scroll parts, and false swaps them, so exactly one
                // of the two panels is shown.
                if ((dirtyFlags & 0x9002L) != 0) {
                        if (detail != null) {
                            // read Detail.listViewMode
                            detailListViewMode = detail.isListViewMode();
                        }


                        if ((dirtyFlags & 0x9002L) != 0) {
                            if(detailListViewMode) {
                                    dirtyFlags |= 0x80000L;
                                    dirtyFlags |= 0x200000L;
                            } else {
                                    dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read Detail.listViewMode ? View.VISIBLE : View.GONE
                        AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE = ((detailListViewMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read Detail.listViewMode ? View.GONE : View.VISIBLE
                        AndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE = ((detailListViewMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The adapter is read on detail replacement or when the detail reports a change on
                // id 2 (bit 0x4000). A null detail passes a null adapter on to XListViewLoad.
                if ((dirtyFlags & 0xc002L) != 0) {
                        if (detail != null) {
                            // read Detail.adapter
                            detailAdapter = detail.getAdapter();
                        }
                }
                // An answer count of 3 becomes the text "3". A null detail shows "0".
                if ((dirtyFlags & 0xa002L) != 0) {
                        if (detail != null) {
                            // read Detail.answerCount
                            detailAnswerCount = detail.getAnswerCount();
                        }
                        DetailAnswerCount2 = java.lang.String.valueOf(detailAnswerCount);
                }
        }
        // Each view write below uses the same mask as the read that fed it. A view is therefore
        // only touched when its value was actually re-read; otherwise the default local would
        // blank it.
        if ((dirtyFlags & 0x8002L) != 0) {
            // The label callback is attached to both mboundView15 and mboundView18, so tapping
            // either one runs the same detail method.
            this.mboundView15.setOnClickListener(DetailOnClickLabelCallback);
            this.mboundView18.setOnClickListener(DetailOnClickLabelCallback);
            this.mboundView2.setOnClickListener(DetailOnClickShare);
            this.mboundView21.setOnClickListener(DetailOnClickJoinReward);
            this.mboundView22.setOnClickListener(DetailOnClickPublishReward);
            this.mboundView6.setOnClickListener(DetailOnClickTitleCallback);
        }
        if ((dirtyFlags & 0x8803L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, DetailQuestionDetainnerSystime);
        }
        if ((dirtyFlags & 0x800bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, detailQuestionDeta0MoneyJavaLangS);
            // mboundView18 and mboundView3 share one visibility derived from money > 0, so they
            // are always shown or hidden together.
            this.mboundView18.setVisibility(AndroidViewVisibilityGONEDetailQuestionDeta0MoneyMoney0AndroidViewVisibilityVISIBLE);
            this.mboundView3.setVisibility(AndroidViewVisibilityGONEDetailQuestionDeta0MoneyMoney0AndroidViewVisibilityVISIBLE);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, DetailAnswerCount2);
        }
        if ((dirtyFlags & 0x8013L) != 0) {
            // The raw int lefttime is passed to ViewUtil.setLeftTime, which decides how it is
            // shown in mboundView5.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.setLeftTime(this.mboundView5, DetailQuestionDetalefttime);
        }
        if ((dirtyFlags & 0x8006L) != 0) {
            this.mboundView1.setOnClickListener(DetailHandlerOnClickGoBack);
        }
        if ((dirtyFlags & 0x8403L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, DetailQuestionDetadesc);
        }
        if ((dirtyFlags & 0x8003L) != 0) {
            this.mboundView7.setOnClickListener(DetailQuestionOnClickAvatar);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Runs on detail replacement or an adapter change, handing the current adapter,
            // possibly null, to ListViewUtil for the XListView.
            nordavik.com.org.DOMIHome.Utils.ListViewUtil.XListViewLoad(this.mboundView19, detailAdapter);
        }
        if ((dirtyFlags & 0x8203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, DetailQuestionDetatitle);
        }
        if ((dirtyFlags & 0x8043L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, DetailQuestionDetanickname);
        }
        if ((dirtyFlags & 0x8103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, detailQuestionDeta0Label);
        }
        if ((dirtyFlags & 0x8083L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, DetailQuestionDetajob);
        }
        if ((dirtyFlags & 0x8023L) != 0) {
            // The avatar string goes to ViewUtil.imageLoader for mboundView7 whenever the avatar
            // field or the question or detail object changed.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.mboundView7, DetailQuestionDetaavatar);
        }
        // mboundView14 and mboundView20 take the inverse of the value used for mboundView16 and
        // mboundView19.
        if ((dirtyFlags & 0x9002L) != 0) {
            this.mboundView14.setVisibility(AndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE);
            this.mboundView16.setVisibility(AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
            this.mboundView19.setVisibility(AndroidViewVisibilityVISIBLEAndroidViewVisibilityGONE);
            this.mboundView20.setVisibility(AndroidViewVisibilityGONEAndroidViewVisibilityVISIBLE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.RewardDetail value;
        /**
         * Returning null for a null target means the view gets a null listener and the listener is
         * cleared, instead of a listener that would fail on click. The same pattern holds in every
         * listener class below.
         */
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance was handed to a view, because setValue
            // returned null otherwise.
            this.value.onClickShare(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.RewardDetail value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickJoinReward(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value;
        /**
         * Holds the back handler rather than the detail, so it is retargeted only in the handler
         * group of executeBindings.
         */
        public OnClickListenerImpl2 setValue(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.RewardDetail value;
        public OnClickListenerImpl3 setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPublishReward(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.QuestionItem value;
        /**
         * Targets the question object, so clicks on the avatar reach whichever question was
         * current at the last rebind.
         */
        public OnClickListenerImpl4 setValue(nordavik.com.org.ViewModel.QuestionItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.RewardDetail value;
        public OnClickListenerImpl5 setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLabel(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener {
        private nordavik.com.org.ViewModel.RewardDetail value;
        public OnClickListenerImpl6 setValue(nordavik.com.org.ViewModel.RewardDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTitle(arg0); 
        }
    }
    
    /**
     * Uses the default binding component and otherwise behaves like the four-argument overload.
     */
    public static FXuanshangDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FXuanshangDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns the
        // binding created for its tagged root view.
        return android.databinding.DataBindingUtil.<FXuanshangDetailBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_xuanshang_detail, root, attachToRoot, bindingComponent);
    }
    public static FXuanshangDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FXuanshangDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then bound through the tag check
        // in bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_xuanshang_detail, null, false), bindingComponent);
    }
    public static FXuanshangDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FXuanshangDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/f_xuanshang_detail_0". Any other view,
        // or one with no tag, is rejected, and the actual tag is included in the exception
        // message.
        if (!"layout/f_xuanshang_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Binding happens in the constructor, which caches the views and schedules the first full
        // pass.
        return new FXuanshangDetailBinding(bindingComponent, view);
    }
    /* Private Fields */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
