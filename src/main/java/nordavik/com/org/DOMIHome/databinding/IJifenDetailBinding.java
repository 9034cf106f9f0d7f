/*
 * Fills one list row from a BalanceItem: a type text, a full date, and a numeric value whose text
 * colour depends on its sign. Each observed field of the item has its own dirty bit, so a change
 * to one field refreshes only the view that depends on it. The item and invalidateAll each set
 * bits that reach every view. Setters and change callbacks just mark bits and request a rebind.
 * executeBindings reads the item's getters and updates the views only for the masks that are set.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import nordavik.com.org.ViewModel.BalanceItem;

import java.util.Date;

public class IJifenDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private BalanceItem mBalanceItem;
    /**
     * Bits: 1 means a new item or whole-object change, 2 means field 221, 4 means field 81, 8
     * means field 236, and 16 means invalidateAll. Bits 32 and 64 exist only in the local copy
     * used during binding.
     */
    private long mDirtyFlags;
    private final LinearLayout mLayout;
    private final TextView mTypeView;
    private final TextView mDateView;
    private final TextView mValueView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public IJifenDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Four bound views are mapped: the root LinearLayout at index 0 and three TextViews at
        // indices 1 to 3. None of them uses an id lookup table.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mTypeView = (TextView) bindings[1];
        this.mTypeView.setTag(null);
        this.mDateView = (TextView) bindings[2];
        this.mDateView.setTag(null);
        this.mValueView = (TextView) bindings[3];
        this.mValueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask used in executeBindings (19, 21, 25 and 31), so after
            // invalidation all three views are refreshed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 44:
                setBalanceItem((BalanceItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBalanceItem(BalanceItem BalanceItem) {
        // Slot 0 is the only observed slot. The item's notifications therefore reach
        // onChangeBalanceItem through onFieldChange.
        updateRegistration(0, BalanceItem);
        this.mBalanceItem = BalanceItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public BalanceItem getBalanceItem() {
        return this.mBalanceItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBalanceItem((BalanceItem) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each known field id sets a separate bit, which lets executeBindings update one view instead
     * of all of them. Returning false for any other id means no rebind is scheduled.
     */
    private boolean onChangeBalanceItem(BalanceItem BalanceItem, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 81:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 221:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 236:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset together under the lock. Bits set by callbacks
            // during the update survive for the next rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no item is set: a null date, null type
        // text, and a value of 0.0 shown in blue.
        Date date = null;
        String type = null;
        int colorFromResource = 0;
        double value = 0.0d;
        BalanceItem balanceItem = this.mBalanceItem;
        // Mask 31 covers all five stored bits. For example, a change to field 236 sets bit 8: then
        // 8 & 25 = 8, while 8 & 21 = 0 and 8 & 19 = 0, so only the value view is touched.
        if ((31 & dirtyFlags) != 0) {
            // Mask 21 is 16 + 4 + 1, so the date is read on invalidation, on a new item, or on a
            // change to field 81.
            if ((21 & dirtyFlags) != 0 && balanceItem != null) {
                date = balanceItem.getDate();
            }
            // Mask 19 is 16 + 2 + 1, tying the type text to invalidation, a new item, or field
            // 221.
            if ((19 & dirtyFlags) != 0 && balanceItem != null) {
                type = balanceItem.getType();
            }
            // Mask 25 is 16 + 8 + 1. Colour and value are always computed together, so they cannot
            // drift apart.
            if ((25 & dirtyFlags) != 0) {
                if (balanceItem != null) {
                    value = balanceItem.getValue();
                }
                // negative values are shown in red, the rest in blue
                boolean lessZero = value < 0.0d;
                if ((25 & dirtyFlags) != 0) {
                    if (lessZero) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // For example, a value of -3.5 picks R.color.red, while 0.0 or any positive value
                // picks R.color.blue. The colour is resolved against the value view's context.
                if (lessZero) {
                    colorFromResource = DynamicUtil.getColorFromResource(this.mValueView, R.color.red);
                } else {
                    colorFromResource = DynamicUtil.getColorFromResource(this.mValueView, R.color.blue);
                }
            }
        }
        if ((19 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mTypeView, type);
        }
        if ((21 & dirtyFlags) != 0) {
            ViewUtil.setFullDate(this.mDateView, date);
        }
        if ((25 & dirtyFlags) != 0) {
            // The colour is applied before ViewUtil.setValue formats the number into the same
            // TextView.
            this.mValueView.setTextColor(colorFromResource);
            ViewUtil.setValue(this.mValueView, value);
        }
    }

    public static IJifenDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IJifenDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout and handles attaching it to root when
        // attachToRoot is true.
        return (IJifenDetailBinding) DataBindingUtil.inflate(inflater, R.layout.i_jifen_detail, root, attachToRoot, bindingComponent);
    }

    public static IJifenDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IJifenDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.i_jifen_detail, null, false), bindingComponent);
    }

    public static IJifenDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IJifenDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's expected string is bound. Any other view throws a
        // RuntimeException that includes its tag.
        if ("layout/i_jifen_detail_0".equals(view.getTag())) {
            return new IJifenDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
