/*
 * Binds an AdviceItem to a LinearLayout with two text views. The first text view shows the item's
 * times text and forwards clicks to the item's onClickItem; the second gets the upload date
 * through ViewUtil.toString. Setting the advice, or a field change reported by the item, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * updates only the parts whose masks match. One OnClickListenerImpl per binding is reused and
 * pointed at the current item, and the static inflate and bind methods create the binding from the
 * layout or from a view with the matching root tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;

public class IAdviceTheirVoiceBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * May be null; the text views then get null and the first view loses its click listener.
     */
    private nordavik.com.org.ViewModel.AdviceItem mAdvice;
    /**
     * Created on first need in executeBindings and then kept; later passes only change which item
     * it calls.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;

    public IAdviceTheirVoiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, number 0, is used for the advice in both updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Slots 0 to 2 receive the root and the two text views, whose tags are cleared once they
        // are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first pass sets the listener, the times text
        // and the date.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used below (0x9, 0xb, 0xd), so this bit refreshes
                // everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial 0x8, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is handled; any other id returns false, and a non-AdviceItem value for id 3
        // fails at the cast.
        switch (variableId) {

            case 3 :
                setAdvice((nordavik.com.org.ViewModel.AdviceItem) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdvice(nordavik.com.org.ViewModel.AdviceItem Advice) {
        // Rebinds observed slot 0 to the new item so that later field changes come from it.
        updateRegistration(0, Advice);
        this.mAdvice = Advice;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new advice refreshes the listener, the times
            // text and the date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.AdviceItem getAdvice() {
        return mAdvice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvice((nordavik.com.org.ViewModel.AdviceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvice(nordavik.com.org.ViewModel.AdviceItem Advice, int fieldId) {
        // Id 0 marks the whole item, 218 sets the bit the flag mapping calls advice.times, and 227
        // sets advice.uploadDate. Each returns true so a rebind follows; other ids return false
        // and leave the flags alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 218: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 227: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means bits set by a concurrent change survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Date adviceGetUploadDate = null;
        nordavik.com.org.ViewModel.AdviceItem advice = mAdvice;
        android.view.View.OnClickListener adviceOnClickItemAndroidViewViewMboundView1AndroidViewViewOnClickListener = null;
        java.lang.String adviceGetTimes = null;

        // 0xf includes all four bits, so any pending change enters the read block.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is advice, uploadDate and invalidate, so a times-only change (0x2) skips the
                // date.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (advice != null) {
                        // read advice.uploadDate
                        adviceGetUploadDate = advice.getUploadDate();
                    }
                }
                // 0x9 is only advice and invalidate: the listener depends on which item is bound,
                // not on its fields. A times change gives 0x2, and 0x2 & 0x9 is 0, so the listener
                // is left as it is.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (advice != null) {
                        // read advice::onClickItem
                        if (mAndroidViewViewOnCl == null) {
                            mAndroidViewViewOnCl = new OnClickListenerImpl();
                        }
                        adviceOnClickItemAndroidViewViewMboundView1AndroidViewViewOnClickListener = mAndroidViewViewOnCl.setValue(advice);
                    }
                }
                // 0xb is advice, times and invalidate; a times change passes, since 0x2 & 0xb is
                // 0x2.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (advice != null) {
                        // read advice.times
                        adviceGetTimes = advice.getTimes();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // When advice is null the local listener stays null, so this call removes any earlier
            // listener.
            this.mboundView1.setOnClickListener(adviceOnClickItemAndroidViewViewMboundView1AndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The times text goes into the same view that carries the click listener.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adviceGetTimes);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the date, null without an advice, and the second text view to
            // ViewUtil.toString.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.toString(this.mboundView2, adviceGetUploadDate);
        }
    }

    public static IAdviceTheirVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IAdviceTheirVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (IAdviceTheirVoiceBinding) DataBindingUtil.inflate(inflater, R.layout.i_advice_their_voice, root,
                attachToRoot, bindingComponent);
    }

    public static IAdviceTheirVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IAdviceTheirVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.i_advice_their_voice, null, false), bindingComponent);
    }

    public static IAdviceTheirVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IAdviceTheirVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose root tag does not name this layout.
        if (!"layout/i_advice_their_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IAdviceTheirVoiceBinding(bindingComponent, view);
    }

    /**
     * A single reusable click listener per binding that forwards to whichever item it last
     * received.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.AdviceItem value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.AdviceItem value) {
            this.value = value;
            // Returns null for a null item so no listener is installed; otherwise it returns
            // itself with the new item, so one instance serves every rebind.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickItem on the stored item and passes it the clicked view.
            value.onClickItem(arg0); 
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advice
        flag 1 (0x2L): advice.times
        flag 2 (0x4L): advice.uploadDate
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
