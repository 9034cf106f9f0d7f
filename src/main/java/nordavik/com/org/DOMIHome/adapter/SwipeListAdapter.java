/*
 * Feeds BindingListItem rows to a list whose rows can be swiped, binding each item into its own
 * layout through data binding. The adapter keeps its own item list. add and remove only queue
 * items in two pending lists, and notifyDataSetChanged applies the adds and then the removes
 * before telling the list. BaseSwipeAdapter calls generateView to build a new row and fillValues
 * to rebind a row, and both read the same item list. Through XListAdapterInterface it also holds
 * an XListView and its listener for callers.
 */
package nordavik.com.org.DOMIHome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.maxwin.view.XListView;

public class SwipeListAdapter extends BaseSwipeAdapter
        implements XListAdapterInterface {

    /**
     * Items the list shows; only notifyDataSetChanged and clear change it, never add or remove
     * directly.
     */
    private List<BindingListItem> items = new ArrayList<BindingListItem>();
    private Context mContext;
    public Context getContext(){
        return mContext;
    }

    private int variableId;

    @Override
    public void setVariableId(int variableId){
        this.variableId = variableId;
    }

    /**
     * Maps a layout resource id to its view type index; an empty map means one view type.
     */
    private HashMap<Integer, Integer> typeMap;


    /**
     * Assigns each layout id its index in the list as its view type, e.g. [A, B] gives A 0 and B
     * 1, then makes the list rebuild its rows.
     */
    @Override
    public void setViewType(List<Integer> viewTypes){
        int i = 0;
        for (Integer viewType : viewTypes) {
            typeMap.put(viewType, i++);
        }

        notifyDataSetInvalidated();
    }


    public SwipeListAdapter(Context context, int variableId){
        this(context, variableId, null);
    }

    public SwipeListAdapter(Context context,
                               int variableId, List<Integer> viewTypes){
        mContext = context;
        this.variableId = variableId;
        typeMap = new HashMap<Integer, Integer>();
        if (viewTypes != null) {
            setViewType(viewTypes);
        }
        // Both pending lists are created here, so add and remove work as soon as construction
        // finishes.
        removed = new ArrayList<BindingListItem>();
        added = new ArrayList<BindingListItem>();
    }


    private List<BindingListItem> removed;
    private List<BindingListItem> added;
    public static final int ACTION_ADD = 1;
    public static final int ACTION_DEL = 2;
    @Override
    public void add(BindingListItem item) {
        synchronized (added) {
            added.add(item);
        }
    }
    /**
     * Queues the item for removal; the lock is the added list, so both pending lists share one
     * lock.
     */
    @Override
    public void remove(BindingListItem item) {
        synchronized (added) {
            removed.add(item);
        }
    }
    @Override
    public int getViewTypeCount() {
        return typeMap.size() == 0 ? 1 : typeMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Once types are registered, every shown item's layout must be a key, because the map
        // value is unboxed to int.
        return typeMap.size() == 0 
            ? 0 
            : typeMap.get(items.get(position).getLayout());
    }
    

    @Override
    public void notifyDataSetChanged() {
        synchronized (added) {
            for (BindingListItem item : added) {
                items.add(item);
            }
            // Removes run after adds, so an item queued for both in one batch is added and then
            // removed; List.remove drops only the first equal element.
            for (BindingListItem item : removed) {
                items.remove(item);
            }
            added.clear();
            removed.clear();
        }

        super.notifyDataSetChanged();

    }

    /**
     * Empties the shown items at once and leaves queued adds and removes for the next
     * notifyDataSetChanged; with notify true, open swipe rows are closed before listeners hear of
     * the change.
     */
    @Override
    public void clear(boolean notify) {
        synchronized (added) {
            items.clear();
            if (notify) {
                closeAllItems();
                super.notifyDataSetChanged();
            }
        }
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }
    /**
     * Builds a new row by inflating the item's own layout and binding the item to the stored
     * variable id.
     */
    @Override
    public View generateView(int position, ViewGroup parent) {
        BindingListItem item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                item.getLayout(), parent, false);

        binding.setVariable(variableId, item);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void fillValues(int position, View convertView) {
        BindingListItem item = items.get(position);
        ViewDataBinding binding = DataBindingUtil.findBinding(convertView);
        if(binding != null)
            binding.setVariable(variableId, item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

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
}
