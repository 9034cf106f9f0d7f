/*
 * ListBindingAdapter that also meets XListAdapterInterface by storing an XListView and its
 * listener. It extends the raw ListBindingAdapter, so the inherited add, clear, setVariableId and
 * setViewType already take the erased types the interface asks for.
 */
package nordavik.com.org.DOMIHome.adapter;

import android.content.Context;

import java.util.List;

import me.maxwin.view.XListView;

public class XListBindingAdapter<T extends BindingListItem> extends ListBindingAdapter
        implements XListAdapterInterface
{

    private XListView.IXListViewListener xListViewListener;
    private XListView xListView;

    @Override
    public XListView.IXListViewListener getxListViewListener() {
        return xListViewListener;
    }

    @Override
    public void setxListViewListener(XListView.IXListViewListener xListViewListener) {
        this.xListViewListener = xListViewListener;
    }

    @Override
    public XListView getxListView() {
        return xListView;
    }

    @Override
    public void setxListView(XListView xListView) {
        this.xListView = xListView;
    }

    @Override
    public void remove(BindingListItem item){
        super.remove((T) item);
    }

    public XListBindingAdapter(Context context, int variableId, List viewTypes)
     {
        super(context, variableId, viewTypes);
    }
    public XListBindingAdapter(Context context, int variableId){
        this(context, variableId, null);
    }


}
