/*
 * Shows a paged, pull-to-refresh list of experts that can be filtered by an expert type picked
 * from a drop-down grid popup. Requests go to the presenter created in onCreate, which answers
 * through the ConsultIView callbacks; each success callback converts its rows into
 * ConsultAllExpert entries in the shared list and hands that list to the adapter. Type id 9 means
 * the unfiltered "全部" view and routes requests to expertRankList, and any other id goes to
 * consultExpert. mCurrentPage and expertType are shared by every request path and read again when
 * a reply arrives, to decide whether to replace or append rows, show the end footer or roll the
 * page back.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.expert.ConsultAllExpert;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertRankDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertTypeDto;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ConsultPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ConsultPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.MainIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ExpertActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ExpertAdapter;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ExpertTypeGridAdapter;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_consult)
public class ConsultFragment extends Fragment implements ConsultIView {
    private ConsultPresenter mPresenter;
    /**
     * Set through initMIView and told through responseUpOrDown whether the type popup is open.
     */
    private MainIView mIView;
    @ViewById
    TextView consult;
    @ViewById
    ImageView switch_consult;
    @ViewById
    PullToRefreshListView lv_consult;
    @ViewById
    RelativeLayout loaging_rl;
    @ViewById
    ImageView loading_img;
    @ViewById
    View show_popuwindow;
    private View mExpertTypeView;
    private PopupWindow mExpertTypePopupWindow;
    private GridView expert_type_gl;
    private ExpertTypeGridAdapter typeAdapter;
    @ViewById
    View consult_shadow;
    /**
     * Rows bound to the adapter; a page 1 reply clears it, later pages append to it.
     */
    private List<ConsultAllExpert> list;
    /**
     * Entries for the popup grid, with the synthetic "全部" entry at position 0 once the types
     * arrive.
     */
    private List<ExpertTypeDto.DataBean> mData;

    /**
     * 1-based page of the latest request; reset to 1 when the filter changes or the list is pulled
     * down.
     */
    private int mCurrentPage = 1;
    /**
     * 9 selects the unfiltered list through expertRankList; any other value is passed to
     * consultExpert as the type filter.
     */
    private int expertType = 9;
    private ExpertAdapter adapter;
    private ListView consult_listview;
    private View viewfoot;
    private LinearLayout foot_view;
    /**
     * Static, so it can be set from outside the fragment; onResume reads it and clears it.
     */
    public static boolean consultFrag = false;
    /**
     * Records whether the type popup is open, so a click on the consult label toggles it.
     */
    private boolean ifOpenType = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new ConsultPresenterImpl(this, getActivity());
    }

    /**
     * Must be set before the type popup is opened, because the open, close and dismiss paths call
     * mIView directly; only onResume allows it to be null.
     */
    public void initMIView(MainIView mIView) {
        this.mIView = mIView;
    }

    /**
     * Tells the host on each resume that the popup is closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIView != null) {
            mIView.responseUpOrDown(false);
        }
        // The filter is reset to "all" only together with the reload requested through consultFrag,
        // so the shown rows always match the selected type.
        if (consultFrag) {
            expertType = 9;
            consult.setText("全部");
            mCurrentPage = 1;
            mPresenter.expertRankList(mCurrentPage);
            consultFrag = false;
        }
    }

    /**
     * Runs once the injected views are bound: it wires the adapters and listeners, then requests
     * page 1 of the unfiltered list, since expertType starts at 9.
     */
    @AfterViews
    public void initView() {
        mData = new ArrayList<ExpertTypeDto.DataBean>();
        list = new ArrayList<ConsultAllExpert>();
        typeAdapter = new ExpertTypeGridAdapter(getActivity(), mData);
        adapter = new ExpertAdapter(getActivity());
        lv_consult.setAdapter(adapter);

        // Footers and scroll position are set on this inner ListView, not on the pull-to-refresh
        // wrapper.
        consult_listview = lv_consult.getRefreshableView();
        registerForContextMenu(consult_listview);
        lv_consult.setMode(PullToRefreshBase.Mode.BOTH);
        lv_consult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Turns pull-up back on after the last page or an empty result limited the mode.
                lv_consult.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                if (expertType == 9) {
                    mPresenter.expertRankList(mCurrentPage);
                } else {
                    mPresenter.consultExpert(expertType, mCurrentPage);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is incremented before the request and rolled back if that request fails,
                // so the next pull-up asks for the same page again.
                mCurrentPage++;
                if (expertType == 9) {
                    mPresenter.expertRankList(mCurrentPage);
                } else {
                    mPresenter.consultExpert(expertType, mCurrentPage);
                }
            }
        });
        lv_consult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // When page 1 failed with a network error, the adapter shows a placeholder row,
                // and a tap on it retries page 1 with the current filter.
                if (adapter.isFailNet) {
                    lv_consult.setMode(PullToRefreshBase.Mode.BOTH);
                    mCurrentPage = 1;
                    if (expertType == 9) {
                        mPresenter.expertRankList(mCurrentPage);
                    } else {
                        mPresenter.consultExpert(expertType, mCurrentPage);
                    }
                } else if (!adapter.isNullData) {
                    // An expert without an id cannot open the detail screen, so a toast is shown
                    // instead.
                    if (null != list.get(i - 1).getExpertId()) {
                        ExpertActivity_.intent(getActivity()).expertId(list.get(i - 1).getExpertId()).start();
                    } else {
                        ToastUtils.show(getActivity().getApplicationContext(), "该专家的id为空，不能查看详情", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        mPresenter.expertRankList(mCurrentPage);
    }

    /**
     * Builds the popup, its content view and its dismiss listener only on the first call and
     * reuses them later; every call shows it below show_popuwindow, marks it open, shows the
     * shadow and requests the type list again.
     */
    public void showExpertTypePopupWindow() {
        if (mExpertTypePopupWindow == null) {
            mExpertTypePopupWindow = new PopupWindow(getActivity());
            mExpertTypePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mExpertTypePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mExpertTypePopupWindow.setOutsideTouchable(true);
            mExpertTypePopupWindow.setFocusable(true);
            mExpertTypePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mExpertTypeView == null) {
                mExpertTypeView = getActivity().getLayoutInflater().inflate(
                        R.layout.consult_kind_dialog, null);
            }
            mExpertTypePopupWindow.setContentView(mExpertTypeView);
            // Outside taps also dismiss the popup, so this listener resets the arrow, the shadow
            // and the open flag for both ways of closing it.
            mExpertTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ifOpenType = false;
                    switch_consult.setBackgroundResource(R.drawable.down);
                    consult_shadow.setVisibility(View.GONE);
                    mIView.responseUpOrDown(false);
                }
            });
            // expert_type_gl is assigned only here, so responseExpertTypeSuccess relies on this
            // method having run first.
            expert_type_gl = (GridView) mExpertTypeView.findViewById(R.id.expert_type_gl);
        }
        mExpertTypePopupWindow.showAsDropDown(show_popuwindow, 0, 0);
        ifOpenType = true;
        mIView.responseUpOrDown(true);
        consult_shadow.setVisibility(View.VISIBLE);
        // The listener is rebound on every show; a pick resets to page 1, stores the name and
        // numeric type id, scrolls to the top and requests the first page for that type.
        expert_type_gl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mCurrentPage = 1;
                consult.setText(mData.get(i).getTypeName());
                // typeId is parsed as an int, so picking the "全部" entry gives 9 and the request
                // goes to expertRankList.
                expertType = Integer.parseInt(mData.get(i).getTypeId());
                adapter.notifyDataSetChanged();
                consult_listview.setSelection(0);
                if (expertType == 9) {
                    mPresenter.expertRankList(mCurrentPage);
                } else {
                    mPresenter.consultExpert(expertType, mCurrentPage);
                }
                closeExpertTypePopupWindow();
            }
        });
        mPresenter.consultExpertType();
    }

    /**
     * dismiss also fires the dismiss listener, which repeats the shadow and mIView updates; the
     * explicit calls below still run when the popup was never built or is already hidden.
     */
    private void closeExpertTypePopupWindow() {
        if (mExpertTypePopupWindow != null) {
            if (mExpertTypePopupWindow.isShowing()) {
                mExpertTypePopupWindow.dismiss();
            }
        }
        consult_shadow.setVisibility(View.GONE);
        mIView.responseUpOrDown(false);
    }

    @Override
    public void responseExpertTypeSuccess(List<ExpertTypeDto.DataBean> dataBeen) {
        mData.clear();
        ExpertTypeDto.DataBean dataBean = new ExpertTypeDto.DataBean();
        dataBean.setTypeId("9");
        dataBean.setTypeName("全部");
        mData.add(dataBean);
        mData.addAll(dataBeen);
        // The grid gets its adapter here, on the first reply, and is rebound on later replies.
        expert_type_gl.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
    }

    @Override
    public void responseExpertTypeFailed(String message) {

    }

    @Override
    public void responseExpertTypeError() {

    }

    /**
     * Handles one page of the filtered list; totalPages is compared with mCurrentPage to decide
     * whether more pages remain.
     */
    @Override
    public void responseExpertSuccess(List<ExpertDto.DataBean.ExpertListBean> dataBeen, int totalPages) {
        // Ends the refresh animation for whichever pull started this request.
        stopPullDownToRefresh();
        if (loaging_rl.getVisibility() == View.VISIBLE) {
            loaging_rl.setVisibility(View.GONE);
        }
        // A page 1 reply replaces the rows, and a later page appends to them.
        if (mCurrentPage == 1) {
            list.clear();
            changExpertTypeData(dataBeen);
        } else {
            changExpertTypeData(dataBeen);
        }
        if (null != list && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        } else if (null != list && list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            lv_consult.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.notifyDataSetChanged();
        }
        //display foot_view
        if (mCurrentPage == totalPages) {
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);

                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            // Removing before adding keeps a single footer when the last page is reached again,
            // for example on a pull-down refresh of a list with only one page.
            consult_listview.removeFooterView(viewfoot);
            consult_listview.addFooterView(viewfoot);
            // Only pull-down stays on at the last page, so nothing past totalPages is requested;
            // with totalPages = 3, the reply to page 3 turns pull-up off.
            lv_consult.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                consult_listview.removeFooterView(viewfoot);
            }
            // More pages remain, so the footer is dropped and pull-up is turned on again.
            lv_consult.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    /**
     * A failed first page shows the empty state and turns off pulling; a failed later page keeps
     * the rows already shown, e.g. a failed page 3 leaves mCurrentPage at 2.
     */
    @Override
    public void responseExpertFailed(String message) {
        if (loaging_rl.getVisibility() == View.VISIBLE) {
            loaging_rl.setVisibility(View.GONE);
        }
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
            lv_consult.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            consult_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * Unlike the failed path, a network error on page 1 sets isFailNet and leaves the pull mode as
     * it is, so the placeholder row can be tapped to retry.
     */
    @Override
    public void responseExpertError() {
        if (loaging_rl.getVisibility() == View.VISIBLE) {
            loaging_rl.setVisibility(View.GONE);
        }
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            consult_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * Same flow as responseExpertSuccess, for the unfiltered rank list, with rows converted by
     * changExpertAllData.
     */
    @Override
    public void responseExpertRankSuccess(List<ExpertRankDto.DataBean.ExpertListBean> dataBeen, int totalPages) {
        stopPullDownToRefresh();
        if (loaging_rl.getVisibility() == View.VISIBLE) {
            loaging_rl.setVisibility(View.GONE);
        }
        if (mCurrentPage == 1) {
            list.clear();
            changExpertAllData(dataBeen);
        } else {
            changExpertAllData(dataBeen);
        }
        if (null != list && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        } else if (null != list && list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            lv_consult.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.notifyDataSetChanged();
        }
        //display foot_view
        if (mCurrentPage == totalPages) {
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);

                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
            consult_listview.removeFooterView(viewfoot);
            consult_listview.addFooterView(viewfoot);
            lv_consult.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                consult_listview.removeFooterView(viewfoot);
            }
            lv_consult.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    /**
     * Same handling as responseExpertFailed, for the unfiltered list.
     */
    @Override
    public void responseExpertRankFailed(String message) {
        if (loaging_rl.getVisibility() == View.VISIBLE) {
            loaging_rl.setVisibility(View.GONE);
        }
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
            lv_consult.setMode(PullToRefreshBase.Mode.DISABLED);
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            consult_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * Same handling as responseExpertError, for the unfiltered list.
     */
    @Override
    public void responseExpertRankError() {
        if (loaging_rl.getVisibility() == View.VISIBLE) {
            loaging_rl.setVisibility(View.GONE);
        }
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            consult_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * Toggles the type popup from the label, and the arrow image flips to match.
     */
    @Click(R.id.consult)
    public void consultClick() {
        if (!ifOpenType) {
            showExpertTypePopupWindow();
            switch_consult.setBackgroundResource(R.drawable.up);
        } else {
            switch_consult.setBackgroundResource(R.drawable.down);
            closeExpertTypePopupWindow();
        }
    }

    /**
     * @Desc: 停止刷新
     */
    public void stopPullDownToRefresh() {
        lv_consult.onRefreshComplete();
    }

    /**
     * Copies the six shown fields of each filtered-list row into a ConsultAllExpert and appends it
     * to list; the caller decides whether list was cleared first.
     */
    public void changExpertTypeData(List<ExpertDto.DataBean.ExpertListBean> mData) {
        for (ExpertDto.DataBean.ExpertListBean data : mData) {
            ConsultAllExpert consultAllExpert = new ConsultAllExpert();
            consultAllExpert.setAskPrice(data.getAskPrice());
            consultAllExpert.setCompany(data.getCompany());
            consultAllExpert.setExpertAvatar(data.getExpertAvatar());
            consultAllExpert.setExpertId(data.getExpertId());
            consultAllExpert.setExpertName(data.getExpertName());
            consultAllExpert.setReplyNumber(data.getReplyNumber());
            list.add(consultAllExpert);
        }
    }

    /**
     * Does the same copy for rows of the unfiltered rank list, so both request paths feed one
     * adapter model.
     */
    public void changExpertAllData(List<ExpertRankDto.DataBean.ExpertListBean> mData) {
        for (ExpertRankDto.DataBean.ExpertListBean data : mData) {
            ConsultAllExpert consultAllExpert = new ConsultAllExpert();
            consultAllExpert.setAskPrice(data.getAskPrice());
            consultAllExpert.setCompany(data.getCompany());
            consultAllExpert.setExpertAvatar(data.getExpertAvatar());
            consultAllExpert.setExpertId(data.getExpertId());
            consultAllExpert.setExpertName(data.getExpertName());
            consultAllExpert.setReplyNumber(data.getReplyNumber());
            list.add(consultAllExpert);
        }
    }
}
