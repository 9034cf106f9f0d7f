/*
 * Data-binding adapters either attach adapters to list widgets or fill plain layouts from data.
 * app:adapter and app:xListAdapter set list adapters, and app:menuList inflates one bound child
 * per menu item. app:paragraph and app:paragraphs rebuild a LinearLayout's children from an
 * adapter through a ParagraphObserver. The observer re-creates every child on each data-set
 * notification, and the layout's tag holds the current observer so that a later rebind can
 * unregister it before a new one takes over.
 */
package nordavik.com.org.DOMIHome.Utils;

import android.app.Activity;
import android.database.DataSetObserver;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;
import nordavik.com.org.ViewModel.CheckedMenuItem;

import java.util.List;

import me.maxwin.view.XListView;

public class ListViewUtil {
    @BindingAdapter("app:adapter")
    public static void listLoad(AbsListView listView, BaseAdapter adapter) {
        listView.setAdapter(adapter);
        // A null adapter still goes to setAdapter, which clears the list, and only a real adapter
        // is notified.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @BindingAdapter("app:xListAdapter")
    public static void XListViewLoad(XListView listView, XListAdapterInterface adapter) {
        // The adapter is cast to BaseAdapter, so any non-null XListAdapterInterface bound here
        // must also extend BaseAdapter or a ClassCastException is thrown.
        listView.setAdapter((BaseAdapter) adapter);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        if (adapter != null) {
            // Gives the adapter a reference back to its list and routes the list's pull events to
            // the adapter's listener, so the adapter can drive loading itself.
            adapter.setxListView(listView);
            listView.setXListViewListener(adapter.getxListViewListener());
            adapter.notifyDataSetChanged();
        }
        // If a pull-load or pull-refresh is in progress, rebinding ends both indicators; otherwise
        // each binding calls Refresh on the list.
        if (listView.isPullLoading() || listView.isPullRefreshing()) {
            listView.stopLoadMore();
            listView.stopRefresh();
        } else {
            listView.Refresh();
        }
    }

    @BindingAdapter("app:menuList")
    public static void menuLoad(ViewGroup layout, List<CheckedMenuItem> menus) {
        // Old children are removed first so that a new list replaces the menu instead of appending
        // to it, and a null list leaves the layout empty.
        layout.removeAllViews();
        if (menus != null) {
            // The layout's context must be an Activity, or this cast throws.
            Activity context = (Activity) layout.getContext();
            LayoutInflater inflater = context.getLayoutInflater();
            for (CheckedMenuItem menu : menus) {
                // Each item supplies its own layout resource, and attachToRoot is false because
                // the root is added explicitly below.
                ViewDataBinding binding= DataBindingUtil.inflate(inflater, menu.getLayout(), layout, false);
                // 134 is the generated binding id of the menu variable
                binding.setVariable(134,menu);
                layout.addView(binding.getRoot());
            }
        }
    }

    @BindingAdapter("app:paragraph")
    public static void loadParagraph(LinearLayout layout, ListBindingAdapter adapter){
        if (adapter!=null) {
            // The tag is expected to hold a ParagraphObserver or nothing. The old observer is
            // unregistered first so that its adapter stops rebuilding this same layout.
            ParagraphObserver observer= (ParagraphObserver) layout.getTag();
            if(observer!=null){
                observer.unset();
            }
            // The constructor registers itself and stores itself in the layout's tag, so no
            // reference needs to be kept here.
            new ParagraphObserver(layout,adapter);
        }else {
            layout.removeAllViews();
        }
    }

    @BindingAdapter("app:paragraphs")
    public static void loadParagraph(LinearLayout layout, XListAdapterInterface adapter){
        if (adapter!=null) {
            ParagraphObserver observer= (ParagraphObserver) layout.getTag();
            if(observer!=null){
                observer.unset();
            }
            // The same cast rule as the XListView adapter applies: the adapter must extend
            // BaseAdapter.
            new ParagraphObserver(layout, (BaseAdapter) adapter);
        }else {
            layout.removeAllViews();
        }
    }

    /**
     * Ties one LinearLayout to one adapter and mirrors the adapter's whole item list as the
     * layout's children.
     */
    private static class ParagraphObserver extends DataSetObserver{
        private LinearLayout owner;
        private BaseAdapter adapter;
        public ParagraphObserver(LinearLayout layout, BaseAdapter binding) {
            owner=layout;
            adapter=binding;
            // Registration comes before the notify at the end, so that synchronous notification
            // reaches this observer and draws the initial children at once.
            adapter.registerDataSetObserver(this);
            owner.setTag(this);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onChanged() {
            super.onChanged();
            updateViews();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            updateViews();
        }

        /**
         * Passes a null convertView, so the adapter builds a fresh view for every item on each
         * change; nothing is recycled, and the cost grows with getCount.
         */
        private void updateViews(){
            owner.removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                View view= adapter.getView(i,null,owner);
                owner.addView(view);
            }
        }

        /**
         * Leaves the layout tag untouched; the observer that replaces this one overwrites it.
         */
        public void unset(){
            adapter.unregisterDataSetObserver(this);
        }
    }
}
