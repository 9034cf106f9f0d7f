/*
 * Shows one MessageDetailModel in a layout holding an included tab bar and three TextViews for
 * title, message time and content. The model's handler is passed to the tab bar. The model is
 * observed in slot 0 and its handler in slot 1. onChangeMessage turns a change to a single
 * property into that property's own bit, so executeBindings re-reads and re-sets only the matching
 * view. executeBindings first takes and clears mDirtyFlags under the object's lock, then calls
 * each getter whose mask matches and pushes the results.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.MessageDetailModel;

public class FMessageViewBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are the root LinearLayout at 0, the three TextViews at 1 to 3 and the included tab
        // bar at 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"v_tabbar_dimgray"},
            new int[] {4},
            new int[] {nordavik.com.org.DOMIHome.R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private MessageDetailModel mMessage;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FMessageViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observed objects: the message in slot 0 and its handler in slot 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (nordavik.com.org.DOMIHome.databinding.VTabbarDimgrayBinding) bindings[4];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so
                // all four reads and all four sets run.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 136 is accepted; any other id returns false.
            case 136 :
                setMessage((MessageDetailModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable MessageDetailModel Message) {

        // Observing the new model before storing it routes its property changes to
        // onChangeMessage. Bit 0x1 then dirties every read.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Nullable
    public MessageDetailModel getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((MessageDetailModel) object, fieldId);
            case 1 :
                return onChangeHandlerMessa((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(MessageDetailModel Message, int fieldId) {
        // Field id 0 dirties the whole message. Each other recognised id sets a single bit, which
        // the flag mapping names: 219 sets 0x4 (title), 142 sets 0x8 (msgtime) and 76 sets 0x10
        // (content). Unknown ids return false and no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 219: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 142: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A change reported by the handler sets only 0x2, which only the 0x23 mask covers, so only the
     * tab bar's handler is rebound.
     */
    private boolean onChangeHandlerMessa(FragmentGoBackHandler HandlerMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // The flags are copied and cleared under the setters' lock, so a change during this pass
        // leaves bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.MessageDetailModel message = mMessage;
        java.util.Date messageMsgtime = null;
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler messageHandlerMessage = null;

        // 0x3f is every flag.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is message | content | full refresh. A title change (0x4) gives 0x4 & 0x31 = 0,
            // so the content is not re-read.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (message != null) {
                        // read message.content
                        messageContent = message.getContent();
                    }
            }
            // 0x29 is message | msgtime | full refresh.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (message != null) {
                        // read message.msgtime
                        messageMsgtime = message.getMsgtime();
                    }
            }
            // 0x23 is message | handler | full refresh. Slot 1 is re-registered here even for a
            // null message, so the observed handler matches the one just read.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (message != null) {
                        // read message.handler
                        messageHandlerMessage = message.getHandler();
                    }
                    updateRegistration(1, messageHandlerMessage);
            }
            // 0x25 is message | title | full refresh. For example, field 219 sets 0x4, and 0x4 &
            // 0x25 = 4, so only this read and the title's setText run.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (message != null) {
                        // read message.title
                        messageTitle = message.getTitle();
                    }
            }
        }
        // Each set below tests the same mask as its read above, so every view gets the value read
        // in this pass, or null when message is null.
        if ((dirtyFlags & 0x23L) != 0) {

            this.mboundView0.setHandler(messageHandlerMessage);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, messageTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The Date and the TextView both go to ViewUtil.toString, which decides how the time
            // is shown.
            ViewUtil.toString(this.mboundView2, messageMsgtime);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, messageContent);
        }
        // Flushes the tab bar's pending bindings in the same pass, after its handler has been set.
        mboundView0.executePendingBindings();
    }
    @NonNull
    public static FMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FMessageViewBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.f_message_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FMessageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.f_message_view, null, false), bindingComponent);
    }
    @NonNull
    public static FMessageViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FMessageViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root view of f_message_view, recognised by its layout tag, is accepted. Any
        // other view throws RuntimeException.
        if (!"layout/f_message_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMessageViewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): handler.message
        flag 2 (0x4L): message.title
        flag 3 (0x8L): message.msgtime
        flag 4 (0x10L): message.content
        flag 5 (0x20L): null
    flag mapping end*/
}
