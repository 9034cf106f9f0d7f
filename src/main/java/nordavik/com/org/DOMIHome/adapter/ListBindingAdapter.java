/*
 * Shows BindingListItem objects in a ListView through data binding. Each row inflates the item's
 * own layout and sets the item as one binding variable. Items passed to add wait in a pending list
 * and join the ArrayAdapter's storage only when notifyDataSetChanged runs, so callers add a batch
 * and then call notifyDataSetChanged once. An optional list of layout ids gives each layout its
 * own view type, so recycled rows come from the same layout. The pending list is also the lock for
 * adding, flushing and clearing.
 */
package nordavik.com.org.DOMIHome.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListBindingAdapter<T extends BindingListItem> extends ArrayAdapter<T> {

    /**
     * Variable id passed to setVariable on every row binding; the boolean that setVariable returns
     * is not checked.
     */
    private int variableId;

    /**
     * Maps a layout resource id to its view type index and is filled by setViewType; an empty map
     * means a single view type.
     */
    private HashMap<Integer, Integer> typeMap;
    public static final int ACTION_ADD = 1;
    public static final int ACTION_DEL = 2;
    public static final int ACTION_REFRESH = 3;
    private List<T> added;
    private Context mContext;

    @Override
    public Context getContext() {
        return mContext;
    }

    public void setVariableId(int variableId) {
        this.variableId = variableId;
    }

    /**
     * Gives each layout id its position in the list as its view type, e.g. [A, B] maps A to 0 and
     * B to 1; entries are added to those already in the map, and the invalidation makes the list
     * rebuild its rows under the new types.
     */
    public void setViewType(List<Integer> viewTypes) {
        int i = 0;
        for (Integer viewType : viewTypes) {
            typeMap.put(viewType, i++);
        }

        notifyDataSetInvalidated();
    }

    // 一般无需区分item布局
    public ListBindingAdapter(Context context, int variableId) {
        this(context, variableId, null);
    }

    public ListBindingAdapter(Context context,
            int variableId, List<Integer> viewTypes) {
        super(context, 0, new ArrayList<T>());
        mContext = context;
        this.variableId = variableId;
        typeMap = new HashMap<Integer, Integer>();
        if (viewTypes != null) {
            setViewType(viewTypes);
        }
        added = new ArrayList<T>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        T item = getItem(position);

        ViewDataBinding binding;
        // A recycled row keeps its binding, so only its variable needs resetting; a view with no
        // attached binding is inflated again from the item's layout.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    item.getLayout(), parent, false);
        } else {
            binding = DataBindingUtil.findBinding(convertView);
            if (binding == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        item.getLayout(), parent, false);
            }
        }
        binding.setVariable(variableId, item);
        return binding.getRoot();
    }

    @Override
    public int getViewTypeCount() {
        // With no registered layouts the list uses one view type, otherwise one per map entry.
        return typeMap.size() == 0 ? 1 : typeMap.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        if (typeMap.size() == 0) {
            viewType = 0;
        } else {
            T item = super.getItem(position);
            // Once types are registered, every item's layout must be a key in the map, because the
            // Integer it returns is unboxed to int.
            viewType = typeMap.get(item.getLayout());
        }
        return viewType;
    }

    /**
     * Only buffers the item; getCount and getItem do not see it until notifyDataSetChanged moves
     * the buffer into storage.
     */
    @Override
    public void add(T item) {
        synchronized (added) {
            added.add(item);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        synchronized (added) {
            for (T item : added) {
                // Turning off ArrayAdapter's notify flag stops each super.add from sending its own
                // change notice; ArrayAdapter's notifyDataSetChanged at the end sends one notice
                // and turns the flag back on.
                super.setNotifyOnChange(false);
                super.add(item);
            }
            added.clear();
        }
        super.notifyDataSetChanged();
    }

    /**
     * Empties the stored items and notifies only when notify is true; the flag keeps that value
     * until the next notifyDataSetChanged, and buffered adds are kept for that call.
     */
    public void clear(boolean notify) {
        synchronized (added) {
            super.setNotifyOnChange(notify);
            clear();
        }
    }
}
