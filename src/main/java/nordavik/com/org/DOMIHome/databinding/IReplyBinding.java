/*
 * Binds one CommentItem to a reply-row layout: a root LinearLayout, a circular avatar image, name,
 * job, industry and content texts, and a time text. setComment stores the comment, subscribes to
 * its property changes and sets the whole-comment dirty bit, while onChangeComment maps each later
 * property change to one bit. executeBindings snapshots and clears the bits under the lock, reads
 * only the properties whose guard matches, and writes them to the views. Avatar clicks go through
 * one reusable listener that forwards to the current comment; the root row has no click handling.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

import java.util.Date;

public class IReplyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRootLayout;
    private final CircleImageView mAvatarImage;
    private final TextView mNameText;
    private final TextView mJobText;
    private final TextView mIndustryText;
    private final TextView mContentText;
    private final TextView mTimeText;
    // variables
    private CommentItem mComment;
    // listeners
    private OnClickListenerImpl mAvatarClickListener;
    // runtime
    private long mDirtyFlags = -1;

    public IReplyBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observed-object slot, used by setComment as local id 0.
        super(bindingComponent, root, 1);
        // The seven views come back in layout order, and the casts below rely on the i_reply
        // layout keeping that order, including a CircleImageView at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Tags served only to locate the views and are cleared once each view is captured.
        this.mRootLayout.setTag(null);
        this.mAvatarImage = (CircleImageView) bindings[1];
        this.mAvatarImage.setTag(null);
        this.mNameText = (TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mJobText = (TextView) bindings[3];
        this.mJobText.setTag(null);
        this.mIndustryText = (TextView) bindings[4];
        this.mIndustryText.setTag(null);
        this.mContentText = (TextView) bindings[5];
        this.mContentText.setTag(null);
        this.mTimeText = (TextView) bindings[6];
        this.mTimeText.setTag(null);

        setRootTag(root);
        // Forces a full first pass, so every text starts at null and the avatar has no listener
        // until a comment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is included in every mask tested in executeBindings, so setting this one bit
            // refreshes all views.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only executeBindings clears the bits, so any set bit means a binding pass is
            // pending.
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
            // Only the comment id is accepted, and the cast throws for a value of another type.
            // Other ids return false and change nothing.
            case 59: // comment
                setComment((CommentItem) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setComment(CommentItem Comment) {
        // Moves the change subscription to the new comment, so the previous comment's property
        // changes no longer trigger rebinds.
        updateRegistration(0, Comment);
        this.mComment = Comment;
        synchronized (this) {
            // The whole-comment bit is part of every guard, so a new comment refreshes every view
            // and the avatar listener.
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
        // Slot 0 is the only observed object. Returning false reports that no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeComment((CommentItem) object, fieldId);
        }
        return false;
    }

    /**
     * Each known property id sets only its own bit. For example, a job change sets 0x8, which
     * passes the 0x89 guard and no other, so only the job text is rewritten. Unknown ids return
     * false.
     */
    private boolean onChangeComment(CommentItem Comment, int fieldId) {
        if (fieldId == 0) { // whole comment
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 41) { // avatar
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 65) { // commentcontent
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 68) { // commenttime
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 117) { // industry
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 125) { // job
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 144) { // name
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a change that arrives during this pass
            // sets a new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date itemCommenttime = null;
        java.lang.String itemIndustry = null;
        java.lang.String itemCommentcontent = null;
        java.lang.String itemName = null;
        java.lang.String itemJob = null;
        // Reading the comment once keeps the whole pass on the same object. When it is null, every
        // value stays null and the avatar listener is removed.
        nordavik.com.org.ViewModel.CommentItem Comment = mComment;
        android.view.View.OnClickListener itemOnClickAvatarAndroidViewViewOnClickListener = null;
        java.lang.String itemAvatar = null;
        // 0xff covers all eight bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each guard is a property bit plus 0x1 and 0x80. For example, 0xc1 combines
            // commenttime 0x40, whole comment 0x1 and invalidate all 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (Comment != null) {
                        // read comment.commenttime
                        itemCommenttime = Comment.getCommenttime();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (Comment != null) {
                        // read comment.industry
                        itemIndustry = Comment.getIndustry();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (Comment != null) {
                        // read comment.commentcontent
                        itemCommentcontent = Comment.getCommentcontent();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (Comment != null) {
                        // read comment.name
                        itemName = Comment.getName();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (Comment != null) {
                        // read comment.job
                        itemJob = Comment.getJob();
                    }
            }
            // The listener depends only on which comment is bound, so only 0x1 or 0x80 retarget
            // it. The object is created on first use and reused afterwards.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (Comment != null) {
                        // read comment::onClickAvatar
                        itemOnClickAvatarAndroidViewViewOnClickListener = (((mAvatarClickListener == null) ? (mAvatarClickListener = new OnClickListenerImpl()) : mAvatarClickListener).setValue(Comment));
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (Comment != null) {
                        // read comment.avatar
                        itemAvatar = Comment.getAvatar();
                    }
            }
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mAvatarImage.setOnClickListener(itemOnClickAvatarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The avatar value is passed to ViewUtil.imageLoader unchanged, including null when no
            // comment is bound.
            ViewUtil.imageLoader(this.mAvatarImage, itemAvatar);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            TextViewBindingAdapter.setText(this.mNameText, itemName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.mJobText, itemJob);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mIndustryText, itemIndustry);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.mContentText, itemCommentcontent);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The time stays a Date here, and ViewUtil.dateFormat receives both the view and the
            // Date, including null.
            ViewUtil.dateFormat(this.mTimeText, itemCommenttime);
        }
    }

    public static IReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IReplyBinding>inflate(inflater, R.layout.i_reply, root, attachToRoot, bindingComponent);
    }

    public static IReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through bind, so the root-tag check still runs.
        return bind(inflater.inflate(R.layout.i_reply, null, false), bindingComponent);
    }

    public static IReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, before the constructor casts its views.
        if (!"layout/i_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IReplyBinding(bindingComponent, view);
    }

    /**
     * Retargeted by setValue on each rebind. It returns null for a null comment so that the avatar
     * loses its listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private CommentItem value;

        public OnClickListenerImpl setValue(CommentItem value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickAvatar on the comment set last. The binding attaches this object only
            // while that comment is non-null.
            value.onClickAvatar(arg0);
        }
    }
}
