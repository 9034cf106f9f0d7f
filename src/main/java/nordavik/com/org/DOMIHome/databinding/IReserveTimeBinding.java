/*
 * Binds one ReserveTime to a layout holding a single text view inside a root LinearLayout. setTime
 * stores the object, subscribes to its changes and marks it dirty, and onChangeTime adds a bit
 * when displayTime changes. executeBindings snapshots and clears the bits under the lock, then
 * writes the display time, or null when no time is set, into the text view.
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
import nordavik.com.org.ViewModel.ReserveTime;

public class IReserveTimeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mRootLayout;
    private final TextView mTimeText;
    // variables
    private ReserveTime mTime;
    // runtime
    private long mDirtyFlags = -1;

    public IReserveTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings returns the root in slot 0 and the time text in slot 1, matching the
        // i_reserve_time layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // Both tags only located the views and are cleared once the views are captured.
        this.mRootLayout.setTag(null);
        this.mTimeText = (TextView) bindings[1];
        this.mTimeText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x7 mask used in executeBindings, so this bit alone rewrites
            // the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only the time id is accepted, and a value of another type makes the cast throw.
            // Other ids return false.
            case 216: // time
                setTime((ReserveTime) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTime(ReserveTime Time) {
        // Shifts the change subscription from the previous object to this one, so the previous
        // object's changes stop causing rebinds.
        updateRegistration(0, Time);
        this.mTime = Time;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    public ReserveTime getTime() {
        return mTime;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTime((ReserveTime) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTime(ReserveTime Time, int fieldId) {
        // The whole-object bit and the displayTime bit lead to the same refresh, since both fall
        // in the 0x7 mask. Unknown ids return false and cause no rebind.
        if (fieldId == 0) { // whole time
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 90) { // displayTime
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplayTime = null;
        nordavik.com.org.ViewModel.ReserveTime Time = mTime;
        // 0x7 covers all three bits, so any dirty state re-reads displayTime. A null time object
        // leaves the value null, which clears the text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Time != null) {
                    // read time.displayTime
                    itemDisplayTime = Time.getDisplayTime();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mTimeText, itemDisplayTime);
        }
    }

    public static IReserveTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IReserveTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<IReserveTimeBinding>inflate(inflater, R.layout.i_reserve_time, root, attachToRoot, bindingComponent);
    }

    public static IReserveTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IReserveTimeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then routes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.i_reserve_time, null, false), bindingComponent);
    }

    public static IReserveTimeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IReserveTimeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout fails here before the constructor casts slots 0 and 1.
        if (!"layout/i_reserve_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IReserveTimeBinding(bindingComponent, view);
    }
}
