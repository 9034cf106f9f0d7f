/*
 * Represents one user row with follow and unfollow actions and a tap that opens that user's
 * personal page. Bindable setters notify their binding ids. Each attention handler calls WebApi on
 * a new thread and, on success, updates attented and tells the optional parent XListModel which
 * item changed, passing 1 for follow and 2 for unfollow.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class UserItemModel extends BindingListItem {
    private int uid;
    private String company;
    private String label;
    private String job;
    private String avatar;
    private String nickName;
    private boolean attented;
    private boolean expert;
    /**
     * Optional; when null, the attention handlers update only this item.
     */
    private XListModel parent;

    @Bindable
    public boolean isAllowUnAttetion() {
        return allowUnAttetion;
    }

    public void setAllowUnAttetion(boolean allowUnAttetion) {
        this.allowUnAttetion = allowUnAttetion;
    }

    private boolean allowUnAttetion;

    public XListModel getParent() {
        return parent;
    }

    public void setParent(XListModel parent) {
        this.parent = parent;
    }

    @Bindable
    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
        notifyPropertyChanged(94);
    }

    @Bindable
    public boolean isAttented() {
        return attented;
    }

    public void setAttented(boolean attented) {
        this.attented = attented;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(145);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(127);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(71);
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Computed from the current user on every read, so it has no backing field, setter or
     * notification of its own.
     */
    @Bindable
    public boolean isSelf() {
        return User.getCurrentUser().getUid() == uid;
    }

    public UserItemModel(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    /**
     * setAttented(false) and the parent notification run on the worker thread, and only when
     * WebApi reports success; on failure the item is left unchanged.
     */
    public void onClickUnAttention(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(WebApi.unAttention(getContext(), getUid())) {
                    setAttented(false);
                    if(parent != null)
                        parent.notifyListChanged(2, UserItemModel.this);
                }
            }
        }).start();
    }

    /**
     * Mirrors onClickUnAttention: on success it marks the item attended and passes 1 instead of 2
     * to the parent.
     */
    public void onClickAttention(View v) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(WebApi.addAttention(getContext(), getUid())) {
                    setAttented(true);
                    if(parent != null)
                        parent.notifyListChanged(1, UserItemModel.this);
                }
            }
        }).start();
    }

    /**
     * Opens the personal page for this row's uid through HomeActivity.
     */
    public void onClickItem(View v) {
        HomeActivity.showPersonalCentral(getContext(), getUid());
    }
}
