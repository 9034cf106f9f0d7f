/*
 * Shows a two-page ViewPager for finding work and finding people, with two text labels above it
 * acting as tabs. initView fills the fragment list and attaches the inner MyAdapter, which serves
 * pages straight from that list. Swiping reaches onPageSelected, and tapping a label reaches the
 * click handlers. Both paths color the active label with color_528fed and the other with
 * color_656565, so the label colors follow the visible page either way.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.resource;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.FindTalentFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.FindTalentFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.FindWorkFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.resource.FindWorkFragment_;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * description 找猎头页面
 */
@EActivity(R.layout.activity_headhunter)
public class HeadhunterActivity extends BaseActivity {

    @ViewById(R.id.headhunter_vp)
    ViewPager headhunter_vp;

    @ViewById(R.id.find_work_tv)
    TextView find_work;
    @ViewById(R.id.find_talent_tv)
    TextView find_talent;

    /**
     * Page order is fixed by initView: index 0 is the work fragment and index 1 the talent
     * fragment. The position checks in onPageSelected and the setCurrentItem calls rely on this
     * order.
     */
    private List<Fragment> list;
    private FindWorkFragment findWorkFragment;
    private FindTalentFragment findTalentFragment;

    private MyAdapter adapter;
    private FragmentManager fm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {

    }

    @AfterViews
    public void initView() {
        list = new ArrayList<>();
        findTalentFragment = new FindTalentFragment_();
        findWorkFragment = new FindWorkFragment_();
        list.add(findWorkFragment);
        list.add(findTalentFragment);
        fm = getSupportFragmentManager();
        // The list must be filled before the adapter is set, since MyAdapter reads it directly for
        // getCount and getItem.
        adapter = new MyAdapter(fm);
        headhunter_vp.setAdapter(adapter);
        // onPageSelected does not fire for the first page shown, so the starting label colors come
        // from the layout, not from this listener.
        headhunter_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    find_talent.setTextColor(getResources().getColor(R.color.color_656565));
                    find_work.setTextColor(getResources().getColor(R.color.color_528fed));
                } else if (position == 1) {
                    find_talent.setTextColor(getResources().getColor(R.color.color_528fed));
                    find_work.setTextColor(getResources().getColor(R.color.color_656565));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only
     * for positions it has not yet added. So the list entries are the instances used the first
     * time each page is shown.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);

        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * description:返回
     */
    @Click(R.id.top_back)
    public void gobackClick() {
        finish();
    }

    /**
     * description:找人
     */
    @Click(R.id.find_talent_tv)
    public void findTalentClick() {
        find_talent.setTextColor(getResources().getColor(R.color.color_528fed));
        find_work.setTextColor(getResources().getColor(R.color.color_656565));
        // Recolors the labels at once; when the page actually changes, onPageSelected applies the
        // same colors again.
        headhunter_vp.setCurrentItem(1);
    }

    /**
     * description:找工作
     */
    @Click(R.id.find_work_tv)
    public void findWorkClick() {
        find_talent.setTextColor(getResources().getColor(R.color.color_656565));
        find_work.setTextColor(getResources().getColor(R.color.color_528fed));
        headhunter_vp.setCurrentItem(0);
    }
}
