/*
 * Shows the company acquisition screen as two fixed tabs over a ViewPager, each page a
 * CorporateraiderFragment_ instance told its own index. After AndroidAnnotations injects the
 * views, initView builds the title list and the fragment list side by side, hands both to a
 * TabPagerAdapter, links the tabs to the pager and then adjusts the tab indicator. The back button
 * simply finishes the activity.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.resource;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.CorporateraiderFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.CorporateraiderFragment_;
import nordavik.com.org.DOMIHome.util.TabLayoutIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * description 公司收购页面
 */
@EActivity(R.layout.activity_corporateraider)
public class CorporateraiderActivity extends BaseActivity {

    @ViewById
    TabLayout corporateraider_tabs;
    @ViewById
    ViewPager corporateraider_vp;
    private FragmentManager fm;
    private List<String> mTitleList = new ArrayList<String>();//页卡标题集合
    /**
     * Holds the fragment for the title at the same index in mTitleList. TabPagerAdapter receives
     * both lists, so they must stay the same length and order.
     */
    private List<Fragment> mViewList = new ArrayList<>();
    private CorporateraiderFragment corporateraiderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }
    @AfterViews
    public void initView(){
        fm = getSupportFragmentManager();
        //添加页卡标题
        mTitleList.add(getResources().getString(R.string.ma_side));
        mTitleList.add(getResources().getString(R.string.ma_sided));
        corporateraider_tabs.setTabMode(TabLayout.MODE_FIXED);// 设置tab模式，当前为系统默认模式
        mViewList.clear();
        // Creates one tab and one fragment per title, so the two titles give pages 0 and 1.
        // initNum receives that index, which is what tells the two fragments apart.
        for(int i=0;i<mTitleList.size();i++){
            corporateraider_tabs.addTab(corporateraider_tabs.newTab().setText(mTitleList.get(i)));
            corporateraiderFragment = new CorporateraiderFragment_();
            corporateraiderFragment.initNum(i);
            mViewList.add(corporateraiderFragment);
        }
        TabPagerAdapter mAdapter = new TabPagerAdapter(fm,mViewList,mTitleList);
        corporateraider_vp.setAdapter(mAdapter);
        corporateraider_tabs.setupWithViewPager(corporateraider_vp);// 绑定
        corporateraider_tabs.setTabsFromPagerAdapter(mAdapter);
        // Posted rather than called directly, so the indicator change runs on the UI thread after
        // initView returns, once the tab views have been created.
        corporateraider_tabs.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicatorUtils.setIndicator(corporateraider_tabs, 50, 50);
            }
        });
    }

    /**
     * description:返回
     */
    @Click(R.id.top_back)
    public void gobackClick() {
        finish();
    }
}
