/*
 * Binds one collected-video item to a clickable row: a cover image, a name, a description and two
 * counters shown as text. The item is observed in slot 0, and its property notifications set bits
 * 0x1 (whole item), 0x2 cover, 0x4 videoname, 0x8 videodesc, 0x10 browser and 0x20 collectcoun;
 * 0x40 marks a full invalidation. executeBindings takes and clears these bits, reads only the
 * properties whose masks are hit, turns the two integer counters into strings and writes the
 * results to the views. Clicks on the root reach the item's onItemClick through a reused listener.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.View;

public class IPaidVideoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private nordavik.com.org.ViewModel.CollectVideoItem mVideo;
    /**
     * One listener kept across rebinds and pointed at the current item by setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public IPaidVideoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six views are mapped: the LinearLayout root at 0, the cover image at 1 and four text
        // views at 2 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every refresh mask, so it alone forces a full update.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 237 is this binding's id for the video variable, also passed to notifyPropertyChanged in
        // setVideo; other ids give false.
        if (237 == variableId) {
            setVideo((nordavik.com.org.ViewModel.CollectVideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(nordavik.com.org.ViewModel.CollectVideoItem video) {
        // Moves slot 0's observation to the new item, so its later property changes reach
        // onChangeVideo.
        updateRegistration(0, video);
        this.mVideo = video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.CollectVideoItem getVideo() {
        return mVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideo((nordavik.com.org.ViewModel.CollectVideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideo(nordavik.com.org.ViewModel.CollectVideoItem video, int fieldId) {
        // Property ids map to bits: 0 whole item (0x1), 79 cover (0x2), 245 videoname (0x4), 242
        // videodesc (0x8), 46 browser (0x10), 55 collectcoun (0x20); unknown ids return false and
        // trigger nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear under the lock, so updates arriving mid-pass set bits for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCover = null;
        java.lang.String videoVideodesc = null;
        java.lang.String videoVideoname = null;
        int videoCollectcoun = 0;
        java.lang.String stringValueOfVideoCollectcoun = null;
        nordavik.com.org.ViewModel.CollectVideoItem video = mVideo;
        int videoBrowser = 0;
        java.lang.String stringValueOfVideoBrowser = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        // 0x7f covers the seven bits 0x1 through 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x43 = 0x1 | 0x2 | 0x40 selects the cover; each mask below is built the same
                // way, with its own property bit.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (video != null) {
                            // read video.cover
                            videoCover = video.getCover();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {

                        if (video != null) {
                            // read video.videodesc
                            videoVideodesc = video.getVideodesc();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (video != null) {
                            // read video.videoname
                            videoVideoname = video.getVideoname();
                        }
                }
                // 0x61 = 0x1 | 0x20 | 0x40. The conversion runs even for a null item, so the view
                // shows "0" rather than being cleared: videoCollectcoun keeps its default 0, and
                // String.valueOf(0) is "0".
                if ((dirtyFlags & 0x61L) != 0) {

                        if (video != null) {
                            // read video.collectcoun
                            videoCollectcoun = video.getCollectcoun();
                        }
                        // read String.valueOf(video.collectcoun)
                        stringValueOfVideoCollectcoun = java.lang.String.valueOf(videoCollectcoun);
                }
                // A null item produces no listener, and the root's listener is removed below.
                if ((dirtyFlags & 0x41L) != 0) {

                        if (video != null) {
                            // read video::onItemClick
                            androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(video));
                        }
                }
                // 0x51 = 0x1 | 0x10 | 0x40; as with the collect count, a null item shows "0".
                if ((dirtyFlags & 0x51L) != 0) {

                        if (video != null) {
                            // read video.browser
                            videoBrowser = video.getBrowser();
                        }
                        // read String.valueOf(video.browser)
                        stringValueOfVideoBrowser = java.lang.String.valueOf(videoBrowser);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnCli);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The cover is a String here, null when the item is null.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.mboundView1, videoCover);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoVideoname);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, videoVideodesc);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // mboundView4 shows the browser count and mboundView5 the collect count, both as
            // decimal strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfVideoBrowser);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfVideoCollectcoun);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.CollectVideoItem value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.CollectVideoItem value) {
            this.value = value;
            // Returns null for a null item, so a listener without a target is never installed;
            // onClick depends on value being non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClick(arg0); 
        }
    }
    public static IPaidVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IPaidVideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so root and attachToRoot are honoured; the result is cast
        // to this class.
        return (IPaidVideoBinding)android.databinding.DataBindingUtil.<IPaidVideoBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_paid_video, root, attachToRoot, bindingComponent);
    }
    public static IPaidVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IPaidVideoBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates through bind.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_paid_video, null, false), bindingComponent);
    }
    public static IPaidVideoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IPaidVideoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/i_paid_video_0" is rejected with a RuntimeException
        // that includes the actual tag.
        if (!"layout/i_paid_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IPaidVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): video.cover
        flag 2 (0x4L): video.videoname
        flag 3 (0x8L): video.videodesc
        flag 4 (0x10L): video.browser
        flag 5 (0x20L): video.collectcoun
        flag 6 (0x40L): null
    flag mapping end*/
}
