/*
 * Implements a single-column picker on a ScrollView whose only child is a vertical LinearLayout of
 * fixed-height text rows, padded with blank rows at both ends. The view is forced to three rows
 * tall, and a scroll offset of k rows puts item k in the middle row. onScrollChanged keeps
 * selectedIndex and the row colours in step while scrolling. On finger-up, snapTask polls the
 * scroll position until it stops changing, then smooth-scrolls the selected row to the centre and
 * reports it to the listener. setItems must run before a selection means anything, since it
 * rebuilds the rows and resets the index.
 */
package nordavik.com.org.DOMIHome.presentation.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker showing three rows; the middle row is the selection and the list snaps to a
 * row when scrolling stops.
 */
public class WheelView extends ScrollView {

    /** Blank rows above and below the items, so the first and last item can reach the middle. */
    private static final int OFFSET = 1;
    private LinearLayout views;
    private List<String> items = new ArrayList<>();
    /**
     * Height of every row in pixels (40dp); the centring and index maths divide or multiply by it.
     */
    private int itemHeight;
    /**
     * Index into items, not into the child views, which are shifted by OFFSET.
     */
    private int selectedIndex = 0;
    /**
     * Scroll position seen on the previous snapTask run; compared to detect when a fling has
     * stopped.
     */
    private int lastScrollY;
    private OnWheelViewListener onWheelViewListener;

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setItems(List<String> list) {
        // Copied so later changes to the caller's list do not desynchronise items from the rows
        // built here.
        items = new ArrayList<>(list);
        views.removeAllViews();
        for (int i = 0; i < OFFSET; i++) views.addView(createView(""));
        for (String item : items) views.addView(createView(item));
        for (int i = 0; i < OFFSET; i++) views.addView(createView(""));
        // Back to the first item and to scroll position 0, which puts that item in the middle row.
        selectedIndex = 0;
        scrollTo(0, 0);
        refreshItemView();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        onWheelViewListener = listener;
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setText(item);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is exactly (OFFSET * 2 + 1) rows, three with OFFSET = 1, whatever the parent
        // offers.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (OFFSET * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Nearest whole row: with 80px rows a scroll of 70px gives round(0.875) = 1, so item 1 is
        // centred.
        int index = Math.round((float) t / itemHeight);
        // Offsets that map outside the item range are ignored, so selectedIndex stays a valid
        // index whenever items is non-empty.
        if (index != selectedIndex && index >= 0 && index < items.size()) {
            selectedIndex = index;
            refreshItemView();
        }
    }

    private void refreshItemView() {
        // Child i shows item i - OFFSET, so the selected item is child selectedIndex + OFFSET; it
        // gets the dark colour and every other row the light one.
        for (int i = 0; i < views.getChildCount(); i++) {
            ((TextView) views.getChildAt(i)).setTextColor(i == selectedIndex + OFFSET ? Color.parseColor("#282828") : Color.parseColor("#bbbbbb"));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // -1 differs from any non-negative scroll position, so the first snapTask run re-posts
            // itself and compares again 50ms later.
            lastScrollY = -1;
            post(snapTask);
        }
        return super.onTouchEvent(ev);
    }

    /** Repeats until a fling has stopped, then centres the nearest row. */
    private final Runnable snapTask = new Runnable() {
        @Override
        public void run() {
            int y = getScrollY();
            // Still moving since the last check: record the position and check again in 50ms.
            if (y != lastScrollY) {
                lastScrollY = y;
                postDelayed(this, 50);
                return;
            }
            // Scroll settled: align the selected row exactly with the middle row.
            smoothScrollTo(0, selectedIndex * itemHeight);
            // Fires after every touch release, even if the selection did not change; the bound
            // check skips it when there are no items.
            if (onWheelViewListener != null && selectedIndex < items.size()) {
                onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
            }
        }
    };

    /**
     * The position is used as given; the scroll is posted so it runs after the pending layout.
     * That scroll then goes through onScrollChanged, which recomputes selectedIndex from the
     * offset it lands on.
     */
    public void setSeletion(final int position) {
        selectedIndex = position;
        refreshItemView();
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, position * itemHeight);
            }
        });
    }

    public String getSeletedItem() {
        // Returns an empty string when there are no items.
        return selectedIndex < items.size() ? items.get(selectedIndex) : "";
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }
}
