/*
 * Binds the course detail screen to a VideoDetail view model and the VideoItem it exposes, keeping
 * video text, counters, icons, visibilities, lists and click handlers in step with them.
 * setDetail, or a property change reported through onFieldChange, sets bits in mDirtyFlags and
 * requests a rebind; each observed property owns one bit. executeBindings later takes and clears
 * those bits, reads only the values whose bits are set, then pushes them into the matching views.
 * Three inverse listeners carry the text typed into the comment box and the two radio buttons'
 * checked states back into the view model. The included top bar binding gets its handler from the
 * detail and is flushed at the end of every pass. Instances come from the static inflate and bind
 * factories, which check the root tag and call the constructor, whose invalidateAll schedules the
 * first full bind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;

/**
 * Holds typed references to the layout's views, indexed as in the array built by mapBindings:
 * indices 0 to 28 are views that receive values or listeners, 29 is the included top bar, and 30
 * to 42 are views reached only by id.
 */
public class FCourseDetailBinding extends android.databinding.ViewDataBinding {
    /**
     * Declares one included layout under root index 0: the v_tabbar_gray layout placed at index
     * 29, which becomes topBar.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 is the total slot count; it matches the size passed to mapBindings and the highest
        // index used below, 42.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar_gray"},
            new int[] {29},
            new int[] {nordavik.com.org.DOMIHome.R.layout.v_tabbar_gray});
        // Views that have an id but no binding expression; mapBindings finds them by id and stores
        // them at indices 30 to 42, after all bound views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.activity_main, 30);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.rl_click, 31);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.vv_view, 32);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.rl_pdf, 33);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.pdf_view, 34);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.rl_controller, 35);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.btn_start, 36);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.pb_view, 37);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.tv_start, 38);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.sb_view, 39);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.tv_end, 40);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.tv_switch, 41);
        sViewsWithIds.put(nordavik.com.org.DOMIHome.R.id.btnPanel, 42);
    }
    // views
    public final android.widget.RelativeLayout activityMain;
    public final android.widget.LinearLayout btnPanel;
    public final de.hdodenhof.CircleImageView btnStart;
    public final android.widget.LinearLayout commentInput;
    public final android.widget.ImageView cover;
    /**
     * Private views that receive values or listeners in executeBindings but are not exposed to
     * callers; the number in each name is its index in the bindings array.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.Button mboundView16;
    private final android.widget.Button mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.ImageView mboundView19;
    private final android.widget.TextView mboundView20;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.ImageView mboundView22;
    private final android.widget.TextView mboundView23;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.TextView mboundView25;
    private final android.widget.LinearLayout mboundView26;
    private final nordavik.com.org.DOMIHome.StretchListView mboundView27;
    private final nordavik.com.org.DOMIHome.StretchListView mboundView28;
    private final android.widget.EditText mboundView4;
    private final android.widget.Button mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.RadioButton mboundView7;
    private final android.widget.RadioButton mboundView8;
    private final android.widget.LinearLayout mboundView9;
    public final android.widget.ProgressBar pbView;
    public final android.widget.ImageView pdfCover;
    public final com.yzp.video.view.pdf.PDFView pdfView;
    public final android.widget.RelativeLayout rlClick;
    public final android.widget.RelativeLayout rlController;
    public final android.widget.RelativeLayout rlPdf;
    public final android.widget.SeekBar sbView;
    /**
     * Binding of the included gray tab bar; hasPendingBindings checks its own dirty state, and the
     * end of executeBindings flushes it.
     */
    public final nordavik.com.org.DOMIHome.databinding.VTabbarGrayBinding topBar;
    public final android.widget.TextView tvEnd;
    public final android.widget.TextView tvStart;
    public final android.widget.ImageView tvSwitch;
    public final com.yzp.video.view.video.MyVideoView vvView;
    // variables
    private nordavik.com.org.ViewModel.VideoDetail mDetail;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4TextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.commentContent
            //         is detail.setCommentContent((String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // detail
            nordavik.com.org.ViewModel.VideoDetail detail = mDetail;
            // detail != null
            boolean detailJavaLangObjectNull = false;

            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {
                detail.setCommentContent(callbackArg_0);
            }
        }
    };
    /**
     * Pushes the checked state of mboundView7 into the view model when the user toggles it; a null
     * detail discards the change.
     */
    private android.databinding.InverseBindingListener mboundView7CheckedChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.descSelected
            //         is detail.setDescSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView7.isChecked();
            // detail != null
            boolean detailJavaLangObjectNull = false;
            // detail
            nordavik.com.org.ViewModel.VideoDetail detail = mDetail;


            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {
                detail.setDescSelected(callbackArg_0);
            }
        }
    };
    /**
     * Same as the listener above, but for mboundView8 and the detail's comment-selected state.
     */
    private android.databinding.InverseBindingListener mboundView8CheckedChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of detail.commentSelected
            //         is detail.setCommentSelected((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // detail
            nordavik.com.org.ViewModel.VideoDetail detail = mDetail;
            // detail != null
            boolean detailJavaLangObjectNull = false;


            detailJavaLangObjectNull = (detail) != (null);
            if (detailJavaLangObjectNull) {
                detail.setCommentSelected(callbackArg_0);
            }
        }
    };
    // Listener Stubs
    private OnClickListenerImpl mAvatarClickListener;
    private OnClickListenerImpl1 mCollectClickListener;
    private OnClickListenerImpl2 mShareClickListener;
    private OnClickListenerImpl3 mSendCommentClickListener;
    private OnClickListenerImpl4 mAttentionClickListener;
    private OnClickListenerImpl5 mLikeClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Wraps an already inflated view tree: mapBindings walks it once and returns the 43 indexed
     * views, which are cast into the fields. The 4 passed to super is the number of
     * observed-object slots, matching the ids 0 to 3 that onFieldChange dispatches.
     */
    public FCourseDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.RelativeLayout) bindings[30];
        this.btnPanel = (android.widget.LinearLayout) bindings[42];
        this.btnStart = (de.hdodenhof.CircleImageView) bindings[36];
        this.commentInput = (android.widget.LinearLayout) bindings[3];
        // Bound views have their lookup tags cleared once found; views located by id, such as
        // pbView or sbView, are left as they are.
        this.commentInput.setTag(null);
        this.cover = (android.widget.ImageView) bindings[1];
        this.cover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (nordavik.com.org.DOMIHome.StretchListView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (nordavik.com.org.DOMIHome.StretchListView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RadioButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pbView = (android.widget.ProgressBar) bindings[37];
        this.pdfCover = (android.widget.ImageView) bindings[2];
        this.pdfCover.setTag(null);
        this.pdfView = (com.yzp.video.view.pdf.PDFView) bindings[34];
        this.rlClick = (android.widget.RelativeLayout) bindings[31];
        this.rlController = (android.widget.RelativeLayout) bindings[35];
        this.rlPdf = (android.widget.RelativeLayout) bindings[33];
        this.sbView = (android.widget.SeekBar) bindings[39];
        this.topBar = (nordavik.com.org.DOMIHome.databinding.VTabbarGrayBinding) bindings[29];
        this.tvEnd = (android.widget.TextView) bindings[40];
        this.tvStart = (android.widget.TextView) bindings[38];
        this.tvSwitch = (android.widget.ImageView) bindings[41];
        this.vvView = (com.yzp.video.view.video.MyVideoView) bindings[32];
        // Attaches this binding to the root view; invalidateAll then schedules the first pass,
        // which fills every view from whatever detail is bound by that time.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the full refresh bit, which every check in executeBindings
     * includes, so the next pass rewrites every view. The top bar is invalidated too, so its own
     * pass at the end of executeBindings is also complete.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the included top bar still has its own. The
     * flag is read under the lock so it sees bits written by the change callbacks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter for callers that do not know the concrete binding type. Only variable id 87,
     * the detail, is accepted; any other id returns false so the caller knows it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 87 :
                setDetail((nordavik.com.org.ViewModel.VideoDetail) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps which VideoDetail is observed in slot 0, so property changes on the old object stop
     * arriving and those on the new one reach onChangeDetail. Bit 0x1 is in the mask of every view
     * update except the one-time setup block, so replacing the detail refreshes all of them,
     * including the video read through it. notifyPropertyChanged tells observers of this binding
     * about the new value, and requestRebind schedules executeBindings.
     */
    public void setDetail(nordavik.com.org.ViewModel.VideoDetail Detail) {
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.VideoDetail getDetail() {
        return mDetail;
    }

    /**
     * Entry point for property-change callbacks on the observed objects. localFieldId names the
     * slot (0 detail, 1 its video, 2 top bar, 3 handler) and fieldId names the property. Returning
     * true tells the base class to schedule a rebind; unknown slots or properties return false and
     * cause none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((nordavik.com.org.ViewModel.VideoDetail) object, fieldId);
            case 1 :
                return onChangeVideoDetail((nordavik.com.org.ViewModel.VideoItem) object, fieldId);
            case 2 :
                return onChangeTopBar((nordavik.com.org.DOMIHome.databinding.VTabbarGrayBinding) object, fieldId);
            case 3 :
                return onChangeHandlerDetai((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each VideoDetail property id to its own dirty bit. fieldId 0 sets the same bit as
     * replacing the detail, so it refreshes every detail-driven view. For example, a change to
     * collect sets 0x8000. Among the per-view masks, only 0x4008001 contains that bit, so only the
     * collect count text is rewritten.
     */
    private boolean onChangeDetail(nordavik.com.org.ViewModel.VideoDetail Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            // attentionFlag
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 41) {
            // avatar
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // collect
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // collectflag
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // commentContent
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // commentContentVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 62) {
            // commentItems
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 64) {
            // commentSelected
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // descContentVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // descSelected
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 132) {
            // likeflag
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 135) {
            // menus
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            // notesimgpath
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 237) {
            // video
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 238) {
            // videoItems
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 244) {
            // videolike
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 248) {
            // videoshare
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles changes on the VideoItem that executeBindings registers in slot 1. fieldId 0 sets
     * 0x2, the same bit as a new video, which every video-driven mask holds. The other ids set
     * bits 0x100000 to 0x2000000, one per video property.
     */
    private boolean onChangeVideoDetail(nordavik.com.org.ViewModel.VideoItem VideoDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // cover
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            // otherVisibility
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 206) {
            // speaker
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 228) {
            // uploadate
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 242) {
            // videodesc
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 245) {
            // videoname
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which no per-view check tests. It only makes this binding report pending work
     * and run a pass, and that pass ends by flushing the top bar.
     */
    private boolean onChangeTopBar(nordavik.com.org.DOMIHome.databinding.VTabbarGrayBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 when the detail's handler object reports a change, which makes executeBindings
     * read the handler again and hand it to the top bar.
     */
    private boolean onChangeHandlerDetai(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler HandlerDetai, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebind pass in two phases. First it reads, from the detail and its video, only the
     * values whose dirty bits are set; then it writes only the views whose bits are set. Each mask
     * combines the full refresh bit 0x4000000, the detail bit 0x1 and the bits of the properties a
     * view depends on. For instance, 0x4008001 matches a full refresh, a replaced detail or a
     * changed collect count.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change reported while this pass runs
        // therefore sets fresh bits and requests another pass, instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0, null or false, and that is what the views receive when the detail or
        // video is null. A null detail therefore shows each count as "0" and the icons for unset
        // like and collect flags.
        int detailCollect = 0;
        int detailAttentionFlagVisibility = 0;
        boolean detailCollectflag = false;
        int commentInputVisibility = 0;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter<nordavik.com.org.ViewModel.ClickMenuItem> detailMenus = null;
        java.lang.String videoCover = null;
        java.lang.String detailVideoshareString = null;
        int videoOtherVisibility = 0;
        java.util.Date videoUploadate = null;
        java.lang.String detailNotesimgpath = null;
        int detailCommentContentVisibility = 0;
        java.lang.String detailCommentContent = null;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter<nordavik.com.org.ViewModel.CommentItem> detailCommentItems = null;
        boolean detailCommentSelected = false;
        java.lang.String videoVideodesc = null;
        int detailDescContentVisibility = 0;
        boolean detailDescSelected = false;
        java.lang.String detailAvatar = null;
        nordavik.com.org.ViewModel.VideoDetail detail = mDetail;
        boolean detailLikeflag = false;
        android.view.View.OnClickListener avatarClick = null;
        boolean videoOtherVisibilityEq0 = false;
        nordavik.com.org.ViewModel.VideoItem video = null;
        java.lang.String videoSpeaker = null;
        java.lang.String detailCollectString = null;
        android.view.View.OnClickListener collectClick = null;
        android.view.View.OnClickListener shareClick = null;
        int detailLikeflagIcon = 0;
        int detailVideoshare = 0;
        java.lang.String videoVideoname = null;
        int detailCollectflagIcon = 0;
        nordavik.com.org.DOMIHome.adapter.ListBindingAdapter<nordavik.com.org.ViewModel.VideoItem> detailVideoItems = null;
        int detailVideolike = 0;
        boolean detailAttentionFlag = false;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler detailHandler = null;
        android.view.View.OnClickListener sendCommentClick = null;
        android.view.View.OnClickListener attentionClick = null;
        int detailNotAttentionFlagVisibility = 0;
        java.lang.String detailVideolikeString = null;
        android.view.View.OnClickListener likeClick = null;

        // 0x7fffffb is every tracked bit except 0x4, so a pass caused only by the top bar skips
        // all reads.
        if ((dirtyFlags & 0x7fffffbL) != 0) {
            if ((dirtyFlags & 0x4008001L) != 0) {
                if (detail != null) {
                    detailCollect = detail.getCollect();
                }
                detailCollectString = java.lang.String.valueOf(detailCollect);
            }
            if ((dirtyFlags & 0x4004001L) != 0) {
                if (detail != null) {
                    detailCollectflag = detail.isCollectflag();
                }
                if ((dirtyFlags & 0x4004001L) != 0) {
                    if (detailCollectflag) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // The icon resource follows the flag: true selects the active icon, false the
                // plain study icon. The like flag below uses the same pattern.
                if (detailCollectflag) {
                    detailCollectflagIcon = R.mipmap.collectact;
                } else {
                    detailCollectflagIcon = R.mipmap.study_collect;
                }
            }
            if ((dirtyFlags & 0x4020001L) != 0 && detail != null) {
                detailMenus = detail.getMenus();
            }
            // Each single-value read needs the detail bit, the full refresh bit or that property's
            // own bit; for example, 0x4000011 covers the notes image path through bit 0x10.
            if ((dirtyFlags & 0x4000011L) != 0 && detail != null) {
                detailNotesimgpath = detail.getNotesimgpath();
            }
            if ((dirtyFlags & 0x4000021L) != 0 && detail != null) {
                detailCommentContentVisibility = detail.getCommentContentVisibility();
            }
            if ((dirtyFlags & 0x4000041L) != 0 && detail != null) {
                detailCommentContent = detail.getCommentContent();
            }
            if ((dirtyFlags & 0x4080001L) != 0 && detail != null) {
                detailCommentItems = detail.getCommentItems();
            }
            if ((dirtyFlags & 0x4000101L) != 0 && detail != null) {
                detailCommentSelected = detail.isCommentSelected();
            }
            if ((dirtyFlags & 0x4000201L) != 0 && detail != null) {
                detailDescContentVisibility = detail.getDescContentVisibility();
            }
            if ((dirtyFlags & 0x4000081L) != 0 && detail != null) {
                detailDescSelected = detail.isDescSelected();
            }
            if ((dirtyFlags & 0x4000401L) != 0 && detail != null) {
                detailAvatar = detail.getAvatar();
            }
            if ((dirtyFlags & 0x4001001L) != 0) {
                if (detail != null) {
                    detailLikeflag = detail.isLikeflag();
                }
                if ((dirtyFlags & 0x4001001L) != 0) {
                    if (detailLikeflag) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if (detailLikeflag) {
                    detailLikeflagIcon = R.mipmap.likeact;
                } else {
                    detailLikeflagIcon = R.mipmap.study_like;
                }
            }
            // Click targets are recomputed only when the detail is replaced or on a full refresh.
            // With a null detail every click local stays null, so the apply phase sets null
            // listeners on those views.
            if ((dirtyFlags & 0x4000001L) != 0 && detail != null) {
                // listener stubs are created once and reused
                OnClickListenerImpl avatarListener;
                if (mAvatarClickListener == null) {
                    avatarListener = new OnClickListenerImpl();
                    mAvatarClickListener = avatarListener;
                } else {
                    avatarListener = mAvatarClickListener;
                }
                // setValue points the shared stub at this detail and returns the stub, giving the
                // views a listener that forwards to the current detail.
                avatarClick = avatarListener.setValue(detail);
                OnClickListenerImpl1 collectListener;
                if (mCollectClickListener == null) {
                    collectListener = new OnClickListenerImpl1();
                    mCollectClickListener = collectListener;
                } else {
                    collectListener = mCollectClickListener;
                }
                collectClick = collectListener.setValue(detail);
                OnClickListenerImpl2 shareListener;
                if (mShareClickListener == null) {
                    shareListener = new OnClickListenerImpl2();
                    mShareClickListener = shareListener;
                } else {
                    shareListener = mShareClickListener;
                }
                shareClick = shareListener.setValue(detail);
                OnClickListenerImpl3 sendCommentListener;
                if (mSendCommentClickListener == null) {
                    sendCommentListener = new OnClickListenerImpl3();
                    mSendCommentClickListener = sendCommentListener;
                } else {
                    sendCommentListener = mSendCommentClickListener;
                }
                sendCommentClick = sendCommentListener.setValue(detail);
                OnClickListenerImpl4 attentionListener;
                if (mAttentionClickListener == null) {
                    attentionListener = new OnClickListenerImpl4();
                    mAttentionClickListener = attentionListener;
                } else {
                    attentionListener = mAttentionClickListener;
                }
                attentionClick = attentionListener.setValue(detail);
                OnClickListenerImpl5 likeListener;
                if (mLikeClickListener == null) {
                    likeListener = new OnClickListenerImpl5();
                    mLikeClickListener = likeListener;
                } else {
                    likeListener = mLikeClickListener;
                }
                likeClick = likeListener.setValue(detail);
            }
            // The video is read whenever the detail, the video object, any video property or the
            // comment visibility is dirty. Comment visibility is included because the comment
            // input's visibility also depends on the video's other visibility.
            if ((dirtyFlags & 0x7f00023L) != 0) {
                if (detail != null) {
                    video = detail.getVideo();
                }
                // Moving slot 1 to the current video makes that video's property changes arrive
                // through onChangeVideoDetail, and a replaced video is no longer the one observed.
                updateRegistration(1, video);
                if ((dirtyFlags & 0x4200003L) != 0 && video != null) {
                    videoCover = video.getCover();
                }
                if ((dirtyFlags & 0x4100023L) != 0) {
                    if (video != null) {
                        videoOtherVisibility = video.getOtherVisibility();
                    }
                    // A missing video leaves videoOtherVisibility at 0, so it counts as visible
                    // and the comment input then follows the comment visibility.
                    if (videoOtherVisibility == 0) {
                        videoOtherVisibilityEq0 = true;
                    } else {
                        videoOtherVisibilityEq0 = false;
                    }
                    if ((dirtyFlags & 0x4100023L) != 0) {
                        if (videoOtherVisibilityEq0) {
                            // When the video's other views are visible, the comment visibility
                            // value is needed further down, and this bit asks for it to be read
                            // there.
                            dirtyFlags |= 0x40000000L;
                        } else {
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x5000003L) != 0 && video != null) {
                    videoUploadate = video.getUploadate();
                }
                if ((dirtyFlags & 0x4800003L) != 0 && video != null) {
                    videoVideodesc = video.getVideodesc();
                }
                if ((dirtyFlags & 0x6000003L) != 0 && video != null) {
                    videoSpeaker = video.getSpeaker();
                }
                if ((dirtyFlags & 0x4400003L) != 0 && video != null) {
                    videoVideoname = video.getVideoname();
                }
            }
            if ((dirtyFlags & 0x4010001L) != 0) {
                if (detail != null) {
                    detailVideoshare = detail.getVideoshare();
                }
                detailVideoshareString = java.lang.String.valueOf(detailVideoshare);
            }
            if ((dirtyFlags & 0x4040001L) != 0 && detail != null) {
                detailVideoItems = detail.getVideoItems();
            }
            if ((dirtyFlags & 0x4002001L) != 0) {
                if (detail != null) {
                    detailVideolike = detail.getVideolike();
                }
                detailVideolikeString = java.lang.String.valueOf(detailVideolike);
            }
            // Derives two opposite visibilities from one flag. attentionFlag true gives 0 for
            // mboundView17 and 8 for mboundView16; false gives the reverse, so exactly one of the
            // two buttons shows.
            if ((dirtyFlags & 0x4000801L) != 0) {
                if (detail != null) {
                    detailAttentionFlag = detail.isAttentionFlag();
                }
                if ((dirtyFlags & 0x4000801L) != 0) {
                    if (detailAttentionFlag) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // 0 = VISIBLE, 8 = GONE
                if (detailAttentionFlag) {
                    detailAttentionFlagVisibility = 0;
                } else {
                    detailAttentionFlagVisibility = 8;
                }
                boolean detailNotAttentionFlag;
                if (!detailAttentionFlag) {
                    detailNotAttentionFlag = true;
                } else {
                    detailNotAttentionFlag = false;
                }
                if ((dirtyFlags & 0x4000801L) != 0) {
                    if (detailNotAttentionFlag) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if (detailNotAttentionFlag) {
                    detailNotAttentionFlagVisibility = 0;
                } else {
                    detailNotAttentionFlagVisibility = 8;
                }
            }
            // The handler is read again and observed in slot 3 when the detail is replaced, when
            // the handler reports a change, or on a full refresh. With no detail it stays null and
            // is passed to the top bar as null.
            if ((dirtyFlags & 0x4000009L) != 0) {
                if (detail != null) {
                    detailHandler = detail.getHandler();
                }
                updateRegistration(3, detailHandler);
            }
        }
        // Re-reads the comment visibility when the video branch asked for it. Without this, a pass
        // caused only by the video's other visibility would use the default 0, because the earlier
        // read needs bit 0x20 or 0x1. For example, with comment visibility 8 and other visibility
        // just changed to 0, the input would wrongly become 0 instead of 8.
        if ((dirtyFlags & 0x40000000L) != 0 && detail != null) {
            detailCommentContentVisibility = detail.getCommentContentVisibility();
        }
        if ((dirtyFlags & 0x4100023L) != 0) {
            // the comment input follows the comment visibility only when the video's other views are visible
            if (videoOtherVisibilityEq0) {
                commentInputVisibility = detailCommentContentVisibility;
            } else {
                commentInputVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x4100023L) != 0) {
            this.commentInput.setVisibility(commentInputVisibility);
        }
        if ((dirtyFlags & 0x4200003L) != 0) {
            // The cover image is reloaded whenever the video or its cover changes; when no video
            // is bound, a null path is passed.
            ViewUtil.imageLoader(this.cover, videoCover);
        }
        if ((dirtyFlags & 0x4000201L) != 0) {
            this.mboundView10.setVisibility(detailDescContentVisibility);
        }
        if ((dirtyFlags & 0x4400003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, videoVideoname);
        }
        // Setup done only on a full refresh: unlimited description lines, plus the two-way
        // listeners on the comment box and the radio buttons, which those views then keep through
        // ordinary passes.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.mboundView12.setMaxLines(java.lang.Integer.MAX_VALUE);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    mboundView4TextChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView7, (android.widget.CompoundButton.OnCheckedChangeListener) null,
                    mboundView7CheckedChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener) null,
                    mboundView8CheckedChanged);
        }
        if ((dirtyFlags & 0x4800003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, videoVideodesc);
        }
        if ((dirtyFlags & 0x5000003L) != 0) {
            ViewUtil.setFullDate(this.mboundView13, videoUploadate);
        }
        // All seven click listeners depend only on which detail is bound, so they are rewritten
        // together. mboundView16 and mboundView17 share the attention action, and only one of them
        // is visible at a time.
        if ((dirtyFlags & 0x4000001L) != 0) {
            this.mboundView14.setOnClickListener(avatarClick);
            this.mboundView16.setOnClickListener(attentionClick);
            this.mboundView17.setOnClickListener(attentionClick);
            this.mboundView18.setOnClickListener(likeClick);
            this.mboundView21.setOnClickListener(collectClick);
            this.mboundView24.setOnClickListener(shareClick);
            this.mboundView5.setOnClickListener(sendCommentClick);
        }
        if ((dirtyFlags & 0x4000401L) != 0) {
            // The avatar view both shows the detail's avatar image and carries the avatar click
            // listener set above.
            ViewUtil.imageLoader(this.mboundView14, detailAvatar);
        }
        if ((dirtyFlags & 0x6000003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, videoSpeaker);
        }
        if ((dirtyFlags & 0x4000801L) != 0) {
            this.mboundView16.setVisibility(detailNotAttentionFlagVisibility);
            this.mboundView17.setVisibility(detailAttentionFlagVisibility);
        }
        if ((dirtyFlags & 0x4001001L) != 0) {
            ViewUtil.imageLoader(this.mboundView19, detailLikeflagIcon);
        }
        if ((dirtyFlags & 0x4002001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, detailVideolikeString);
        }
        if ((dirtyFlags & 0x4004001L) != 0) {
            ViewUtil.imageLoader(this.mboundView22, detailCollectflagIcon);
        }
        if ((dirtyFlags & 0x4008001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, detailCollectString);
        }
        if ((dirtyFlags & 0x4010001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, detailVideoshareString);
        }
        // The menus go into a LinearLayout through ListViewUtil.loadParagraph, while the related
        // videos and the comments go into StretchListViews through listLoad.
        if ((dirtyFlags & 0x4020001L) != 0) {
            ListViewUtil.loadParagraph(this.mboundView26, detailMenus);
        }
        if ((dirtyFlags & 0x4040001L) != 0) {
            ListViewUtil.listLoad(this.mboundView27, detailVideoItems);
        }
        // The comment list has a visibility and its items, each driven by its own bit, so a
        // visibility change alone does not reload the items.
        if ((dirtyFlags & 0x4000021L) != 0) {
            this.mboundView28.setVisibility(detailCommentContentVisibility);
        }
        if ((dirtyFlags & 0x4080001L) != 0) {
            ListViewUtil.listLoad(this.mboundView28, detailCommentItems);
        }
        if ((dirtyFlags & 0x4000041L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, detailCommentContent);
        }
        // The video's other visibility also shows or hides the two panels and the whole top bar;
        // for example, 8 hides all three along with the comment input.
        if ((dirtyFlags & 0x4100003L) != 0) {
            this.mboundView6.setVisibility(videoOtherVisibility);
            this.mboundView9.setVisibility(videoOtherVisibility);
            this.topBar.setVisibility(videoOtherVisibility);
        }
        if ((dirtyFlags & 0x4000081L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, detailDescSelected);
        }
        if ((dirtyFlags & 0x4000101L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView8, detailCommentSelected);
        }
        if ((dirtyFlags & 0x4000011L) != 0) {
            ViewUtil.imageLoader(this.pdfCover, detailNotesimgpath);
        }
        // The handler is set before the top bar's own pass below, so that pass already sees it.
        if ((dirtyFlags & 0x4000009L) != 0) {
            this.topBar.setHandler(detailHandler);
        }
        // Runs on every pass so the included layout's pending changes are applied together with
        // this layout's.
        topBar.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.VideoDetail value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.VideoDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAvatar(arg0); 
        }
    }
    /**
     * Same pattern as the avatar stub, forwarding clicks to collectClick on the stored detail.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.VideoDetail value;
        public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.VideoDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collectClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to shareClick on the stored detail.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.VideoDetail value;
        public OnClickListenerImpl2 setValue(nordavik.com.org.ViewModel.VideoDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.shareClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding the send button's clicks to onSendComment on the stored detail.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.VideoDetail value;
        public OnClickListenerImpl3 setValue(nordavik.com.org.ViewModel.VideoDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendComment(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to addAttention; both attention buttons receive this one stub.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.VideoDetail value;
        public OnClickListenerImpl4 setValue(nordavik.com.org.ViewModel.VideoDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addAttention(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to likeClick on the stored detail.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.VideoDetail value;
        public OnClickListenerImpl5 setValue(nordavik.com.org.ViewModel.VideoDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.likeClick(arg0); 
        }
    }
    /**
     * Inflates through DataBindingUtil using the default binding component, which creates this
     * binding for the new views.
     */
    public static FCourseDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the f_course_detail layout under the given parent; attachToRoot decides whether the
     * root is added to that parent.
     */
    public static FCourseDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FCourseDetailBinding)android.databinding.DataBindingUtil.<FCourseDetailBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_course_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and then binds, so the caller must attach the returned root view
     * itself.
     */
    public static FCourseDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FCourseDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_course_detail, null, false), bindingComponent);
    }
    /**
     * Binds an existing view tree using the default binding component.
     */
    public static FCourseDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag equals layout/f_course_detail_0. Any other tag, null included,
     * throws a RuntimeException that names the tag found, before the constructor runs.
     */
    public static FCourseDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/f_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FCourseDetailBinding(bindingComponent, view);
    }
}
