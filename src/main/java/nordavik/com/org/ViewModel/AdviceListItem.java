/*
 * Holds one advice question row for a data-bound list: the question, the asker and expert ids,
 * time, payment flag, a status label and a status icon derived from it. Click handlers open the
 * advice conversation through AdviceInfo, or delete the question on a background thread and report
 * the removal to HomeActivity. The expert flag decides which of these actions take effect.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import java.util.Date;

public class AdviceListItem extends BindingListItem {
    private int adviceId;
    private int expertId;
    private int uid;
    private String question;
    private Date systime;
    private boolean payflag;
    private String name;
    private String status;
    private int image;
    /**
     * True when the row is shown to an expert. When it is set, onClickUpdate does nothing, and the
     * flag is passed on to every AdviceInfo this item opens.
     */
    private boolean expert;
    private boolean allowDelete;

    @Bindable
    public boolean isAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
    }
    @Bindable
    public String getStatus() {
        return status;
    }

    /**
     * Maps the status label to a mipmap icon so that getImage stays in step with getStatus. Any
     * label not listed sets the image to resource id 0. The status must be non-null, because
     * switching on a null string throws.
     */
    public void setStatus(String status) {
        this.status = status;
        switch (status) {
            case "未回复":
                image = R.mipmap.waitrep;
                break;
            case "未查看":
                image = R.mipmap.noread;
                break;
            case "已查看":
                image = R.mipmap.read;
                break;
            case "新回复":
                image = R.mipmap.newrep;
                break;
            case "已回复":
                image = R.mipmap.repeat;
                break;
            case "未回答":
                image = R.mipmap.norepeat;
                break;
            case "未支付":
                image = R.mipmap.nopay;
                break;
            case "已支付":
                image = R.mipmap.pay;
                break;
            default:
                image = 0;
        }
        notifyPropertyChanged(112);
    }
    @Bindable
    public int getImage() {
        return image;
    }
    @Bindable
    public int getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(int adviceId) {
        this.adviceId = adviceId;
    }
    @Bindable
    public int getExpertId() {
        return expertId;
    }

    public void setExpertId(int expertId) {
        this.expertId = expertId;
    }
    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
    @Bindable
    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
    @Bindable
    public Date getSystime() {
        return systime;
    }

    public void setSystime(Date systime) {
        this.systime = systime;
    }
    @Bindable
    public boolean isPayflag() {
        return payflag;
    }

    public void setPayflag(boolean payflag) {
        this.payflag = payflag;
    }
    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String expertName) {
        this.name = expertName;
    }

    public AdviceListItem(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }
    public void onClickComment(View v){
        if (expert) {

        }
    }
    /**
     * Only the non-expert side can reopen a question this way. It builds an AdviceInfo with the
     * stored name and an empty second string, enables sending, loads it and then opens it.
     */
    public void onClickUpdate(View v)
    {
        if (!expert) {
            AdviceInfo info = new AdviceInfo(getContext(), name, "", isExpert());
            info.setAdviceId(adviceId);
            info.setAllowSend(true);
            info.load();
            AdviceInfo.openAdvice(info);
        }
    }
    public void onClickDelete(View v)
    {
        // The delete request runs off the UI thread. When WebApi reports success,
        // HomeActivity.notifyListChange receives 2 and this item. A false result leaves the row in
        // place and shows no message.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ret = WebApi.deleteExpertAsk(getContext(), getAdviceId());
                if (ret) {
                    HomeActivity.notifyListChange(2, AdviceListItem.this);
                }
            }
        });
        thread.start();

    }

    /**
     * Opens the conversation for both roles and passes the expert id as well as the advice id.
     * Unlike onClickUpdate, it neither loads the info nor enables sending.
     */
    public void onClickItem(View v)
    {
        AdviceInfo info = new AdviceInfo(getContext(), name, "专家", isExpert());
        info.setAdviceId(adviceId);
        info.setExpertId(expertId);
        info.setExpert(isExpert());
        AdviceInfo.openAdvice(info);
    }
}
