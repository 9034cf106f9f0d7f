/*
 * Shows the wallet history as two tabs, recharge and withdrawal, and each tab is backed by its own
 * WalletDetailFragment_ instance. After the views are injected, initView rebuilds the title list
 * and the fragment list. It tags each fragment with its index through initFrom, then sets a
 * TabPagerAdapter on the ViewPager and links the TabLayout to it. The adapter keeps both lists and
 * pairs them by position, so the order in which they are filled decides which fragment appears
 * under which title.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.WalletDetailFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.WalletDetailFragment_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 钱包明细：充值明细和提现明细两个标签
 */
@EActivity(R.layout.activity_wallet_detail)
public class WalletDetailActivity extends BaseActivity {
    @ViewById
    TabLayout wallet_detail_tabs;
    @ViewById
    ViewPager wallet_detail_vp;

    /**
     * Titles and fragments must stay index-aligned, because TabPagerAdapter pairs position i of
     * each list.
     */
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
        // Clearing first keeps each list at exactly two entries if initView runs more than once.
        mTitleList.clear();
        mViewList.clear();
        mTitleList.add("充值明细");
        mTitleList.add("提现明细");
        // initFrom 须在 fragment 绑定视图之前调用：0 充值明细，1 提现明细
        for (int i = 0; i < 2; i++) {
            WalletDetailFragment fragment = new WalletDetailFragment_();
            fragment.initFrom(i);
            mViewList.add(fragment);
        }
        // MODE_FIXED shares the bar width between the two tabs instead of letting them scroll.
        wallet_detail_tabs.setTabMode(TabLayout.MODE_FIXED);
        wallet_detail_vp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), mViewList, mTitleList));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        wallet_detail_tabs.setupWithViewPager(wallet_detail_vp);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
