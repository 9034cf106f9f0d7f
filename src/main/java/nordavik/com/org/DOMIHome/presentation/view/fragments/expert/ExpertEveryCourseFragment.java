/*
 * Lists the video courses of one collection page by page and opens PlayingVideoActivity_ with the
 * tapped course's id. Paging, footer handling and placeholder flags follow the audio fragment, but
 * the presenter's video request is used and no broadcast receiver or audio service start is
 * involved. initData must run after initView, since it creates the presenter that the listeners
 * call.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.expert;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyDto;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ExpertEveryCoursePresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ExpertEveryCoursePresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ExpertEveryCourseAdapter;
import nordavik.com.org.DOMIHome.presentation.view.service.PlayAudioService;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_expert_every_course)
public class ExpertEveryCourseFragment extends Fragment implements ExpertEveryCourseIView {
    @ViewById
    PullToRefreshListView lv_expertcourseevery;
    private ExpertEveryCourseAdapter adapter;
    private ListView expertcourseevery_listview;
    private List<CourseEveyDto> list;
    private PlayAudioService audioService;
    private ExpertEveryCoursePresenter mPresenter;
    private CourseEveyDto mData;
    private int mCurrentPage = 1;
    private boolean ifFirst = true;


    private ExpertEveryCourseAdapter.ItemViewHolder holder;


    private LinearLayout foot_view;
    private View viewfoot;
    private String collectionId;

    @AfterViews
    public void initView() {
        mData = new CourseEveyDto();
        list = new ArrayList<>();
        // Unlike the audio fragment, which passes 2 to the adapter, this fragment passes 1.
        adapter = new ExpertEveryCourseAdapter(getActivity(), 1);
        audioService = new PlayAudioService();
        lv_expertcourseevery.setAdapter(adapter);
        expertcourseevery_listview = lv_expertcourseevery.getRefreshableView();
        registerForContextMenu(expertcourseevery_listview);
        //是否支持下拉刷新
        lv_expertcourseevery.setMode(PullToRefreshBase.Mode.BOTH);
        lv_expertcourseevery.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                lv_expertcourseevery.setMode(PullToRefreshBase.Mode.BOTH);
                // Pull-down restarts at page 1, so the success callback replaces the list.
                mCurrentPage = 1;
                mPresenter.expertEveryVideoCourse(collectionId, mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Incremented before the request and decremented by either failure callback, so a
                // failed pull-up can be retried for the same page.
                mCurrentPage++;
                mPresenter.expertEveryVideoCourse(collectionId, mCurrentPage);
            }
        });
        lv_expertcourseevery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the failed-network placeholder retries page 1.
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.expertEveryVideoCourse(collectionId, mCurrentPage);
                } else if (adapter.isNullData) {
                    return;
                } else {
                    // position - 1 skips the pull-to-refresh header row. A course without an id
                    // only shows a toast, because the video screen needs one.
                    if (list.get(position - 1).getCourseId() != null) {
                        PlayingVideoActivity_.intent(getActivity()).videoId(list.get(position - 1).getCourseId()).start();
                    } else {
                        ToastUtils.show(getActivity().getApplicationContext(), "该视频的id为空，不能查看详情", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }


    public void initData(String collId) {
        // The presenter exists only after this call; a refresh or retry tap before it would find
        // mPresenter null.
        mPresenter = new ExpertEveryCoursePresenterImpl(this, getActivity());
        collectionId = collId;
        mPresenter.expertEveryVideoCourse(collId, mCurrentPage);
    }

    @Override
    public void responseStudyEverySuccess(List<CourseEveyDto> dataBean, int totlePage) {
        stopPullDownToRefresh();
        // Page 1 replaces the list and later pages append, so pages 1 and 2 with 10 rows each give
        // 20 rows.
        if (mCurrentPage ==1) {
            list.clear();
            list.addAll(dataBean);
        }else{
            list.addAll(dataBean);
        }

        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        } else if (list != null && list.size() == 0&&mCurrentPage ==1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }


        // On the last page, for example page 3 of 3, a single shared footer is shown and pull-up
        // is disabled; on other pages any footer is removed and both directions stay enabled.
        if (mCurrentPage==totlePage){
            if (viewfoot==null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Removing first prevents a second copy of the footer when the last page loads again.
            expertcourseevery_listview.removeFooterView(viewfoot);
            expertcourseevery_listview.addFooterView(viewfoot);
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }else{
            if (viewfoot!=null) {
                expertcourseevery_listview.removeFooterView(viewfoot);
            }
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.BOTH);

        }
    }

    @Override
    public void responseStudyEveryFailed(String errorMsg) {
        stopPullDownToRefresh();
        // A failed first page disables pulling and shows the empty placeholder; a failed later
        // page rolls the counter back.
        if (mCurrentPage==1) {
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot!=null) {
            expertcourseevery_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseStudyEveryError() {
        stopPullDownToRefresh();
        // A network error on page 1 shows the failed-network placeholder, which the item-click
        // handler treats as a retry.
        if (mCurrentPage==1) {
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot!=null) {
            expertcourseevery_listview.removeFooterView(viewfoot);
        }
    }
    public void stopPullDownToRefresh() {
        lv_expertcourseevery.onRefreshComplete();
    }

}
