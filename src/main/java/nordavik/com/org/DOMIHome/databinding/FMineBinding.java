package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.Mine_HomeModel;
import nordavik.com.org.ViewModel.UserInfoModel;

import de.hdodenhof.CircleImageView;

/**
 * Generated binding for the f_mine layout. It shows the user info held by a Mine_HomeModel and
 * routes every clickable row to a click method on that model. Dirty-bit map: 1 model, 2 userInfo
 * object, 4 avatar, 8 nickname, 16 company, 32 expertflag, 64 wdgz, 128 wdfs, 256 wdxx, 512 full
 * rebind.
 */
public class FMineBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    /**
     * Views that are found by id rather than by binding tag. Only msgRight is listed, at binding
     * index 22.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView msgRight;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final RelativeLayout accountLayout;
    @NonNull
    private final RelativeLayout pointsLayout;
    @NonNull
    private final RelativeLayout messageLayout;
    @NonNull
    private final View unreadBadge;
    @NonNull
    private final RelativeLayout videosLayout;
    @NonNull
    private final RelativeLayout uploadLayout;
    @NonNull
    private final RelativeLayout collectLayout;
    @NonNull
    private final RelativeLayout rewardLayout;
    @NonNull
    private final RelativeLayout advisoryLayout;
    @NonNull
    private final RelativeLayout draftBoxLayout;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final RelativeLayout feedbackLayout;
    @NonNull
    private final Button exitButton;
    @NonNull
    private final TextView companyText;
    @NonNull
    private final TextView expertText;
    @NonNull
    private final LinearLayout followLayout;
    @NonNull
    private final TextView followCountText;
    @NonNull
    private final LinearLayout fansLayout;
    @NonNull
    private final TextView fansCountText;
    @NonNull
    private final Button completeInfoButton;
    @Nullable
    private Mine_HomeModel mModel;
    @Nullable
    private OnClickListenerImpl messageListener;
    @Nullable
    private OnClickListenerImpl1 uploadListener;
    @Nullable
    private OnClickListenerImpl2 draftBoxListener;
    @Nullable
    private OnClickListenerImpl3 exitListener;
    @Nullable
    private OnClickListenerImpl4 advisoryListener;
    @Nullable
    private OnClickListenerImpl5 collectListener;
    @Nullable
    private OnClickListenerImpl6 fansListener;
    @Nullable
    private OnClickListenerImpl7 followListener;
    @Nullable
    private OnClickListenerImpl8 feedbackListener;
    @Nullable
    private OnClickListenerImpl9 videosListener;
    @Nullable
    private OnClickListenerImpl10 accountListener;
    @Nullable
    private OnClickListenerImpl11 completeInfoListener;
    @Nullable
    private OnClickListenerImpl12 pointsListener;
    @Nullable
    private OnClickListenerImpl13 rewardListener;
    /**
     * Guarded by synchronized(this) everywhere. Observer callbacks OR bits in, and executeBindings
     * reads and clears them in one step so no change is lost between the read and the reset.
     */
    private long mDirtyFlags;

    public FMineBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable local fields: slot 0 is the model and slot 1 is its
        // UserInfoModel. These slot numbers must match the updateRegistration calls and the
        // onFieldChange switch.
        super(bindingComponent, root, 2);
        // Temporarily all bits set; invalidateAll at the end of the constructor replaces this with
        // the full-rebind bit 512.
        this.mDirtyFlags = -1;
        // The 23 slots are the views in the layout. Indices 0 to 21 come from binding tags, and 22
        // comes from viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 23, includes, viewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        // Clearing each binding tag frees the view's tag for other use once its view has been
        // captured.
        this.scrollView.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.accountLayout = (RelativeLayout) bindings[10];
        this.accountLayout.setTag(null);
        this.pointsLayout = (RelativeLayout) bindings[11];
        this.pointsLayout.setTag(null);
        this.messageLayout = (RelativeLayout) bindings[12];
        this.messageLayout.setTag(null);
        this.unreadBadge = (View) bindings[13];
        this.unreadBadge.setTag(null);
        this.videosLayout = (RelativeLayout) bindings[14];
        this.videosLayout.setTag(null);
        this.uploadLayout = (RelativeLayout) bindings[15];
        this.uploadLayout.setTag(null);
        this.collectLayout = (RelativeLayout) bindings[16];
        this.collectLayout.setTag(null);
        this.rewardLayout = (RelativeLayout) bindings[17];
        this.rewardLayout.setTag(null);
        this.advisoryLayout = (RelativeLayout) bindings[18];
        this.advisoryLayout.setTag(null);
        this.draftBoxLayout = (RelativeLayout) bindings[19];
        this.draftBoxLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.feedbackLayout = (RelativeLayout) bindings[20];
        this.feedbackLayout.setTag(null);
        this.exitButton = (Button) bindings[21];
        this.exitButton.setTag(null);
        this.companyText = (TextView) bindings[3];
        this.companyText.setTag(null);
        this.expertText = (TextView) bindings[4];
        this.expertText.setTag(null);
        this.followLayout = (LinearLayout) bindings[5];
        this.followLayout.setTag(null);
        this.followCountText = (TextView) bindings[6];
        this.followCountText.setTag(null);
        this.fansLayout = (LinearLayout) bindings[7];
        this.fansLayout.setTag(null);
        this.fansCountText = (TextView) bindings[8];
        this.fansCountText.setTag(null);
        this.completeInfoButton = (Button) bindings[9];
        this.completeInfoButton.setTag(null);
        // msgRight is matched by id, not by a binding tag, so it has no tag to clear.
        this.msgRight = (ImageView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 alone forces every block in executeBindings, because each mask there
            // includes 512.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 140 is the generated id for the "model" variable. Any other id is rejected with false so
     * a caller can tell the layout does not declare it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 140:
                setModel((Mine_HomeModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setModel(@Nullable Mine_HomeModel model) {
        // Moves the slot-0 observer to the new model and detaches it from the old one, so events
        // from a replaced model no longer mark this binding dirty.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Nullable
    public Mine_HomeModel getModel() {
        return this.mModel;
    }

    /**
     * Dispatch is by registration slot: slot 0 is the model and slot 1 is the user info. A true
     * return schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((Mine_HomeModel) object, fieldId);
            case 1:
                return onChangeUserInfoMode((UserInfoModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(Mine_HomeModel model, int fieldId) {
        // Field 0 means the whole object changed, so everything that depends on the model is
        // redone.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 233) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    private boolean onChangeUserInfoMode(UserInfoModel userInfoModel, int fieldId) {
        // Field 0 is a change to the whole user info, so it sets bit 2, which every text, avatar
        // and badge mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == 146) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 252) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 253) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId != 254) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
    }

    /**
     * Snapshot and clear the flags first, then compute values, then touch views. A change that
     * arrives mid-run sets fresh bits and causes another pass instead of being wiped out.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Mine_HomeModel model = this.mModel;
        UserInfoModel userInfo = null;
        String avatar = null;
        String nickname = null;
        String company = null;
        boolean expertflag = false;
        String expertString = null;
        int wdgz = 0;
        String wdgzString = null;
        int wdfs = 0;
        String wdfsString = null;
        int wdxx = 0;
        int unreadBadgeVisibility = 0;
        OnClickListenerImpl messageClickListener2 = null;
        OnClickListenerImpl1 uploadClickListener2 = null;
        OnClickListenerImpl2 draftBoxClickListener2 = null;
        OnClickListenerImpl3 exitClickListener2 = null;
        OnClickListenerImpl4 advisoryClickListener2 = null;
        OnClickListenerImpl5 collectClickListener2 = null;
        OnClickListenerImpl6 fansClickListener2 = null;
        OnClickListenerImpl7 followClickListener2 = null;
        OnClickListenerImpl8 feedbackClickListener2 = null;
        OnClickListenerImpl9 videosClickListener2 = null;
        OnClickListenerImpl10 accountClickListener2 = null;
        OnClickListenerImpl11 completeInfoClickListener2 = null;
        OnClickListenerImpl12 pointsClickListener2 = null;
        OnClickListenerImpl13 rewardClickListener2 = null;
        // 1023 covers all ten bits 1 through 512. When none of them is set there is nothing to
        // recompute.
        if ((1023 & dirtyFlags) != 0) {
            // 513 is the model bit plus the full-rebind bit. The listeners depend only on which
            // model is bound, not on its fields.
            if ((513 & dirtyFlags) != 0 && model != null) {
                // Listener objects are created once and reused. setValue only retargets them to
                // the current model, so rebinding allocates nothing new.
                OnClickListenerImpl messageClickListener = this.messageListener;
                if (messageClickListener == null) {
                    messageClickListener = new OnClickListenerImpl();
                    this.messageListener = messageClickListener;
                }
                messageClickListener2 = messageClickListener.setValue(model);
                OnClickListenerImpl1 uploadClickListener = this.uploadListener;
                if (uploadClickListener == null) {
                    uploadClickListener = new OnClickListenerImpl1();
                    this.uploadListener = uploadClickListener;
                }
                uploadClickListener2 = uploadClickListener.setValue(model);
                OnClickListenerImpl2 draftBoxClickListener = this.draftBoxListener;
                if (draftBoxClickListener == null) {
                    draftBoxClickListener = new OnClickListenerImpl2();
                    this.draftBoxListener = draftBoxClickListener;
                }
                draftBoxClickListener2 = draftBoxClickListener.setValue(model);
                OnClickListenerImpl3 exitClickListener = this.exitListener;
                if (exitClickListener == null) {
                    exitClickListener = new OnClickListenerImpl3();
                    this.exitListener = exitClickListener;
                }
                exitClickListener2 = exitClickListener.setValue(model);
                OnClickListenerImpl4 advisoryClickListener = this.advisoryListener;
                if (advisoryClickListener == null) {
                    advisoryClickListener = new OnClickListenerImpl4();
                    this.advisoryListener = advisoryClickListener;
                }
                advisoryClickListener2 = advisoryClickListener.setValue(model);
                OnClickListenerImpl5 collectClickListener = this.collectListener;
                if (collectClickListener == null) {
                    collectClickListener = new OnClickListenerImpl5();
                    this.collectListener = collectClickListener;
                }
                collectClickListener2 = collectClickListener.setValue(model);
                OnClickListenerImpl6 fansClickListener = this.fansListener;
                if (fansClickListener == null) {
                    fansClickListener = new OnClickListenerImpl6();
                    this.fansListener = fansClickListener;
                }
                fansClickListener2 = fansClickListener.setValue(model);
                OnClickListenerImpl7 followClickListener = this.followListener;
                if (followClickListener == null) {
                    followClickListener = new OnClickListenerImpl7();
                    this.followListener = followClickListener;
                }
                followClickListener2 = followClickListener.setValue(model);
                OnClickListenerImpl8 feedbackClickListener = this.feedbackListener;
                if (feedbackClickListener == null) {
                    feedbackClickListener = new OnClickListenerImpl8();
                    this.feedbackListener = feedbackClickListener;
                }
                feedbackClickListener2 = feedbackClickListener.setValue(model);
                OnClickListenerImpl9 videosClickListener = this.videosListener;
                if (videosClickListener == null) {
                    videosClickListener = new OnClickListenerImpl9();
                    this.videosListener = videosClickListener;
                }
                videosClickListener2 = videosClickListener.setValue(model);
                OnClickListenerImpl10 accountClickListener = this.accountListener;
                if (accountClickListener == null) {
                    accountClickListener = new OnClickListenerImpl10();
                    this.accountListener = accountClickListener;
                }
                accountClickListener2 = accountClickListener.setValue(model);
                OnClickListenerImpl11 completeInfoClickListener = this.completeInfoListener;
                if (completeInfoClickListener == null) {
                    completeInfoClickListener = new OnClickListenerImpl11();
                    this.completeInfoListener = completeInfoClickListener;
                }
                completeInfoClickListener2 = completeInfoClickListener.setValue(model);
                OnClickListenerImpl12 pointsClickListener = this.pointsListener;
                if (pointsClickListener == null) {
                    pointsClickListener = new OnClickListenerImpl12();
                    this.pointsListener = pointsClickListener;
                }
                pointsClickListener2 = pointsClickListener.setValue(model);
                OnClickListenerImpl13 rewardClickListener = this.rewardListener;
                if (rewardClickListener == null) {
                    rewardClickListener = new OnClickListenerImpl13();
                    this.rewardListener = rewardClickListener;
                }
                rewardClickListener2 = rewardClickListener.setValue(model);
            }
            if (model != null) {
                userInfo = model.getUserInfo();
            }
            // Re-registers slot 1 on every pass. This follows the model to a replaced user info,
            // and with null it drops the old observation.
            updateRegistration(1, userInfo);
            // 643 = 512+128+2+1, so fans are re-read when the model, the user info, the wdfs
            // field, or everything changes.
            if ((643 & dirtyFlags) != 0) {
                if (userInfo != null) {
                    wdfs = userInfo.getWdfs();
                }
                // A null user info leaves wdfs at 0, so the view shows "0" rather than being
                // emptied.
                wdfsString = String.valueOf(wdfs);
            }
            // 523 = 512+8+2+1. A null user info leaves nickname null, which clears the text.
            if ((523 & dirtyFlags) != 0 && userInfo != null) {
                nickname = userInfo.getNickname();
            }
            // 547 = 512+32+2+1. A null user info counts as not expert, so the notExpert string is
            // shown.
            if ((547 & dirtyFlags) != 0) {
                if (userInfo != null) {
                    expertflag = userInfo.isExpertflag();
                }
                if (expertflag) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
                if (expertflag) {
                    expertString = this.expertText.getResources().getString(R.string.expert);
                } else {
                    expertString = this.expertText.getResources().getString(R.string.notExpert);
                }
            }
            // 771 = 512+256+2+1. Zero or negative wdxx hides the badge; for example, wdxx 3 shows
            // it and wdxx 0 makes it GONE.
            if ((771 & dirtyFlags) != 0) {
                if (userInfo != null) {
                    wdxx = userInfo.getWdxx();
                }
                boolean hasMessages = wdxx > 0;
                if (hasMessages) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
                // badge shown only when there are unread messages
                unreadBadgeVisibility = hasMessages ? View.VISIBLE : View.GONE;
            }
            // 531 = 512+16+2+1. A null user info leaves company null.
            if ((531 & dirtyFlags) != 0 && userInfo != null) {
                company = userInfo.getCompany();
            }
            // 519 = 512+4+2+1. A null user info passes a null avatar to the loader.
            if ((519 & dirtyFlags) != 0 && userInfo != null) {
                avatar = userInfo.getAvatar();
            }
            // 579 = 512+64+2+1. A null user info shows "0" follows.
            if ((579 & dirtyFlags) != 0) {
                if (userInfo != null) {
                    wdgz = userInfo.getWdgz();
                }
                wdgzString = String.valueOf(wdgz);
            }
        }
        // Views are only touched when their own mask matched, so a single field change, for
        // example fans, updates just one TextView.
        if ((519 & dirtyFlags) != 0) {
            ViewUtil.imageLoader(this.avatarImage, avatar);
        }
        // When the model is null the listener locals stay null, so every row loses its click
        // handler rather than keeping one tied to an old model.
        if ((513 & dirtyFlags) != 0) {
            this.accountLayout.setOnClickListener(accountClickListener2);
            this.pointsLayout.setOnClickListener(pointsClickListener2);
            this.messageLayout.setOnClickListener(messageClickListener2);
            this.videosLayout.setOnClickListener(videosClickListener2);
            this.uploadLayout.setOnClickListener(uploadClickListener2);
            this.collectLayout.setOnClickListener(collectClickListener2);
            this.rewardLayout.setOnClickListener(rewardClickListener2);
            this.advisoryLayout.setOnClickListener(advisoryClickListener2);
            this.draftBoxLayout.setOnClickListener(draftBoxClickListener2);
            this.feedbackLayout.setOnClickListener(feedbackClickListener2);
            this.exitButton.setOnClickListener(exitClickListener2);
            this.followLayout.setOnClickListener(followClickListener2);
            this.fansLayout.setOnClickListener(fansClickListener2);
            this.completeInfoButton.setOnClickListener(completeInfoClickListener2);
        }
        if ((771 & dirtyFlags) != 0) {
            this.unreadBadge.setVisibility(unreadBadgeVisibility);
        }
        if ((523 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((531 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.companyText, company);
        }
        if ((547 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.expertText, expertString);
        }
        if ((579 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.followCountText, wdgzString);
        }
        if ((643 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.fansCountText, wdfsString);
        }
    }

    @NonNull
    public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FMineBinding) DataBindingUtil.inflate(inflater, R.layout.f_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.f_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged as this layout can be bound. Any other view fails fast with its
        // tag in the message.
        if ("layout/f_mine_0".equals(view.getTag())) {
            return new FMineBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.msgRight, 22);
    }

    /**
     * Each OnClickListenerImpl class forwards a click to one method of the bound model. onClick
     * assumes setValue was last given a non-null model, and the binding only attaches the listener
     * in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private Mine_HomeModel value;

        /**
         * Returns null for a null model so the caller sets no listener. The field is still
         * overwritten, which drops the reference to the previous model.
         */
        public OnClickListenerImpl setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyMessage(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl1 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyUpload(arg0);
        }
    }

    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl2 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyDraftBox(arg0);
        }
    }

    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl3 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickExit(arg0);
        }
    }

    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl4 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyAdvisory(arg0);
        }
    }

    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl5 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyCollect(arg0);
        }
    }

    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl6 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickFans(arg0);
        }
    }

    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl7 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickFollow(arg0);
        }
    }

    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl8 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyFeedback(arg0);
        }
    }

    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl9 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyVideos(arg0);
        }
    }

    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl10 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyAccount(arg0);
        }
    }

    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl11 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickCompleteInfo(arg0);
        }
    }

    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl12 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyPoints(arg0);
        }
    }

    public static class OnClickListenerImpl13 implements View.OnClickListener {
        private Mine_HomeModel value;

        public OnClickListenerImpl13 setValue(Mine_HomeModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            this.value.onClickMyReward(arg0);
        }
    }
}
