/*
 * Runs the main screen with two tabs. It puts two fragments in one container, switches between
 * them by hiding one and showing the other, and colors the tab labels to match. On start it hands
 * itself to both fragments and, if the stored IF_LOGIN flag is set, asks the presenter to recheck
 * the login. As MainIView, a failed check clears the flag and opens the login screen, and
 * responseUpOrDown hides or shows the bottom bar.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.MainPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.MainPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.ConsultFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.ConsultFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.DongMIFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.DongMIFragment_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 主页面：底部两个标签，懂米首页和专家咨询
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity implements MainIView {

    @ViewById
    LinearLayout main_tab_bar;
    @ViewById
    TextView tab_dongmi;
    @ViewById
    TextView tab_consult;

    private MainPresenter mPresenter;
    private DongMIFragment dongMIFragment;
    private ConsultFragment consultFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This only delegates. The base onCreate is what creates mPresenter, so dropping the super
        // call would leave it null in initView.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new MainPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        // 页面重建时沿用系统恢复的 fragment
        dongMIFragment = (DongMIFragment) fm.findFragmentByTag("dongmi");
        consultFragment = (ConsultFragment) fm.findFragmentByTag("consult");
        // Both fragments are added in one transaction, so they come back together, and checking
        // the first one decides for both. Without the tags, a recreated activity would add a
        // second pair on top of the restored ones.
        if (dongMIFragment == null) {
            dongMIFragment = new DongMIFragment_();
            consultFragment = new ConsultFragment_();
            fm.beginTransaction()
                    .add(R.id.main_content, dongMIFragment, "dongmi")
                    .add(R.id.main_content, consultFragment, "consult")
                    .commit();
        }
        // This runs on every creation, because restored fragment instances do not keep references
        // set on the old activity's fragments.
        dongMIFragment.initMIView(this);
        // ConsultFragment 弹出类型选择时不判空直接调用 mIView，必须先设置
        consultFragment.initMIView(this);
        // The screen starts on the home tab. Both fragments share main_content, so the consult one
        // must be hidden or the two would overlap.
        showTab(true);
        //已登录时校验登录状态是否仍有效
        if (PreferencesUtils.getBoolean(this, "IF_LOGIN")) {
            // This is skipped when the stored flag reads false, so a logged-out user triggers no
            // check.
            mPresenter.ifLogining();
        }
    }

    @Click(R.id.tab_dongmi)
    public void dongmiClick() {
        showTab(true);
    }

    @Click(R.id.tab_consult)
    public void consultClick() {
        showTab(false);
    }

    private void showTab(boolean home) {
        // With home=true, dongMIFragment is shown and consultFragment hidden, tab_dongmi gets
        // #528fed and tab_consult gets #989898. With false, all four swap.
        Fragment show = home ? dongMIFragment : consultFragment;
        Fragment hide = home ? consultFragment : dongMIFragment;
        getSupportFragmentManager().beginTransaction().hide(hide).show(show).commit();
        tab_dongmi.setTextColor(Color.parseColor(home ? "#528fed" : "#989898"));
        tab_consult.setTextColor(Color.parseColor(home ? "#989898" : "#528fed"));
    }

    @Override
    public void responseIfLoginSuccess() {
    }

    @Override
    public void responseIfLoginFailed() {
        // 登录已失效，需重新登录
        PreferencesUtils.putBoolean(this, "IF_LOGIN", false);
        LoginActivity_.intent(this).start();
    }

    @Override
    public void responseIfLoginError(String msg) {
        // Errors are only logged. IF_LOGIN stays set, so the check runs again the next time
        // initView runs.
        Log.i("登录状态", msg);
    }

    @Override
    public void responseUpOrDown(boolean open) {
        // 浮层打开时收起底部标签栏
        main_tab_bar.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
