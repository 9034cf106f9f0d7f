/*
 * Shows rankings in two swipeable tabs, videos first and experts second, each page being its own
 * fragment. initView builds the tab titles and the fragment list in the same order. It hands both
 * lists to a TabPagerAdapter and links the TabLayout to the ViewPager, so swiping and tapping stay
 * in sync. The indicator width is adjusted after the tabs exist, and the back button closes the
 * screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.rank.ExpertRankFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.rank.ExpertRankFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.rank.VideoRankFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.rank.VideoRankFragment_;
import nordavik.com.org.DOMIHome.util.TabLayoutIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @describe 主页的海选的视频和专家排名
 */
@EActivity(R.layout.activity_dmrank)
public class DMRankActivity extends BaseActivity{

    @ViewById
    TabLayout rank_tabs;
    @ViewById
    ViewPager rank_vp;

    private FragmentManager fm;

    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mViewList = new ArrayList<>();
    private VideoRankFragment videoRankFragment;
    private ExpertRankFragment expertRankFragment;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }
    @AfterViews
    public void initView(){

        // The support fragment manager is required because the pager pages are support-library
        // fragments.
        fm = getSupportFragmentManager();

        // Titles are matched to fragments by index, so this order must stay the same as the order
        // in which fragments are added below.
        mTitleList.add(getResources().getString(R.string.video));
        mTitleList.add(getResources().getString(R.string.expert));

        rank_tabs.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mTitleList.size(); i++) {
            rank_tabs.addTab(rank_tabs.newTab().setText(mTitleList.get(i)));
        }
        // The list is cleared first so that a repeated call does not leave more pages than titles.
        mViewList.clear();
        // The underscore classes are the AndroidAnnotations-generated subclasses that perform the
        // fragments' view injection. The base classes alone would leave their views unset.
        videoRankFragment = new VideoRankFragment_();
        mViewList.add(videoRankFragment);
        expertRankFragment = new ExpertRankFragment_();
        mViewList.add(expertRankFragment);

        TabPagerAdapter mAdapter = new TabPagerAdapter(fm, mViewList, mTitleList);
        rank_vp.setAdapter(mAdapter);
        rank_tabs.setupWithViewPager(rank_vp);
        rank_tabs.setTabsFromPagerAdapter(mAdapter);

        // The indicator change is posted to run later on the UI thread, after the tabs added above
        // have become views.
        rank_tabs.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicatorUtils.setIndicator(rank_tabs, 65, 65);
            }
        });
    }
    @Click(R.id.back_dm)
    public void gobackClick() {
        finish();
    }

}
