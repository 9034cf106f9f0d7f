/*
 * Backs the my-uploads screen with two mutually exclusive tabs, articles and videos. Switching a
 * tab on clears the list, resets to page 1 and loads it. load fetches uploaded articles on a new
 * thread and appends a CommonListItem for each, while the video tab yields an empty result.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class MyUploadModel extends XListModel {
    private boolean articleSelected;
    private boolean videoSelected;

    @Bindable
    public boolean isArticleSelected() {
        return articleSelected;
    }

    /**
     * There is no change check. setVideoSelected(false) leaves videoSelected false without
     * loading, so turning a tab on triggers one load.
     */
    public void setArticleSelected(boolean articleSelected) {
        this.articleSelected = articleSelected;
        if (this.articleSelected) {
            setVideoSelected(false);
            getAdapter().clear(true);
            setCurrentPage(1);
            load(1);
        }
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean isVideoSelected() {
        return videoSelected;
    }

    public void setVideoSelected(boolean videoSelected) {
        this.videoSelected = videoSelected;
        if (this.videoSelected) {
            setArticleSelected(false);
            getAdapter().clear(true);
            setCurrentPage(1);
            load(1);
        }
        notifyPropertyChanged(240);
    }

    public MyUploadModel(Context context) {
        super(context);
        getAdapter().setVariableId(69);
        getHandler().setTitle("我的上传");
        // Set directly, so no load starts from the constructor.
        articleSelected = true;
    }

    @Override
    public void load(final int page) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                XListAdapterInterface adapter = getAdapter();
                ArrayList res = null;
                if (articleSelected) {
                    res = WebApi.getMyDocument(getContext(), page);
                    // If the video tab was chosen during the fetch, the result is dropped with no
                    // page change or notification.
                    if (!articleSelected)
                        return;
                    adapter.setVariableId(69);
                } else {
                    // The video tab has no fetch here; an empty list means no items are added and
                    // the page stays put.
                    res = new ArrayList();
                }
                try {
                    for (Object object : res) {
                        LinkedTreeMap map = (LinkedTreeMap) object;
                        CommonListItem item = new CommonListItem(getContext(), R.layout.i_uploaded_article);
                        item.setTitle((String) map.get("title"));
                        item.setBrowser(Utils.getIntValue(map.get("browser")));
                        item.setCollectcoun(Utils.getIntValue(map.get("collectcoun")));
                        // Upload times are parsed with a slash-separated date pattern, unlike the
                        // dashed pattern used for messages.
                        item.setSystime(Utils.getDateFromFormat(map.get("systime"), "yyyy/MM/dd HH:mm:ss"));
                        item.setId(Utils.getIntValue(map.get("articleid")));
                        item.setType(0);
                        adapter.add(item);
                    }
                } catch (Exception ex) {
                    showToast("解析数据时发生错误");
                }
                if (res.size() != 0)
                    setCurrentPage(page);
                notifyDataSetChanged(res);
            }
        }).start();
    }
}
