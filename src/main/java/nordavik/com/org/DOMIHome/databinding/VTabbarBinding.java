/*
 * Connects the home top bar to a HomeModel. The model's topBarVisible flag decides whether the
 * whole bar is shown or removed, and two text views forward clicks to the model's clickSearch and
 * clickRank. Dirty bits record the cause of each rebind: bit 0 for the model object, bit 1 for
 * topBarVisible and bit 2 for a full refresh. executeBindings recomputes the visibility for any of
 * the three bits but reassigns the two listeners only when the model itself changed or on a full
 * refresh. Each inflate or bind path ends in the constructor, which schedules the first full bind.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.ViewModel.HomeModel;

/**
 * Binds the home top bar to the HomeModel: topBarVisible shows or hides the bar, the search box
 * goes to clickSearch and the rank text to clickRank.
 */
public class VTabbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private HomeModel mHome;
    /**
     * Listener that calls clickSearch, created on the first bind with a non-null model and then
     * reused.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Listener that calls clickRank. It is kept as a separate class and field because each click
     * target needs its own callback.
     */
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public VTabbarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, for the HomeModel.
        super(bindingComponent, root, 1);
        // Three bound views: the bar root at 0, the search text at 1 and the rank text at 2.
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
            // 0x4 is the full-refresh bit. It lies in both masks, 0x7 and 0x5, so the first bind
            // sets the visibility and both listeners.
            mDirtyFlags = 0x4L;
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
            case 106 : // home
                setHome((HomeModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHome(HomeModel Home) {
        // Slot 0 now observes this model, so its property changes reach onChangeHome.
        updateRegistration(0, Home);
        this.mHome = Home;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    public HomeModel getHome() {
        return mHome;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHome((HomeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHome(HomeModel Home, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A topBarVisible change sets bit 1. It hits the visibility mask 0x7 but not the
            // listener mask 0x5, so only the bar's visibility is recomputed.
            case 220: { // topBarVisible
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean homeTopBarVisible = false;
        // Holds View.VISIBLE or View.GONE. It is assigned inside the same 0x7 branch that is the
        // only place it is read.
        int homeTopBarVisibleViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener homeClickSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener homeClickRankAndroidViewViewOnClickListener = null;
        HomeModel home = mHome;

        if ((dirtyFlags & 0x7L) != 0) {


                // With no model homeTopBarVisible stays false, so the bar becomes GONE. For
                // example, setHome(null) gives bits 0x1: the bar is hidden and, since 0x1 & 0x5 is
                // non-zero, both text views also lose their listeners.
                if (home != null) {
                    // read home.topBarVisible
                    homeTopBarVisible = home.isTopBarVisible();
                }
                // read home.topBarVisible ? View.VISIBLE : View.GONE
                homeTopBarVisibleViewVISIBLEViewGONE = ((homeTopBarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // 0x5 means the model bit or the full-refresh bit. The listeners depend only on which
            // model is bound.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (home != null) {
                        // read home::clickSearch
                        homeClickSearchAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(home));
                        // read home::clickRank
                        homeClickRankAndroidViewViewOnClickListener = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(home));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE removes the bar from layout, so the space it took is freed rather than left
            // blank as with INVISIBLE.
            this.mboundView0.setVisibility(homeTopBarVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(homeClickSearchAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(homeClickRankAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HomeModel value;
        public OnClickListenerImpl setValue(HomeModel value) {
            this.value = value;
            // Returns null for a null model, so the search text gets no listener instead of one
            // that would call clickSearch on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickSearch(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HomeModel value;
        public OnClickListenerImpl1 setValue(HomeModel value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl, applied to the rank text and clickRank.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickRank(arg0); 
        }
    }

    public static VTabbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VTabbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<VTabbarBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.v_tabbar, root, attachToRoot, bindingComponent);
    }
    public static VTabbarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VTabbarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies to this path
        // too.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.v_tabbar, null, false), bindingComponent);
    }
    public static VTabbarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VTabbarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted. Anything else throws before a binding is
        // built.
        if (!"layout/v_tabbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VTabbarBinding(bindingComponent, view);
    }
    /* flag mapping
        0: home
        1: home.topBarVisible
        2: null
    flag mapping end*/
}
