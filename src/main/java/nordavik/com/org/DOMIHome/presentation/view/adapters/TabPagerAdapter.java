/*
 * FragmentPagerAdapter over two lists owned by the caller: the page count comes from the fragment
 * list, and titles are looked up at the same position.
 */
package nordavik.com.org.DOMIHome.presentation.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页适配器：第 i 页显示 fragments[i]，标题为 titles[i]
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both lists are kept by reference, so the adapter sees any change the caller makes to them.
     */
    private List<Fragment> mViewList;
    private List<String> mTitleList;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> viewList, List<String> titleList) {
        super(fm);
        mViewList = viewList;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list gives untitled tabs instead of an index
        // error.
        return position < mTitleList.size() ? mTitleList.get(position) : "";
    }
}
