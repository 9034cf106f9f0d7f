/*
 * List item model for a question entry, whose bound fields refresh their views through
 * notifyPropertyChanged. A click opens the profile for the stored uid or a RewardDetail fragment
 * built from this item. startTimer counts lefttime down once a second on a java.util.Timer thread
 * until it reaches zero.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class QuestionItem extends BindingListItem {


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * id and uid have plain accessors with no change notification.
     */
    private int id;
    private String systime;
    private String innerSystime;

    @Bindable
    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        notifyPropertyChanged(213);
    }

    @Bindable
    public String getInnerSystime() {
        return innerSystime;
    }

    public void setInnerSystime(String innerSystime) {
        this.innerSystime = innerSystime;
        notifyPropertyChanged(120);
    }

    private String title;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(219);
    }

    /**
     * started guards startTimer so only one Timer runs per countdown; the tick that finds lefttime
     * at zero cancels the timer and resets both fields.
     */
    private Timer timer;
    private boolean started;


    private Date startdate;
    @Bindable
    public Date getStartdate() {
        return startdate;
    }

    public void setStartdate(Date startdate) {
        this.startdate = startdate;
        notifyPropertyChanged(209);
    }

    @Bindable
    public int getAnswercoun() {
        return answercoun;
    }

    public void setAnswercoun(int answercoun) {
        this.answercoun = answercoun;
        notifyPropertyChanged(25);
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(146);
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
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(83);
    }

    @Bindable
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
        notifyPropertyChanged(141);
    }

    @Bindable
    public int getLefttime() {
        return lefttime;
    }

    public void setLefttime(int lefttime) {
        this.lefttime = lefttime;
        notifyPropertyChanged(128);
    }

    @Bindable
    public int getBrowser() {
        return browser;
    }

    public void setBrowser(int browser) {
        this.browser = browser;
        notifyPropertyChanged(46);
    }

    @Bindable
    public ListBindingAdapter getUsers() {
        return users;
    }

    private int answercoun;
    private int uid;
    private String nickname;
    private String avatar;
    private String job;
    private String label;
    private String desc;
    private double money;
    private int lefttime;
    private int browser;

    private ListBindingAdapter users;
    public QuestionItem(Context context, int layoutId) {
        super(context, layoutId);
        // The users adapter is created with variable id 0 and is not filled anywhere in this
        // class.
        users = new ListBindingAdapter<UserItem>(this.getContext(), 0);
    }

    public void onClickAvatar(View v){
        // Opens the personal page for the uid stored on this item.
        HomeActivity.showPersonalCentral(this.getContext(), this.uid);
    }

    /**
     * 点击题目
     */
    public void onClickItem(View v){
        RewardDetail detail = new RewardDetail(this.getContext());
        // The detail model receives this item and is bound with variable 87 in the reward-detail
        // layout.
        detail.setQuestion(this);
        CommonFragment fragment = new CommonFragment();
        fragment.setVariableId(87);
        fragment.setDataModel(detail);
        fragment.setLayoutId(R.layout.f_xuanshang_detail);
        HomeActivity.switchFragment((Activity)this.getContext(), fragment);
    }

    public void startTimer(){
        // Calls made while a countdown is running are ignored.
        if(started == false){
            timer = new Timer();
            started = true;
            // The first tick comes after 1000 ms, then every 1000 ms. With lefttime 3, the ticks
            // at 1, 2 and 3 s bring it to 0, and the tick at 4 s cancels the timer.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(lefttime > 0){
                        // Decrements the field directly rather than through setLefttime and
                        // notifies with the same id, from the timer thread.
                        lefttime--;
                        notifyPropertyChanged(128);
                    }else {
                        // Once stopped, setLefttime alone does not resume counting, so startTimer
                        // must be called again. If lefttime starts at 0, the timer stops on its
                        // first tick.
                        timer.cancel();
                        started = false;
                        timer = null;
                    }
                }
            },  1000, 1000);
        }
    }
}
