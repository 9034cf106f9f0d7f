package nordavik.com.org.DOMIHome.presentation.view.activitys.web;

import android.content.Context;

/**
 * 网页调用的 JS 接口，以 "WebAppInterface" 之名注册到 ExWebView
 */
public class WebAppInterface {

    /**
     * Holds the context passed in by whoever creates the interface.
     */
    private Context mContext;

    public WebAppInterface(Context context) {
        mContext = context;
    }
}
