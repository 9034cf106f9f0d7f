/*
 * Keeps a white top bar of three text views in step with a FragmentGoBackHandler: clicks on the
 * first go to the handler's onClickGoBack, the second shows getTitle and the third shows
 * getSecondTitle. setHandler, or a title or secondTitle change reported by the handler, sets bits
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. Instances come from inflate or bind,
 * which check the root's layout tag before the constructor maps the views.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;

/**
 * Binds the white top bar to a FragmentGoBackHandler: the back text to onClickGoBack, the
 * title in the middle and secondTitle on the right.
 */
public class VTabbarWhiteBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Index 1 takes the back click, index 2 shows the title and index 3 the second title, as
     * executeBindings writes them.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private FragmentGoBackHandler mHandler;
    /**
     * Made lazily on the first pass that needs it and then reused; each rebind of bits 0x1 or 0x8
     * points it at the current handler.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VTabbarWhiteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags are cleared once mapped, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass fills all three views even with no handler, in which case each gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR, because 0x8 alone already selects every update in
            // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false, telling the caller this layout has no such variable.
            case 104 : // handler
                setHandler((FragmentGoBackHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(FragmentGoBackHandler Handler) {
        // Moves observation in slot 0 to the new handler, so changes on a replaced handler no
        // longer reach onFieldChange.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public FragmentGoBackHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(FragmentGoBackHandler Handler, int fieldId) {
        switch (fieldId) {
            // Field 0 means all properties changed; it sets the handler bit, which refreshes all
            // three views. Unknown field ids return false and schedule nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 219: { // title
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 194: { // secondTitle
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
        synchronized(this) {
            // Read and clear under the lock, so a change arriving mid-pass sets fresh bits for the
            // next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerTitle = null;
        java.lang.String handlerSecondTitle = null;
        android.view.View.OnClickListener handlerOnClickGoBackAndroidViewViewOnCl = null;
        FragmentGoBackHandler handler = mHandler;

        // Each mask is its value's own bit plus 0x1 and 0x8. Example: a title change leaves only
        // 0x2; 0x2 & 0xb is 2, so the title is read and set, while 0x2 & 0xd and 0x2 & 0x9 are 0,
        // leaving the second title and the listener untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {
                    if (handler != null) {
                        // read handler.title
                        handlerTitle = handler.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (handler != null) {
                        // read handler.secondTitle
                        handlerSecondTitle = handler.getSecondTitle();
                    }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    // A null handler leaves this null, so the click listener is removed from the
                    // back text.
                    if (handler != null) {
                        // read handler::onClickGoBack
                        handlerOnClickGoBackAndroidViewViewOnCl = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(handler));
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView1.setOnClickListener(handlerOnClickGoBackAndroidViewViewOnCl);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, handlerTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, handlerSecondTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentGoBackHandler value;
        public OnClickListenerImpl setValue(FragmentGoBackHandler value) {
            this.value = value;
            // Returns null for a null value, so passing no handler yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0); 
        }
    }

    public static VTabbarWhiteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VTabbarWhiteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VTabbarWhiteBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_tabbar_white, root, attachToRoot, bindingComponent);
    }
    public static VTabbarWhiteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VTabbarWhiteBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_tabbar_white, null, false), bindingComponent);
    }
    public static VTabbarWhiteBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VTabbarWhiteBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from another layout before any cast; a null tag fails too, since equals
        // is called on the literal.
        if (!"layout/v_tabbar_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VTabbarWhiteBinding(bindingComponent, view);
    }
    /* flag mapping
        0: handler
        1: handler.title
        2: handler.secondTitle
        3: null
    flag mapping end*/
}
