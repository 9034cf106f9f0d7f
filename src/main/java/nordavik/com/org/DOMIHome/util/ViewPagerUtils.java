/*
 * Drives a home-screen banner: initView builds one dot per entry, sets an adapter that makes an
 * image page per entry, and keeps the dots in step with the selected page. Auto-advance is a
 * Handler loop that moves one page every AD_DELAY ms and wraps to the first page. startAd and
 * onAdStop turn it on and off. While the BannerViewpager reports a touch, the loop is removed, and
 * it comes back on release only if it is still switched on. initView must run before startAd,
 * since the loop uses the pager and data it stores.
 */
package nordavik.com.org.DOMIHome.util;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.article.BannerDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.web.WebBannerActivity_;
import nordavik.com.org.DOMIHome.presentation.widgets.BannerViewpager;

/**
 * Home banner: one page per entry with a dot each in the point group, turning every 3 seconds
 * while not touched. A tap opens the entry's page in WebBannerActivity.
 */
public class ViewPagerUtils {

    private static final long AD_DELAY = 3000;

    private FragmentActivity mActivity;
    private BannerViewpager mViewPager;
    private LinearLayout mPointGroup;
    /**
     * Replaced by the list passed to initView, which is held as given rather than copied.
     */
    private List<BannerDto.DataBean> mData = new ArrayList<>();
    /**
     * A no-argument Handler binds to the looper of the constructing thread, so the loop runs
     * there.
     */
    private Handler mHandler = new Handler();
    /**
     * True between startAd and onAdStop; it decides whether a released touch resumes the loop.
     */
    private boolean isRunning;

    private final Runnable mAdRunnable = new Runnable() {
        @Override
        public void run() {
            // Wraps past the last page: with three entries page 2 goes to (2 + 1) % 3 = 0. With
            // one or zero entries nothing moves, but the loop keeps rescheduling itself.
            if (mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size());
            }
            mHandler.postDelayed(this, AD_DELAY);
        }
    };

    public ViewPagerUtils(FragmentActivity activity) {
        this.mActivity = activity;
    }

    public void initView(BannerViewpager viewPager, LinearLayout pointGroup, List<BannerDto.DataBean> data) {
        mViewPager = viewPager;
        mPointGroup = pointGroup;
        mData = data;
        mPointGroup.removeAllViews();
        // Dots are 6dp squares with a 6dp left margin each.
        int size = ScreenUtils.dpToPxInt(mActivity, 6);
        for (int i = 0; i < mData.size(); i++) {
            View point = new View(mActivity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = size;
            point.setLayoutParams(params);
            mPointGroup.addView(point);
        }
        mViewPager.setAdapter(new BannerAdapter());
        // Cleared first so calling initView again does not stack up duplicate listeners.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectPoint(position);
            }
        });
        // A finger on the banner pauses the turning; lifting it starts again.
        mViewPager.setOnIsStopAutoListener(new BannerViewpager.OnIsStopAutoListener() {
            @Override
            public void isStopAuto(boolean isStopAuto) {
                // Removed first so resuming never leaves two copies of the loop posted.
                mHandler.removeCallbacks(mAdRunnable);
                if (!isStopAuto && isRunning) {
                    mHandler.postDelayed(mAdRunnable, AD_DELAY);
                }
            }
        });
        // Highlights the starting page's dot before any page change fires.
        selectPoint(mViewPager.getCurrentItem());
    }

    private void selectPoint(int position) {
        for (int i = 0; i < mPointGroup.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the others are half-transparent white.
            dot.setColor(i == position ? 0xFFFFFFFF : 0x80FFFFFF);
            mPointGroup.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * Restarts the timer, so the next turn comes a full AD_DELAY after this call.
     */
    public void startAd() {
        isRunning = true;
        mHandler.removeCallbacks(mAdRunnable);
        mHandler.postDelayed(mAdRunnable, AD_DELAY);
    }

    /**
     * Cancels any pending turn; a later touch release will not resume it because isRunning is now
     * false.
     */
    public void onAdStop() {
        isRunning = false;
        mHandler.removeCallbacks(mAdRunnable);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Held in a final local so the click listener opens the entry for this page.
            final BannerDto.DataBean bean = mData.get(position);
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The same placeholder image shows while loading and when loading fails.
            Glide.with(mActivity).load(bean.getImg()).placeholder(R.drawable.base_banner)
                    .error(R.drawable.base_banner).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebBannerActivity_.intent(mActivity).pageUrl(bean.getUrl()).title(bean.getInfo()).start();
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the ImageView that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }
}
