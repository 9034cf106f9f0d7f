/*
 * Binds one CollectVideoItem to a row of four views: a container, two text views and a delete
 * button. A caller supplies the item through setVideo or setVariable, which registers it as
 * observable slot 0. Later property changes come back through onFieldChange and onChangeVideo.
 * Those methods only set bits in mDirtyFlags, and requestRebind leads to executeBindings.
 * executeBindings takes and clears the bits under the lock and touches only the views whose masks
 * they hit. The static inflate and bind methods build an instance from the i_collect_video layout.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.CollectVideoItem;

public class ICollectVideoBinding extends ViewDataBinding  {

    /**
     * Both stay null: the layout has no included layouts and no id-only views, so mapBindings
     * works from the tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout content;
    private final TextView mVideoName;
    private final TextView mCollectTime;
    private final Button mDeleteButton;
    // variables
    private CollectVideoItem mVideo;
    private OnClickListenerImpl mDeleteListener;
    private OnClickListenerImpl1 mItemListener;

    public ICollectVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots; setVideo uses slot 0.
        super(bindingComponent, root, 1);
        // Array order follows the layout: 0 is the root container, 1 and 2 the text views, 3 the
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (LinearLayout) bindings[0];
        this.content.setTag(null);
        this.mVideoName = (TextView) bindings[1];
        this.mVideoName.setTag(null);
        this.mCollectTime = (TextView) bindings[2];
        this.mCollectTime.setTag(null);
        this.mDeleteButton = (Button) bindings[3];
        this.mDeleteButton.setTag(null);
        setRootTag(root);
        // Bit 0x8 is part of every mask in executeBindings, so the first pass fills every view
        // even before any video is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already selects every binding and any
                // earlier bits would add nothing.
                mDirtyFlags = 0x8L;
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
            
                // 237 is the only variable id accepted here; any other id changes nothing and
                // returns false.
                case 237 :
                    setVideo((CollectVideoItem) variable);
                    return true;
                default:
                    variableSet = false;
                    break;
                    }
            return variableSet;
    }

    public void setVideo(CollectVideoItem Video) {
        // Moves slot 0 to the new item, so changes on the previous item stop reaching
        // onFieldChange.
        updateRegistration(0, Video);
        this.mVideo = Video;
        synchronized(this) {
                // Bit 0x1 is in every mask, so a new item refreshes both texts and both listeners.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    public CollectVideoItem getVideo() {
        return mVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((CollectVideoItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit: 0 (whole object) to 0x1, 58 to 0x4, which drives the
     * time view, and 245 to 0x2, which drives the name view. Unknown ids return false.
     */
    private boolean onChangeVideo(CollectVideoItem Video, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 58: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 245: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectVideoItem video = mVideo;
        java.lang.String videoVideoname = null;
        OnClickListenerImpl videoOnClickDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 videoOnItemClickAndroidViewViewOnClickListener = null;
        java.util.Date videoCollecttime = null;

        // Example: only property 245 changed, so the flags are 0x2. The date is not read, since
        // 0xd & 0x2 is 0. The name is read, since 0xb & 0x2 is nonzero. The listener block at 0x9
        // is skipped, so only mVideoName is updated.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if (video != null) {
                        // read video.collecttime
                        videoCollecttime = video.getCollecttime();
                    }
                }

                if ((dirtyFlags & 0xbL) != 0) {
                    if (video != null) {
                        // read video.videoname
                        videoVideoname = video.getVideoname();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {


                // Each listener object is created once and reused; setValue points it at the
                // current item. With a null item the locals stay null, and both views get null
                // listeners.
                if (video != null) {
                    // read video::onClickDelete
                    videoOnClickDeleteAndroidViewViewOnClickListener = (((mDeleteListener == null) ? (mDeleteListener = new OnClickListenerImpl()) : mDeleteListener).setValue(video));
                }


                if (video != null) {
                    // read video::onItemClick
                    videoOnItemClickAndroidViewViewOnClickListener = (((mItemListener == null) ? (mItemListener = new OnClickListenerImpl1()) : mItemListener).setValue(video));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.content.setOnClickListener(videoOnItemClickAndroidViewViewOnClickListener);
            this.mDeleteButton.setOnClickListener(videoOnClickDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mVideoName, videoVideoname);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The date goes through ViewUtil.toString; with no item it receives null.
            ViewUtil.toString(this.mCollectTime, videoCollecttime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private CollectVideoItem value;
        public OnClickListenerImpl1 setValue(CollectVideoItem value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onItemClick(arg0);
        }
    }
    /**
     * Same pattern for the delete button, calling the item's onClickDelete.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CollectVideoItem value;
        public OnClickListenerImpl setValue(CollectVideoItem value) {
            this.value = value;
            return value == null? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClickDelete(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    /**
     * With a parent, DataBindingUtil inflates and binds in one step and attaches only when
     * attachToRoot is true.
     */
    public static ICollectVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ICollectVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ICollectVideoBinding)DataBindingUtil.<ICollectVideoBinding>inflate(inflater, R.layout.i_collect_video, root, attachToRoot, bindingComponent);
    }
    public static ICollectVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ICollectVideoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.i_collect_video, null, false), bindingComponent);
    }
    public static ICollectVideoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ICollectVideoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, or none, throws
        // RuntimeException.
        if (!"layout/i_collect_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ICollectVideoBinding(bindingComponent, view);
    }
}
