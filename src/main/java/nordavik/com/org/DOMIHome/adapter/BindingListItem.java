package nordavik.com.org.DOMIHome.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;

import nordavik.com.org.ViewModel.ContextObservable;

/**
 * Item of the binding list adapters; it names the layout its row is inflated from. Database rows
 * are built with a null context and get context and layout before they are shown.
 */
public class BindingListItem extends ContextObservable {

    @LayoutRes
    private int layout;

    public BindingListItem(Context context, @LayoutRes int layout) {
        super(context);
        this.layout = layout;
    }

    @LayoutRes
    public int getLayout() {
        return layout;
    }

    /**
     * The layout is not final: rows built with a null context get theirs here before they are
     * shown.
     */
    public void setLayout(@LayoutRes int layout) {
        this.layout = layout;
    }
}
