/*
 * View model behind a complaint form about an expert. Data binding reads and writes the expert's
 * profile fields and the complaint text. Setting the company or nick name also writes that text
 * into the go-back handler's second title and title, so those setters drive the screen header.
 * Both click handlers call WebApi on a new thread and change state only when the call returns
 * true: submitting then shows a toast and pops the fragment, and the follow button flips
 * attentionFlag.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.Utils.WebApi;

public class ExpertComplainModel extends ObservableWithGoBackHandler {
    /**
     * Id of the expert, fixed by the constructor and sent with both the complaint and the follow
     * calls.
     */
    private int uid;
    /**
     * Read only when the complaint is sent, so it must be set before onClickSubmit runs. Its
     * setter raises no change notification.
     */
    private int consultId;
    private String avatar;
    private String company;
    private String nickName;
    private String job;
    private String realName;
    private String content;
    private boolean attentionFlag;

    public int getUid() { return uid; }

    @Bindable
    public boolean isAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(boolean attentionFlag) {
        this.attentionFlag = attentionFlag;
        notifyPropertyChanged(37);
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
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        super.getHandler().setSecondTitle(company);
        notifyPropertyChanged(71);
    }

    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        super.getHandler().setTitle(nickName);
        notifyPropertyChanged(145);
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
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(177);
    }

    public int getConsultId() {
        return consultId;
    }

    public void setConsultId(int consultId) {
        this.consultId = consultId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(76);
    }

    public ExpertComplainModel(Context context, int uid) {
        super(context);
        this.uid = uid;
    }

    public void onClickSubmit(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The content is read through getContent at the moment of sending, so whatever
                // text the model holds then is what goes out. If the call returns false, nothing
                // happens and the form stays open.
                if (WebApi.doExpertComplain(getContext(), consultId, getContent(), uid)) {
                    showToast("您的投诉已提交");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The pop is posted back to the UI thread because this code runs on
                            // the worker thread.
                            HomeActivity.popFragment();
                        }
                    });
                }
            }
        }).start();
    }

    public void addAttention(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If either call returns false, attentionFlag is left as it was, so the bound view
                // keeps its previous state.
                if (!attentionFlag) {
                    if (WebApi.addAttention(getContext(), getUid()))
                        setAttentionFlag(true);
                } else {
                    if (WebApi.unAttention(getContext(), getUid()))
                        setAttentionFlag(false);
                }
            }
        }).start();
    }
}
