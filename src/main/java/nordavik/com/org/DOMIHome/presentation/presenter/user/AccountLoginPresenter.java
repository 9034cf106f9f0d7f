package nordavik.com.org.DOMIHome.presentation.presenter.user;

/*
 * 帐号登录
 */
public interface AccountLoginPresenter {
    /*
        用户的帐号密码
     */
    void accountLogin(String userPhone, String userPwd);
}
