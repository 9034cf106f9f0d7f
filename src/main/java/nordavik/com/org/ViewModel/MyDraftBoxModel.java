/*
 * Lists the user's saved drafts in pages, loading each page on a background thread while a loading
 * dialog is shown, and turning each returned map into a draft row. Every row holds this model as
 * its parent. Every list action reported through notifyListChanged reaches the base class, and
 * action 3 also schedules a full refresh on the UI thread.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;

import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyDraftBoxModel extends XListModel {

    public MyDraftBoxModel(Context conetxt) {
        super(conetxt);
        getHandler().setTitle("草稿箱");
        getAdapter().setVariableId(69);
    }

    @Override
    public void load(int page) {
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                XListAdapterInterface adapter = getAdapter();
                Context context = getContext();
                ArrayList list = null;
                // The fetch sits outside the try block, so the error toast guards only the mapping
                // of rows.
                list = WebApi.myDraftBox(getContext(), page);
                CommonListItem item;
                try {
                    for (Object objectItem : list) {
                        LinkedTreeMap itemMap = (LinkedTreeMap) objectItem;
                        item = new CommonListItem(context, R.layout.i_draft);
                        item.setSystime(Utils.getDateFromFormat(itemMap.get("systime"), "yyyy/MM/dd HH:mm:ss"));
                        item.setId(Utils.getIntValue(itemMap.get("articleid")));
                        item.setTitle((String) itemMap.get("title"));
                        item.setParent(MyDraftBoxModel.this);
                        item.setType(7);
                        adapter.add(item);
                    }
                } catch (Exception e) {
                    showToast("解析数据时发生错误");
                }
                // The current page advances only when this page returned rows.
                if(list.size()>0){
                    setCurrentPage(page);
                }
                notifyDataSetChanged(list);
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }

    @Override
    public void notifyListChanged(int action, BindingListItem item) {
        // Action 3 reloads the whole list through the base onRefresh, posted to the UI thread; the
        // base handler below still runs for every action, 3 included.
        if (action == 3) {
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       MyDraftBoxModel.super.onRefresh();
                   }
               });
        }
        super.notifyListChanged(action, item);
    }


}
