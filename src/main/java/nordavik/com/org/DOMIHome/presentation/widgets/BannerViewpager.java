/*
 * A ViewPager for banners that keeps touch gestures away from parent views and reports to an
 * optional listener whether auto-rotation should pause. onTouchEvent stops rotation during a drag
 * and resumes it on release, then still hands the event to the normal ViewPager handling.
 */
package nordavik.com.org.DOMIHome.presentation.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewpager extends ViewPager {

    /**
     * Optional single listener; the setter replaces any previous one, and null disables the
     * callbacks.
     */
    private OnIsStopAutoListener mOnIsStopAutoListener;

    public BannerViewpager(Context context) {
        super(context);
    }

    public BannerViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On down, move and up the parent is told not to intercept, so enclosing scrolling
                // views do not take the horizontal swipe.
                this.getParent().requestDisallowInterceptTouchEvent(true);

                break;
            case MotionEvent.ACTION_MOVE:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                if (mOnIsStopAutoListener != null) {
                    mOnIsStopAutoListener.isStopAuto(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                this.getParent().requestDisallowInterceptTouchEvent(true);
                if (mOnIsStopAutoListener != null) {
                    mOnIsStopAutoListener.isStopAuto(false);
                }
                break;

            // Other actions such as cancel report true, so after a cancelled gesture auto-rotation
            // stays stopped until the next up event.
            default:
                if (mOnIsStopAutoListener != null) {
                    mOnIsStopAutoListener.isStopAuto(true);
                }

                break;
        }
        // Calling super keeps normal paging; the listener only observes the gesture.
        return super.onTouchEvent(ev);
    }

    public void setOnIsStopAutoListener(OnIsStopAutoListener mOnIsStopAutoListener) {
        this.mOnIsStopAutoListener = mOnIsStopAutoListener;
    }

    /**
     * Callback receiving true to stop auto-rotation and false to resume it.
     */
    public interface OnIsStopAutoListener {
        /**
         * 监听是否轮播
         *
         * @param isStopAuto 是否停止自动轮播
         */
        void isStopAuto(boolean isStopAuto);
    }

}
