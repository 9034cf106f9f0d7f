/*
 * Shows the user's saved items in two swipeable tabs, one for videos and one for articles. Once
 * the annotated views are injected, initView builds matching title and fragment lists, hands both
 * to a TabPagerAdapter on the ViewPager, and links the TabLayout to that pager so tab taps and
 * swipes stay in step. The header back button closes the screen.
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
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionArticleFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionArticleFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionVideoFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CollectionVideoFragment_;
import nordavik.com.org.DOMIHome.util.TabLayoutIndicatorUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_collection)
public class CollectionActivity extends BaseActivity{
    @ViewById
    TabLayout collection_tabs;
    @ViewById
    ViewPager collection_vp;

    /**
     * Titles and pages are kept index-aligned: position 0 is the video tab and position 1 is the
     * article tab.
     */
    private List<String > mTitleList=new ArrayList<>();
    private List<Fragment> mViewList=new ArrayList<>();

    private FragmentManager fm;
    private CollectionVideoFragment collectionVideoFragment;
    private CollectionArticleFragment collectionArticleFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty because this screen makes no presenter calls.
     */
    @Override
    public void onCreatePresenter() {
    }

    /**
     * Runs after view injection, so collection_tabs and collection_vp are non-null here.
     */
    @AfterViews
    public void initView() {
        fm = getSupportFragmentManager();

        mTitleList.add(getResources().getString(R.string.video));
        mTitleList.add(getResources().getString(R.string.article));
        collection_tabs.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mTitleList.size(); i++){
            collection_tabs.addTab(collection_tabs.newTab().setText(mTitleList.get(i)));
        }
        // Emptied first so the list holds exactly the two fragments added below.
        mViewList.clear();
        collectionVideoFragment = new CollectionVideoFragment_();
        mViewList.add(collectionVideoFragment);
        collectionArticleFragment = new CollectionArticleFragment_();
        mViewList.add(collectionArticleFragment);
        TabPagerAdapter mAdapter = new TabPagerAdapter(fm,mViewList,mTitleList);
        collection_vp.setAdapter(mAdapter);

        // setupWithViewPager repopulates the tabs from the adapter and keeps tab selection and the
        // current page in sync in both directions.
        collection_tabs.setupWithViewPager(collection_vp);
        collection_tabs.setTabsFromPagerAdapter(mAdapter);
        //调整TabLayout指示器宽度
        collection_tabs.post(new Runnable() {
            @Override
            public void run() {
                // Runs through post so the change happens on a later UI-thread pass, after the
                // tabs set up above are in place; 56 is passed for both arguments.
                TabLayoutIndicatorUtils.setIndicator(collection_tabs, 56, 56);
            }
        });
    }

    @Click(R.id.header_back)
    public void gobackClick(){
        finish();
    }
}
