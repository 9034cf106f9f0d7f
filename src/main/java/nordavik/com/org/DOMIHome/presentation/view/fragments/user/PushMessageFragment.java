/*
 * Shows pushed messages page by page in a pull-to-refresh list. Page 1 is loaded through the
 * presenter on every resume and on pull-down, and the next page is loaded on pull-up. The
 * presenter answers through the three response callbacks, which rebuild the shared list, set the
 * adapter's empty and offline flags, and choose the pull mode by comparing mCurrentPage with the
 * reported page count. mCurrentPage ties requests to responses: it is set before each request and
 * stepped back when a later page fails. Tapping a row opens its URL in a web activity, or retries
 * page 1 after a network error.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.PushMessageDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.PushMessagePresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.PushMessagePresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.web.PushWebActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.PushMessageAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 类名称：我的--推送消息界面
 */
@EFragment(R.layout.fragment_push_message)
public class PushMessageFragment extends Fragment implements PushMessageIView {
    // pull view
    @ViewById
    PullToRefreshListView lv_push_message;
    // listview
    private ListView pushmessage_listview;
    // footview
    private View viewfoot;
    // linearlayout
    private LinearLayout foot_view;
    // list
    private List<PushMessageDto.DataBean.VideoListBean> list;
    // adapter
    private PushMessageAdapter adapter;
    private PushMessagePresenter mPresenter;
    private int currentFrag;
    //来自哪个页面
    private String fromPage;
    // 当前页
    private int mCurrentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list=new ArrayList<>();
        // Built in onCreate, before onResume sends the first request; it reports back through this
        // fragment's PushMessageIView callbacks.
        mPresenter=new PushMessagePresenterImpl(getActivity(),this);
        adapter=new PushMessageAdapter(getActivity());
    }
    public void initNum(int i,String fromPageNumber){
        // Stores the index shifted by one, so an index of 0 gives currentFrag 1.
        currentFrag = i+1;
        fromPage=fromPageNumber;
    }
    @AfterViews
    public void initView(){
        lv_push_message.setAdapter(adapter);
        // The inner ListView is kept because footer views are added to and removed from it
        // directly, not through the pull-to-refresh wrapper.
        pushmessage_listview = lv_push_message.getRefreshableView();
        registerForContextMenu(pushmessage_listview);
        //两个方向刷新
        lv_push_message.setMode(PullToRefreshBase.Mode.BOTH);
        lv_push_message.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restores both directions, because reaching the last page may have
                // limited the list to pull-from-start.
                lv_push_message.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage =1;
                mPresenter.pushMessageList(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advances the page before requesting it; if that page fails, the failure
                // callbacks step it back.
                mCurrentPage=mCurrentPage+1;
                mPresenter.pushMessageList(mCurrentPage);
            }
        });
        lv_push_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // isFailNet is set only when page 1 ends in a network error; a tap then reloads
                // page 1.
                if(adapter.isFailNet){
                    //断网
                    mCurrentPage=1;
                    mPresenter.pushMessageList(mCurrentPage);
                }else{
                    // With isNullData set there are no real rows, so taps are ignored.
                    if(!adapter.isNullData){
                        Intent intent=new Intent();
                        intent.setClass(getActivity(), PushWebActivity_.class);
                        // position also counts the pull-to-refresh list's own header row, so
                        // position - 1 indexes list: the first message sits at position 1 and
                        // reads list.get(0).
                        intent.putExtra("webUrl", list.get(position-1).getUrl());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the return from the web page, reloads from page 1, so the list
        // is rebuilt rather than appended to.
        mCurrentPage=1;
        mPresenter.pushMessageList(mCurrentPage);
    }
    /**
     * success
     * @param messageListBeen
     */
    @Override
    public void responsePushMessageSuccess(List<PushMessageDto.DataBean.VideoListBean> messageListBeen,int totalPages) {
        // Ends the refresh indicator first, whichever direction started the request.
        stopPullDownToRefresh();
        // Page 1 replaces the contents and later pages append: a 10-row page 2 after a 10-row page
        // 1 leaves 20 rows.
        if (mCurrentPage == 1) {
            list.clear();
            list.addAll(messageListBeen);
        }else{
            list.addAll(messageListBeen);
        }
        // Any rows clear both adapter flags and hand the list over. An empty first page sets
        // isNullData instead, and an empty later page changes nothing here.
        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet=false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        }else if(list != null && list.size() == 0 && mCurrentPage == 1){
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
        //总列表小于分页向上拉不刷新
        if (mCurrentPage == totalPages) {
            // Reached when mCurrentPage equals totalPages, for example page 3 of 3. The footer is
            // inflated once and reused on later last-page responses.
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                // The empty listener makes the footer's content take taps itself, so a tap on the
                // footer is not handled as a row tap.
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            // Removing before adding keeps a single footer when the last page is reached again,
            // such as after a pull-down on a one-page list.
            pushmessage_listview.removeFooterView(viewfoot);
            pushmessage_listview.addFooterView(viewfoot);
            // Only pull-down stays on, since no further page exists.
            lv_push_message.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                pushmessage_listview.removeFooterView(viewfoot);
            }
            // More pages remain, or totalPages is 0, so both directions stay on.
            lv_push_message.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }
    /**
     * failed
     * @param message
     */
    @Override
    public void responsePushMessageFailed(String message) {
        stopPullDownToRefresh();
        // A page-1 failure leaves nothing to page through. Pulling is disabled and the adapter is
        // marked empty until a later success sets a pull mode again.
        if (mCurrentPage == 1) {
            lv_push_message.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            // A failed later page rolls the counter back, for example from 3 to 2, so the next
            // pull-up asks for page 3 again.
            mCurrentPage--;
        }
        // The last-page footer is dropped after any failure.
        if (viewfoot != null) {
            pushmessage_listview.removeFooterView(viewfoot);
        }
    }
    /**
     * error
     */
    @Override
    public void responsePushMessageError() {
        stopPullDownToRefresh();
        if (mCurrentPage == 1) {
            // Same as the failed case, but isFailNet is set instead, so a row tap retries page 1.
            lv_push_message.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            pushmessage_listview.removeFooterView(viewfoot);
        }
    }
    /**
     * 停止刷新
     */
    public void stopPullDownToRefresh(){
        // Called at the start of every response callback so the refresh indicator stops.
        lv_push_message.onRefreshComplete();
    }
}
