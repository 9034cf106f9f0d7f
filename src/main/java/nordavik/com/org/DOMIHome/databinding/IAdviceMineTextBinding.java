/*
 * Binds one AdviceItem to the i_advice_mine_text layout: the item's content goes into one
 * TextView, and its upload date, formatted by ViewUtil.toString, goes into another. setAdvice, or
 * setVariable with id 3, observes the item and marks bit 0x1. onChangeAdvice maps content changes
 * to bit 0x2 and uploadDate changes to bit 0x4. executeBindings takes and clears mDirtyFlags, then
 * reads and writes only the fields whose masks match. invalidateAll sets bit 0x8, which is part of
 * every mask.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.ViewModel.AdviceItem;

public class IAdviceMineTextBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private AdviceItem mAdvice;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IAdviceMineTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; slot 0 holds the advice item.
        super(bindingComponent, root, 1);
        // Collects the root and two text views into bindings[0..2].
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; both view masks (0xb and 0xd) include it.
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
        // fieldId 0 means every property changed and is handled like a new item. Content sets 0x2,
        // uploadDate sets 0x4, and unknown ids return false so no rebind is asked for.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            // advice.content
            case 76:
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
        String adviceContent = null;
        // With a null item both locals stay null, so the content view is cleared and
        // ViewUtil.toString gets a null date.
        java.util.Date adviceUploadDate = null;
        nordavik.com.org.ViewModel.AdviceItem advice = mAdvice;

        // Taking and clearing the flags under the lock means changes that arrive mid-pass set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x8 | 0x4 | 0x1, so the date is read again after invalidateAll, a new
                // uploadDate or a new item.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (advice != null) {
                            // read advice.uploadDate
                            adviceUploadDate = advice.getUploadDate();
                        }
                }
                // 0xb = 0x8 | 0x2 | 0x1, which covers the content property.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (advice != null) {
                            // read advice.content
                            adviceContent = advice.getContent();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adviceContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Date object goes to ViewUtil.toString, which writes it into the view.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.toString(this.mboundView2, adviceUploadDate);
        }
    }
    // static factory methods
    public static IAdviceMineTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceMineTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IAdviceMineTextBinding)DataBindingUtil.<IAdviceMineTextBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_advice_mine_text, root, attachToRoot, bindingComponent);
    }
    public static IAdviceMineTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceMineTextBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_advice_mine_text, null, false), bindingComponent);
    }
    public static IAdviceMineTextBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceMineTextBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the i_advice_mine_text layout tag; otherwise a RuntimeException
        // names the tag it found.
        if (!"layout/i_advice_mine_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IAdviceMineTextBinding(bindingComponent, view);
    }
}
