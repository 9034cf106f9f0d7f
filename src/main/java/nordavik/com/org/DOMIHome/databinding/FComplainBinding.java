/*
 * Binds a complaint screen layout to an ExpertComplainModel: a root LinearLayout, an included gray
 * tab bar, an avatar image, three text lines, an editable content field and three buttons.
 * setComplain or a change reported by the observed model sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step, reads from the
 * model only the values whose bits are set, and pushes them into the matching views. The tab bar
 * receives the model's handler and is rebound at the end of every pass.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ExpertComplainModel;

public class FComplainBinding extends ViewDataBinding {

    /**
     * Declares one included layout, v_tabbar_gray, at binding slot 9 under the root at slot 0;
     * slots 1 to 8 are the plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"v_tabbar_gray"}, new int[] {9}, new int[] {R.layout.v_tabbar_gray});
        sViewsWithIds = null;
    }

    /**
     * Click listener wrappers are created once, then re-pointed at whatever model is current, so a
     * model swap reuses the same objects.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;

    private final VTabbarGrayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final Button mboundView5;
    private final Button mboundView6;
    private final EditText mboundView7;
    private final Button mboundView8;

    private ExpertComplainModel mComplain;

    /**
     * Bit map used throughout: 0x1 handler changed, 0x2 model replaced, 0x4 to 0x40 single model
     * fields, 0x80 full invalidation; starting at -1 marks everything pending.
     */
    private long mDirtyFlags = -1L;

    public FComplainBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields, matching the ids 0 (handler) and 1 (model)
        // used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Returns the views indexed by slot; slot 9 holds the included tab bar's binding, not a
        // View.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarGrayBinding) bindings[9];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been mapped into its slot.
        this.mboundView01.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before a model is set; with
        // no model, the texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x80 is part of every mask in executeBindings
                // and forces each block to run.
                mDirtyFlags = 0x80L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or the included tab bar still has its own.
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
        switch(variableId) {
            // Variable id 72 is the only one accepted; any other id returns false so the caller
            // knows it was not handled.
            case 72 :
                setComplain((ExpertComplainModel) variable);
                return true;
        }
        return false;
    }

    public void setComplain(ExpertComplainModel Complain) {
        // Stops watching the previous model and starts watching this one under local id 1, so its
        // later property changes reach onChangeComplain.
        updateRegistration(1, Complain);
        this.mComplain = Complain;
        synchronized(this) {
            // 0x2 is in every mask, so replacing the model refreshes every view and re-reads the
            // handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public ExpertComplainModel getComplain() {
        return mComplain;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerCompl((FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeComplain((ExpertComplainModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerCompl(FragmentGoBackHandler HandlerCompl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The handler object itself changed, so only the tab bar's handler binding
                        // (mask 0x83) needs redoing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Maps the model's field ids to single bits. For example, id 145 sets 0x8, and executeBindings
     * then only re-reads the nickname and resets the text in slot 2. Id 0 means the whole model
     * changed and sets 0x2. Unknown ids return false and set nothing.
     */
    private boolean onChangeComplain(ExpertComplainModel Complain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 145: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 125: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 71: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 76: {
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String complainNickName = null;
        java.lang.String complainJob = null;
        java.lang.String complainAvatar = null;
        java.lang.String complainCompany = null;
        android.view.View.OnClickListener complainAddAttentionListener = null;
        android.view.View.OnClickListener complainOnClickSubmitListener = null;
        FragmentGoBackHandler handlerCompl = null;
        java.lang.String complainContent = null;
        ExpertComplainModel complain = mComplain;

        // 0xff covers all bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

                if ((dirtyFlags & 0x82L) != 0) {

                        if (complain != null) {
                            // read complain::addAttention
                            complainAddAttentionListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(complain));
                            // read complain::onClickSubmit
                            complainOnClickSubmitListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(complain));
                        }
                }
            if ((dirtyFlags & 0x83L) != 0) {

                    // read handlerCompl = complain.handler
                    handlerCompl = ((complain != null) ? complain.getHandler() : null);
                    // Re-registers observation under local id 0 on the current handler, so a
                    // swapped or nulled handler is tracked and the old one dropped.
                    updateRegistration(0, handlerCompl);
            }
            // 0x8a = 0x80 | 0x08 | 0x02: the nickname is re-read on full invalidation, a nickname
            // change or a new model, but not when only job or content changed.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (complain != null) {
                    // read complain.nickName
                    complainNickName = complain.getNickName();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (complain != null) {
                    // read complain.job
                    complainJob = complain.getJob();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (complain != null) {
                    // read complain.company
                    complainCompany = complain.getCompany();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (complain != null) {
                    // read complain.content
                    complainContent = complain.getContent();
                }
            }
            // Avatar uses 0x86, so field id 41 (bit 0x4) alone triggers only the image reload.
            if ((dirtyFlags & 0x86L) != 0) {
                if (complain != null) {
                    // read complain.avatar
                    complainAvatar = complain.getAvatar();
                }
            }
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView0.setHandler(handlerCompl);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // The avatar string is handed to ViewUtil.imageLoader rather than set directly, and a
            // null model passes null.
            ViewUtil.imageLoader(this.mboundView1, complainAvatar);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, complainNickName);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, complainJob);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, complainCompany);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // Both buttons in slots 5 and 6 share the same addAttention listener, while slot 8
            // submits.
            this.mboundView5.setOnClickListener(complainAddAttentionListener);
            this.mboundView6.setOnClickListener(complainAddAttentionListener);
            this.mboundView8.setOnClickListener(complainOnClickSubmitListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The editable field is only written when the content bit is set, so other changes
            // leave typed text in place.
            TextViewBindingAdapter.setText(this.mboundView7, complainContent);
        }
        // Runs last so the tab bar sees the handler passed in above within the same pass.
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ExpertComplainModel value;
        public OnClickListenerImpl setValue(ExpertComplainModel value) {
            this.value = value;
            // Returning null for a null model lets the caller set a null listener in one
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addAttention(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ExpertComplainModel value;
        public OnClickListenerImpl1 setValue(ExpertComplainModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSubmit(arg0); 
        }
    }
    public static FComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FComplainBinding)DataBindingUtil.inflate(inflater, R.layout.f_complain, root, attachToRoot, bindingComponent);
    }
    public static FComplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FComplainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_complain, null, false), bindingComponent);
    }
    public static FComplainBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FComplainBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; a view from another layout fails
        // here instead of with a cast error during mapping.
        if (!"layout/f_complain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FComplainBinding(bindingComponent, view);
    }
}
