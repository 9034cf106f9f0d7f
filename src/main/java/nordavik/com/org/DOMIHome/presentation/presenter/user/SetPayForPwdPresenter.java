/*
 * Declares one call, setPayForPwd, taking payPwd, testify and code.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

public interface SetPayForPwdPresenter {

    void setPayForPwd(String payPwd, String testify, String code);
}
