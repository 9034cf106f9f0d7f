/*
 * Backs the study screen. load fills two bound adapters, a menu strip and a list of video items,
 * from WebApi calls made on a worker thread and applied on the UI thread. Clicking the free entry,
 * or picking a menu in the popup that onClickAll starts, opens a free-videos fragment through
 * HomeActivity.switchFragment with load type 0 or 1. onClickAll and onActivityResult are paired by
 * request code 6, so the popup's OK result comes back here as a code and a title. The context must
 * be an Activity, since it is cast both for fragment switching and for starting the popup.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.os.Bundle;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;

public class StudyModel extends ContextObservable implements WaitActivityResult {
    @Bindable
    public ListBindingAdapter<ClickMenuItem> getMenus() {
        return menus;
    }

    private ListBindingAdapter<ClickMenuItem> menus;

    @Bindable
    public ListBindingAdapter<VideoItem> getVideoItems() {
        return videoItems;
    }

    private ListBindingAdapter<VideoItem> videoItems;

    /**
     * Menu items can use either of two layouts, so the menu adapter is given both; the video
     * adapter is built without a layout list.
     */
    public StudyModel(Context context) {
        super(context);
        List<Integer> layouts = new ArrayList<>();
        layouts.add(R.layout.i_click_menu);
        layouts.add(R.layout.i_first_click_menu);
        menus = new ListBindingAdapter<>(context, 134, layouts);
        videoItems = new ListBindingAdapter<>(context, 237);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 6: the request code used for the menu popup started in onClickAll
            if (requestCode == 6) {
                MenuItem currentItem = new MenuItem(getContext(), 0);
                Bundle b = data.getExtras();
                currentItem.setCode(b.getString("code"));
                currentItem.setTitle(b.getString("title"));
                VideoListModel model = new VideoListModel(getContext());
                model.setLoadType(1);
                model.setMenuItem(currentItem);
                CommonFragment freeFragment = new CommonFragment();
                freeFragment.setLayoutId(R.layout.f_freevideos);
                freeFragment.setVariableId(247);
                freeFragment.setDataModel(model);
                HomeActivity.switchFragment((Activity) this.getContext(), freeFragment);
            }
        }

    }

    /**
     * Set while a load is in progress so that repeated load calls are ignored; it is cleared on
     * the UI thread after both lists are filled.
     */
    private boolean loading;

    public void load()
    {
        if(!loading)
        {
            loading = true;
            final Context context = super.getContext();
            LoadingDialog.getInstance(context).show();

            // Both lists are emptied before the fetch so old and new entries never mix; the menu
            // adapter is notified at once so its view clears while the requests run.
            menus.clear(true);
            videoItems.clear(true);
            notifyDataSetChanged(menus);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The two requests run one after the other on the worker thread, and both must
                    // return before either list is filled.
                    final List<LinkedTreeMap> menues = WebApi.getMenus(context);
                    final List<LinkedTreeMap> videos = WebApi.getIndexVideos(context);
                    // The adapters are bound to the UI, so they are filled on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int i = 0;
                            for(Object obj : menues) {
                                LinkedTreeMap map = (LinkedTreeMap) obj;
                                // The first menu gets its own layout. With three menus, index 0
                                // uses i_first_click_menu and indexes 1 and 2 use i_click_menu.
                                ClickMenuItem menu = new ClickMenuItem(context, i == 0 ? R.layout.i_first_click_menu : R.layout.i_click_menu);
                                menu.setCode((String) map.get("code"));
                                menu.setTitle((String) map.get("title"));
                                menus.add(menu);
                                i++;
                            }
                            notifyDataSetChanged(menus);

                            // Automatic notification is switched off for the loop, and a single
                            // notifyDataSetChanged follows it.
                            videoItems.setNotifyOnChange(false);
                            try {
                                for(Object obj : videos) {
                                    LinkedTreeMap map = (LinkedTreeMap) obj;
                                    VideoItem video = new VideoItem(context, R.layout.i_study);
                                    video.setUid(Utils.getIntValue(map.get("uid")));
                                    video.setCover((String) map.get("cover"));
                                    // freeflag, videoid and price arrive as strings and are parsed
                                    // here. A non-numeric value such as "abc" throws
                                    // NumberFormatException, and a non-string value throws
                                    // ClassCastException; either one ends the loop in the catch.
                                    video.setFreeflag(Integer.valueOf((String) map.get("freeflag")));
                                    video.setNotepath((String) map.get("notepath"));
                                    video.setPrice(Double.valueOf((String) map.get("price")));
                                    video.setSpeaker((String) map.get("speaker"));
                                    video.setUploadate(Utils.getDateFromTimestamp(map.get("uploaddate")));
                                    video.setVideodesc((String) map.get("videodesc"));
                                    video.setVideoid(Integer.valueOf((String) map.get("videoid")));
                                    video.setVideoname((String) map.get("videoname"));
                                    video.setVideopath((String) map.get("videopath"));
                                    video.setVideotype((String) map.get("videotype"));
                                    videoItems.add(video);
                                }
                                notifyDataSetChanged(videoItems);
                            }
                            catch(Exception e)
                            {
                                // Items added before the failing entry stay in the adapter, but
                                // the closing notifyDataSetChanged for the videos is skipped and a
                                // toast is shown instead.
                                showToast("解析时间时发生错误");
                            }
                            // Reached both after success and after a parse error, so the flag is
                            // reset and the dialog dismissed in either case.
                            loading = false;
                            LoadingDialog.getInstance(context).dismiss();
                        }
                    });
                }
            }).start();
        }
    }

    public void clickFree(View v)
    {
        VideoListModel model = new VideoListModel(getContext());
        model.setLoadType(0);
        CommonFragment freeFragment = new CommonFragment();
        freeFragment.setLayoutId(R.layout.f_freevideos);
        freeFragment.setVariableId(247);
        freeFragment.setDataModel(model);
        HomeActivity.switchFragment((Activity) this.getContext(), freeFragment);
    }

    public void onClickAll(View v)
    {
        Intent intent = new Intent(getContext(), PopupActivity.class);
        Bundle b = new Bundle();
        b.putInt("layoutId", R.layout.v_dialog_filter);
        b.putInt("variableId", 8);
        intent.putExtras(b);
        // The popup gets new items built with the i_menu layout rather than the screen's own menu
        // items, whose layouts differ.
        ListBindingAdapter<MenuItem> subMenus = new ListBindingAdapter<MenuItem>(getContext(), 134);
        for(int i = 0;i < menus.getCount();i++)
        {
            MenuItem menu = menus.getItem(i);
            subMenus.add(new ClickMenuItem(getContext(), R.layout.i_menu, menu.getTitle(), menu.getCode()));
        }
        AllMenuModel model = new AllMenuModel(getContext(), subMenus);
        // The model is handed over through a static setter before the activity starts, because the
        // Bundle carries only the layout and variable ids.
        PopupActivity.setDataModel(model);
        ((Activity)getContext()).startActivityForResult(intent, 6);
    }
}
