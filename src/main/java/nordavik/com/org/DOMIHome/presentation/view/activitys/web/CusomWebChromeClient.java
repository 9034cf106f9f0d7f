package nordavik.com.org.DOMIHome.presentation.view.activitys.web;

import android.webkit.WebChromeClient;

/**
 * 网页页面共用的 WebChromeClient，各页面按需覆写 onReceivedTitle 等回调
 */
public class CusomWebChromeClient extends WebChromeClient {
}
