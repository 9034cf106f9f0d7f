/*
 * Lists the audio courses of one collection page by page in a pull-to-refresh list and plays a
 * tapped course through PlayAudioService. initView builds the adapter and listeners; initData must
 * then be called with the collection id to create the presenter and request page 1. The presenter
 * answers through the three ExpertEveryCourseIView callbacks. mCurrentPage is shared by the
 * refresh listeners and those callbacks: pull-down resets it, pull-up increments it, and a failed
 * later page rolls it back. A receiver registered in onResume gets audio-change broadcasts
 * together with the same adapter and list.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.expert;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.CourseEveyDto;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ExpertEveryCoursePresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ExpertEveryCoursePresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ExpertEveryCourseAdapter;
import nordavik.com.org.DOMIHome.presentation.view.broadcast.AudioChangeBroadCast;
import nordavik.com.org.DOMIHome.presentation.view.service.PlayAudioService;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_expert_every_course)
public class ExpertEveryAudioCourseFragment extends Fragment implements ExpertEveryCourseIView {
    @ViewById
    PullToRefreshListView lv_expertcourseevery;
    private ExpertEveryCourseAdapter adapter;
    private ListView expertcourseevery_listview;
    private List<CourseEveyDto> list;
    private PlayAudioService audioService;
    private ExpertEveryCoursePresenter mPresenter;
    private CourseEveyDto mData;
    /**
     * 1-based page number; when it equals the total page count reported by the presenter, the last
     * page has been loaded.
     */
    private int mCurrentPage = 1;
    private boolean ifFirst = true;

    IntentFilter audioFilter;
    AudioChangeBroadCast audioChangeBroadCast;

    private ExpertEveryCourseAdapter.ItemViewHolder holder;
    private PopupWindow mPopupWindow;
    private View mWindowView;
    private ImageView
            mAudioChooseAlipay,
            mAudioChooseRemainderpay,
            mAudioChooseWeixinpay,
            mAudioClosePayfor;
    private TextView mAudioPayMoney, mAudioCouponRemind;
    private Button mAudioPayForConfirma;
    private static int
            REMAINFER = 1,//余额 1 支付宝 2 微信 3
            ALIPAY = 2,
            WEIXIN = 3;
    private boolean ifUseCoupon = false;
    private int currentway = REMAINFER;
    private String useCouponId = "";
    private String useCouponMoney = "";
    private String allCourseMoney = "";
    private boolean playFlag = false;


    private LinearLayout foot_view;
    private View viewfoot;
    private String collectionId;

    @AfterViews
    public void initView() {
        mData = new CourseEveyDto();
        list = new ArrayList<>();
        adapter = new ExpertEveryCourseAdapter(getActivity(), 2);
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
                mCurrentPage = 1;
                // Pull-down reloads page 1, and the success callback then replaces the whole list.
                mPresenter.expertEveryAudioCourse(collectionId, mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The counter is raised before the request; the failure callbacks lower it again,
                // so the next pull-up retries the same page.
                mCurrentPage++;
                mPresenter.expertEveryAudioCourse(collectionId, mCurrentPage);
            }
        });
        lv_expertcourseevery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The failed-network placeholder row works as a retry button that reloads page 1.
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.expertEveryAudioCourse(collectionId, mCurrentPage);
                } else if (adapter.isNullData) {
                    return;
                } else {
                    holder = (ExpertEveryCourseAdapter.ItemViewHolder) view.getTag();
                    // ListView positions are one ahead of list because of the pull-to-refresh
                    // header row, so position - 1 picks the tapped course.
                    mData = list.get(position - 1);
                    // Reports the play to the presenter, then hands the course URL to the service
                    // under the "audioUrl" extra.
                    mPresenter.playAudioAdd(mData.getCourseId());
                    Intent intent = new Intent(getActivity(), PlayAudioService.class);
                    intent.putExtra("audioUrl", mData.getCourseUrl());
                    getActivity().startService(intent);
                }
            }
        });
    }

    //注册广播
    @Override
    public void onResume() {
        super.onResume();
        // Unregisters the receiver from the previous resume before registering a new one, so
        // repeated resumes never leave two receivers active.
        if (audioChangeBroadCast != null) {
            getActivity().unregisterReceiver(audioChangeBroadCast);
        }
        audioFilter = new IntentFilter();
        audioFilter.addAction("nordavik.com.org.DOMIHome.action.AUDIO_CHANGE");
        // The receiver holds the same list object, and list is only cleared and refilled, never
        // reassigned, so the receiver sees every later page.
        audioChangeBroadCast = new AudioChangeBroadCast(adapter, list,getActivity());
        getActivity().registerReceiver(audioChangeBroadCast, audioFilter);

    }


    public void initData(String collId) {
        // The presenter is created only here, so a refresh or retry tap before initData would find
        // mPresenter null.
        mPresenter = new ExpertEveryCoursePresenterImpl(this, getActivity());
        collectionId = collId;
        mPresenter.expertEveryAudioCourse(collId, mCurrentPage);
    }

    @Override
    public void responseStudyEverySuccess(List<CourseEveyDto> dataBean, int totlePage) {
        stopPullDownToRefresh();
        // Page 1 replaces the list and later pages append to it. For example, 10 rows on page 1
        // and 10 on page 2 give 20 rows after one pull-up.
        if (mCurrentPage == 1) {
            list.clear();
            list.addAll(dataBean);
        } else {
            list.addAll(dataBean);
        }

        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        } else if (list != null && list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }

        // On the last page a footer is shown and only pull-down stays enabled. With 3 pages,
        // loading page 3 turns pull-up off. A total of 0 never matches page 1, so pull-up stays
        // on.
        if (mCurrentPage == totlePage) {
            // The footer view is inflated once and reused on later last-page loads.
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Removing before adding keeps repeated last-page loads from stacking several footers.
            expertcourseevery_listview.removeFooterView(viewfoot);
            expertcourseevery_listview.addFooterView(viewfoot);
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                expertcourseevery_listview.removeFooterView(viewfoot);
            }
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.BOTH);

        }

        // Starts the audio service, without extras, after every successful load.
        Intent intent = new Intent(getActivity(), PlayAudioService.class);
        getActivity().startService(intent);
    }

    @Override
    public void responseStudyEveryFailed(String errorMsg) {
        stopPullDownToRefresh();
        // A failed first page disables pulling and shows the empty placeholder; a failed later
        // page only rolls the counter back.
        if (mCurrentPage == 1) {
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            expertcourseevery_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseStudyEveryError() {
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            lv_expertcourseevery.setMode(PullToRefreshBase.Mode.DISABLED);
            // A network error on page 1 shows the failed-network placeholder, which a tap turns
            // into a retry.
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            expertcourseevery_listview.removeFooterView(viewfoot);
        }
    }

    public void stopPullDownToRefresh() {
        lv_expertcourseevery.onRefreshComplete();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration done in onResume.
        getActivity().unregisterReceiver(audioChangeBroadCast);
    }
}
