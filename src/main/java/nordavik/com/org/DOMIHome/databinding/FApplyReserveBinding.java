/*
 * Binds an ApplyReserve model to a layout with a text view for the selected date, a submit button
 * and an included gray tab bar. It also exposes a calendar and two number pickers as public fields
 * that it never binds. Changes to the model or its handler OR bits into dirtyFlags, and
 * executeBindings takes and clears them under the lock, then updates only the views those bits
 * cover. The submit button forwards clicks to the model through one reused listener object.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.ApplyReserve;

import java.util.Date;

/**
 * Dirty bits: 0x1 handler changed, 0x2 reserve replaced or wholly changed, 0x4 selected, 0x8 full
 * invalidation.
 */
public class FApplyReserveBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    public final CalendarView date;
    public final NumberPicker hourSelector;
    public final NumberPicker minuteSelector;
    private final VTabbarGrayBinding tabbar;
    private final TextView selectedText;
    private final Button submitButton;
    private final LinearLayout container;
    private ApplyReserve reserve;
    private OnClickListenerImpl onClickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private long dirtyFlags = -1;

    static {
        // Seven views: container 0, selected text 1, button 2, tab bar include 3, and the calendar
        // and pickers at 4 to 6.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
                new String[]{"v_tabbar_gray"},
                new int[]{3},
                new int[]{R.layout.v_tabbar_gray});
        // The calendar and pickers are found by id rather than by binding tag, and the constructor
        // leaves their tags as they are.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.date, 4);
        viewsWithIds.put(R.id.hourSelector, 5);
        viewsWithIds.put(R.id.minuteSelector, 6);
    }

    public FApplyReserveBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the reserve's handler, 1 for the reserve itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.date = (CalendarView) bindings[4];
        this.hourSelector = (NumberPicker) bindings[5];
        this.tabbar = (VTabbarGrayBinding) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.selectedText = (TextView) bindings[1];
        this.selectedText.setTag(null);
        this.submitButton = (Button) bindings[2];
        this.submitButton.setTag(null);
        this.minuteSelector = (NumberPicker) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, because 0x8 alone matches every mask in executeBindings; the tab
            // bar is invalidated separately since it keeps its own flags.
            dirtyFlags = 0x8L;
        }
        tabbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 184:
                setReserve((ApplyReserve) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setReserve(ApplyReserve reserve) {
        // Switches slot-1 observation to the new reserve so the old one's property changes stop
        // marking this binding dirty.
        updateRegistration(1, reserve);
        this.reserve = reserve;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        // This only requests a rebind; setter calls made before it runs merge into one pass
        // because they only OR bits.
        super.requestRebind();
    }

    public ApplyReserve getReserve() {
        return reserve;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHandlerReser((FragmentGoBackHandler) object, fieldId);
            case 1:
                return onChangeReserve((ApplyReserve) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerReser(FragmentGoBackHandler handlerReserve, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeReserve(ApplyReserve reserve, int fieldId) {
        switch (fieldId) {
            // Field 0 sets 0x2, which every mask includes, so all reserve-driven views refresh; a
            // change to selected sets only 0x4.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 195: {
                // selected
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Swapping the mask out under the lock lets changes arriving mid-pass set new bits for
            // another pass instead of being cleared unseen.
            this.dirtyFlags = 0;
        }
        View.OnClickListener reserveSubmitListener = null;
        // reserve.handler
        FragmentGoBackHandler reserveHandler = null;
        // reserve
        ApplyReserve reserve = this.reserve;
        // reserve.selected
        Date reserveSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is 0x8, 0x2 and 0x1 together. Example: a selected change gives flags 0x4; 0x4 &
            // 0xb is 0, so the tab bar is left alone, while 0x4 & 0xe is nonzero and only the text
            // is redrawn.
            if ((dirtyFlags & 0xbL) != 0) {
                // read reserve.handler
                if (reserve != null) {
                    reserveHandler = reserve.getHandler();
                }
                // Registers slot 0 on the current handler, null included, which stops observing
                // any previous handler.
                updateRegistration(0, reserveHandler);
            }
            if ((dirtyFlags & 0xeL) != 0 && reserve != null) {
                // read reserve.selected
                reserveSelected = reserve.getSelected();
            }
            // The listener depends only on which reserve is bound, so selected changes do not
            // touch it.
            if ((dirtyFlags & 0xaL) != 0 && reserve != null) {
                // read reserve.onClickSubmit(android.view.View)
                OnClickListenerImpl reserveOnClickListenerImpl;
                if (onClickListener == null) {
                    reserveOnClickListenerImpl = new OnClickListenerImpl();
                    onClickListener = reserveOnClickListenerImpl;
                } else {
                    reserveOnClickListenerImpl = onClickListener;
                }
                reserveSubmitListener = reserveOnClickListenerImpl.setValue(reserve);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.tabbar.setHandler(reserveHandler);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtil.toString(this.selectedText, reserveSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // This is null when no reserve is set, which removes any earlier click listener.
            this.submitButton.setOnClickListener(reserveSubmitListener);
        }
        // The tab bar's bindings run in this pass, after its handler was set above.
        tabbar.executePendingBindings();
    }

    public static FApplyReserveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FApplyReserveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        return (FApplyReserveBinding) DataBindingUtil.inflate(inflater, R.layout.f_apply_reserve, root, attachToRoot, bindingComponent);
    }

    public static FApplyReserveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FApplyReserveBinding inflate(LayoutInflater inflater,
                                               DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_apply_reserve, null, false), bindingComponent);
    }

    public static FApplyReserveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FApplyReserveBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout marker exactly; any other tag, null included,
        // throws.
        if (!"layout/f_apply_reserve_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FApplyReserveBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private ApplyReserve value;

        @Override
        public void onClick(View arg0) {
            this.value.onClickSubmit(arg0);
        }

        public OnClickListenerImpl setValue(ApplyReserve value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener rather than one that
            // would fail on click.
            return this.value == null ? null : this;
        }
    }
}
