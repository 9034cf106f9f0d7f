/*
 * Exposes a menu list adapter to a layout and closes the hosting screen when the user cancels.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

public class AllMenuModel extends ContextObservable {

    @Bindable
    public ListBindingAdapter getMenus() {
        return menus;
    }

    private ListBindingAdapter menus;
    public AllMenuModel(Context context, ListBindingAdapter adpater)
    {
        super(context);
        menus = adpater;
    }


    /**
     * The context must be an Activity, or the cast fails. RESULT_CANCELED is set before finishing
     * so that the caller receives it.
     */
    public void onClickCancel(View view)
    {
        Activity atv = (Activity)getContext();
        atv.setResult(Activity.RESULT_CANCELED);
        atv.finish();
    }
}
