package nordavik.com.org.DOMIHome.presentation.view.activitys;

/**
 * 主页面View层
 */
public interface MainIView {
    // 登录状态有效
    void responseIfLoginSuccess();
    // 登录已失效
    void responseIfLoginFailed();
    // 请求出错
    void responseIfLoginError(String msg);

    /**
     * 子页面弹出(true)或收起(false)浮层时通知主页面
     */
    void responseUpOrDown(boolean open);
}
