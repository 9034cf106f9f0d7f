/*
 * Declares one call that asks whether the user is currently logged in.
 */
package nordavik.com.org.DOMIHome.presentation.presenter;

public interface MainPresenter {

    /**
     * 判断是否是登录状态
     */
    void ifLogining();
}
