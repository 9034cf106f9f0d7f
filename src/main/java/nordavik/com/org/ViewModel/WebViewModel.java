package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

/**
 * Page model of the web view page: the url it loads.
 */
public class WebViewModel extends ObservableWithGoBackHandler {

    private String url;

    public WebViewModel(Context context) {
        super(context);
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        // Notified on every set, so the bound page sees a url that changes after binding.
        notifyPropertyChanged(231);
    }
}
