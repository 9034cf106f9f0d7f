/*
 * Lists the videos the user has bought, one page per load. A loading flag lets only one fetch run
 * at a time. The thread maps each result to a CollectVideoItem, advances the page when any came
 * back, and notifies the adapter.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.List;

public class MyVideoModel extends XListModel {
    /**
     * Cleared at the end of every run, including after a parse error, so later loads are allowed.
     */
    private boolean loading;

    public MyVideoModel(Context context) {
        super(context);
        getHandler().setTitle("我购买的视频");
        // Binding variable 237 is set once here, not in each load.
        getAdapter().setVariableId(237);
    }

    @Override
    public void load(final int page) {
        if (!loading) {
            loading = true;
            final Context context = getContext();
            final XListAdapterInterface adapter = getAdapter();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    List res = WebApi.getMyVideo(context, page);
                    try {
                        for (Object object : res) {
                            LinkedTreeMap map = (LinkedTreeMap) object;
                            CollectVideoItem item = new CollectVideoItem(context, R.layout.i_paid_video);
                            item.setCover((String) map.get("cover"));
                            item.setCollectcoun(Utils.getIntValue(map.get("collectcoun")));
                            item.setBrowser(Utils.getIntValue(map.get("browser")));
                            item.setVideodesc((String) map.get("videodesc"));
                            // videoid must arrive as a numeric string; anything else throws, which
                            // stops the loop and skips the page update and notification below.
                            item.setVideoid(Integer.valueOf((String) map.get("videoid")));
                            item.setVideoname((String) map.get("videoname"));
                            adapter.add(item);
                        }
                        if (res.size() > 0)
                            setCurrentPage(page);
                        notifyDataSetChanged(res);
                    } catch (Exception ex) {
                        showToast("解析数据时发生错误");
                    }
                    loading = false;
                }
            }).start();
        }
    }
}
