/*
 * Converts dip to pixels, rounded to nearest: 5dp at density 1.5 gives 8.
 */
package nordavik.com.org.DOMIHome.util;

import android.content.Context;

public class ScreenUtils {

    public static int dpToPxInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
