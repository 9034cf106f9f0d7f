/*
 * Base model for a paged pull-to-refresh list on XListView, with the model registered as the
 * adapter's listener. A refresh resets to page 1 and clears the adapter; load-more requests
 * currentPage + 1. The loading flag drops new requests until stopLoad clears it. Subclasses
 * override load(page) and end with stopLoad or one of the notifyDataSetChanged overloads, which
 * call stopLoad on the UI thread. onLoadMore does not store the page it requests; currentPage
 * moves forward only through setCurrentPage.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.NotifyListChanged;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.DOMIHome.adapter.XListBindingAdapter;

import java.util.List;

import me.maxwin.view.XListView;

public class XListModel extends ObservableWithGoBackHandler implements XListView.IXListViewListener , NotifyListChanged {

    /**
     * The field initializer runs after super(context) returns and before the constructor body
     * registers this model as the adapter's listener.
     */
    private XListAdapterInterface adapter = new XListBindingAdapter<>(this.getContext(),0);

    @Bindable
    public XListAdapterInterface getAdapter() {
        return adapter;
    }

    /**
     * A replacement adapter is wired to this model as well; null is accepted, and every later use
     * checks for it.
     */
    protected void setAdapter(XListAdapterInterface adapter) {
        this.adapter = adapter;
        if(this.adapter!=null)
        {
            this.adapter.setxListViewListener(this);
        }
    }

    private int currentPage;

    public int getCurrentPage() {
        return currentPage;
    }

    protected void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public XListModel(Context context) {
        super(context);
        this.adapter.setxListViewListener(this);
    }

    /**
     * Set true by onRefresh and onLoadMore and cleared only by stopLoad, so a subclass that never
     * reaches stopLoad blocks every later refresh and load-more.
     */
    private boolean loading;

    @Override
    public void onRefresh() {
        if(loading)
        {
            return;
        }
        loading = true;
        // Pull-load is re-enabled because an earlier setNoMore may have turned it off for the old
        // data set.
        this.currentPage = 1;
        if(this.adapter!=null) {
            this.adapter.clear(true);
            this.adapter.getxListView().setPullLoadEnable(true);
        }
        this.load(this.currentPage);
    }

    @Override
    public void onLoadMore() {
        if(loading)
        {
            return;
        }
        loading = true;
        this.load(this.currentPage+1);
    }

    /**
     * Empty hook that subclasses override to fetch the given page.
     */
    public void load(int page)
    {

    }

    public void stopLoad()
    {
        if(adapter!=null && adapter.getxListView()!=null)
        {
            adapter.getxListView().stopRefresh();
            adapter.getxListView().stopLoadMore();
        }
        loading = false;
    }

    public void setNoMore()
    {
        if(adapter!=null && adapter.getxListView()!=null)
        {
            adapter.getxListView().setPullLoadEnable(false);
        }
    }

    public void setHaveMore()
    {
        if(adapter!=null && adapter.getxListView()!=null)
        {
            adapter.getxListView().setPullLoadEnable(true);
        }
    }

    /**
     * Action 1 adds the item, action 2 removes it, and any other action changes nothing but still
     * triggers the flush below. The mutation and the flush are both handed to runOnUiThread, in
     * that order.
     */
    @Override
    public void notifyListChanged(final int action, final BindingListItem item) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (action)
                {
                    case 1:
                        adapter.add(item);
                        break;
                    case 2:
                        (adapter).remove(item);
                        break;
                }
            }
        });
        this.notifyDataSetChanged(this.adapter);
    }

    /**
     * An empty page ends paging: for example, a page 3 that returns 0 items turns off pull-load so
     * no page 4 is requested.
     */
    public void notifyDataSetChanged(final List result)
    {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XListModel.this.stopLoad();
                if(result.size() == 0)
                {
                    XListModel.this.setNoMore();
                }
                XListModel.this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The cast to android.widget.Adapter requires the adapter to implement that interface as well;
     * otherwise it throws ClassCastException on the UI thread.
     */
    public void notifyDataSetChanged(final XListAdapterInterface adapter)
    {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XListModel.this.stopLoad();
                adapter.notifyDataSetChanged();
                // Nothing left in the adapter after the flush means nothing more to load.
                if(((android.widget.Adapter) adapter).getCount() == 0)
                {
                    XListModel.this.setNoMore();
                }
            }
        });
    }
}
