package nordavik.com.org.ViewModel;

import android.content.Context;
import android.support.annotation.LayoutRes;

/**
 * One reply in a comment's reply list; shown through the comment row bindings.
 */
public class ReplyItem extends CommentItem {

    /**
     * No getter, so bindings and other classes cannot read this id.
     */
    private int id;

    public ReplyItem(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    public void setId(int id) {
        this.id = id;
    }
}
