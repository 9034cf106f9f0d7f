/*
 * Menu item that opens a video list for itself when tapped. It builds a VideoListModel with load
 * type 1 that holds this item, wraps it in a CommonFragment with the free-videos layout, and
 * switches to that fragment through HomeActivity.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;

public class ClickMenuItem extends MenuItem {

    public ClickMenuItem(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    public ClickMenuItem(Context context, @LayoutRes int layoutId, String title, String code) {
        super(context, layoutId);
        super.setTitle(title);
        super.setCode(code);
    }

    public void onClickItem(View view) {
        VideoListModel videoListModel = new VideoListModel(getContext());
        videoListModel.setLoadType(1);
        videoListModel.setMenuItem(this);
        CommonFragment common = new CommonFragment();
        common.setVariableId(247);
        common.setDataModel(videoListModel);
        common.setLayoutId(R.layout.f_freevideos);
        // The item's context must be an Activity, or this cast throws ClassCastException.
        HomeActivity.switchFragment((Activity) getContext(), common);
    }

}
