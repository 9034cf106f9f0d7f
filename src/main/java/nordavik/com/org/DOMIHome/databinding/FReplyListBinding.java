/*
 * Binds a reply-list screen's views to a ReplyListModel and its CommentItem: the avatar, name,
 * job, industry, comment text, reply and like counts and time, a paragraph list fed by the model's
 * adapter, a reply EditText with a send button, and an included gray tab bar that receives the
 * model's handler. setReply and observable change callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-reads only the values whose bits are set
 * and pushes them to the views. Text typed into the reply box flows back into the model through an
 * inverse listener, and the three nested listener classes forward clicks to the current model or
 * comment.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.CommentItem;
import nordavik.com.org.ViewModel.ReplyListModel;

import de.hdodenhof.CircleImageView;

import java.util.Date;

public class FReplyListBinding extends ViewDataBinding {
    /**
     * Sized for the 14 bound views (indices 0 to 13); index 13 is the included tab bar set up in
     * the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Stays null, so mapBindings looks up no extra views by id and only tagged views and the
     * include are collected.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listeners are created lazily in executeBindings and then reused, only their target
     * being swapped through setValue, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl mSendReplyListener;
    private OnClickListenerImpl1 mLikeListener;
    private OnClickListenerImpl2 mAvatarListener;
    /**
     * The bound model; it is observed as local field 0, so its property changes reach
     * onChangeReply.
     */
    private ReplyListModel mReply;
    /**
     * Two-way path for the reply box: on each text change it copies the EditText's text into the
     * model's replyContent. If no model is bound the typed text is dropped and nothing is written
     * back.
     */
    private InverseBindingListener mboundView11AndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // read vm.replyContent
            String vmReplyContent = TextViewBindingAdapter.getTextString(FReplyListBinding.this.mboundView11);
            // read vm
            ReplyListModel vm = FReplyListBinding.this.mReply;
            // vm != null
            boolean vmJavaLangObjectNull = (vm) != (null);

            // Guards against typing before setReply has been called, when mReply is still null.
            if (vmJavaLangObjectNull) {
                vm.setReplyContent(vmReplyContent);
            }
        }
    };
    /**
     * Bit set of pending work, laid out in the flag mapping table below. It starts as all ones,
     * but the constructor's invalidateAll replaces it with just the full-rebind bit.
     */
    private long mDirtyFlags = -1L;
    // views
    private final VTabbarGrayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final CircleImageView mboundView1;
    private final LinearLayout mboundView10;
    private final EditText mboundView11;
    private final Button mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final LinearLayout mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    static {
        // Declares that the root (index 0) includes layout v_tabbar_gray and that its binding
        // lands at index 13 of the bindings array.
        sIncludes.setIncludes(0, new String[]{"v_tabbar_gray"}, new int[]{13}, new int[]{R.layout.v_tabbar_gray});
        sViewsWithIds = null;
    }

    public FReplyListBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 reserves the observable slots used by updateRegistration: 0 for the model, 1
        // for its comment and 2 for its handler.
        super(bindingComponent, root, 3);
        // Walks the inflated hierarchy and returns the 14 bound views in index order; the casts
        // below rely on that order matching the layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarGrayBinding) bindings[13];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the marker used to find it, leaving the tag free for
        // other uses.
        this.mboundView01.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind, so views are filled even before a model is set, using
        // nulls and zero counts until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit 0x2000 is set, and every mask in executeBindings includes
            // it, so the next pass rewrites every view.
            mDirtyFlags = 0x2000L;
        }
        // Passes the invalidation on to the included tab bar so it rebinds as well.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included binding both count as pending.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The only variable this layout accepts; any other id leaves the binding unchanged and
            // returns false.
            case 181:
                setReply((ReplyListModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setReply(ReplyListModel Reply) {
        // Moves the observer onto the new model, so changes to a model that has been replaced no
        // longer mark this binding dirty.
        updateRegistration(0, Reply);
        this.mReply = Reply;
        synchronized (this) {
            // Bit 0x1 is part of every model-derived mask, so setting a new model refreshes all of
            // its dependent views on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    public ReplyListModel getReply() {
        return mReply;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids match the slots registered by updateRegistration: 0 for the model, 1
            // for its comment and 2 for its handler.
            case 0 :
                return onChangeReply((ReplyListModel) object, fieldId);
            case 1 :
                return onChangeReplyComment((CommentItem) object, fieldId);
            case 2 :
                return onChangeReplyHandler((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReply(ReplyListModel Reply, int fieldId) {
        // Field id 0 is the whole-object notification, treated the same as setting a new model.
        // The other ids map to the adapter (0x8) and replyContent (0x10) bits in the table below.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReplyComment(CommentItem ReplyComment, int fieldId) {
        // A whole-comment change sets 0x2, which every comment mask includes; each property id
        // below sets only the bit for one displayed field.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 144) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeReplyHandler(FragmentGoBackHandler ReplyHandler, int fieldId) {
        // Only a whole-object change of the handler is tracked; it sets 0x4, which re-reads
        // reply.handler and passes it to the tab bar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener replySendReplyListener = null;
        int replyCommentCommentlike = 0;
        String replyCommentName = null;
        int replyCommentReply = 0;
        String replyCommentJob = null;
        XListAdapterInterface replyAdapter = null;
        Date replyCommentCommenttime = null;
        ReplyListModel reply = mReply;
        String replyCommentCommentcontent = null;
        String replyReplyContent = null;
        View.OnClickListener replyCommentLikeListener = null;
        String replyCommentAvatar = null;
        String replyCommentReplyText = null;
        CommentItem replyComment = null;
        String replyCommentCommentlikeText = null;
        View.OnClickListener replyCommentAvatarListener = null;
        FragmentGoBackHandler replyHandler = null;
        String replyCommentIndustry = null;

        // 0x3fff covers all 14 flags, so model values are read only when some bit is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x2001L) != 0 && reply != null) {
                if (mSendReplyListener == null) {
                    mSendReplyListener = new OnClickListenerImpl();
                }
                replySendReplyListener = mSendReplyListener.setValue(reply);
            }
            if ((dirtyFlags & 0x2009L) != 0 && reply != null) {
                replyAdapter = reply.getAdapter();
            }
            if ((dirtyFlags & 0x2011L) != 0 && reply != null) {
                replyReplyContent = reply.getReplyContent();
            }
            // 0x3fe3 is the model, comment and every comment-field bit plus the full-rebind bit;
            // any of these forces the comment to be fetched again. For example, a name change
            // (0x40) passes this test and then the 0x2043 test, so only the name view is
            // rewritten.
            if ((dirtyFlags & 0x3fe3L) != 0) {
                // read reply.comment
                if (reply != null) {
                    replyComment = reply.getComment();
                }
                // Re-registers slot 1 on the comment currently held by the model, so replacing the
                // comment moves the observer onto the new one; a null comment registers nothing.
                updateRegistration(1, replyComment);
                if ((dirtyFlags & 0x2803L) != 0) {
                    if (replyComment != null) {
                        replyCommentCommentlike = replyComment.getCommentlike();
                    }
                    // With no comment the count keeps its default of 0, so the view shows "0"; a
                    // like count of 12 is shown as "12".
                    replyCommentCommentlikeText = String.valueOf(replyCommentCommentlike);
                }
                if ((dirtyFlags & 0x2043L) != 0 && replyComment != null) {
                    replyCommentName = replyComment.getName();
                }
                if ((dirtyFlags & 0x2403L) != 0) {
                    if (replyComment != null) {
                        replyCommentReply = replyComment.getReply();
                    }
                    replyCommentReplyText = String.valueOf(replyCommentReply);
                }
                if ((dirtyFlags & 0x2083L) != 0 && replyComment != null) {
                    replyCommentJob = replyComment.getJob();
                }
                if ((dirtyFlags & 0x3003L) != 0 && replyComment != null) {
                    replyCommentCommenttime = replyComment.getCommenttime();
                }
                if ((dirtyFlags & 0x2203L) != 0 && replyComment != null) {
                    replyCommentCommentcontent = replyComment.getCommentcontent();
                }
                // 0x2003 covers only model, comment and full rebind, so click targets are swapped
                // only when the comment object itself may have changed, not on field updates.
                if ((dirtyFlags & 0x2003L) != 0 && replyComment != null) {
                    if (mLikeListener == null) {
                        mLikeListener = new OnClickListenerImpl1();
                    }
                    replyCommentLikeListener = mLikeListener.setValue(replyComment);

                    if (mAvatarListener == null) {
                        mAvatarListener = new OnClickListenerImpl2();
                    }
                    replyCommentAvatarListener = mAvatarListener.setValue(replyComment);
                }
                if ((dirtyFlags & 0x2023L) != 0 && replyComment != null) {
                    replyCommentAvatar = replyComment.getAvatar();
                }
                if ((dirtyFlags & 0x2103L) != 0 && replyComment != null) {
                    replyCommentIndustry = replyComment.getIndustry();
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                // read reply.handler
                if (reply != null) {
                    replyHandler = reply.getHandler();
                }
                // Slot 2 follows the handler in the same way slot 1 follows the comment.
                updateRegistration(2, replyHandler);
            }
        }
        // The view writes below use the same masks as the reads above, so a view is written only
        // in a pass where its value was freshly read.
        if ((dirtyFlags & 0x2005L) != 0) {
                this.mboundView0.setHandler(replyHandler);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
                // When the comment is null, setValue returns null and these views lose their click
                // handling instead of pointing at a missing comment.
                this.mboundView1.setOnClickListener(replyCommentAvatarListener);
                this.mboundView7.setOnClickListener(replyCommentLikeListener);
        }
        if ((dirtyFlags & 0x2023L) != 0) {
                ViewUtil.imageLoader(this.mboundView1, replyCommentAvatar);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
                ListViewUtil.loadParagraph(this.mboundView10, replyAdapter);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView11, replyReplyContent);
        }
        // Full rebind only: the watcher feeding the inverse listener is installed once, not on
        // every text update.
        if ((dirtyFlags & 0x2000L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11AndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
                this.mboundView12.setOnClickListener(replySendReplyListener);
        }
        if ((dirtyFlags & 0x2043L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, replyCommentName);
        }
        if ((dirtyFlags & 0x2083L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, replyCommentJob);
        }
        if ((dirtyFlags & 0x2103L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView4, replyCommentIndustry);
        }
        if ((dirtyFlags & 0x2203L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView5, replyCommentCommentcontent);
        }
        if ((dirtyFlags & 0x2403L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView6, replyCommentReplyText);
        }
        if ((dirtyFlags & 0x2803L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView8, replyCommentCommentlikeText);
        }
        if ((dirtyFlags & 0x3003L) != 0) {
                ViewUtil.dateFormat(this.mboundView9, replyCommentCommenttime);
        }
        // Flushes the included tab bar now, so its handler is applied in the same pass.
        this.mboundView0.executePendingBindings();
    }

    public static FReplyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FReplyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates with the optional parent and lets the framework create this binding for the
        // layout.
        return (FReplyListBinding)DataBindingUtil.<FReplyListBinding>inflate(inflater, R.layout.f_reply_list, root, attachToRoot, bindingComponent);
    }

    public static FReplyListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FReplyListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.f_reply_list, null, false), bindingComponent);
    }

    public static FReplyListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FReplyListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's marker tag; a view from any other layout is rejected
        // here rather than failing later in the casts.
        if (!"layout/f_reply_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FReplyListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): reply.comment
        flag 2 (0x4L): reply.handler
        flag 3 (0x8L): reply.adapter
        flag 4 (0x10L): reply.replyContent
        flag 5 (0x20L): reply.comment.avatar
        flag 6 (0x40L): reply.comment.name
        flag 7 (0x80L): reply.comment.job
        flag 8 (0x100L): reply.comment.industry
        flag 9 (0x200L): reply.comment.commentcontent
        flag 10 (0x400L): reply.comment.reply
        flag 11 (0x800L): reply.comment.commentlike
        flag 12 (0x1000L): reply.comment.commenttime
        flag 13 (0x2000L): full rebind
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ReplyListModel value;
        /**
         * Stores the target and returns this listener, or null when the target is null, so the
         * caller can set the result on a view directly.
         */
        public OnClickListenerImpl setValue(ReplyListModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends the click to the model currently stored; the instance is reused across
            // rebinds, so this is always the most recently bound model.
            this.value.onSendReply(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommentItem value;
        public OnClickListenerImpl1 setValue(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the like click to the comment currently bound.
            this.value.onClickLike(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CommentItem value;
        public OnClickListenerImpl2 setValue(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the avatar click to the comment currently bound.
            this.value.onClickAvatar(arg0); 
        }
    }
}
