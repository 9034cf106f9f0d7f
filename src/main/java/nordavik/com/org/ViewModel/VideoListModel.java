/*
 * Paged video list with two sources: free videos, or the videos for a chosen MenuItem. setLoadType
 * and setMenuItem restart at page 1 only when the source they affect is active, so for a menu list
 * set the load type first and then the menu item. load empties the adapter, fetches on a new
 * thread, turns each entry into a VideoItem and notifies the list. The loading flag drops calls
 * that arrive while a fetch is running.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.XListAdapterInterface;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.List;

public class VideoListModel extends XListModel {
    /**
     * Possible values of loadType. The field starts at 0, so a new model is in free-video mode
     * until the type is changed.
     */
    public static final int LOAD_FREE_VIDEO = 0;
    public static final int LOAD_VIDEO_FROM_MENU = 1;
    private boolean loading;
    private int loadType;
    private MenuItem menuItem;


    public int getLoadType() {
        return loadType;
    }

    public void setLoadType(int loadType) {
        this.loadType = loadType;
        // Only free mode loads here; menu mode waits for setMenuItem. For example, calling
        // setMenuItem(m) and then setLoadType(LOAD_VIDEO_FROM_MENU) loads nothing, because
        // loadType was still 0 when the item arrived.
        if(this.loadType == LOAD_FREE_VIDEO) {
            setCurrentPage(1);
            load(1);
        }
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
        if(loadType == VideoListModel.LOAD_VIDEO_FROM_MENU) {
            setCurrentPage(1);
            load(1);
        }
    }

    public VideoListModel(Context context) {
        super(context);
        // Rows bind each VideoItem under 237, the same id that VideoDetail gives its related-video
        // adapter.
        super.getAdapter().setVariableId(237);
    }

    @Override
    public void load(final int page) {
        // A call made while a fetch is running is dropped, not queued, so the page it asked for is
        // never loaded.
        if(loading == false) {
            loading = true;
            setNoMore();
            final Context context = getContext();
            final XListAdapterInterface adapter = super.getAdapter();
            // Every call empties the adapter before fetching, whatever page it asks for.
            adapter.clear(true);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List list = null;
                    switch (loadType) {
                        case LOAD_FREE_VIDEO:
                            list = WebApi.getFreeVideos(context);
                            // The title is set from the worker thread, as part of choosing the
                            // source.
                            VideoListModel.this.getHandler().setTitle("免费试听");
                            break;
                        case LOAD_VIDEO_FROM_MENU:
                            // With no menu item, the guard is released and the method returns
                            // after the toast. The list stays empty and is not notified.
                            if(menuItem == null) {
                                showToast("选定的菜单项无效");
                                loading = false;
                                return;
                            }
                            VideoListModel.this.getHandler().setTitle(menuItem.getTitle());
                            list = WebApi.getVideoListByMenu(context, menuItem);
                            break;
                    }
                    try {
                        // For any loadType other than the two constants, list stays null and this
                        // loop throws into the catch below.
                        for (Object item : list) {
                            LinkedTreeMap map = (LinkedTreeMap) item;
                            VideoItem videoItem = new VideoItem(context, R.layout.i_study);
                            videoItem.setUid(Utils.getIntValue(map.get("uid")));

                            videoItem.setCover((String) map.get("cover"));
                            videoItem.setFreeflag(Integer.valueOf((String) map.get("freeflag")));
                            videoItem.setNotepath((String) map.get("notepath"));
                            videoItem.setPrice(Double.valueOf((String) map.get("price")));
                            videoItem.setSpeaker((String) map.get("speaker"));
                            videoItem.setUploadate(Utils.getDateFromTimestamp(map.get("uploaddate")));
                            videoItem.setVideodesc((String) map.get("videodesc"));
                            videoItem.setVideoid(Integer.valueOf((String) map.get("videoid")));
                            videoItem.setVideoname((String) map.get("videoname"));
                            videoItem.setVideopath((String) map.get("videopath"));
                            videoItem.setVideotype((String) map.get("videotype"));
                            adapter.add(videoItem);
                        }
                        // An empty result leaves the current page as it was.
                        if (list.size() > 0)
                            VideoListModel.super.setCurrentPage(page);
                        // The flag is cleared before the list is shown: a refresh that the page's
                        // binding starts once it shows must not be dropped after emptying the list.
                        loading = false;
                        VideoListModel.super.notifyDataSetChanged(list);
                    } catch (Exception ex) {
                        showToast("解析数据时发生错误");
                    }
                    // Also reached after a parse failure, so the guard is released on that path
                    // too; on success it was already cleared above.
                    loading = false;
                }
            }).start();
        }
    }
}
