package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

/**
 * Thumbnail of an image url, shown in the article list rows.
 */
public class ImageItem extends BindingListItem {

    private String src;

    public ImageItem(Context context) {
        super(context, R.layout.i_image);
    }

    @Bindable
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
        notifyPropertyChanged(207);
    }
}
