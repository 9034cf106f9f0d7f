package nordavik.com.org.DOMIHome.util;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Narrows the tab indicator: each tab gets equal width and the given left and right margins
 * (in dip), and the indicator follows the tab's width.
 */
public class TabLayoutIndicatorUtils {

    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The tab strip is the only child of the TabLayout.
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        int left = ScreenUtils.dpToPxInt(tabs.getContext(), leftDip);
        int right = ScreenUtils.dpToPxInt(tabs.getContext(), rightDip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            // Padding is removed so the margins alone set the gap around the indicator.
            tab.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share. The margins shrink the tab,
            // and the indicator with it.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            tab.setLayoutParams(params);
            tab.invalidate();
        }
    }
}
