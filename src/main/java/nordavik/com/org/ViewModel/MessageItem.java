/*
 * List row for one message, laid out with R.layout.i_my_message. A tap shows the loading dialog
 * and marks the message read through WebApi on a new thread. On success it notifies HomeActivity
 * and opens a detail screen whose MessageDetailModel is filled from this row's id, title, content
 * and time. The dialog is dismissed whether or not the call succeeded.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.NotifyListChanged;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import java.util.Date;

public class MessageItem extends BindingListItem {
    private NotifyListChanged parent;
    private int id;
    private String content;
    private Date msgtime;
    private String title;

    public NotifyListChanged getParent() {
        return parent;
    }

    public void setParent(NotifyListChanged parent) {
        this.parent = parent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(219);
    }

    public MessageItem(Context context) {
        super(context, R.layout.i_my_message);
    }

    public void onClickItem(View view) {
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (WebApi.readNews(getContext(), getId())) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Passes this row to HomeActivity.notifyListChange with the code 2
                            // before the detail screen replaces the list.
                            HomeActivity.notifyListChange(2, MessageItem.this);
                            // The detail model is filled from the row's values as they are at this
                            // moment, on the UI thread, after the read call has returned.
                            MessageDetailModel strat = new MessageDetailModel(getContext());
                            strat.setMsgtime(getMsgtime());
                            strat.setTitle(getTitle());
                            strat.setContent(getContent());
                            strat.setId(getId());
                            CommonFragment frag = new CommonFragment();
                            frag.setVariableId(136);
                            frag.setLayoutId(R.layout.f_message_view);
                            frag.setDataModel(strat);
                            HomeActivity.switchFragment((Activity)getContext(), frag);
                        }
                    });
                }
                // This runs as soon as the success work has been posted, not after it has
                // finished. So the dialog can close before the detail fragment appears.
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }
}
