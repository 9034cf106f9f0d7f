/*
 * List row model for one expert, laid out with R.layout.i_advice through BindingListItem, holding
 * the profile, price and rank fields the row binds to. Its setters raise no change notification,
 * so values are meant to be filled before the row is shown. Tapping the row opens the personal
 * centre page for uid.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class ExpertItem extends BindingListItem {
    private String label;
    /**
     * Identifies the expert whose page onClickItem opens. If it is never set it stays 0.
     */
    private int uid;
    private String avatar;
    private String nickname;
    private String job;
    private String introduction;
    private double consultmoney;
    private int judgerank;

    @Bindable
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    @Bindable
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Bindable
    public double getConsultmoney() {
        return consultmoney;
    }

    public void setConsultmoney(double consultmoney) {
        this.consultmoney = consultmoney;
    }

    @Bindable
    public int getJudgerank() {
        return judgerank;
    }

    public void setJudgerank(int judgerank) {
        this.judgerank = judgerank;
    }

    public ExpertItem(Context context) {
        super(context, R.layout.i_advice);
    }

    public void onClickItem(View view) {
        // Casts the stored context to Activity, so the item must be built with an Activity context
        // or a tap throws ClassCastException.
        HomeActivity.showPersonalCentral((Activity)getContext(), uid, true);
    }
}
