/*
 * Backs a picker popup. The title is fixed at construction, and the options list is set later and
 * bound so the popup's list shows it. Cancelling finishes the popup with RESULT_CANCELED and no
 * data, the counterpart of MenuItem returning RESULT_OK with a code.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

/**
 * Picker popup with a title and a list of options; a picked MenuItem returns its code.
 */
public class OptionSelector extends ContextObservable {

    private String title;
    private ListBindingAdapter<MenuItem> options;

    public OptionSelector(Context context, String title) {
        super(context);
        this.title = title;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public ListBindingAdapter<MenuItem> getOptions() {
        return options;
    }

    public void setOptions(ListBindingAdapter<MenuItem> options) {
        this.options = options;
        notifyPropertyChanged(152);
    }

    public void onClickCancel(View view) {
        // The context must be the popup Activity itself, otherwise this cast throws
        // ClassCastException.
        Activity activity = (Activity) getContext();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
