/*
 * Declares a data-load call and an update-check call for one screen.
 */
package nordavik.com.org.DOMIHome.presentation.presenter;

/**
 * Description:动米界面
 */
public interface DongMIPresenter {

    void dongMiData();

    /**
     * 检查APK更新
     */
    void updateApk();
}
