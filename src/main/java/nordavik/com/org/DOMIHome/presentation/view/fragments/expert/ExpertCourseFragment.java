/*
 * Shows an expert's course collections in a list and opens the course screen for a tapped
 * collection. initView must run before initData, because initData uses the adapter that initView
 * creates. initData copies the given list into the fragment's own list, sets the adapter's
 * failed-network or empty flags, and attaches the click listener. That listener reads the same
 * list that feeds the adapter.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.expert;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDetailDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.ExpertEveryCourseActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ExpertAllCourseAdapter;
import nordavik.com.org.DOMIHome.presentation.widgets.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_expert_course)
public class ExpertCourseFragment extends Fragment {

    @ViewById
    MyListView lv_expertcourseall;

    private ExpertAllCourseAdapter adapter;
    private List<ExpertDetailDto.DataBean.CollectionListBean> data = new ArrayList<>();

    @AfterViews
    public void initView() {
        adapter = new ExpertAllCourseAdapter(getActivity());
        lv_expertcourseall.setAdapter(adapter);
    }

    /**
     * A null list clears the backing data and leaves only the flags to show; the failed-network
     * flag takes priority over content.
     */
    public void initData(List<ExpertDetailDto.DataBean.CollectionListBean> collectionListBean,boolean isfailNet) {
        // Clearing first makes each call replace the previous collections instead of appending to
        // them.
        data.clear();
        if (collectionListBean != null) {
            data.addAll(collectionListBean);
        }
        if (isfailNet){
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        }
        else   if (data != null && data.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(data);
            adapter.notifyDataSetChanged();
        }
        else if (data != null || data.size() == 0) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
        lv_expertcourseall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored while a placeholder is shown, since no collection stands behind
                // that row.
                if (adapter.isFailNet || adapter.isNullData) {
                    return;
                } else {
                    // Position indexes data directly, with no header offset, unlike the
                    // pull-to-refresh course fragments.
                    ExpertEveryCourseActivity_.intent(ExpertCourseFragment.this.getActivity()).courseName(data.get(position).getCollectionTitle()).collectionId(data.get(position).getCollectionId()).start();
                }
            }
        });

    }
}
