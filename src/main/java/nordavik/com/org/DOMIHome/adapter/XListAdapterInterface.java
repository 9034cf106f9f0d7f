/*
 * Common contract for adapters used with an XListView: hold the view and its listener, queue or
 * apply item changes, clear with optional notice, and set the binding variable and view types.
 */
package nordavik.com.org.DOMIHome.adapter;

import java.util.List;

import me.maxwin.view.XListView;

public interface XListAdapterInterface {
    XListView.IXListViewListener getxListViewListener();
    void setxListViewListener(XListView.IXListViewListener xListViewListener);
    XListView getxListView();
    void setxListView(XListView xListView);
    void add(BindingListItem item);

    void remove(BindingListItem item);
    void notifyDataSetChanged();
    void clear(boolean notify);
    void setVariableId(int variableId);

    void setViewType(List<Integer> viewTypes);

}
