/*
 * Callbacks through which the settings presenter reports the outcome of a logout request.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

public interface SettingIView {
    void responseLogoutSuccess();
    void responseLogoutFailed(String msg);
    void responseLogoutError(String msg);
}
