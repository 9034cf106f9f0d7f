/*
 * Binding list item for a tag, built from a context and a layout resource, with one private text
 * field.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.support.annotation.LayoutRes;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class TagItem extends BindingListItem {
    public TagItem(Context context, @LayoutRes int layoutRes) {
        super(context, layoutRes);
    }

    private String text;
}
