/*
 * Lets the model of the top screen receive list-item changes sent through
 * HomeActivity.notifyListChange.
 */
package nordavik.com.org.DOMIHome;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public abstract interface NotifyListChanged {
    void notifyListChanged(int action, BindingListItem item);
}
