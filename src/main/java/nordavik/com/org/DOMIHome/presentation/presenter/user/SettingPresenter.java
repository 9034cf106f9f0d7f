package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.widget.TextView;

/**
 * Operations for the settings screen: logout, plus showing and clearing the cache size.
 */
public interface SettingPresenter {
    /**
     * 退出登录
     */
    void userLogout();

    /**
     * 获取app所占缓存
     * @param text1
     */
    void getAppCacheSize(TextView text1);

    /**
     * 清楚app缓存
     * @param text2
     */
    void clearAppCache(TextView text2);
}
