/*
 * Binds one CommentItem to a comment row of ten views: avatar, name, job, industry, content, reply
 * count, like count and time, plus the row and like containers, which only receive click handlers.
 * setComment registers the item as observable slot 0. Property changes then return through
 * onFieldChange to onChangeComment, which marks one dirty bit per property. executeBindings
 * snapshots and clears the bits, then re-reads and re-sets only the properties whose masks are
 * hit. Bit 0x1 (new item) and 0x200 (invalidateAll) appear in every mask, so either one refreshes
 * everything. The static inflate and bind methods build instances from the i_comment layout.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.CommentItem;

import de.hdodenhof.CircleImageView;

public class ICommentBinding extends ViewDataBinding  {

    /**
     * Both stay null, so mapBindings resolves the ten views from their binding tags only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mItemLayout;
    private final CircleImageView mAvatarView;
    private final TextView mNameText;
    private final TextView mJobText;
    private final TextView mIndustryText;
    private final TextView mContentText;
    private final TextView mReplyText;
    private final LinearLayout mLikeLayout;
    private final TextView mLikeCountText;
    private final TextView mTimeText;
    // variables
    private CommentItem mComment;
    private OnClickListenerImpl1 mItemListener;
    private OnClickListenerImpl mAvatarListener;
    private OnClickListenerImpl2 mLikeListener;

    public ICommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setComment as slot 0.
        super(bindingComponent, root, 1);
        // Array order follows the layout: 0 is the item row, 1 the avatar, 2 to 6 the name, job,
        // industry, content and reply texts, 7 the like container, and 8 and 9 the like count and
        // time.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mItemLayout = (LinearLayout) bindings[0];
        this.mItemLayout.setTag(null);
        this.mAvatarView = (CircleImageView) bindings[1];
        this.mAvatarView.setTag(null);
        this.mNameText = (TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mJobText = (TextView) bindings[3];
        this.mJobText.setTag(null);
        this.mIndustryText = (TextView) bindings[4];
        this.mIndustryText.setTag(null);
        this.mContentText = (TextView) bindings[5];
        this.mContentText.setTag(null);
        this.mReplyText = (TextView) bindings[6];
        this.mReplyText.setTag(null);
        this.mLikeLayout = (LinearLayout) bindings[7];
        this.mLikeLayout.setTag(null);
        this.mLikeCountText = (TextView) bindings[8];
        this.mLikeCountText.setTag(null);
        this.mTimeText = (TextView) bindings[9];
        this.mTimeText.setTag(null);
        setRootTag(root);
        // 0x200 is the catch-all bit, so the first pass sets every view even with no comment yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
            
                // 59 is the only variable id handled; any other id returns false without changing
                // state.
                case 59 :
                    setComment((CommentItem) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
                    }
            return variableSet;
    }

    public void setComment(CommentItem Comment) {
        // Moves observable slot 0 to the new item, so the old item's changes no longer trigger
        // rebinding.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public CommentItem getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((CommentItem) object, fieldId);
        }
        return false;
    }
    /**
     * Property id to bit: 0 (whole item) to 0x1, 41 to 0x2 (avatar), 144 to 0x4 (name), 125 to 0x8
     * (job), 117 to 0x10 (industry), 65 to 0x20 (content), 181 to 0x40 (reply), 67 to 0x80 (like
     * count) and 68 to 0x100 (time). Each view's mask is its bit plus 0x1 and 0x200. A new bound
     * property needs its own bit, which must also be added to the 0x3ff test.
     */
    private boolean onChangeComment(CommentItem Comment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 65: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 67: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 117: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 144: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 181: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent change from being wiped;
        // it lands in mDirtyFlags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentItem comment = mComment;
        java.lang.String commentJob = null;
        java.lang.String commentIndustry = null;
        java.lang.String commentName = null;
        java.lang.String commentAvatar = null;
        java.lang.String commentReplyToString = null;
        java.lang.String commentCommentlikeToString = null;
        java.lang.String commentCommentcontent = null;
        int commentReply = 0;
        java.util.Date commentCommenttime = null;
        int commentCommentlike = 0;
        OnClickListenerImpl1 commentOnClickItemAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 commentOnClickLikeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl commentOnClickAvatarAndroidViewViewOnClickListener = null;

        // Example: only property 181 changed, so the flags are 0x40. Of the masks, only 0x3ff and
        // 0x241 hit, so just the reply count is read and mReplyText set. Every other view keeps
        // its text.
        if ((dirtyFlags & 0x3ffL) != 0) {

                if ((dirtyFlags & 0x301L) != 0) {
                    if (comment != null) {
                        // read comment.commenttime
                        commentCommenttime = comment.getCommenttime();
                    }
                }
                if ((dirtyFlags & 0x211L) != 0) {
                    if (comment != null) {
                        // read comment.industry
                        commentIndustry = comment.getIndustry();
                    }
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (comment != null) {
                        // read comment.commentcontent
                        commentCommentcontent = comment.getCommentcontent();
                    }
                }
                if ((dirtyFlags & 0x205L) != 0) {
                    if (comment != null) {
                        // read comment.name
                        commentName = comment.getName();
                    }
                }
                if ((dirtyFlags & 0x209L) != 0) {
                    if (comment != null) {
                        // read comment.job
                        commentJob = comment.getJob();
                    }
                }
                if ((dirtyFlags & 0x203L) != 0) {
                    if (comment != null) {
                        // read comment.avatar
                        commentAvatar = comment.getAvatar();
                    }
                }
        }
        if ((dirtyFlags & 0x201L) != 0) {


                // The three listener objects are created once and reused across items; setValue
                // retargets them. With a null comment all three locals stay null.
                if (comment != null) {
                    // read comment::onClickItem
                    commentOnClickItemAndroidViewViewOnClickListener = (((mItemListener == null) ? (mItemListener = new OnClickListenerImpl1()) : mItemListener).setValue(comment));
                    // read comment::onClickLike
                    commentOnClickLikeAndroidViewViewOnClickListener = (((mLikeListener == null) ? (mLikeListener = new OnClickListenerImpl2()) : mLikeListener).setValue(comment));
                    // read comment::onClickAvatar
                    commentOnClickAvatarAndroidViewViewOnClickListener = (((mAvatarListener == null) ? (mAvatarListener = new OnClickListenerImpl()) : mAvatarListener).setValue(comment));
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {


                // commentReply starts at 0, so with no item the reply text shows "0" rather than
                // being cleared as the string fields are.
                if (comment != null) {
                    // read (comment.reply)
                    commentReply = comment.getReply();
                }


                // read String.valueOf((comment.reply))
                commentReplyToString = String.valueOf(commentReply);
        }
        if ((dirtyFlags & 0x281L) != 0) {


                // Same as the reply count: with no item the like text becomes "0".
                if (comment != null) {
                    // read (comment.commentlike)
                    commentCommentlike = comment.getCommentlike();
                }


                // read String.valueOf((comment.commentlike))
                commentCommentlikeToString = String.valueOf(commentCommentlike);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // Null listeners, when there is no comment, remove click handling from all three
            // views.
            this.mItemLayout.setOnClickListener(commentOnClickItemAndroidViewViewOnClickListener);
            this.mAvatarView.setOnClickListener(commentOnClickAvatarAndroidViewViewOnClickListener);
            this.mLikeLayout.setOnClickListener(commentOnClickLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The avatar string goes to ViewUtil.imageLoader; it is null when there is no item.
            ViewUtil.imageLoader(this.mAvatarView, commentAvatar);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, commentName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mJobText, commentJob);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mIndustryText, commentIndustry);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, commentCommentcontent);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mReplyText, commentReplyToString);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeCountText, commentCommentlikeToString);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The comment time goes to ViewUtil.dateFormat, which receives null when there is no
            // item.
            ViewUtil.dateFormat(this.mTimeText, commentCommenttime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CommentItem value;
        public OnClickListenerImpl1 setValue(CommentItem value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickItem(arg0);
        }
    }
    /**
     * Like container click forwards to the item's onClickLike, with the same null rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private CommentItem value;
        public OnClickListenerImpl2 setValue(CommentItem value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickLike(arg0);
        }
    }
    /**
     * Avatar click forwards to the item's onClickAvatar, with the same null rule.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommentItem value;
        public OnClickListenerImpl setValue(CommentItem value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickAvatar(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public static ICommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ICommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds, attaching only when attachToRoot is
        // true.
        return (ICommentBinding)DataBindingUtil.<ICommentBinding>inflate(inflater, R.layout.i_comment, root, attachToRoot, bindingComponent);
    }
    public static ICommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ICommentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.i_comment, null, false), bindingComponent);
    }
    public static ICommentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ICommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root whose tag is not exactly this layout tag, including an untagged view, throws
        // RuntimeException.
        if (!"layout/i_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ICommentBinding(bindingComponent, view);
    }
}
