/*
 * Runs a filter screen with a sort menu for one of two list kinds and an area list. The sort menu
 * allows one checked item at a time, while areas allow any number. onClickFinish returns the
 * checked sort code and the checked area titles joined by commas through the activity's own
 * intent. Cancel returns RESULT_CANCELED with no data.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.NotifyParentCheckedChanged;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import java.util.ArrayList;
import java.util.List;

public class SortModel extends ContextObservable implements NotifyParentCheckedChanged {
    @Bindable
    public ListBindingAdapter getSortMenu() {
        return sortMenu;
    }


    @Bindable
    public ListBindingAdapter getAreas() {
        return areas;
    }

    private ListBindingAdapter sortMenu;//排序方式
    private ListBindingAdapter areas;//选择地区
    /**
     * Values for the type argument that pick which sort menu is built.
     */
    public static final int EXPERT_SORT = 0;
    public static final int ASK_SORT = 1;

    /**
     * Titles of the areas to show as checked; the constructor sets it, and initAreas reads it.
     */
    private List<String> selectedAreas;


    /**
     * Must be called after construction, because initAreas reads selectedAreas, and before
     * onClickFinish, which reads areas.
     */
    public void setAreaList(ListBindingAdapter<CheckedMenuItem> mAreaList) {
        initAreas(mAreaList);
    }

    public SortModel(Context context, int type, String selectedMenu, ArrayList<String> mSelectedAreas) {
        super(context);
        init(type, selectedMenu);
        selectedAreas = mSelectedAreas;
    }

    private void init(int type, String selectedMenu) {
        initSortMenu(type, selectedMenu);
    }

    private void initAreas(ListBindingAdapter<CheckedMenuItem> mAreaList) {
        Context context = getContext();
        areas = new ListBindingAdapter<CheckedMenuItem>(context, 134);
        for (int i = 0; i < mAreaList.getCount(); i++) {
            CheckedMenuItem inputItem = mAreaList.getItem(i);
            // Each area is copied into a new item with the sort layout. No parent is set, so area
            // checks never reach notifyCheckedChanged and several areas can stay checked.
            CheckedMenuItem item = new CheckedMenuItem(context, R.layout.i_sort_menu, inputItem.getTitle(), inputItem.getCode());
            // Areas are matched by title, not by code.
            item.setChecked(selectedAreas.contains(inputItem.getTitle()));
            areas.add(item);
        }

    }

    private void initSortMenu(int type, String selectedMenu) {
        Context context = getContext();
        sortMenu = new ListBindingAdapter<CheckedMenuItem>(context, 134);
        // A type other than the two constants leaves the sort menu empty, and onClickFinish then
        // returns an empty sort code.
        if (type == ASK_SORT) {

            CheckedMenuItem browser_up = new CheckedMenuItem(context, R.layout.i_sort_menu, "热度由高到低", "browser_up");
            // An item starts checked only when its code equals selectedMenu; a null or unknown
            // selectedMenu leaves all of them unchecked.
            browser_up.setChecked(browser_up.getCode().equals(selectedMenu));
            browser_up.setParent(this);
            sortMenu.add(browser_up);

            CheckedMenuItem browser_down = new CheckedMenuItem(context, R.layout.i_sort_menu, "热度由低到高", "browser_down");
            browser_down.setChecked(browser_down.getCode().equals(selectedMenu));
            browser_down.setParent(this);
            sortMenu.add(browser_down);

            CheckedMenuItem money_up = new CheckedMenuItem(context, R.layout.i_sort_menu, "奖金由高到低", "money_up");
            money_up.setChecked(money_up.getCode().equals(selectedMenu));
            money_up.setParent(this);
            sortMenu.add(money_up);

            CheckedMenuItem money_down = new CheckedMenuItem(context, R.layout.i_sort_menu, "奖金由低到高", "money_down");
            money_down.setChecked(money_down.getCode().equals(selectedMenu));
            money_down.setParent(this);
            sortMenu.add(money_down);
        } else if (type == EXPERT_SORT) {

            CheckedMenuItem judgerank_up = new CheckedMenuItem(context, R.layout.i_sort_menu, "好评由高到低", "judgerank_up");
            judgerank_up.setChecked(judgerank_up.getCode().equals(selectedMenu));
            judgerank_up.setParent(this);
            sortMenu.add(judgerank_up);

            CheckedMenuItem judgerank_down = new CheckedMenuItem(context, R.layout.i_sort_menu, "好评由低到高", "judgerank_down");
            judgerank_down.setChecked(judgerank_down.getCode().equals(selectedMenu));
            judgerank_down.setParent(this);
            sortMenu.add(judgerank_down);

            CheckedMenuItem money_up = new CheckedMenuItem(context, R.layout.i_sort_menu, "费用由高到低", "money_up");
            money_up.setChecked(money_up.getCode().equals(selectedMenu));
            money_up.setParent(this);
            sortMenu.add(money_up);

            CheckedMenuItem money_down = new CheckedMenuItem(context, R.layout.i_sort_menu, "费用由低到高", "money_down");
            money_down.setChecked(money_down.getCode().equals(selectedMenu));
            money_down.setParent(this);
            sortMenu.add(money_down);
        }

    }

    public void onClickFinish(View view) {
        Activity activity = (Activity) getContext();
        String selectMenu = "";
        String selectAreas = "";
        // If several items were checked, the last one in list order wins; with none checked the
        // code stays empty.
        for (int i = 0; i < sortMenu.getCount(); i++) {
            CheckedMenuItem item = (CheckedMenuItem) sortMenu.getItem(i);
            if (item.isChecked()) {
                selectMenu = item.getCode();
            }
        }

        for (int i = 0; i < areas.getCount(); i++) {
            CheckedMenuItem item = (CheckedMenuItem) areas.getItem(i);
            if (item.isChecked()) {
                // Titles are joined with a trailing comma: areas A and B give "A,B,", and the step
                // below trims this to "A,B".
                selectAreas += item.getTitle() + ",";

            }
        }

        if (selectAreas != null && selectAreas.length() > 0) {
            selectAreas = selectAreas.substring(0, selectAreas.length() - 1);
        }

        // The result reuses the intent that started this activity, so extras it already carried
        // are returned too.
        Intent intent = activity.getIntent();
        intent.putExtra("sort", selectMenu);
        intent.putExtra("selectedArea", selectAreas);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    public void onClickCancel(View view) {
        Activity activity = (Activity) getContext();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void notifyCheckedChanged(CheckedMenuItem item) {
        // Only a newly checked item clears the others. Unchecking can leave none checked, and the
        // identity test keeps the new item checked.
        if (item.isChecked()) {
            for (int i = 0; i < sortMenu.getCount(); i++) {
                CheckedMenuItem menu = (CheckedMenuItem) sortMenu.getItem(i);
                if (menu != item && menu.isChecked()) {
                    menu.setChecked(false);
                }
            }
        }
    }
}
