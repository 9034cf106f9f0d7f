/*
 * Binds one AdviceItem to the i_advice_mine_voice layout. The first TextView shows the item's
 * times value and forwards clicks to the item's onClickItem; the second shows the upload date
 * through ViewUtil.toString. setAdvice, or setVariable with id 3, observes the item and marks bit
 * 0x1. onChangeAdvice maps times changes to bit 0x2 and uploadDate changes to bit 0x4, and
 * invalidateAll sets bit 0x8. executeBindings takes and clears these flags, then updates the
 * listener, text and date only where their masks match.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.ViewModel.AdviceItem;

public class IAdviceMineVoiceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private AdviceItem mAdvice;
    /**
     * One listener is reused across rebinds; executeBindings creates it on first need and points
     * it at the current item with setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IAdviceMineVoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the root and two text views into bindings[0..2].
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; the masks 0x9, 0xb and 0xd all include it.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted; any other id returns false. A value that is not an
            // AdviceItem throws ClassCastException.
            if (3 == variableId) {
                setAdvice((nordavik.com.org.ViewModel.AdviceItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setAdvice(AdviceItem Advice) {
        // Moves the slot 0 observation to this item so its property changes reach onFieldChange.
        updateRegistration(0, Advice);
        this.mAdvice = Advice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public AdviceItem getAdvice() {
        return mAdvice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvice((AdviceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvice(AdviceItem Advice, int fieldId) {
        // fieldId 0 means every property changed and is handled like a new item. times sets 0x2,
        // uploadDate sets 0x4, and unknown ids return false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            // advice.times
            case 218:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            // advice.uploadDate
            case 227:
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.util.Date adviceUploadDate = null;
        nordavik.com.org.ViewModel.AdviceItem advice = mAdvice;
        java.lang.String adviceTimes = null;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        // Taking and clearing the flags under the lock means changes that arrive mid-pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {
                        if (advice != null) {
                            // read advice.uploadDate
                            adviceUploadDate = advice.getUploadDate();
                        }
                }
                // 0x9 = 0x8 | 0x1, so the listener is rebuilt only for a new item or after
                // invalidateAll, not when times or uploadDate change.
                if ((dirtyFlags & 0x9L) != 0) {


                        // With no item, no listener is built and mboundView1 gets a null listener.
                        // Otherwise the shared OnClickListenerImpl is created once and pointed at
                        // this item.
                        if (advice != null) {
                            // read (advice)::onClickItem
                            androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(advice));
                        }
                }
                // 0xb = 0x8 | 0x2 | 0x1, which covers the times property.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (advice != null) {
                            // read advice.times
                            adviceTimes = advice.getTimes();
                        }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // mboundView1 is both the click target and the times text; the two writes have
            // separate masks, so either one can run alone.
            this.mboundView1.setOnClickListener(androidViewViewOnCli);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adviceTimes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Date object, or null when there is no item, goes to ViewUtil.toString.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.toString(this.mboundView2, adviceUploadDate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item whose onClickItem receives clicks on the times view.
         */
        private AdviceItem value;
        public OnClickListenerImpl setValue(AdviceItem value) {
            this.value = value;
            // Returns null for a null item, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the current item's onClickItem.
            this.value.onClickItem(arg0); 
        }
    }
    // static factory methods
    public static IAdviceMineVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceMineVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IAdviceMineVoiceBinding)DataBindingUtil.<IAdviceMineVoiceBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_advice_mine_voice, root, attachToRoot, bindingComponent);
    }
    public static IAdviceMineVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceMineVoiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_advice_mine_voice, null, false), bindingComponent);
    }
    public static IAdviceMineVoiceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceMineVoiceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the i_advice_mine_voice layout tag; otherwise a RuntimeException
        // names the tag it found.
        if (!"layout/i_advice_mine_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IAdviceMineVoiceBinding(bindingComponent, view);
    }
}
