/*
 * Two calls for changing a login password: first by phone, then with the verify code.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

/*
 * 修改登录密码
 */
public interface AlterLoginPwdPresenter {

    void alterLoginPwdValidate(String phone);

    void alterLoginPwdSetPwd(String phone, String verify, String password);
}
