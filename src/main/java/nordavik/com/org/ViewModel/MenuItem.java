package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

/**
 * Menu entry with a title and a code; in a picker popup a tap returns both to the caller.
 */
public class MenuItem extends BindingListItem {

    private String title;
    private String code;

    public MenuItem(Context context, @LayoutRes int layoutId) {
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The item's own context is the page behind the popup, so the popup is taken from the view.
     */
    public void onClickMenu(View view) {
        // Both extras are put even when null, so the caller always receives the pair.
        Activity activity = (Activity) view.getContext();
        Intent intent = new Intent();
        intent.putExtra("code", code);
        intent.putExtra("title", title);
        // RESULT_OK comes only from a picked item; OptionSelector.onClickCancel sends
        // RESULT_CANCELED.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
