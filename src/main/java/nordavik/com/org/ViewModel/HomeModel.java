/*
 * Model for the home screen. It toggles the visibility of the top bar and opens the rank and
 * search screens as new CommonFragment instances. It also forwards activity results to the model
 * of whichever tab is current. tabItems must follow the same order as the TabHost tabs, because
 * the current tab index is used to pick the item.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.view.View;
import android.widget.TabHost;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.WaitActivityResult;

import java.util.List;

public class HomeModel extends ContextObservable implements WaitActivityResult {
    private TabHost tabHost;
    private boolean topBarVisible;
    private List<TabItem> tabItems;

    @Bindable
    public boolean isTopBarVisible() {
        return topBarVisible;
    }

    public void setTopBarVisible(boolean topBarVisible) {
        this.topBarVisible = topBarVisible;
        notifyPropertyChanged(220);
    }

    public void setTabHost(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    public HomeModel(Context context, TabHost tabHost, List<TabItem> tabItems) {
        super(context);
        this.tabHost = tabHost;
        this.tabItems = tabItems;
    }

    public void clickRank(View view) {
        // Each click builds a fresh RankModel, so no state carries over between visits.
        // clickSearch does the same with SearchModel.
        CommonFragment frag = new CommonFragment();
        frag.setLayoutId(R.layout.f_rank);
        frag.setVariableId(171);
        frag.setDataModel(new RankModel(getContext()));
        HomeActivity.switchFragment((Activity)getContext(), frag);
    }

    public void clickSearch(View view) {
        CommonFragment frag = new CommonFragment();
        frag.setLayoutId(R.layout.f_search_result);
        frag.setVariableId(188);
        frag.setDataModel(new SearchModel(getContext()));
        HomeActivity.switchFragment((Activity)getContext(), frag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Throws IndexOutOfBoundsException if tabItems has fewer entries than the TabHost has
        // tabs. A result is silently dropped when the current tab's model does not implement
        // WaitActivityResult.
        TabItem tabItem = tabItems.get(tabHost.getCurrentTab());
        if (tabItem.getModel() instanceof WaitActivityResult)
            ((WaitActivityResult)tabItem.getModel()).onActivityResult(requestCode, resultCode, data);
    }
}
