/*
 * Holds one share target's title, icon resource and type, plus a link back to the owning
 * ShareModel and the ShareContent to send. Only the title and icon setters notify data binding so
 * the row redraws; type, parent and shareData are plain fields. A tap hands the whole item to the
 * parent.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

import com.umeng.socialize.ShareContent;

/**
 * One share target; type is one of ShareModel.SHARE_*. The share data is filled by the model's
 * callback when the target is picked.
 */
public class ShareItem extends BindingListItem {

    private String title;
    private int icon;
    private int type;
    private ShareModel parent;
    private ShareContent shareData;

    public ShareItem(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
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
    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
        notifyPropertyChanged(111);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setParent(ShareModel parent) {
        this.parent = parent;
    }

    public ShareContent getShareData() {
        return shareData;
    }

    public void setShareData(ShareContent shareData) {
        this.shareData = shareData;
    }

    public void onClickItem(View view) {
        // parent must be set before the row can be tapped, otherwise this throws
        // NullPointerException.
        parent.onShare(this);
    }
}
