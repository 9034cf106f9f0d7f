/*
 * Binds the f_my_score layout to a MyScoreModel. The balance goes to a text view through
 * ViewUtil.setMoney, the model's adapter to an XListView, a click on the balance row to the
 * model's onClickActive, and the model's handler to the included tab bar. setScore and the change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, reads only the values they cover, then writes the views. Clicks go through one
 * cached OnClickListenerImpl that is repointed at the current model whenever the model is
 * replaced.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;

public class FMyScoreBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root includes v_tabbar_dimgray, whose binding is slot 4 of the 5 mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_dimgray"}, new int[]{4}, new int[]{R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding tabbarBinding;
    private final android.widget.LinearLayout rootLayout;
    // views
    private final android.widget.TextView balanceText;
    private final android.widget.LinearLayout balanceLayout;
    private final me.maxwin.view.XListView listView;
    // variables
    private nordavik.com.org.ViewModel.MyScoreModel mScore;
    /**
     * The bits are 0x1 for a handler notification, 0x2 for the model being replaced or notified as
     * a whole, 0x4 for property 43, 0x8 for property 2 and 0x10 for a full invalidate. Every mask
     * in executeBindings contains both 0x10 and 0x2.
     */
    private long mDirtyFlags = -1;

    public FMyScoreBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observation slots: slot 0 for the handler and slot 1 for the model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tabbarBinding = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceText.setTag(null);
        this.balanceLayout = (android.widget.LinearLayout) bindings[2];
        this.balanceLayout.setTag(null);
        this.listView = (me.maxwin.view.XListView) bindings[3];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x10 is needed, since every mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 187 is accepted; other ids return false.
        boolean variableSet = true;
        switch (variableId) {
            case 187 :
                setScore((nordavik.com.org.ViewModel.MyScoreModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setScore(nordavik.com.org.ViewModel.MyScoreModel Score) {
        // Moves observation slot 1 to the new model so the old one no longer triggers rebinds.
        updateRegistration(1, Score);
        this.mScore = Score;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.MyScoreModel getScore() {
        return mScore;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeScore((nordavik.com.org.ViewModel.MyScoreModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandler(nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Property 43 marks only the balance and property 2 only the adapter. For instance, a
     * notification for 43 sets 0x4, which matches mask 0x16 alone, so only the balance text is
     * rewritten. Other ids return false.
     */
    private boolean onChangeScore(nordavik.com.org.ViewModel.MyScoreModel Score, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 43: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a notification during the pass
        // schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        double BalanceScore = 0.0;
        nordavik.com.org.ViewModel.MyScoreModel score = mScore;
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface AdapterScore = null;
        android.view.View.OnClickListener activeScore = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerScore = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x16L) != 0) {

                    if (score != null) {
                        // read score.balance
                        BalanceScore = score.getBalance();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (score != null) {
                        // read score.adapter
                        AdapterScore = score.getAdapter();
                    }
            }
            // The click listener is rebuilt only when the model is replaced or on a full
            // invalidate, since it depends on the model object itself and not on any property.
            if ((dirtyFlags & 0x12L) != 0) {

                    if (score != null) {
                        // read score.active
                        activeScore = (((mScoreOnClickAndroidViewViewJava == null) ? (mScoreOnClickAndroidViewViewJava = new OnClickListenerImpl()) : mScoreOnClickAndroidViewViewJava).setValue(score));
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (score != null) {
                        // read score.handler
                        handlerScore = score.getHandler();
                    }
                    // Moves slot 0 to the current handler so its notifications set 0x1.
                    updateRegistration(0, handlerScore);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            this.tabbarBinding.setHandler(handlerScore);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            nordavik.com.org.DOMIHome.Utils.ViewUtil.setMoney(this.balanceText, BalanceScore);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // When no model is set, the null listener here clears any earlier click handler.
            this.balanceLayout.setOnClickListener(activeScore);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ListViewUtil.XListViewLoad(this.listView, AdapterScore);
        }
        // Runs the tab bar's pending bindings in the same pass, after its handler has been set.
        tabbarBinding.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model the click is forwarded to; setValue replaces it on each pass that
         * rebuilds the listener.
         */
        private nordavik.com.org.ViewModel.MyScoreModel value;
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.MyScoreModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener rather than one with no
            // model to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickActive.
            this.value.onClickActive(arg0); 
        }
    }
    /**
     * Created on the first pass that has a model and reused afterwards, so rebinding does not
     * allocate a new listener.
     */
    private OnClickListenerImpl mScoreOnClickAndroidViewViewJava;

    public static FMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FMyScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FMyScoreBinding)DataBindingUtil.inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_my_score, root, attachToRoot, bindingComponent);
    }
    public static FMyScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through the tag check in bind.
     */
    public static FMyScoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_my_score, null, false), bindingComponent);
    }
    public static FMyScoreBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FMyScoreBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not layout/f_my_score_0 is rejected with a RuntimeException.
        if (!"layout/f_my_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyScoreBinding(bindingComponent, view);
    }
}
