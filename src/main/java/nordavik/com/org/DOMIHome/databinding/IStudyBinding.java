/*
 * Binds one VideoItem to a five-view row. The root LinearLayout and the ImageView each get a click
 * listener, for the item click and the avatar click. The ImageView also loads the cover, and three
 * TextViews show the speaker, video name and description. The item sits in observed slot 0:
 * replacing it sets the whole-item bit, and each of its four tracked properties sets its own bit,
 * both followed by a rebind request. executeBindings takes and clears the bits, reads only the
 * values whose masks match and pushes them to their views, so one property change touches one
 * view. The static inflate and bind methods create instances and check the i_study root tag.
 */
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.VideoItem;

public class IStudyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings returns only the five views carrying binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private VideoItem mVideo;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Two listener types are used, each calling a different VideoItem method. Each one is created
     * lazily and then reused with its target swapped.
     */
    private OnClickListenerImpl1 mOnClickListener1;
    /**
     * Holds the pending-update bits from the flag mapping below, guarded by synchronized(this). In
     * this class the invalidate-all bit is 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public IStudyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot; slot 0 is the video, matching updateRegistration(0, ...) and
        // onFieldChange case 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        // Each binding tag is cleared once its view is captured; the root is registered through
        // setRootTag.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a full first bind. With no video set, all three texts are null, the cover is
        // loaded with null, and neither view gets a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so it alone refreshes all
                // five views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // video
            case 237 :
                // A value that is not a VideoItem throws ClassCastException; any other id returns
                // false.
                setVideo((VideoItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVideo(@Nullable VideoItem video) {
        // Moves observation in slot 0 to the new video before storing it, so property changes from
        // that video reach onChangeVideo.
        updateRegistration(0, video);
        this.mVideo = video;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new video, or null, refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Nullable
    public VideoItem getVideo() {
        return mVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(VideoItem Video, int fieldId) {
        // Maps each property id to its own bit: cover 0x2, speaker 0x4, name 0x8 and description
        // 0x10. A true return marks the change as relevant. Id 0 marks the whole item. Unknown ids
        // return false.
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // cover
            case 79: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // videoname
            case 245: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // speaker
            case 206: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // videodesc
            case 242: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under one lock, so a change arriving during the bind is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoVideodesc = null;
        android.view.View.OnClickListener videoOnItemClickAndroidViewViewOnClickListener1 = null;
        java.lang.String videoSpeaker = null;
        android.view.View.OnClickListener videoOnClickAvatarAndroidViewViewOnClickListener = null;
        java.lang.String videoVideoname = null;
        java.lang.String videoCover = null;
        VideoItem video = mVideo;

        // 0x3f is any of the six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 combines invalidate-all, description and the whole item. For example, a
                // speaker-only change (0x4) gives 0x4 & 0x31 = 0, so the description is not
                // reread.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (video != null) {
                            // read video.videodesc
                            videoVideodesc = video.getVideodesc();
                        }
                }
                // The listeners depend only on which video is bound, so 0x21 leaves out all
                // property bits. A null video leaves both listeners null.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (video != null) {
                            // read video::onItemClick
                            videoOnItemClickAndroidViewViewOnClickListener1 = (((mOnClickListener1 == null) ? (mOnClickListener1 = new OnClickListenerImpl1()) : mOnClickListener1).setValue(video));
                        }
                        if (video != null) {
                            // read video::onClickAvatar
                            videoOnClickAvatarAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(video));
                        }
                }
                // 0x25 combines invalidate-all, speaker and the whole item.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (video != null) {
                            // read video.speaker
                            videoSpeaker = video.getSpeaker();
                        }
                }
                // 0x29 combines invalidate-all, video name and the whole item.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (video != null) {
                            // read video.videoname
                            videoVideoname = video.getVideoname();
                        }
                }
                // 0x23 combines invalidate-all, cover and the whole item. A null video leaves the
                // cover null, and that value is still passed to the image loader.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (video != null) {
                            // read video.cover
                            videoCover = video.getCover();
                        }
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView0.setOnClickListener(videoOnItemClickAndroidViewViewOnClickListener1);
            // The ImageView gets the avatar listener here and its cover image below, so it takes
            // both roles.
            this.mboundView1.setOnClickListener(videoOnClickAvatarAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The indexes follow the layout tags: view 4 shows the description, view 2 the speaker
            // and view 3 the video name.
            TextViewBindingAdapter.setText(this.mboundView4, videoVideodesc);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, videoSpeaker);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, videoVideoname);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            ViewUtil.imageLoader(this.mboundView1, videoCover);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VideoItem value;
        public OnClickListenerImpl setValue(VideoItem value) {
            this.value = value;
            // Returns null for a null video, so the view is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null video, so value is set while
            // this listener is attached.
            this.value.onClickAvatar(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private VideoItem value;
        public OnClickListenerImpl1 setValue(VideoItem value) {
            this.value = value;
            // Same null handling as the avatar listener, but this one is attached to the row root.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through the root's listener, whose target was set from a non-null
            // video.
            this.value.onItemClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): video.cover
        flag 2 (0x4L): video.speaker
        flag 3 (0x8L): video.videoname
        flag 4 (0x10L): video.videodesc
        flag 5 (0x20L): invalidate all
    flag mapping end*/
    @NonNull
    public static IStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates i_study under root, attaching it when attachToRoot is true.
        return (IStudyBinding)DataBindingUtil.<IStudyBinding>inflate(inflater, R.layout.i_study, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.i_study, null, false), bindingComponent);
    }
    @NonNull
    public static IStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IStudyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/i_study_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IStudyBinding(bindingComponent, view);
    }
}
