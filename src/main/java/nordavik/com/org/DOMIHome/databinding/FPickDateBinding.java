/*
 * Binds a SelectDateModel to a date-picking layout with a CalendarView, hour and minute
 * NumberPickers, an OK button and an included gray tab bar binding. The only bound value is the
 * model's handler, which executeBindings passes to the tab bar. The pickers and the button have no
 * bound values; they are exposed as public fields, so the code using this binding reads and wires
 * them directly. setDateSelector or setVariable registers the model for change callbacks, and
 * changes to either the model or its handler mark mDirtyFlags for the next pass.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.SelectDateModel;

public class FPickDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CalendarView datePicker;
    @NonNull
    public final NumberPicker hourSelector;
    @NonNull
    public final Button ok;
    @NonNull
    public final NumberPicker minuteSelector;
    @NonNull
    private final VTabbarGrayBinding tabbarBinding;
    @Nullable
    private SelectDateModel mDateSelector;
    /**
     * Bits: 0x1 handler changed, 0x2 model replaced or changed as a whole, 0x4 full rebind. Any of
     * them leads to the handler being read again.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: the tab bar binding goes in slot 1, and sViewsWithIds puts the four
        // id-bearing views in slots 2 to 5, so mapBindings finds them by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_gray"}, new int[]{1}, new int[]{R.layout.v_tabbar_gray});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.datePicker, 2);
        sViewsWithIds.put(R.id.hourSelector, 3);
        sViewsWithIds.put(R.id.minuteSelector, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }

    public FPickDateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, 0 for the handler and 1 for the model, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // These views are found by id rather than by binding tag, so only the root's tag is
        // cleared.
        this.datePicker = (CalendarView) bindings[2];
        this.hourSelector = (NumberPicker) bindings[3];
        this.tabbarBinding = (VTabbarGrayBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minuteSelector = (NumberPicker) bindings[4];
        this.ok = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches the 0x7 mask, so a plain assignment is enough to force the handler
            // update.
            mDirtyFlags = 0x4L;
        }
        // The included tab bar is invalidated as well, so it refreshes in the pass that runs its
        // pending bindings.
        tabbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 82:
                setDateSelector((SelectDateModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDateSelector(@Nullable SelectDateModel DateSelector) {
        // Moves the change observer from any previous model to this one before storing it, so a
        // replaced model's callbacks no longer mark this binding dirty.
        updateRegistration(1, DateSelector);
        this.mDateSelector = DateSelector;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Nullable
    public SelectDateModel getDateSelector() {
        return mDateSelector;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerDateSelector((FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeDateSelector((SelectDateModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerDateSelector(FragmentGoBackHandler HandlerDateSelector, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // A change on the handler object sets 0x1, which re-reads dateSelector.handler
                    // and passes it to the tab bar again.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeDateSelector(SelectDateModel DateSelector, int fieldId) {
        // Only field id 0 marks the model dirty; any other reported field returns false and
        // schedules no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Snapshot and clear under the lock, so a change that arrives during the pass sets bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FragmentGoBackHandler HandlerDateSelector = null;
        SelectDateModel DateSelector = mDateSelector;

        // 0x7 covers all three bits, so any pending change reads the handler again.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                // With no model, a null handler is registered and passed to the tab bar.
                if (DateSelector != null) {
                    // read dateSelector.handler
                    HandlerDateSelector = DateSelector.getHandler();
                }
                // Switches observation to the handler just read, dropping the previous one, so
                // later handler changes reach onChangeHandlerDateSelector.
                updateRegistration(0, HandlerDateSelector);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.tabbarBinding.setHandler(HandlerDateSelector);
        }
        // Runs after setHandler, so the tab bar applies the new handler in this same pass.
        this.tabbarBinding.executePendingBindings();
    }

    @NonNull
    public static FPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FPickDateBinding>inflate(inflater, R.layout.f_pick_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FPickDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FPickDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.f_pick_date, null, false), bindingComponent);
    }

    @NonNull
    public static FPickDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FPickDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws.
        if (!"layout/f_pick_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FPickDateBinding(bindingComponent, view);
    }
}
