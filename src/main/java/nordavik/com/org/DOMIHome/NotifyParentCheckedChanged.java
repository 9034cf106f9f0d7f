/*
 * A callback that receives the checked menu item when its checked state changes.
 */
package nordavik.com.org.DOMIHome;

import nordavik.com.org.ViewModel.CheckedMenuItem;

public interface NotifyParentCheckedChanged {

    public void notifyCheckedChanged(CheckedMenuItem checkedMenuItem);
}
