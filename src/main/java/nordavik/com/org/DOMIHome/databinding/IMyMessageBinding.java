/*
 * Binds one message item to a row layout: a clickable container and two text views that show the
 * item's title and content. Setting the message starts observing it in slot 0. Its property
 * notifications arrive through onFieldChange and set bits in mDirtyFlags, and requestRebind then
 * schedules executeBindings. That method takes and clears those bits and refreshes only the views
 * whose masks they hit. Bit 0x1 means the whole item changed, 0x2 the title, 0x4 the content and
 * 0x8 a full invalidation, so each view's mask is its own bit plus 0x1 and 0x8.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.view.View;

public class IMyMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private nordavik.com.org.ViewModel.MessageItem mMessage;
    /**
     * A single listener kept across rebinds; executeBindings points it at the current item through
     * setValue instead of allocating one per item.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public IMyMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The final 1 is the count of observed local fields; the message uses slot 0, the index
        // passed to updateRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the three bound views into bindings[0..2]; each view's tag is cleared once the
        // view is held in its field.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views show the empty state
        // even before setMessage is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 is part of every refresh
                // mask in executeBindings.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 136 is the variable id this class answers to, the same id setMessage passes to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken.
        if (136 == variableId) {
            setMessage((nordavik.com.org.ViewModel.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(nordavik.com.org.ViewModel.MessageItem Message) {
        // Stops observing the previous item and observes this one in slot 0, so its later property
        // changes arrive through onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 is in every refresh mask, so replacing the item rewrites the click listener,
            // title and content together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.MessageItem getMessage() {
        return mMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((nordavik.com.org.ViewModel.MessageItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(nordavik.com.org.ViewModel.MessageItem Message, int fieldId) {
        // Field id 0 is a whole-object notification and is handled like a new item; 219 sets only
        // the title bit 0x2 and 76 only the content bit 0x4; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while the views are
            // updated sets fresh bits for the next pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageContent = null;
        java.lang.String messageTitle = null;
        nordavik.com.org.ViewModel.MessageItem message = mMessage;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8, so the content is reread when the item is replaced, when
                // its content changes or on full invalidation; a title-only change (0x2) skips it.
                // With a null message, messageContent stays null and the text view is cleared.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (message != null) {
                            // read message.content
                            messageContent = message.getContent();
                        }
                }
                if ((dirtyFlags & 0x9L) != 0) {

                        // A listener is produced only for a non-null message; otherwise
                        // androidViewViewOnCli stays null and setOnClickListener below removes any
                        // earlier listener.
                        if (message != null) {
                            // read message::onClickItem
                            androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(message));
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        // 0xb = 0x1 | 0x2 | 0x8: the title updates on item replacement, title
                        // change or full invalidation.
                        if (message != null) {
                            // read message.title
                            messageTitle = message.getTitle();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(androidViewViewOnCli);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, messageContent);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private nordavik.com.org.ViewModel.MessageItem value;
        /**
         * Returns null for a null item, so a listener with no target is never installed; onClick
         * relies on value being set.
         */
        public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.MessageItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0); 
        }
    }
    public static IMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IMyMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IMyMessageBinding)android.databinding.DataBindingUtil.<IMyMessageBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_my_message, root, attachToRoot, bindingComponent);
    }
    public static IMyMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IMyMessageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked before
        // the binding is built.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_my_message, null, false), bindingComponent);
    }
    public static IMyMessageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IMyMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException that shows its actual
        // tag.
        if (!"layout/i_my_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IMyMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): message.title
        flag 2 (0x4L): message.content
        flag 3 (0x8L): null
    flag mapping end*/
}
