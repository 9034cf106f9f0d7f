/*
 * Binds one UserItemModel to a user row: the root layout, a round avatar image, three text views
 * for nickname, job and company, and two buttons for attention and un-attention. setUser, and
 * property changes from the observed model, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, calls only the getters whose mask
 * overlaps them, and updates only the matching views. Button visibility is worked out in two
 * steps: self is read first, and attented is read only when self is false. The static inflate and
 * bind factories create the object after checking the root view's layout tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;
import nordavik.com.org.ViewModel.UserItemModel;

import de.hdodenhof.CircleImageView;

public class IFansBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views are held by binding index: 0 is the root row, 1 the avatar, 2 the nickname, 3 the job,
     * 4 the company, 5 the attention button and 6 the un-attention button, as executeBindings uses
     * them.
     */
    @NonNull
    private final CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    @Nullable
    private UserItemModel mUser;
    // listeners
    @Nullable
    private OnClickListenerImpl mAttentionListener;
    /**
     * Each listener is created once and retargeted per user. The row calls onClickItem, and the
     * two buttons call onClickAttention and onClickUnAttention.
     */
    @Nullable
    private OnClickListenerImpl1 mUnAttentionListener;
    @Nullable
    private OnClickListenerImpl2 mItemListener;
    // Dirty flag v
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // Dirty flag ^

    public IFansBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // One observable slot, 0, holds the user.
        super(component, root, 1);
        // Collects the seven tagged views by binding index; the casts depend on the layout placing
        // a CircleImageView at index 1 and buttons at 5 and 6.
        final Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Sets only the _all bit 0x80, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in 0x81, 0x83, 0x85, 0x89, 0x91 and 0xe1, so this one bit triggers
                // every getter and view update.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 232, the user, is accepted, and other ids return false. A non-null value of
            // another type fails the cast with ClassCastException.
            switch (variableId) {
            // user
            case 232 :
                setUser((UserItemModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(@Nullable UserItemModel user) {
        // Moves the slot-0 observer to the new model so its property changes arrive at
        // onFieldChange.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            // 0x1 is in every mask, so a new user, or null, refreshes all texts, the avatar, the
            // listeners and the button visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    @Nullable
    public UserItemModel getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only registered field; other ids return false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets one bit, so a later pass redraws only the views that depend on it.
     * Returning true lets the base class request a rebind; an unknown id returns false and
     * triggers nothing.
     */
    private boolean onChangeUser(UserItemModel User, int fieldId) {
        switch (fieldId) {
            // _all
            case 0: {
                synchronized(this) {
                    // A whole-object change is handled like a new user and refreshes everything.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // avatar
            case 41: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // nickName
            case 145: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // job
            case 125: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // company
            case 71: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // self
            case 197: {
                synchronized(this) {
                    // self and attented both fall in mask 0xe1, so a change to either recomputes
                    // the visibility of both buttons.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // attented
            case 36: {
                synchronized(this) {
                    // Example: an attented change sets 0x40, which only 0xe1 contains, so
                    // nickname, job, company, avatar and listeners are skipped and only the button
                    // visibility is recomputed.
                    mDirtyFlags |= 0x40L;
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
            // Flags are copied and cleared in one locked step; a change arriving during the view
            // updates sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCompany = null;
        int userAttentedViewGONEViewVISIBLE = 0;
        boolean UserAttentedNot = false;
        java.lang.String userNickName = null;
        nordavik.com.org.DOMIHome.databinding.IFansBinding.OnClickListenerImpl2 userOnClickItemAndroidViewViewOnClickListener = null;
        nordavik.com.org.DOMIHome.databinding.IFansBinding.OnClickListenerImpl1 userOnClickUnAttentionAndroidViewViewOnClickListener = null;
        java.lang.String userJob = null;
        boolean userAttented = false;
        java.lang.String userAvatar = null;
        nordavik.com.org.DOMIHome.databinding.IFansBinding.OnClickListenerImpl userOnClickAttentionAndroidViewViewOnClickListener = null;
        nordavik.com.org.ViewModel.UserItemModel User = mUser;
        boolean UserSelf = false;
        int userAttentedNotViewGONEViewVISIBLE = 0;

        // 0xff covers every input bit; with none set, no getter runs.
        if ((dirtyFlags & 0xffL) != 0) {



                if ((dirtyFlags & 0x89L) != 0) {
                        if(User != null) {
                            // read User.job
                            userJob = User.getJob();
                        }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                        // With a null user, the three listener locals stay null, so the row and
                        // both buttons lose their click handlers below.
                        if(User != null) {
                            // read User.onClickAttention()
                            userOnClickAttentionAndroidViewViewOnClickListener = (((mAttentionListener == null) ? (mAttentionListener = new OnClickListenerImpl()) : mAttentionListener).setValue(User));
                            // read User.onClickUnAttention()
                            userOnClickUnAttentionAndroidViewViewOnClickListener = (((mUnAttentionListener == null) ? (mUnAttentionListener = new OnClickListenerImpl1()) : mUnAttentionListener).setValue(User));
                            // read User.onClickItem()
                            userOnClickItemAndroidViewViewOnClickListener = (((mItemListener == null) ? (mItemListener = new OnClickListenerImpl2()) : mItemListener).setValue(User));
                        }
                }
                // self is read whenever button visibility may change; a null user counts as not
                // self.
                if ((dirtyFlags & 0xe1L) != 0) {
                        if(User != null) {
                            // read User.self
                            UserSelf = User.isSelf();
                        }


                        // 0x100 and 0x4000 are set only when self is false; they gate the read of
                        // attented and its negation below.
                        if((dirtyFlags & 0xe1L) != 0) {
                            if(UserSelf) {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                }
                if ((dirtyFlags & 0x85L) != 0) {
                        if(User != null) {
                            // read User.nickName
                            userNickName = User.getNickName();
                        }
                }
                if ((dirtyFlags & 0x83L) != 0) {
                        if(User != null) {
                            // read User.avatar
                            userAvatar = User.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x91L) != 0) {
                        if(User != null) {
                            // read User.company
                            userCompany = User.getCompany();
                        }
                }
        }
        // Entered only when self was read as false in this pass; when self is true, attented is
        // never read and stays false.
        if ((dirtyFlags & 0x4100L) != 0) {

            // A null user leaves attented false, which shows the attention button and hides the
            // un-attention button.
            if(User != null) {
                // read User.attented
                userAttented = User.isAttented();
            }

                 // 0x4000 is set together with 0x100, so the negation is computed whenever
                 // attented was read.
                 if ((dirtyFlags & 0x4000L) != 0) {
                         // read !User.attented
                         UserAttentedNot = !userAttented;
                 }
        }

        // Example: self false and attented true give true and false, so the attention button
        // (index 5) becomes GONE (8) and the un-attention button (index 6) VISIBLE (0). self true
        // gives true for both and hides both.
        if ((dirtyFlags & 0xe1L) != 0) {
                // read User.self ? true : User.attented
                boolean userSelfBooleanTrueUserAttented = ((UserSelf) ? (true) : (userAttented));
                // read User.self ? true : !User.attented
                boolean userSelfBooleanTrueUserAttentedNot = ((UserSelf) ? (true) : (UserAttentedNot));
                if((dirtyFlags & 0xe1L) != 0) {
                    if(userSelfBooleanTrueUserAttented) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xe1L) != 0) {
                    if(userSelfBooleanTrueUserAttentedNot) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // attention button is hidden for the user himself or when already attented
                userAttentedViewGONEViewVISIBLE = ((userSelfBooleanTrueUserAttented) ? (8) : (0));
                // un-attention button is hidden for the user himself or when not attented
                userAttentedNotViewGONEViewVISIBLE = ((userSelfBooleanTrueUserAttentedNot) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0xe1L) != 0) {

            // At most one of the two buttons is visible: exactly one when self is false, and
            // neither when self is true.
            this.mboundView5.setVisibility(userAttentedViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(userAttentedNotViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The root layout takes the item click listener, and the two buttons get their own.
            this.mboundView0.setOnClickListener(userOnClickItemAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(userOnClickAttentionAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(userOnClickUnAttentionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Mask 0x83 also fires for a new user, so a null user passes a null avatar value to
            // ViewUtil.imageLoader.
            ViewUtil.imageLoader(this.mboundView1, userAvatar);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Each text view refreshes only for its own bit or a new user: company (0x91) goes to
            // index 4, nickname (0x85) to index 2 and job (0x89) to index 3.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userCompany);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickName);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userJob);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UserItemModel value;
        /**
         * Points this shared listener at the given user and returns itself, or null for a null
         * user so the button's handler is cleared.
         */
        public OnClickListenerImpl setValue(UserItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue is only called with a non-null user, and a
            // null result is never attached.
            this.value.onClickAttention(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserItemModel value;
        public OnClickListenerImpl1 setValue(UserItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickUnAttention(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserItemModel value;
        public OnClickListenerImpl2 setValue(UserItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickItem(arg0); 
        }
    }
    @NonNull
    public static IFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the fan row layout, optionally attaching it to root; the cast relies on that
        // layout being bound to this class.
        return (IFansBinding)DataBindingUtil.<IFansBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static IFansBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IFansBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root element's layout params are not applied, then
        // binds through the tag check.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_fans, null, false), bindingComponent);
    }
    @NonNull
    public static IFansBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IFansBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this row's layout tag; any other view raises a RuntimeException
        // that reports the tag it found, including null.
        if (!"layout/i_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IFansBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.avatar
        flag 2 (0x4L): user.nickName
        flag 3 (0x8L): user.job
        flag 4 (0x10L): user.company
        flag 5 (0x20L): user.self
        flag 6 (0x40L): user.attented
        flag 7 (0x80L): android.databinding.tool.BR._all
    flag mapping end*/
}
