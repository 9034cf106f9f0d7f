/*
 * Binds a message screen to a MyMessageModel in both directions. Two radio buttons show the
 * model's unread and read states, a ListView is loaded from its message list, and the model's
 * handler goes to an included tab bar. Model changes set dirty bits that executeBindings consumes
 * to refresh only the affected views. The two InverseBindingListener fields push a user's change
 * to a radio button back into the model. The model is observed in slot 0 and its handler in slot
 * 1, and slot 1 is re-registered whenever the handler is reread.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.ListViewUtil;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.ViewModel.MyMessageModel;

public class FMyMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final VTabbarDimgrayBinding mboundView0;
    private final LinearLayout mboundView01;
    private final android.widget.RadioButton mboundView1;
    private final android.widget.RadioButton mboundView2;
    private final android.widget.ListView mboundView3;
    // variables
    private MyMessageModel mMessage;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidCh = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of message.isUnreaded
            //         is message.setUnreaded((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            MyMessageModel message = mMessage;
            // message != null
            boolean messageJavaLangObjectNull = false;



            // The null test and the setter use the same local reference, so a setMessage call in
            // between cannot split them.
            messageJavaLangObjectNull = (message) != (null);
            if (messageJavaLangObjectNull) {




                message.setUnreaded(((boolean) (callbackArg_0)));
            }
        }
    };
    /**
     * This is the same write-back for radio button 2, which feeds message.setReaded.
     */
    private android.databinding.InverseBindingListener mboundView2androidCh = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of message.readed
            //         is message.setReaded((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            MyMessageModel message = mMessage;
            // message != null
            boolean messageJavaLangObjectNull = false;



            messageJavaLangObjectNull = (message) != (null);
            if (messageJavaLangObjectNull) {




                message.setReaded(((boolean) (callbackArg_0)));
            }
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The binding array has five entries: the root at 0, the radio buttons at 1 and 2, the
        // ListView at 3, and the included tab-bar binding at 4.
        sIncludes.setIncludes(0,
                new String[]{"v_tabbar_dimgray"},
                new int[]{4},
                new int[]{R.layout.v_tabbar_dimgray});
        sViewsWithIds = null;
    }

    public FMyMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots are reserved: 0 for the model and 1 for the handler read from it.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (VTabbarDimgrayBinding) bindings[4];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ListView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting mask with 0x20, which forces a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask of executeBindings, and it is the only bit that attaches the
            // radio-button listeners.
            mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 136 is accepted, and it routes to setMessage; any other id returns
        // false.
        switch (variableId) {
            case 136:
                setMessage((MyMessageModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(MyMessageModel Message) {
        // Registering in slot 0 routes this model's property notices to onChangeMessage.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    public MyMessageModel getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessage((MyMessageModel) object, fieldId);
            case 1:
                return onChangeHandlerMessa((FragmentGoBackHandler) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessage(MyMessageModel Message, int fieldId) {
        // Each property id maps to one bit: 137 sets 0x10 (list, mask 0x31), 176 sets 0x8 (read
        // button, mask 0x29), and 223 sets 0x4 (unread button, mask 0x25). Id 0 means all
        // properties changed and sets 0x1, as a new model would.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 137: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 176: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 223: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHandlerMessa(FragmentGoBackHandler HandlerMessage, int fieldId) {
        // A change notice from the handler sets 0x2, which only the handler mask 0x23 contains.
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
        synchronized (this) {
            // The mask is taken and cleared under the lock, so notices that arrive during the pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // message
        MyMessageModel message = mMessage;
        // message.isReaded()
        boolean messageIsReaded = false;
        // message.handler
        FragmentGoBackHandler messageHandler = null;
        // message.messageList
        ListBindingAdapter messageMessageList = null;
        // message.isUnreaded()
        boolean messageIsUnreaded = false;

        // Worked example: a property-176 notice leaves the flags at 0x8. 0x8 & 0x29 is nonzero, so
        // isReaded is read and applied to button 2. 0x8 & 0x25, 0x8 & 0x31 and 0x8 & 0x23 are all
        // zero, so button 1, the list and the handler stay as they were.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x31L) != 0)) {

                    // With no model set, the locals keep their defaults: both buttons are set
                    // unchecked, the list load gets null, and the tab bar gets a null handler.
                    if (message != null) {
                        // read message.messageList
                        messageMessageList = message.getMessageList();
                    }
            }
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (message != null) {
                        // read message.isReaded()
                        messageIsReaded = message.isReaded();
                    }
            }
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (message != null) {
                        // read message.handler
                        messageHandler = message.getHandler();
                    }
                // This points the slot-1 observer at the handler just read, so notices from an
                // earlier handler no longer reach this binding.
                updateRegistration(1, messageHandler);
            }
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (message != null) {
                        // read message.isUnreaded()
                        messageIsUnreaded = message.isUnreaded();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            this.mboundView0.setHandler(messageHandler);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, messageIsUnreaded);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener fields never change, so attaching them on a full refresh is enough.
            // Passing null as the OnCheckedChangeListener leaves the inverse listener as the only
            // code that reacts to a check change.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView1androidCh);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView2androidCh);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, messageIsReaded);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ListViewUtil.listLoad(this.mboundView3, messageMessageList);
        }
        // The included tab bar applies its own pending updates last, after it has received the
        // handler.
        mboundView0.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FMyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FMyMessageBinding)DataBindingUtil.<FMyMessageBinding>inflate(inflater, R.layout.f_my_message, root, attachToRoot, bindingComponent);
    }
    public static FMyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FMyMessageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and left unattached, then validated and wrapped
        // by bind.
        return bind(inflater.inflate(R.layout.f_my_message, null, false), bindingComponent);
    }
    public static FMyMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FMyMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of f_my_message, recognised by its layout tag, is accepted; any other
        // view throws.
        if (!"layout/f_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FMyMessageBinding(bindingComponent, view);
    }
	
}
