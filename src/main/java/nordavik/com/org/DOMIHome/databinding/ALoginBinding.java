/*
 * Binds a login screen's phone field, password field, SMS button and login button to a User
 * object, in both directions. Setting a user, or a change event from it, only records bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits once, clears them, and
 * pushes only the affected User values into the views. Text typed into the phone and password
 * fields goes back into the User through the two InverseBindingListener fields. Button clicks
 * reach the User's LoginClick and SendSMSClick through reusable listener objects, and the static
 * inflate and bind methods create instances for the a_login layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.User;

public class ALoginBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final EditText phone;
    public final EditText pwd;
    public final Button sendSMS;
    private final LinearLayout rootLayout;
    private final Button loginButton;
    private User mCurrentUser;
    /**
     * Copies the phone field's current text into the bound user's phone whenever that text
     * changes; with no user set, the edit is dropped. It reads mCurrentUser when it fires, so
     * replacing the user later needs no reattachment.
     */
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneText = TextViewBindingAdapter.getTextString(phone);
            User currentUser = ALoginBinding.this.mCurrentUser;
            boolean hasCurrentUser = currentUser != null;
            if (hasCurrentUser) {
                currentUser.setPhone(phoneText);
            }
        }
    };
    /**
     * Same as the phone listener, but copies the password field's text into the user's password.
     */
    private InverseBindingListener pwdTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordText = TextViewBindingAdapter.getTextString(pwd);
            User currentUser = ALoginBinding.this.mCurrentUser;
            boolean hasCurrentUser = currentUser != null;
            if (hasCurrentUser) {
                currentUser.setPassword(passwordText);
            }
        }
    };
    private OnClickListenerImpl mLoginClickListener;
    private OnClickListenerImpl1 mSendSMSClickListener;
    /**
     * Dirty bits: 0x1 means the user was replaced or reported a whole-object change, 0x2 phone
     * (field id 165), 0x4 password (159), 0x8 sendMessage (198), and 0x10 a full invalidation.
     * Zero means nothing is waiting; the starting -1 is overwritten by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ALoginBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots; slot 0 holds the current user, so its change
        // events reach onFieldChange.
        super(bindingComponent, root, 1);
        // Finds the layout's five views in one pass: index 0 is the root LinearLayout, then phone,
        // password, SMS button and login button at indexes 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        this.phone = (EditText) bindings[1];
        this.phone.setTag(null);
        this.pwd = (EditText) bindings[2];
        this.pwd.setTag(null);
        this.sendSMS = (Button) bindings[3];
        this.sendSMS.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already matches every mask tested in
            // executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            case 80:
                setCurrentUser((User) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCurrentUser(User currentUser) {
        // Moves slot 0's observation from the previous user to the new one; a null user stops
        // observing.
        updateRegistration(0, currentUser);
        this.mCurrentUser = currentUser;
        synchronized (this) {
            // Bit 0x1 is enough, since every mask in executeBindings includes it, so all
            // user-derived views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public User getCurrentUser() {
        return mCurrentUser;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCurrentUser((User) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCurrentUser(User currentUser, int fieldId) {
        // Gives each reported field id its own bit so only the matching view is rewritten.
        // Example: id 165 sets 0x2; of the masks 0x15, 0x11, 0x13, 0x19 and 0x10, only 0x13
        // overlaps 0x2, so only the phone text is reset.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 159: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 165: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 198: {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentUserPassword = null;
        android.view.View.OnClickListener loginButtonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener sendSMSAndroidViewViewOnClickListener = null;
        java.lang.String currentUserPhone = null;
        java.lang.String currentUserSendMessage = null;
        User currentUser = mCurrentUser;

        // 0x1f is the union of all five bits; each nested test checks the bits one view depends
        // on, e.g. 0x15 is full, password or user-replaced.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (((dirtyFlags & 0x15L) != 0)) {

                if (currentUser != null) {
                    // read currentUser.password
                    currentUserPassword = currentUser.getPassword();
                }
            }
            if (((dirtyFlags & 0x11L) != 0)) {

                // Each listener object is created on first use and reused on later passes;
                // setValue only re-points it at the current user.
                if (currentUser != null) {
                    // read currentUser::LoginClick
                    loginButtonAndroidViewViewOnClickListener = (((mLoginClickListener == null) ? (mLoginClickListener = new OnClickListenerImpl()) : mLoginClickListener).setValue(currentUser));
                    // read currentUser::SendSMSClick
                    sendSMSAndroidViewViewOnClickListener = (((mSendSMSClickListener == null) ? (mSendSMSClickListener = new OnClickListenerImpl1()) : mSendSMSClickListener).setValue(currentUser));
                }
            }
            if (((dirtyFlags & 0x13L) != 0)) {

                if (currentUser != null) {
                    // read currentUser.phone
                    currentUserPhone = currentUser.getPhone();
                }
            }
            if (((dirtyFlags & 0x19L) != 0)) {

                if (currentUser != null) {
                    // read currentUser.sendMessage
                    currentUserSendMessage = currentUser.getSendMessage();
                }
            }
        }
        // Both buttons share mask 0x11 because their listeners depend only on which user is bound,
        // not on its fields.
        if ((dirtyFlags & 0x11L) != 0) {

            this.loginButton.setOnClickListener(loginButtonAndroidViewViewOnClickListener);
            this.sendSMS.setOnClickListener(sendSMSAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.phone, currentUserPhone);
        }
        // Text watchers are attached only on a full invalidation, since they look up the user when
        // they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwd, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, pwdTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.pwd, currentUserPassword);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The SMS button's label is the user's sendMessage value.
            TextViewBindingAdapter.setText(this.sendSMS, currentUserSendMessage);
        }
    }

    public static ALoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ALoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ALoginBinding) DataBindingUtil.<ALoginBinding>inflate(inflater, R.layout.a_login, root, attachToRoot, bindingComponent);
    }

    public static ALoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ALoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks and binds the resulting root view.
        return bind(inflater.inflate(R.layout.a_login, null, false), bindingComponent);
    }

    public static ALoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ALoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the root is not tagged as the
        // a_login layout.
        if (!"layout/a_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ALoginBinding(bindingComponent, view);
    }

    /**
     * setValue returns this, or null for a null user, so its result can go straight to
     * setOnClickListener and clear the listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private User value;

        public OnClickListenerImpl setValue(User value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.LoginClick(arg0);
        }
    }

    /**
     * Same as OnClickListenerImpl, but a click calls the user's SendSMSClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private User value;

        public OnClickListenerImpl1 setValue(User value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.SendSMSClick(arg0);
        }
    }

}
