/*
 * Hosts the account-and-password login and the quick login as two tabs over a ViewPager, and opens
 * registration for a result. Each fragment is handed this activity through initActivity before it
 * is placed in the pager. When registration returns, the IF_LOGIN preference decides whether the
 * user is now logged in, and if so this screen closes as well.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.AccountLoginFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.AccountLoginFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.FastLoginFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.FastLoginFragment_;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OnActivityResult;
import org.androidannotations.annotations.ViewById;

/**
 * 登录页面：账号密码登录和短信快捷登录两个标签；登录成功后由各自的 fragment 关闭本页面
 */
@EActivity(R.layout.activity_login)
public class LoginActivity extends BaseActivity {
    @ViewById
    TabLayout login_tabs;
    @ViewById
    ViewPager login_vp;

    /**
     * Request code that registerClick sends and onRegisterResult listens for; both use this
     * constant.
     */
    private static final int REQUEST_REGISTER = 1;
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mViewList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
    }

    @AfterViews
    public void initView() {
        // Clears both lists first so a repeated initView does not add a second pair of tabs.
        mTitleList.clear();
        mViewList.clear();
        // Titles and fragments are added in the same order, so index 0 is account login and index
        // 1 quick login in both lists.
        mTitleList.add("账号登录");
        mTitleList.add("快捷登录");
        AccountLoginFragment accountLoginFragment = new AccountLoginFragment_();
        accountLoginFragment.initActivity(this);
        mViewList.add(accountLoginFragment);
        FastLoginFragment fastLoginFragment = new FastLoginFragment_();
        fastLoginFragment.initActivity(this);
        mViewList.add(fastLoginFragment);
        // Fixed mode spreads the two tabs across the full width instead of scrolling.
        login_tabs.setTabMode(TabLayout.MODE_FIXED);
        login_vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mViewList, mTitleList));
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the pager
        // adapter and its page titles.
        login_tabs.setupWithViewPager(login_vp);
    }

    @Click(R.id.tv_register)
    public void registerClick() {
        RegisterActivity_.intent(this).startForResult(REQUEST_REGISTER);
    }

    /**
     * 注册页面注册后直接登录，返回时登录页面一并关闭
     */
    @OnActivityResult(REQUEST_REGISTER)
    void onRegisterResult() {
        // Runs for any result code, including a back press out of registration; the screen stays
        // open only while IF_LOGIN is false.
        if (PreferencesUtils.getBoolean(this, "IF_LOGIN")) {
            finish();
        }
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
