/*
 * Lets a popup's data model receive activity results forwarded by PopupActivity.
 */
package nordavik.com.org.DOMIHome;

import android.content.Intent;

public interface WaitActivityResult {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
