/*
 * Serves as the base for the app's activities. After the platform onCreate runs, it calls the
 * subclass's onCreatePresenter, so every creation, recreation included, builds a fresh presenter.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 所有页面的基类：onCreate 里先建 presenter，@AfterViews 运行时 mPresenter 已存在
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreatePresenter();
    }

    /**
     * 创建本页面的 presenter
     */
    public abstract void onCreatePresenter();
}
