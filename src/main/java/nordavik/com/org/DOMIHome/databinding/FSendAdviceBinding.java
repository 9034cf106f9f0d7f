/*
 * Binds the f_send_advice layout to an AdviceInfo view model and to the FragmentGoBackHandler that
 * AdviceInfo returns from getHandler(). Setting AdviceInfo, or a property change reported by
 * either observed object, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads only the values behind the set bits and pushes them into the views: two title texts, the
 * advice text, and the go-back and send click listeners. Edits typed into adviceContent flow back
 * the other way through adviceContentListener into AdviceInfo.setContent. All flag reads and
 * writes happen under the binding's own monitor.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.AdviceInfo;

public class FSendAdviceBinding extends ViewDataBinding {

    /**
     * Click adapter for the go-back area; one instance is kept in mGoBackListener and its target
     * is swapped on each rebind instead of allocating a new listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentGoBackHandler value;
        /**
         * Returns null for a null handler, so the caller installs no listener; onClick therefore
         * only runs after a non-null value was set.
         */
        public OnClickListenerImpl setValue(FragmentGoBackHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoBack(arg0); 
        }
    }

    /**
     * Click adapter for the send button, reused the same way through mSendListener, forwarding to
     * AdviceInfo.onClickSend.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private AdviceInfo value;
        public OnClickListenerImpl1 setValue(AdviceInfo value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSend(arg0); 
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final EditText adviceContent;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private OnClickListenerImpl mGoBackListener;
    private OnClickListenerImpl1 mSendListener;
    // variables
    private AdviceInfo mAdviceInfo;
    // Inverse Binding Event Handlers

    // writes edits of adviceContent back into adviceInfo.content
    private InverseBindingListener adviceContentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            AdviceInfo viewModelAdviceInfo = mAdviceInfo;
            // adviceInfo != null
            boolean viewModelAdviceInfoJavaLangObjectNull = false;
            java.lang.String adviceContentAndroidTextTextViewBindingAdapterGetTextString = null;

            adviceContentAndroidTextTextViewBindingAdapterGetTextString = TextViewBindingAdapter.getTextString(adviceContent);
            viewModelAdviceInfoJavaLangObjectNull = (viewModelAdviceInfo) != (null);

            if (viewModelAdviceInfoJavaLangObjectNull) {
                viewModelAdviceInfo.setContent(((java.lang.String) (adviceContentAndroidTextTextViewBindingAdapterGetTextString)));
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1;
    public FSendAdviceBinding(DataBindingComponent bindingComponent, View root) {
        // The count 2 reserves the two observed-object slots used below: slot 0 for AdviceInfo and
        // slot 1 for its handler.
        super(bindingComponent, root, 2);
        // Collects the six tagged views of the layout; the indices used below map each view to its
        // field.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.adviceContent = (EditText) bindings[5];
        // Each view's layout tag is cleared once it has been picked up.
        this.adviceContent.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // 0x20 is the full-rebind bit; every mask tested in executeBindings includes it, so the
        // next pass refreshes every view and installs the text watcher.
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            case 6 :
                setAdviceInfo((AdviceInfo) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setAdviceInfo(AdviceInfo AdviceInfo) {
        // Moves observation in slot 0 to the new object, so later property changes of the new
        // AdviceInfo reach onChangeAdviceInfo.
        updateRegistration(0, AdviceInfo);
        this.mAdviceInfo = AdviceInfo;
        synchronized(this) {
            // Bit 0x1 means the AdviceInfo object itself changed and is part of every mask except
            // the watcher-only 0x20 check, so all views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public AdviceInfo getAdviceInfo() {
        return mAdviceInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty so a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdviceInfo((AdviceInfo) object, fieldId);
            case 1 :
                return onChangeHandlerAdvic((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdviceInfo(AdviceInfo AdviceInfo, int fieldId) {
        // Field id 0 sets the same bit as replacing the object; id 76 sets 0x4, which only the
        // advice-text mask 0x25 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the handler, id 0 sets 0x2 (all handler-derived views), id 219 sets 0x8 (title only,
     * mask 0x2b), and id 194 sets 0x10 (second title only, mask 0x33).
     */
    private boolean onChangeHandlerAdvic(FragmentGoBackHandler HandlerAdvic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adviceInfoContent = null;
        nordavik.com.org.DOMIHome.databinding.FSendAdviceBinding.OnClickListenerImpl1 adviceInfoAndroidViewViewOnClickListenerCh = null;
        java.lang.String handlerTitle = null;
        AdviceInfo adviceInfo = mAdviceInfo;
        java.lang.String handlerSecondTitle = null;
        FragmentGoBackHandler handlerAdvic = null;
        nordavik.com.org.DOMIHome.databinding.FSendAdviceBinding.OnClickListenerImpl handlerTitleAdviceInfoJavaLangObjectNullHandlerTitleSetValueHandlerAdviceAndroidViewViewOnClickListenerChangeMGoBackListener = null;
        boolean adviceInfoJavaLangObjectNull = false;
        boolean handlerTitleAdviceInfoJavaLangObjectNull = false;

        // 0x25 is 0x20, 0x4 and 0x1: a full rebind, the id-76 change, or a new AdviceInfo
        // refreshes the advice text; a null AdviceInfo binds null text.
        if ((dirtyFlags & 0x25L) != 0) {

                if (adviceInfo != null) {
                    // read adviceInfo.content
                    adviceInfoContent = adviceInfo.getContent();
                }
        }
        // 0x3b covers every bit that affects the handler or its titles; for example, a change with
        // id 219 sets 0x8, passes here and the 0x2b check, but skips the 0x33 and 0x23 checks.
        if ((dirtyFlags & 0x3bL) != 0) {

                if (adviceInfo != null) {
                    // read adviceInfo.handler
                    handlerAdvic = adviceInfo.getHandler();
                }

                // Re-registers slot 1 on each pass so the handler currently returned by AdviceInfo
                // is the one observed; a null handler leaves slot 1 holding null.
                updateRegistration(1, handlerAdvic);


                if ((dirtyFlags & 0x2bL) != 0) {
                        if (handlerAdvic != null) {
                            // read adviceInfo.handler.title
                            handlerTitle = handlerAdvic.getTitle();
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {
                        if (handlerAdvic != null) {
                            // read adviceInfo.handler.secondTitle
                            handlerSecondTitle = handlerAdvic.getSecondTitle();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {



                        // read adviceInfo.handler != null
                        handlerTitleAdviceInfoJavaLangObjectNull = (handlerAdvic) != (null);
                        // When the handler is null the local listener stays null, so
                        // setOnClickListener below clears the go-back listener instead of keeping
                        // a stale one.
                        if (handlerTitleAdviceInfoJavaLangObjectNull) {




                            if (mGoBackListener == null) {
                                mGoBackListener = new nordavik.com.org.DOMIHome.databinding.FSendAdviceBinding.OnClickListenerImpl();
                            }
                            handlerTitleAdviceInfoJavaLangObjectNullHandlerTitleSetValueHandlerAdviceAndroidViewViewOnClickListenerChangeMGoBackListener = mGoBackListener.setValue(handlerAdvic);
                        }
                }
        }
        // 0x21 is set only by a full rebind or a new AdviceInfo, because the send listener depends
        // on nothing else.
        if ((dirtyFlags & 0x21L) != 0) {



                // read adviceInfo != null
                adviceInfoJavaLangObjectNull = (adviceInfo) != (null);
                if (adviceInfoJavaLangObjectNull) {




                    if (mSendListener == null) {
                        mSendListener = new nordavik.com.org.DOMIHome.databinding.FSendAdviceBinding.OnClickListenerImpl1();
                    }
                    // setValue hands back the shared instance, now targeting the current
                    // AdviceInfo.
                    adviceInfoAndroidViewViewOnClickListenerCh = mSendListener.setValue(adviceInfo);
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // mboundView4 is the send control; it receives null when no AdviceInfo is set.
            this.mboundView4.setOnClickListener(adviceInfoAndroidViewViewOnClickListenerCh);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, handlerSecondTitle);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // mboundView1 is the go-back area, bound only when the handler object or the
            // full-rebind bit changed.
            this.mboundView1.setOnClickListener(handlerTitleAdviceInfoJavaLangObjectNullHandlerTitleSetValueHandlerAdviceAndroidViewViewOnClickListenerChangeMGoBackListener);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, handlerTitle);
        }

        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.adviceContent, adviceInfoContent);
        }
        // The inverse listener never changes, so it is attached only on a full rebind rather than
        // on every content update.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.adviceContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, adviceContentListener);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component, optionally attaching to root.
     */
    public static FSendAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FSendAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FSendAdviceBinding)DataBindingUtil.<FSendAdviceBinding>inflate(inflater, R.layout.f_send_advice, root, attachToRoot, bindingComponent);
    }
    public static FSendAdviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout detached from any parent and then validates and binds it through bind.
     */
    public static FSendAdviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.f_send_advice, null, false), bindingComponent);
    }
    public static FSendAdviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker, throwing RuntimeException with the
     * tag found, so a binding is never built over a different layout.
     */
    public static FSendAdviceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/f_send_advice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FSendAdviceBinding(bindingComponent, view);
    }
}
