// Stand-in for android.databinding.DynamicUtil, which later data-binding runtimes have and the
// served 1.3.1 lacks; the generated bindings call it for colour resources.
package android.databinding;

import android.view.View;

public class DynamicUtil {
    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getResources().getColor(resourceId);
    }
}
