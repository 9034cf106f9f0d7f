/*
 * Backs the my-messages screen: two mutually exclusive bound flags pick unread or read messages,
 * and each switch to either one reloads the list. load clears the adapter on the calling thread
 * and shows the shared loading dialog. It then fetches on a new thread, turns each returned map
 * into a MessageItem, signals the adapter and closes the dialog. When showing unread messages, the
 * fetched count is also written to the shared UserInfoModel. A list-change notification from an
 * item triggers a fresh load on the UI thread.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.NotifyListChanged;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyMessageModel extends ObservableWithGoBackHandler implements NotifyListChanged {

    /**
     * Starts true, so the load in the constructor asks for type 0 and refreshes the unread count.
     */
    private boolean unreaded = true;
    private boolean readed;
    private ListBindingAdapter messageList;
    private UserInfoModel userInfo;

    @Bindable
    public boolean isUnreaded() {
        return unreaded;
    }

    /**
     * Setting true clears readed first, so load sends type 0. Setting false only notifies, which
     * lets setReaded(true) clear this flag without starting a second load.
     */
    public void setUnreaded(boolean unreaded) {
        this.unreaded = unreaded;
        if (this.unreaded) {
            setReaded(false);
            load();
        }
        notifyPropertyChanged(223);
    }

    @Bindable
    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
        if (this.readed) {
            setUnreaded(false);
            load();
        }
        notifyPropertyChanged(176);
    }

    @Bindable
    public ListBindingAdapter getMessageList() {
        return messageList;
    }

    public MyMessageModel(Context context, UserInfoModel userInfo) {
        super(context);
        this.userInfo = userInfo;
        this.getHandler().setTitle("我的消息");
        messageList = new ListBindingAdapter(getContext(), 136);
        load();
    }

    public void load() {
        // Read before the thread starts: readed true gives 1, otherwise 0.
        final int type = this.readed ? 1 : 0;
        final Context context = getContext();
        messageList.clear(true);
        LoadingDialog.getInstance(context).show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList res = WebApi.getMyNews(context, type);
                try {
                    for (Object object : res) {
                        LinkedTreeMap map = (LinkedTreeMap) object;
                        MessageItem messageItem = new MessageItem(context);
                        messageItem.setTitle((String) map.get("title"));
                        messageItem.setContent((String) map.get("context"));
                        messageItem.setId(Utils.getIntValue(map.get("id")));
                        messageItem.setMsgtime(Utils.getDateFromFormat(map.get("msgtime"), "yyyy-MM-dd HH:mm:ss"));
                        messageList.add(messageItem);
                    }
                    // Only the unread view updates the user's counter; for example, five unread
                    // maps set it to 5.
                    if (unreaded) {
                        userInfo.setWdxx(res.size());
                    }
                } catch (Exception ex) {
                    showToast("解析数据时发生错误");
                }
                // Runs after the try block, so the dialog closes even when a map fails to parse.
                notifyDataSetChanged(messageList);
                LoadingDialog.getInstance(context).dismiss();
            }
        }).start();
    }

    @Override
    public void notifyListChanged(int action, BindingListItem item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        });
    }
}
