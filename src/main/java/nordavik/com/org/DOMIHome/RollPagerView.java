/*
 * Carousel built on a ViewPager that it creates and adds itself. setAdapter, setHintView and every
 * adapter data change go through dataSetChanged, which resets the hint and reschedules auto-play.
 * A single playTask, posted on this view, moves one page and then reposts itself. It runs only
 * while the view is attached, with a positive delay and at least two real pages.
 */
package nordavik.com.org.DOMIHome;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import nordavik.com.org.DOMIHome.adapter.LoopPagerAdapter;

/**
 * 轮播图：一个ViewPager，底部可放一个HintView指示当前页，每隔playDelay毫秒自动翻到下一页
 */
public class RollPagerView extends RelativeLayout {
    private ViewPager viewPager;
    private PagerAdapter adapter;
    private HintView hintView;
    private int playDelay;

    /**
     * Moves to the next page or wraps to the first: with 3 pages at item 2, next is 3, which is
     * not below 3, so it goes to 0.
     */
    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            viewPager.setCurrentItem(next < adapter.getCount() ? next : 0);
            schedulePlay();
        }
    };

    public RollPagerView(Context context) {
        super(context);
        init();
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        viewPager = new ViewPager(getContext());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The modulo maps a pager position onto the real pages, e.g. 4 real pages and
                // position 9 give hint 1; a count of 0 is skipped to avoid dividing by zero.
                int count = getRealCount();
                if (hintView != null && count > 0)
                    hintView.setCurrent(position % count);
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                dataSetChanged();
            }
        });
        dataSetChanged();
    }

    public void setHintView(HintView hintView) {
        // A HintView that is not a View is only notified and never added to the layout.
        if (this.hintView instanceof View)
            removeView((View) this.hintView);
        this.hintView = hintView;
        if (hintView instanceof View) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            addView((View) hintView, params);
        }
        dataSetChanged();
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        schedulePlay();
    }

    /**
     * Real page count: the loop adapter's own count, else the adapter's count, or 0 with no
     * adapter.
     */
    private int getRealCount() {
        if (adapter instanceof LoopPagerAdapter)
            return ((LoopPagerAdapter) adapter).getRealCount();
        return adapter == null ? 0 : adapter.getCount();
    }

    private void dataSetChanged() {
        int count = getRealCount();
        if (hintView != null)
            hintView.initView(count > 0 ? viewPager.getCurrentItem() % count : 0, count);
        schedulePlay();
    }

    private void schedulePlay() {
        // Removing first keeps at most one playTask pending, so repeated calls restart the delay
        // instead of stacking page moves.
        removeCallbacks(playTask);
        if (playDelay > 0 && getRealCount() > 1)
            postDelayed(playTask, playDelay);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedulePlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(playTask);
        super.onDetachedFromWindow();
    }
}
