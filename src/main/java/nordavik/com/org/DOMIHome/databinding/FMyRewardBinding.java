/*
 * Binds the f_my_reward layout to a MyRewardModel. Five radio buttons mirror the model's boolean
 * flags in both directions, an XListView receives the model's adapter, and the included tab bar
 * receives the model's handler. setReward and the change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads just the model
 * values they cover, and only then writes the views. When the user toggles a radio, its
 * InverseBindingListener writes the new checked state back through the matching model setter, and
 * a handler change is observed on its own so the tab bar can be refreshed without rereading
 * everything else.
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

public class FMyRewardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root view at index 0 includes layout v_tabbar_dimgray, whose binding lands at index
        // 7 of the 8 slots built by mapBindings. No views are tracked by id alone, hence the null
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"v_tabbar_dimgray"}, new int[]{7}, new int[]{R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    /**
     * Every invalidate, pending check and execute pass of this binding is forwarded to the tab
     * bar, so both stay in step.
     */
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding tabbarBinding;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Unlike the other radios this one is public; it is two-way bound to the model's
     * isOther/setOther pair.
     */
    public final android.widget.RadioButton radioButton;
    // views
    private final android.widget.RadioButton rewardRadio;
    private final android.widget.RadioButton questionRadio;
    private final android.widget.RadioButton allRadio;
    private final android.widget.RadioButton myRadio;
    private final me.maxwin.view.XListView listView;
    // variables
    private nordavik.com.org.ViewModel.MyRewardModel mReward;
    /**
     * This is the write-back path for rewardRadio: the new checked state goes to setReward on the
     * current model, and with no model set the change is dropped. The four listeners below follow
     * the same pattern for question, all, my and other.
     */
    private android.databinding.InverseBindingListener rewardRadioListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reward.isReward()
            //         is reward.setReward(boolean)
            boolean rewardRewardBoolean = rewardRadio.isChecked();
            nordavik.com.org.ViewModel.MyRewardModel rewardReward = mReward;
            // reward != null
            boolean rewardJavaLangObjectNull = (rewardReward) != (null);
            if (rewardJavaLangObjectNull) {
                rewardReward.setReward(((boolean) (rewardRewardBoolean)));
            }
        }
    };
    private android.databinding.InverseBindingListener questionRadioListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reward.isQuestion()
            //         is reward.setQuestion(boolean)
            boolean rewardQuestionBoolean = questionRadio.isChecked();
            nordavik.com.org.ViewModel.MyRewardModel rewardReward = mReward;
            // reward != null
            boolean rewardJavaLangObjectNull = (rewardReward) != (null);
            if (rewardJavaLangObjectNull) {
                rewardReward.setQuestion(((boolean) (rewardQuestionBoolean)));
            }
        }
    };
    private android.databinding.InverseBindingListener allRadioListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reward.isAll()
            //         is reward.setAll(boolean)
            boolean rewardAllBoolean = allRadio.isChecked();
            nordavik.com.org.ViewModel.MyRewardModel rewardReward = mReward;
            // reward != null
            boolean rewardJavaLangObjectNull = (rewardReward) != (null);
            if (rewardJavaLangObjectNull) {
                rewardReward.setAll(((boolean) (rewardAllBoolean)));
            }
        }
    };
    private android.databinding.InverseBindingListener myRadioListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reward.isMy()
            //         is reward.setMy(boolean)
            boolean rewardMyBoolean = myRadio.isChecked();
            nordavik.com.org.ViewModel.MyRewardModel rewardReward = mReward;
            // reward != null
            boolean rewardJavaLangObjectNull = (rewardReward) != (null);
            if (rewardJavaLangObjectNull) {
                rewardReward.setMy(((boolean) (rewardMyBoolean)));
            }
        }
    };
    private android.databinding.InverseBindingListener radioButtonListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of reward.isOther()
            //         is reward.setOther(boolean)
            boolean rewardOtherBoolean = radioButton.isChecked();
            nordavik.com.org.ViewModel.MyRewardModel rewardReward = mReward;
            // reward != null
            boolean rewardJavaLangObjectNull = (rewardReward) != (null);
            if (rewardJavaLangObjectNull) {
                rewardReward.setOther(((boolean) (rewardOtherBoolean)));
            }
        }
    };
    /**
     * There is one bit per cause of rebind: 0x1 for a handler notification and 0x2 for the model
     * being replaced or notified as a whole (field 0). Bits 0x4 through 0x80 stand for model
     * properties 185, 169, 8, 143, 153 and 2, and 0x100 for a full invalidate. The constructor
     * replaces the -1 start value with 0x100.
     */
    private long mDirtyFlags = -1;

    public FMyRewardBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observation slots: slot 0 for the model's handler and slot 1 for
        // the model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tabbarBinding = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[7];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rewardRadio = (android.widget.RadioButton) bindings[1];
        this.rewardRadio.setTag(null);
        this.questionRadio = (android.widget.RadioButton) bindings[2];
        this.questionRadio.setTag(null);
        this.allRadio = (android.widget.RadioButton) bindings[3];
        this.allRadio.setTag(null);
        this.myRadio = (android.widget.RadioButton) bindings[4];
        this.myRadio.setTag(null);
        this.listView = (me.maxwin.view.XListView) bindings[6];
        this.listView.setTag(null);
        this.radioButton = (android.widget.RadioButton) bindings[5];
        this.radioButton.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that attaches the radio listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed because every mask tested in executeBindings
        // includes 0x100, so that bit alone rereads everything.
        synchronized (this) {
                mDirtyFlags = 0x100L;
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
        // Pending work in the included tab bar also counts, so the result is false only when both
        // bindings are clean.
        if (tabbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 185 is accepted; any other id returns false so the caller knows the variable was not
     * applied here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 185 :
                setReward((nordavik.com.org.ViewModel.MyRewardModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setReward(nordavik.com.org.ViewModel.MyRewardModel Reward) {
        // Moves observation slot 1 from the previous model to the new one, so the old model's
        // notifications no longer reach onFieldChange.
        updateRegistration(1, Reward);
        this.mReward = Reward;
        synchronized (this) {
            // Bit 0x2 is part of every model mask, so a new model rereads all of its values.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 185 that setVariable accepts.
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.MyRewardModel getReward() {
        return mReward;
    }

    /**
     * Routes a change by observation slot: slot 0 is the handler registered in executeBindings and
     * slot 1 the model registered in setReward. Unknown slots report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler) object, fieldId);
            case 1 :
                return onChangeReward((nordavik.com.org.ViewModel.MyRewardModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field 0) marks the handler dirty; other fields return
     * false and cause no rebind.
     */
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
     * Each model property id maps to its own bit, so executeBindings rereads only that value. For
     * example, a notification for 169 sets 0x8; in the next pass only mask 0x10a matches, so just
     * isQuestion is read and only questionRadio is updated. Ids not listed return false.
     */
    private boolean onChangeReward(nordavik.com.org.ViewModel.MyRewardModel Reward, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 185: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 169: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 8: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 143: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 153: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 2: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a notification that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        boolean AllReward = false;
        // These defaults stand when the model is null: every radio is then unchecked, the list
        // gets a null adapter and the tab bar gets a null handler.
        boolean rewardReward = false;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler handlerReward = null;
        nordavik.com.org.ViewModel.MyRewardModel reward = mReward;
        nordavik.com.org.DOMIHome.adapter.XListAdapterInterface AdapterReward = null;
        boolean QuestionReward = false;
        boolean OtherReward = false;
        boolean MyReward = false;

        // This first phase only reads model values; the views are written after all reads are
        // done, below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x112L) != 0) {

                    if (reward != null) {
                        // read reward.all
                        AllReward = reward.isAll();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (reward != null) {
                        // read reward.adapter
                        AdapterReward = reward.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {

                    if (reward != null) {
                        // read reward.reward
                        rewardReward = reward.isReward();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (reward != null) {
                        // read reward.question
                        QuestionReward = reward.isQuestion();
                    }
            }
            // The handler is reread when the model changes (0x2), when the handler itself notifies
            // (0x1), or on a full invalidate.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (reward != null) {
                        // read reward.handler
                        handlerReward = reward.getHandler();
                    }
                    // Moves slot 0 to the handler just read, dropping the previous one, so later
                    // notifications from the new handler set bit 0x1.
                    updateRegistration(0, handlerReward);
            }
            if ((dirtyFlags & 0x122L) != 0) {

                    if (reward != null) {
                        // read reward.my
                        MyReward = reward.isMy();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (reward != null) {
                        // read reward.other
                        OtherReward = reward.isOther();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {

            this.tabbarBinding.setHandler(handlerReward);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rewardRadio, rewardReward);
        }
        // Listeners are attached only on a full invalidate, so they are set after construction and
        // not again on ordinary model changes. The null argument means no extra checked-change
        // listener besides the write-back one.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rewardRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, rewardRadioListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.questionRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, questionRadioListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.allRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, allRadioListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.myRadio, (android.widget.CompoundButton.OnCheckedChangeListener)null, myRadioListener);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, radioButtonListener);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.questionRadio, QuestionReward);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.allRadio, AllReward);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.myRadio, MyReward);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Receives the model's adapter, or null when no model is set.
            ListViewUtil.XListViewLoad(this.listView, AdapterReward);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, OtherReward);
        }
        // Runs the tab bar's own pending work in the same pass, after its handler was set above.
        tabbarBinding.executePendingBindings();
    }

    public static FMyRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil creates this binding for the inflated layout; the overload without a
     * component passes the default one.
     */
    public static FMyRewardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FMyRewardBinding)DataBindingUtil.inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_my_reward, root, attachToRoot, bindingComponent);
    }
    public static FMyRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then binds the result, so the new root is not attached to any
     * view group.
     */
    public static FMyRewardBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_my_reward, null, false), bindingComponent);
    }
    public static FMyRewardBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FMyRewardBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/f_my_reward_0; a view from any other layout is
        // rejected with a RuntimeException before construction.
        if (!"layout/f_my_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyRewardBinding(bindingComponent, view);
    }
}
