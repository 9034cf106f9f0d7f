/*
 * Video row for a collection entry, extending VideoItem with a collect time, collect count,
 * collect id and its own browse count. Delete shows the loading dialog and, on a new thread, calls
 * WebApi.removeCollection with type "v" and the video id. Unless -1 comes back, it passes this
 * item to HomeActivity.notifyListChange, then dismisses the dialog.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.Utils.WebApi;

import java.util.Date;

public class CollectVideoItem extends VideoItem {

    private Date collecttime;
    /**
     * getBrowser and setBrowser below read and write this class's own browser field.
     */
    private int browser, collectcoun, collectid;

    @Bindable
    public int getBrowser() {
        return browser;
    }

    public void setBrowser(int browser) {
        this.browser = browser;
        super.notifyPropertyChanged(46);
    }

    @Bindable
    public Date getCollecttime() {
        return collecttime;
    }

    public void setCollecttime(Date collecttime) {
        this.collecttime = collecttime;
    }

    @Bindable
    public int getCollectcoun() {
        return collectcoun;
    }

    public void setCollectcoun(int collectcoun) {
        this.collectcoun = collectcoun;
        super.notifyPropertyChanged(55);
    }

    public int getCollectid() {
        return collectid;
    }

    public void setCollectid(int collectid) {
        this.collectid = collectid;
    }

    public CollectVideoItem(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void onClickDelete(View view) {
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The removal is keyed by getVideoid from VideoItem, not by collectid.
                int result = WebApi.removeCollection(getContext(), "v", getVideoid());
                if (result != -1) HomeActivity.notifyListChange(2, CollectVideoItem.this);
                // Reached whether the call succeeded or not, so the dialog never stays open.
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }
}
