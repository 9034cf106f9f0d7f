/*
 * Inflates each layout under src/main/res/layout whose XML holds the quoted tag "layout/<name>_0".
 * It inflates them through DataBindingUtil, with an uncreated HomeActivity as the Context, and
 * checks that each gives the binding class named after its layout. Exactly 119 layouts must
 * qualify.
 */
package nordavik.com.org.DOMIHome;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Every binding layout comes back from DataBinderMapper as its binding class, without an exception. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    @Test
    public void everyBindingLayoutInflatesToItsBinding() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).get();
        // No onCreate has run, so the app theme is applied by hand before anything is inflated.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // A parent lets inflate build the root's LayoutParams; attachToRoot is false, so nothing
        // is added to it.
        ViewGroup parent = new FrameLayout(activity);
        int count = 0;
        // The path is relative to the working directory; if the folder is absent, listFiles
        // returns null and the loop throws.
        for (File xml : new File("src/main/res/layout").listFiles()) {
            String name = xml.getName().replace(".xml", "");
            if (!new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8).contains("\"layout/" + name + "_0\""))
                continue;
            int id = R.layout.class.getField(name).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            StringBuilder expected = new StringBuilder();
            // Each underscore part is capitalised, so item_video gives ItemVideo and then
            // ItemVideoBinding.
            for (String part : name.split("_"))
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            assertEquals(name, expected + "Binding", binding.getClass().getSimpleName());
            count++;
        }
        assertEquals(119, count);
    }
}
