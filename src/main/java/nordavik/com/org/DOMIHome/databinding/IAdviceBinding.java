/*
 * Binds one ExpertItem to the i_advice layout: an avatar image, six text fields and a click
 * listener on the root LinearLayout. Callers get an instance from inflate or bind, then call
 * setAdvice, or setVariable with id 3, which observes the item, marks bit 0x1 dirty and requests a
 * rebind. Property callbacks come in through onFieldChange and onChangeAdvice, which OR one bit
 * per property into mDirtyFlags under the object lock. executeBindings later takes and clears
 * those flags, calls only the getters whose bits are set, and writes the values into the matching
 * views.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.ViewModel.ExpertItem;

public class IAdviceBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both null, so mapBindings has no included layouts and no id-mapped views to resolve, only
     * the eight bound views.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar target; it is filled by ViewUtil.imageLoader, not by a text adapter.
     */
    private final de.hdodenhof.CircleImageView mboundView1;
    /**
     * Text targets in order: nickname, job, label, introduction, judgerank as a string and
     * consultmoney as a string.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private ExpertItem mAdvice;
    /**
     * One listener is reused across rebinds; executeBindings creates it on first need and points
     * it at the current item with setValue.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IAdviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; only slot 0, the advice item registered in
        // setAdvice, is used.
        super(bindingComponent, root, 1);
        // Collects 8 views so that bindings[i] becomes mboundViewi.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view back to this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit; every mask in executeBindings includes it, so
                // this one bit makes the next pass refresh all eight views.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings; it does not bind right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, whether it came from setAdvice, a property
            // callback or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 3 is accepted; any other id returns false so the caller knows this
            // binding does not hold it. A value of the wrong type throws ClassCastException.
            if (3 == variableId) {
                setAdvice((nordavik.com.org.ViewModel.ExpertItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setAdvice(ExpertItem Advice) {
        // Moves the slot 0 observation from any earlier item to this one, so later property
        // changes on the item reach onFieldChange.
        updateRegistration(0, Advice);
        this.mAdvice = Advice;
        synchronized(this) {
            // Bit 0x1 means the whole item was replaced; every view mask includes it, so all
            // fields are read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the advice variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public ExpertItem getAdvice() {
        return mAdvice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; changes from any other slot report false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdvice((ExpertItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdvice(ExpertItem Advice, int fieldId) {
        // fieldId 0 means every property changed and is treated like a new item. Each named
        // property sets its own bit: avatar 0x2, nickname 0x4, job 0x8, label 0x10, introduction
        // 0x20, judgerank 0x40, consultmoney 0x80. Returning true asks for a rebind; unknown ids
        // return false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            // advice.avatar
            case 41:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            // advice.consultmoney
            case 74:
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            // advice.introduction
            case 121:
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            // advice.job
            case 125:
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            // advice.judgerank
            case 126:
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            // advice.label
            case 127:
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            // advice.nickname
            case 146:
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
        String adviceIntroduction = null;
        nordavik.com.org.ViewModel.ExpertItem advice = mAdvice;
        android.view.View.OnClickListener androidViewViewOnCli = null;
        // Locals start at null or 0. With a null item the text views are cleared, judgerank shows
        // "0" and consultmoney shows "0.0".
        double adviceConsultmoney = 0;
        int adviceJudgerank = 0;
        java.lang.String stringValueOfAdviceConsultmoney = null;
        java.lang.String stringValueOfAdviceJudgerank = null;
        java.lang.String adviceAvatar = null;
        java.lang.String adviceLabel = null;
        java.lang.String adviceNickname = null;
        java.lang.String adviceJob = null;

        // Taking and clearing the flags under the lock means a property change that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1ff covers all nine bits. Each inner mask joins the item bit, one property bit and the
        // invalidate bit. For example, 0x103 = 0x100 | 0x2 | 0x1, so the avatar is read again when
        // the item is replaced, when its avatar changes, or after invalidateAll.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x121L) != 0) {
                        if (advice != null) {
                            // read advice.introduction
                            adviceIntroduction = advice.getIntroduction();
                        }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                        if (advice != null) {
                            // read advice.avatar
                            adviceAvatar = advice.getAvatar();
                        }
                }
                // String.valueOf runs even when advice is null, so the view gets "0.0", not null.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (advice != null) {
                            // read advice.consultmoney
                            adviceConsultmoney = advice.getConsultmoney();
                        }


                        // read String.valueOf(advice.consultmoney)
                        stringValueOfAdviceConsultmoney = String.valueOf(adviceConsultmoney);
                }
                if ((dirtyFlags & 0x105L) != 0) {
                        if (advice != null) {
                            // read advice.nickname
                            adviceNickname = advice.getNickname();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                        if (advice != null) {
                            // read advice.label
                            adviceLabel = advice.getLabel();
                        }
                }
                if ((dirtyFlags & 0x101L) != 0) {


                        // With no item, no listener is built and the root's click listener is set
                        // to null.
                        if (advice != null) {
                            // read (advice)::onClickItem
                            androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(advice));
                        }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                        if (advice != null) {
                            // read advice.job
                            adviceJob = advice.getJob();
                        }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                        if (advice != null) {
                            // read advice.judgerank
                            adviceJudgerank = advice.getJudgerank();
                        }


                        // read String.valueOf(advice.judgerank)
                        stringValueOfAdviceJudgerank = String.valueOf(adviceJudgerank);
                }
        }
        // Each write uses the same mask as its read block, so a view is touched only when its
        // source may have changed.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnCli);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // ViewUtil.imageLoader gets null for the avatar when there is no item.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.mboundView1, adviceAvatar);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adviceNickname);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, adviceJob);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, adviceLabel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, adviceIntroduction);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // judgerank is an int and consultmoney a double, so both are shown as text through
            // String.valueOf; for example 4 becomes "4" and 150.0 becomes "150.0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfAdviceJudgerank);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfAdviceConsultmoney);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item whose onClickItem receives clicks on the root view.
         */
        private ExpertItem value;
        public OnClickListenerImpl setValue(ExpertItem value) {
            this.value = value;
            // Returns null for a null item, so the caller can pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the current item's onClickItem.
            this.value.onClickItem(arg0); 
        }
    }
    // static factory methods
    public static IAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates i_advice, optionally attaches it to root, and creates this
        // binding for it.
        return (IAdviceBinding)DataBindingUtil.<IAdviceBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_advice, root, attachToRoot, bindingComponent);
    }
    public static IAdviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the result.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_advice, null, false), bindingComponent);
    }
    public static IAdviceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IAdviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the i_advice layout tag. Any other view throws a RuntimeException
        // that names the tag it found.
        if (!"layout/i_advice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IAdviceBinding(bindingComponent, view);
    }
}
