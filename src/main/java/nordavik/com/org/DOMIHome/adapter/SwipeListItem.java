/*
 * List item whose subclasses must handle update and delete actions on a swipe row view, each
 * returning a boolean.
 */
package nordavik.com.org.DOMIHome.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

public abstract class SwipeListItem extends BindingListItem {

    public SwipeListItem(Context context, @LayoutRes int layoutId){
        super(context, layoutId);
    }

    public abstract boolean onUpdate(View swipeLayout);
    public abstract boolean onDelete(View swipeLayout);
}
