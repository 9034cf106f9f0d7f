/*
 * Backs the my-rewards/questions screen, a paged list filtered on two axes: question versus
 * reward, and all, my or other. Each setter in a group turns the others off and, on a real change
 * to true, clears the adapter, resets to page 1 and loads it. load builds a scope string, fetches
 * on a new thread from the question or reward endpoint, and appends a CommonListItem for each
 * returned map. The loading flag lets only one fetch run at a time.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyRewardModel extends XListModel {
    private boolean question;
    private boolean reward;
    private boolean all;
    private boolean my;
    private boolean other;
    /**
     * Set while a fetch runs. Load calls made meanwhile are dropped, not queued, including those
     * from the setters after they have cleared the list.
     */
    private boolean loading;

    @Bindable
    public boolean isQuestion() {
        return question;
    }

    public void setQuestion(boolean question) {
        // The change check stops recursion: setReward(false) on a reward already false does
        // nothing but notify, so one switch causes a single load.
        if (this.question != question) {
            this.question = question;
            if (this.question) {
                setReward(false);
                getAdapter().clear(true);
                setCurrentPage(1);
                load(1);
            }
        }
        notifyPropertyChanged(169);
    }

    @Bindable
    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        if (this.reward != reward) {
            this.reward = reward;
            if (this.reward) {
                setQuestion(false);
                getAdapter().clear(true);
                setCurrentPage(1);
                load(1);
            }
        }
        notifyPropertyChanged(185);
    }

    @Bindable
    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        if (all != this.all) {
            this.all = all;
            if (this.all) {
                setMy(false);
                setOther(false);
                getAdapter().clear(true);
                setCurrentPage(1);
                load(1);
            }
        }
        notifyPropertyChanged(8);
    }

    @Bindable
    public boolean isMy() {
        return my;
    }

    public void setMy(boolean my) {
        if (my != this.my) {
            this.my = my;
            if (this.my) {
                setOther(false);
                setAll(false);
                getAdapter().clear(true);
                setCurrentPage(1);
                load(1);
            }
        }
        notifyPropertyChanged(143);
    }

    @Bindable
    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        if (other != this.other) {
            this.other = other;
            if (this.other) {
                setMy(false);
                setAll(false);
                getAdapter().clear(true);
                setCurrentPage(1);
                load(1);
            }
        }
        notifyPropertyChanged(153);
    }

    public MyRewardModel(Context context) {
        super(context);
        this.getHandler().setTitle("我的悬赏/提问");
        // Defaults are set on the fields directly, so no setter runs and no load starts here.
        reward = true;
        all = true;
    }

    @Override
    public void load(final int page) {
        if (!loading) {
            setNoMore();
            loading = true;
            // Captured before the thread, so a toggle during the fetch does not change which
            // endpoint is used.
            final boolean isQuestion = question;
            final Context context = getContext();
            LoadingDialog.getInstance(context).show();

            // Priority is all, then my, then other; for example, all false and my true gives "my",
            // and all three false gives "other".
            final String type = all ? "all" : my ? "my" : "other";

            new Thread(new Runnable() {
                @Override
                public void run() {
                    XListAdapterInterface adapter = getAdapter();
                    // The binding variable is reset on each load, before any item is added.
                    adapter.setVariableId(69);
                    ArrayList res = null;
                    if (isQuestion)
                        res = loadQuestion(type);
                    else
                        res = loadReward(type);
                    try {
                        // A map that fails to cast stops the loop and shows a toast; items already
                        // added stay in the list.
                        for (Object object : res) {
                            LinkedTreeMap map = (LinkedTreeMap) object;
                            CommonListItem item = new CommonListItem(context, R.layout.i_common, false);
                            item.setTitle((String) map.get("title"));
                            item.setId(Utils.getIntValue(map.get("questionid")));
                            item.setBrowser(Utils.getIntValue(map.get("answercoun")));
                            item.setSystime(Utils.getDateFromTimestamp(map.get("systime")));
                            item.setType(4);
                            adapter.add(item);
                        }
                    } catch (Exception ex) {
                        showToast("解析数据时发生错误");
                    }
                    // An empty page leaves the current page unchanged; the adapter is still
                    // notified and the flag is cleared after it.
                    if (res.size() > 0)
                        setCurrentPage(page);
                    notifyDataSetChanged(res);
                    LoadingDialog.getInstance(context).dismiss();
                    loading = false;
                }
            }).start();
        }
    }

    private ArrayList loadQuestion(String type) {
        Context context = getContext();
        return WebApi.getMyQuestion(context, type);
    }

    private ArrayList loadReward(String type) {
        Context context = getContext();
        return WebApi.getMyReward(context, type);
    }
}
