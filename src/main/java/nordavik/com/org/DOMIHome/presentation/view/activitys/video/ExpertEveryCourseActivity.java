/*
 * Shows one expert course collection as a screen with a title and two swipeable tabs, video and
 * audio, each backed by a fragment given the collection id passed in as an extra.
 * AndroidAnnotations binds the views and extras first. initView then builds the tab titles,
 * creates both fragments, hands them to a pager adapter on the view pager and links the tab layout
 * to that pager. The back button closes the activity.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.video;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertEveryAudioCourseFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertEveryAudioCourseFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertEveryCourseFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertEveryCourseFragment_;
import nordavik.com.org.DOMIHome.util.TabLayoutIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * AndroidAnnotations generates a subclass of this activity that inflates the layout and injects
 * the annotated fields; that generated class is the one to launch.
 */
@EActivity(R.layout.activity_expert_every_course)
public class ExpertEveryCourseActivity extends BaseActivity {

    @ViewById
    TextView course_title;
    @ViewById
    TabLayout course_tabs;
    @ViewById
    ViewPager course_vp;
    private FragmentManager fm;

    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mViewList = new ArrayList<>();

    /**
     * Read from the launching intent and passed unchanged to both fragments, so both tabs load the
     * same collection.
     */
    @Extra
    String collectionId;
    @Extra
    String courseName;

    private ExpertEveryCourseFragment expertEveryCourseFragment;
    private ExpertEveryAudioCourseFragment expertEveryAudioCourseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }
    /**
     * Runs only after views and extras are injected, so course_title and courseName are usable
     * here.
     */
    @AfterViews
    public void initView(){
        course_title.setText(courseName);
        fm=getSupportFragmentManager();
        mTitleList.add(getResources().getString(R.string.video));
        mTitleList.add(getResources().getString(R.string.audio));
        course_tabs.setTabMode(TabLayout.MODE_FIXED);
        mViewList.clear();
        // Tab order follows mTitleList (index 0 video, index 1 audio), matching the order the
        // fragments are added to mViewList below.
        for (int i = 0; i < mTitleList.size(); i++) {
            course_tabs.addTab(course_tabs.newTab().setText(mTitleList.get(i)));
        }
        // The underscore class is the generated subclass, so the fragment's own annotations take
        // effect.
        expertEveryCourseFragment=new ExpertEveryCourseFragment_();
        expertEveryCourseFragment.initData(collectionId);
        mViewList.add(expertEveryCourseFragment);
        expertEveryAudioCourseFragment=new ExpertEveryAudioCourseFragment_();
        expertEveryAudioCourseFragment.initData(collectionId);
        mViewList.add(expertEveryAudioCourseFragment);
        TabPagerAdapter mAdapter=new TabPagerAdapter(fm,mViewList,mTitleList);
        course_vp.setAdapter(mAdapter);
        course_tabs.setupWithViewPager(course_vp);
        course_tabs.setTabsFromPagerAdapter(mAdapter);
        // The indicator width can only be adjusted once the tabs are laid out
        course_tabs.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicatorUtils.setIndicator(course_tabs,55,55);
            }
        });
    }

    /**
     * Bound to the layout's course_go_back view; finishing returns to the previous screen.
     */
    @Click(R.id.course_go_back)
    public void gobackClick(){
        finish();
    }
}
