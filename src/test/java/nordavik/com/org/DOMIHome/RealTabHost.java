package nordavik.com.org.DOMIHome;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/**
 * Lets TabHost run its own code under Robolectric, as on a device: the default shadow builds a tab's
 * content as soon as setContent is called, before the tab exists, where Android waits for the tab to
 * be shown.
 */
public class RealTabHost {
    /**
     * Adds no methods, so TabHost's real code runs on top of the view group shadow.
     */
    @Implements(TabHost.class)
    public static class Host extends org.robolectric.shadows.ShadowViewGroup {
    }

    /**
     * Empty, so TabSpec's real setContent runs.
     */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
