/*
 * Binds one follow-list row to a UserItemModel. The row shows a circular avatar image, three text
 * lines for nick name, job and company, and a button whose visibility follows allowUnAttention.
 * Clicking the avatar calls the user's onClickItem, and clicking the button calls
 * onClickUnAttention. setUser registers for the user's change events, and onChangeUser turns each
 * reported field id into its own dirty bit. executeBindings then copies the bits, re-reads only
 * the properties whose mask matches, and writes only the matching views. The static inflate and
 * bind methods create instances and check the layout's root tag.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.Utils.ViewUtil;

public class IFollowBinding extends android.databinding.ViewDataBinding {

        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        private static final android.util.SparseIntArray sViewsWithIds = null;
        // views
        private final android.widget.LinearLayout mboundView0;
        /**
         * Image view that receives the avatar through ViewUtil.imageLoader and also carries the
         * onClickItem listener.
         */
        private final de.hdodenhof.CircleImageView mboundView1;
        private final android.widget.TextView mboundView2;
        private final android.widget.TextView mboundView3;
        private final android.widget.TextView mboundView4;
        /**
         * Button that carries the onClickUnAttention listener and is shown or hidden by
         * allowUnAttention.
         */
        private final android.widget.Button mboundView5;
        // variables
        private nordavik.com.org.ViewModel.UserItemModel mUser;
        // listeners
        private OnClickListenerImpl mAndroidViewViewOnCl;
        private OnClickListenerImpl1 mAndroidViewViewOnCl1;
        /**
         * Dirty bits: 0x1 user replaced, 0x2 field 41, 0x4 field 145, 0x8 field 125, 0x10 field
         * 71, 0x20 field 17, and 0x40 is the full refresh from invalidateAll.
         */
        private long mDirtyFlags = -1L;

        public IFollowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 1);
            // Six tagged views are captured: index 0 is the root, and indexes 1 to 5 are the
            // image, three texts and the button.
            final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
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
            this.mboundView5 = (android.widget.Button) bindings[5];
            this.mboundView5.setTag(null);
            setRootTag(root);
            // Schedules an initial full pass so every view is written even if no user is ever set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // 0x40 is part of every mask used in executeBindings, so this single bit rewrites
                // all six bindings.
                mDirtyFlags = 0x40L;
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

        /**
         * Only variable id 232 is recognised. Other ids return false and leave the binding
         * unchanged.
         */
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            switch (variableId) {
                case 232 :
                    setUser((nordavik.com.org.ViewModel.UserItemModel) variable);
                    break;
                default:
                    variableSet = false;
            }
            return variableSet;
        }

        public void setUser(nordavik.com.org.ViewModel.UserItemModel User) {
            // Registers the user in observable slot 0, which routes its property notifications
            // through onFieldChange to onChangeUser, and drops the registration on any previous
            // user.
            updateRegistration(0, User);
            this.mUser = User;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // After marking bit 0x1, which is in every mask, the requested rebind refreshes all
            // views for the new user.
            notifyPropertyChanged(232);
            super.requestRebind();
        }
        public nordavik.com.org.ViewModel.UserItemModel getUser() {
            return mUser;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeUser((nordavik.com.org.ViewModel.UserItemModel) object, fieldId);
            }
            return false;
        }
        /**
         * Each known field id sets exactly one bit, so one property change refreshes one view.
         * Field 0 means the whole object changed, and any unknown field id returns false with no
         * rebind.
         */
        private boolean onChangeUser(nordavik.com.org.ViewModel.UserItemModel User, int fieldId) {
            switch (fieldId) {
                // Bit 0x2 is read only by the 0x43 mask, so field 41 refreshes just the avatar
                // image.
                case 41: {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                // Bit 0x4 belongs to mask 0x45, which covers the nick name text.
                case 145: {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                // Bit 0x8 belongs to mask 0x49, which covers the job text.
                case 125: {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                // Bit 0x10 belongs to mask 0x51, which covers the company text.
                case 71: {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                // Bit 0x20 belongs to mask 0x61, which covers the button's visibility.
                case 17: {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
                // Reads and resets the flags under one lock, so a notification that arrives
                // mid-pass is kept for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int userPostUnAttentionVISIBLE = 0;
            java.lang.String userJob = null;
            android.view.View.OnClickListener androidViewViewOnCli = null;
            android.view.View.OnClickListener androidViewViewOnCli1 = null;
            java.lang.String userNickName = null;
            java.lang.String userAvatar = null;
            java.lang.String userCompany = null;
            boolean userAllowUnAttention = false;
            nordavik.com.org.ViewModel.UserItemModel user = mUser;

            // 0x7f is the union of all seven bits; if none is set, no property is read at all.
            if ((dirtyFlags & 0x7fL) != 0) {

                if ((dirtyFlags & 0x61L) != 0) {

                    // For a null user, userAllowUnAttention stays false, so the button ends up
                    // GONE.
                    if (user != null) {
                        // read user.allowUnAttention
                        userAllowUnAttention = user.isAllowUnAttetion();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(userAllowUnAttention)
                        {
                                dirtyFlags |= 0x100L;
                        }
                    else
                        {
                                dirtyFlags |= 0x80L;
                        }
                }

                    // read (user.allowUnAttention) ? View.VISIBLE : View.GONE
                    userPostUnAttentionVISIBLE = (userAllowUnAttention) ? android.view.View.VISIBLE : android.view.View.GONE;
                }


                // 0x49 = 0x40 | 0x8 | 0x1: a full refresh, a job change or a new user. For
                // example, if only bit 0x10 is set, 0x10 & 0x49 is 0 and the job is not re-read.
                if ((dirtyFlags & 0x49L) != 0) {


                        if (user != null) {
                            // read user.job
                            userJob = user.getJob();
                        }
                }
                // Listeners depend only on which user is bound (0x1) or a full refresh (0x40),
                // never on a single field change.
                if ((dirtyFlags & 0x41L) != 0) {



                        if (user != null) {
                            // read user::onClickUnAttention
                            if (mAndroidViewViewOnCl == null) {
                                mAndroidViewViewOnCl = new OnClickListenerImpl();
                            }
                            mAndroidViewViewOnCl.setValue(user);
                        }

                        if (user != null) {
                            // read user::onClickItem
                            if (mAndroidViewViewOnCl1 == null) {
                                mAndroidViewViewOnCl1 = new OnClickListenerImpl1();
                            }
                            mAndroidViewViewOnCl1.setValue(user);
                        }

                        // Both listeners are null when there is no user, which clears click
                        // handling on the avatar and the button.
                        androidViewViewOnCli = ((user) != null) ? mAndroidViewViewOnCl : null;
                        androidViewViewOnCli1 = ((user) != null) ? mAndroidViewViewOnCl1 : null;
                }
                if ((dirtyFlags & 0x45L) != 0) {


                        if (user != null) {
                            // read user.nickName
                            userNickName = user.getNickName();
                        }
                }
                if ((dirtyFlags & 0x43L) != 0) {


                        if (user != null) {
                            // read user.avatar
                            userAvatar = user.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {


                        if (user != null) {
                            // read user.company
                            userCompany = user.getCompany();
                        }
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {

                // Note the pairing: the onClickItem listener goes on the image and the
                // onClickUnAttention listener goes on the button.
                this.mboundView1.setOnClickListener(androidViewViewOnCli1);
                this.mboundView5.setOnClickListener(androidViewViewOnCli);
            }
            if ((dirtyFlags & 0x43L) != 0) {

                // The avatar value is passed to ViewUtil.imageLoader as read; with no user, it
                // receives null.
                ViewUtil.imageLoader(this.mboundView1, userAvatar);
            }
            if ((dirtyFlags & 0x45L) != 0) {

                // Each text is set only when its own mask matches; for example, a company change
                // alone (0x10) leaves the nick name text untouched.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickName);
            }
            if ((dirtyFlags & 0x49L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userJob);
            }
            if ((dirtyFlags & 0x51L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userCompany);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                this.mboundView5.setVisibility(userPostUnAttentionVISIBLE);
            }
        }
        // Listener Stub Implementations
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private nordavik.com.org.ViewModel.UserItemModel value;
            /**
             * Returns null for a null user, and otherwise returns this listener.
             */
            public OnClickListenerImpl setValue(nordavik.com.org.ViewModel.UserItemModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
            	// Forwards the clicked button view to the bound user's onClickUnAttention.
            	this.value.onClickUnAttention(arg0); 
            }
        }
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            private nordavik.com.org.ViewModel.UserItemModel value;
            public OnClickListenerImpl1 setValue(nordavik.com.org.ViewModel.UserItemModel value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(View arg0) {
            	// Forwards the clicked image view to the bound user's onClickItem.
            	this.value.onClickItem(arg0); 
            }
        }

    public static IFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IFollowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IFollowBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, nordavik.com.org.DOMIHome.R.layout.i_follow, root, attachToRoot, bindingComponent);
    }
    public static IFollowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IFollowBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the layout tag is verified.
        return bind(inflater.inflate(nordavik.com.org.DOMIHome.R.layout.i_follow, null, false), bindingComponent);
    }
    public static IFollowBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IFollowBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A different tag or a missing one throws a
        // RuntimeException that reports the tag found.
        if (!"layout/i_follow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IFollowBinding(bindingComponent, view);
    }
}
