/*
 * Holds one row of a ranked user list, with an avatar, rank resource, uid and like count, bound
 * through the rank_user layout; none of its setters send change notifications.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class UserItem extends BindingListItem {
    private String avatar;
    private int rankRes;
    private int uid;
    private int likecount;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Bindable
    public int getRankRes() {
        return rankRes;
    }

    public void setRankRes(int rankRes) {
        this.rankRes = rankRes;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Bindable
    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    /**
     * The layout is fixed to R.layout.rank_user, so callers supply only the context.
     */
    public UserItem(Context context) {
        super(context, R.layout.rank_user);
    }
}
