/*
 * Page model for one message. The constructor sets the go-back bar's title, and the title, content
 * and time setters each notify data binding so the page redraws as the values are filled in. The
 * id is stored with no getter and no notification.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import java.util.Date;

/**
 * Page model of one message: title, text and the time it was sent.
 */
public class MessageDetailModel extends ObservableWithGoBackHandler {

    private int id;
    private String title;
    private String content;
    private Date msgtime;

    public MessageDetailModel(Context context) {
        super(context);
        getHandler().setTitle("消息详情");
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(219);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(76);
    }

    @Bindable
    public Date getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(Date msgtime) {
        this.msgtime = msgtime;
        notifyPropertyChanged(142);
    }
}
