/*
 * A single row in the consultation list: a question, reply or answer, as text or voice. Its row
 * layout is recomputed whenever its uid or type changes, from whether it belongs to the current
 * user. Tapping a voice row plays it, or checks payment with its owning AdviceInfo first.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import java.util.Date;

public class AdviceItem extends BindingListItem {
    private boolean readed;
    private String content,nickName,times,avatar,job;
    private int uid, type;
    /**
     * The owning thread model, which supplies charge, paid state, playback and payment.
     * onClickItem assumes it was set.
     */
    private AdviceInfo parent;
    private Date uploadDate;

    @Bindable
    public String getNickName() { return nickName; }

    public void setNickName(String nickName) {  this.nickName = nickName; }
    @Bindable
    public String getTimes() { return times;   }

    public void setTimes(String times) {
        this.times = times;
        notifyPropertyChanged(218);
    }
    @Bindable
    public String getAvatar() { return avatar;  }

    public void setAvatar(String avatar){ this.avatar = avatar;}

    @Bindable
    public String getJob() { return job; }

    public void setJob(String job) {  this.job = job;}

    public void setParent(AdviceInfo parent) { this.parent = parent; }

    @Bindable
    public boolean isReaded() { return readed; }

    public void setReaded(boolean readed) { this.readed = readed; }
    @Bindable
    public Date getUploadDate() { return uploadDate; }

    public void setUploadDate(Date uploadDate) { this.uploadDate = uploadDate; }

    /**
     * True when the row's uid equals the current user's uid, which selects the mine layouts.
     */
    public boolean isMine()  { return uid == User.getCurrentUser().getUid(); }

    public int getUid() { return uid; }

    /**
     * Setting the uid or the type relayouts the row, so the final layout does not depend on which
     * one is set first.
     */
    public void setUid(int uid) {
        this.uid = uid;
        updateLayout();
    }
    @Bindable
    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }
    @Bindable
    public int getType() { return type; }

    public void setType(int type) {
        this.type = type;
        updateLayout();
    }

    public AdviceItem(Context context) {
        super(context,0);
    }
    /**
     * Type 1 picks a voice layout and type 0 a text layout, each on the mine or theirs side. Any
     * other type keeps the current layout.
     */
    private void updateLayout(){
        if (type == 1) {
            if (isMine())
                setLayout(R.layout.i_advice_mine_voice);
            else
                setLayout(R.layout.i_advice_their_voice);
        }
        else if (type == 0) {
            if (isMine())
                setLayout(R.layout.i_advice_mine_text);
            else
                setLayout(R.layout.i_advice_their_text);
        }
    }

    /**
     * Only voice rows react. Someone else's clip in a charged, unpaid thread is checked with the
     * server first, and anything else plays at once.
     */
    public void onClickItem(View view){
            if(type == 1){
                if(!isMine() && parent.getCharge() > 0 && !parent.isPaid()){
                    // 先向服务器确认是否可以播放，未付费则弹出支付
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Locking on the parent makes taps on different rows check the server
                            // one at a time. The check's result is also stored as the thread's
                            // paid state.
                            synchronized (parent) {
                                final boolean allowPlay = parent.allowPlay();
                                parent.setPaid(allowPlay);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (allowPlay)
                                            parent.playSound(content);
                                        else
                                            parent.showPayActivity();
                                    }
                                });
                            }
                        }
                    }).start();
                }
                else {
                    parent.playSound(content);
                }
            }
    }
}
