/*
 * Binds a ranking row to a UserItem, loading the user's avatar and rank image into two image views
 * through ViewUtil.imageLoader. setUser registers for the user's property changes and raises the
 * item bit. onChangeUser maps each changed property id to its own bit. executeBindings takes the
 * bits under the lock and reloads only the image whose bit is set; a full refresh or a new user
 * reloads both.
 */
package nordavik.com.org.DOMIHome.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import nordavik.com.org.DOMIHome.R;

public class RankUserBinding extends ViewDataBinding {
	
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView rankAvatar;
    private final android.widget.ImageView rankImg;
    // variables
    private nordavik.com.org.ViewModel.UserItem mUser;

    public RankUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the user at local id 0.
        super(bindingComponent, root, 1);
        // Three views by index: 0 is the row layout, 1 the avatar image and 2 the rank image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankAvatar = (android.widget.ImageView) bindings[1];
        this.rankAvatar.setTag(null);
        this.rankImg = (android.widget.ImageView) bindings[2];
        this.rankImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both image masks, so this reloads both images. Called from the
                // constructor, it makes the first pass run with a null user.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id other than 232 returns false; a non-UserItem value for 232 throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 232 :
                setUser((nordavik.com.org.ViewModel.UserItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(nordavik.com.org.ViewModel.UserItem user) {
        // Moves the change listener in slot 0 to the new user before storing it, so property
        // changes on the new user reach onChangeUser.
        updateRegistration(0, user);
        this.mUser = user;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }
    public nordavik.com.org.ViewModel.UserItem getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((nordavik.com.org.ViewModel.UserItem) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets the item bit 0x1, which reloads both images; 41 sets 0x2 and 172 sets
     * 0x4. Example: id 172 sets 0x4, and 0x4 & 0xd is nonzero while 0x4 & 0xb is 0, so only the
     * rank image reloads. Other ids return false.
     */
    private boolean onChangeUser(nordavik.com.org.ViewModel.UserItem user, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 41: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 172: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Takes and clears the bits under the lock, so changes made during this pass set bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nordavik.com.org.ViewModel.UserItem user = mUser;
        java.lang.String userAvatar = null;
        int userRankRes = 0;

        // 0xf covers every bit. 0xb is the avatar bit 0x2 plus the item and refresh bits, and 0xd
        // is the rankRes bit 0x4 plus the same two.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        if (user != null) {
                            // read user.avatar
                            userAvatar = user.getAvatar();
                        }
                }
                // With no user, the avatar stays null and rankRes stays 0, and both values are
                // still handed to the loaders below.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (user != null) {
                            // read user.rankRes
                            userRankRes = user.getRankRes();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The String avatar goes to the imageLoader overload that takes a String.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.rankAvatar, userAvatar);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The int rankRes goes to the imageLoader overload that takes an int, receiving 0 when
            // no user is bound.
            nordavik.com.org.DOMIHome.Utils.ViewUtil.imageLoader(this.rankImg, userRankRes);
        }
    }

    public static RankUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RankUserBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.rank_user, root, attachToRoot, bindingComponent);
    }
    public static RankUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.rank_user, null, false), bindingComponent);
    }
    public static RankUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RankUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag is not this layout's tag string.
        if (!"layout/rank_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RankUserBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.avatar
        flag 2 (0x4L): user.rankRes
        flag 3 (0x8L): null
    flag mapping end*/
}
