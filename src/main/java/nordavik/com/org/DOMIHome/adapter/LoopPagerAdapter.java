/*
 * Makes a ViewPager page endlessly by reporting far more pages than exist and mapping each
 * position back to a real page with modulo; subclasses supply getView and getRealCount. After
 * every data change it jumps to the middle of the long range, so the user can swipe a long way in
 * either direction, and each page is rebuilt.
 */
package nordavik.com.org.DOMIHome.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import nordavik.com.org.DOMIHome.RollPagerView;

/**
 * 循环轮播的页面适配器：页数为真实页数的 LOOP 倍，从中间开始，两个方向都能一直翻
 */
public abstract class LoopPagerAdapter extends PagerAdapter {
    private static final int LOOP = 1000;
    private RollPagerView viewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.viewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int count = getRealCount();
        // With 3 real pages this reports 3000; 0 or 1 pages are reported as they are, so a single
        // page does not loop.
        return count <= 1 ? count : count * LOOP;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        int count = getRealCount();
        // Jumps to the middle: 3 pages give item 1500, and 1500 % 3 = 0, so the first real page
        // shows.
        if (count > 1)
            viewPager.getViewPager().setCurrentItem(count * LOOP / 2, false);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
