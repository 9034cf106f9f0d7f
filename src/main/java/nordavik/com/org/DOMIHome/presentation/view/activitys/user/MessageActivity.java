/*
 * Shows a two-tab message screen for personal messages and push messages, each backed by a
 * fragment inside a ViewPager. After the views are injected, initView builds a title list and a
 * fragment list in the same order. It hands both lists to a TabPagerAdapter with the support
 * fragment manager and binds the TabLayout to the pager, so swiping and tab taps stay in step. The
 * back button only finishes the activity.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.PersonalMessageFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.PersonalMessageFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.PushMessageFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.PushMessageFragment_;
import nordavik.com.org.DOMIHome.util.TabLayoutIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_message)
public class MessageActivity extends BaseActivity{
    @ViewById
    TabLayout message_tabs;
    @ViewById
    ViewPager message_vp;
    /**
     * Titles and fragments are matched by index, so entry i here must describe the fragment at
     * index i of mViewList.
     */
    private List<String> mTitleList = new ArrayList<String>();//页卡标题集合
    private List<Fragment> mViewList = new ArrayList<Fragment>();//页卡视图集合
    private FragmentManager fm;
    private PersonalMessageFragment personalMessageFragment;
    private PushMessageFragment pushMessageFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }

    @AfterViews
    public void initView() {
        fm= getSupportFragmentManager();
        // 添加页卡标题
        mTitleList.add(getResources().getString(R.string.personal_message));
        mTitleList.add(getResources().getString(R.string.push_message));

        //设置TabLayout的模式
        message_tabs.setTabMode(TabLayout.MODE_FIXED);
        // Adds one tab per title; MODE_FIXED above lays the two tabs across the full width instead
        // of letting them scroll.
        for (int i = 0; i < mTitleList.size(); i++) {
            message_tabs.addTab(message_tabs.newTab().setText(mTitleList.get(i)));
        }
        mViewList.clear();
        // Creates the AndroidAnnotations-generated subclasses, which are the ones that perform the
        // fragments' view injection.
        personalMessageFragment=new PersonalMessageFragment_();
        mViewList.add(personalMessageFragment);//个人消息视图

        pushMessageFragment=new PushMessageFragment_();
        mViewList.add(pushMessageFragment);//推送消息视图

        //创建适配器
        TabPagerAdapter mAdapter = new TabPagerAdapter(fm, mViewList, mTitleList);
        message_vp.setAdapter(mAdapter);
        //绑定ViewPager和TabLayout
        message_tabs.setupWithViewPager(message_vp);
        message_tabs.setTabsFromPagerAdapter(mAdapter);
        // Posted so the indicator is adjusted only after the tab strip has been laid out and its
        // child views have sizes.
        message_tabs.post(new Runnable() {
            @Override
            public void run() {
                //设置下方横线的长度
                TabLayoutIndicatorUtils.setIndicator(message_tabs, 50, 50);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Click(R.id.goback)
    public void gobackClick(){
        finish();
    }
    @Override
    public void onDestroy(){
        super.onDestroy();
    }
}
