/*
 * Binds an AdviceItem to a LinearLayout that holds two text views. The first text view shows the
 * item's content, and the second shows its upload date through ViewUtil.toString. Setting the
 * advice, or a field change reported by the observed item, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, then refreshes only the views whose
 * masks match. The static inflate and bind methods build an instance either from the layout or
 * from an already inflated view whose root tag matches.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;

public class IAdviceTheirTextBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    /**
     * May be null; executeBindings then passes null to both text views.
     */
    private nordavik.com.org.ViewModel.AdviceItem mAdvice;

    public IAdviceTheirTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots; the advice uses slot 0, both in
        // updateRegistration and in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings fills slots 0 to 2 with the root and the two text views; clearing their tags
        // afterwards leaves the views with no binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that the first executeBindings fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks, 0xb and 0xd, so this one bit refreshes content
                // and date alike.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x8 left by the constructor, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; other ids return false so the caller learns this layout has no
        // such variable, and a value of the wrong type for id 3 throws ClassCastException at the
        // cast.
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
        // Moves observed slot 0 to the new item, so field changes now come from it rather than
        // from the previous advice.
        updateRegistration(0, Advice);
        this.mAdvice = Advice;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new advice re-reads both content and date.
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
        // Slot 0 is the only observed slot; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvice((nordavik.com.org.ViewModel.AdviceItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvice(nordavik.com.org.ViewModel.AdviceItem Advice, int fieldId) {
        // Each known field id sets one bit and returns true, which lets a rebind follow. Id 0
        // marks the whole item, 76 sets the bit the flag mapping names advice.content, and 227
        // sets the advice.uploadDate bit; any other id changes nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 76: {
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
        // Copying and zeroing under the lock means a change arriving while the views are being set
        // adds fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adviceGetContent = null;
        java.util.Date adviceGetUploadDate = null;
        nordavik.com.org.ViewModel.AdviceItem advice = mAdvice;

        // 0xf covers all four bits, so any pending change lets the reads below run.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is advice, uploadDate and invalidate. A content-only change gives dirtyFlags
                // 0x2, and 0x2 & 0xd is 0, so the date is neither re-read nor re-set.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (advice != null) {
                        // read advice.uploadDate
                        adviceGetUploadDate = advice.getUploadDate();
                    }
                }
                // 0xb is advice, content and invalidate; the content-only 0x2 passes here because
                // 0x2 & 0xb is 0x2.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (advice != null) {
                        // read advice.content
                        adviceGetContent = advice.getContent();
                    }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adviceGetContent);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the date, or null when no advice is set, to ViewUtil.toString together with
            // the second text view.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.toString(this.mboundView2, adviceGetUploadDate);
        }
    }

    public static IAdviceTheirTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IAdviceTheirTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (IAdviceTheirTextBinding) DataBindingUtil.inflate(inflater, R.layout.i_advice_their_text, root,
                attachToRoot, bindingComponent);
    }

    public static IAdviceTheirTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IAdviceTheirTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.i_advice_their_text, null, false), bindingComponent);
    }

    public static IAdviceTheirTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IAdviceTheirTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, for example a view from
        // another layout.
        if (!"layout/i_advice_their_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IAdviceTheirTextBinding(bindingComponent, view);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8
     * alone.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advice
        flag 1 (0x2L): advice.content
        flag 2 (0x4L): advice.uploadDate
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
