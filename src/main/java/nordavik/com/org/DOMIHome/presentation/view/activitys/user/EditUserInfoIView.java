/*
 * Callbacks reporting a profile-field save: success or failure with a message, or error.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

public interface EditUserInfoIView {
    void responseEditUserInfoSuccess(String message);
    void responseEditUserInfoFailed(String message);
    void responseEditUserInfoError();
}
