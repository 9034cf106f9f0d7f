/*
 * Shows a paged, pull-to-refresh list of experts loaded through AttentionPresenter, one page per
 * request. mCurrentPage is the shared cursor: pull-down and onResume reset it to 1, and pull-up
 * advances it. The AttentionIView callbacks read that cursor to decide whether to replace or
 * append rows and whether more pages remain. On the last page a footer row is shown and pull-up is
 * switched off. A first-page failure disables pulling and lets the adapter show an empty or
 * network-failure state.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.AttentionDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AttentionPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AttentionPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ExpertActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.AttentionAdapter;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_attention)
public class AttentionActivity extends BaseActivity implements AttentionIView{

    @ViewById
    PullToRefreshListView lv_attention;
    /**
     * Page most recently requested, counting from 1; the callbacks assume it still matches the
     * response they receive.
     */
    private int mCurrentPage = 1;
    private ListView attention_listview;
    private LinearLayout foot_view;
    private AttentionAdapter adapter;
    /**
     * Rows loaded so far across all pages; the adapter is given this list after each successful
     * load.
     */
    private List<AttentionDto.DataBean.ExpertListBean> list;
    private AttentionPresenter mPresenter;
    /**
     * Footer inflated the first time the last page is reached, then reused.
     */
    private View viewfoot;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter=new AttentionPresenterImpl(this,this);
    }

    @AfterViews
    public void initView(){

        list=new ArrayList<>();
        adapter=new AttentionAdapter(this);
        lv_attention.setAdapter(adapter);
        attention_listview=lv_attention.getRefreshableView();
        registerForContextMenu(attention_listview);
        // BOTH allows pull-down refresh and pull-up load-more; the callbacks narrow this once the
        // last page is reached or page 1 fails.
        lv_attention.setMode(PullToRefreshBase.Mode.BOTH);
        lv_attention.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restores pull-up, which may have been switched off after the last page or a
                // failure.
                lv_attention.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage=1;
                mPresenter.attentionExpert(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page is advanced before the request returns; a failed later page rolls it
                // back.
                mCurrentPage++;
                mPresenter.attentionExpert(mCurrentPage);
            }
        });
        lv_attention.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the network-failure row reload from page 1; taps on the empty-data row
                // do nothing.
                if(adapter.isFailNet){
                    mCurrentPage = 1;
                    mPresenter.attentionExpert(mCurrentPage);
                }else if(adapter.isNullData){

                }else {
                    // Positions count the list's header row, so item n sits at position n+1. An
                    // expert with no id gets a toast instead of navigation.
                    if(list.get(position-1).getExpertId()!=null){
                        ExpertActivity_.intent(AttentionActivity.this).expertId(list.get(position-1).getExpertId()).start();
                    }else {
                        ToastUtils.show(getApplicationContext(),"该专家的id为空，不能查看详情",0);
                    }
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen comes to the front, including its first start,
        // so changes made elsewhere show on return. Relies on onCreatePresenter having set
        // mPresenter.
        mCurrentPage=1;
        mPresenter.attentionExpert(mCurrentPage);
    }

    @Click(R.id.topbar_goback)
    public void gobackClick(){
        finish();
    }

    @Override
    public void responseAttentionSuccess(List<AttentionDto.DataBean.ExpertListBean> followBeen,int totalPages) {
        stopPullDownToRefresh();
        // Page 1 replaces the rows; later pages append to them.
        if(mCurrentPage==1) {
            list.clear();
            list.addAll(followBeen);
        }else {
            list.addAll(followBeen);
        }

        if(list!=null&&list.size()>0){
            adapter.isNullData=false;
            adapter.isFailNet=false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        }else if(list!=null&&list.size()==0&&mCurrentPage==1){
            adapter.isNullData=true;
            adapter.notifyDataSetChanged();
        }

        // Equality marks the end. With 3 pages, page 3 adds the footer and turns pull-up off. When
        // totalPages is 0 and page 1 comes back empty, 1 != 0, so pull-up stays on.
        if(mCurrentPage==totalPages) {
            if(viewfoot==null) {
                viewfoot = LayoutInflater.from(this).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
            // Removing before adding keeps a single footer copy when the last page loads again,
            // for example after a pull-down refresh.
            attention_listview.removeFooterView(viewfoot);
            attention_listview.addFooterView(viewfoot);
            lv_attention.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }else {
            if(viewfoot!=null){
                attention_listview.removeFooterView(viewfoot);
            }
            lv_attention.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseAttentionFailed(String message) {
        stopPullDownToRefresh();
        // A first-page failure disables pulling and shows the empty state; for later pages the
        // decrement is the rollback for the earlier pull-up.
        if(mCurrentPage==1) {
            lv_attention.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData=true;
            adapter.notifyDataSetChanged();
        }else {
            mCurrentPage--;
        }
        if(viewfoot!=null){
            attention_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseAttentionError() {
        stopPullDownToRefresh();
        if(mCurrentPage==1) {
            lv_attention.setMode(PullToRefreshBase.Mode.DISABLED);
            // Unlike the failure case, this sets isFailNet, so tapping that row triggers the
            // reload in the item click handler.
            adapter.isFailNet=true;
            adapter.notifyDataSetChanged();
        }else {
            mCurrentPage--;
        }
        if(viewfoot!=null){
            attention_listview.removeFooterView(viewfoot);
        }
    }

    /**
     * Ends the refresh indicator for either pull direction; each response callback calls it first.
     */
    public void stopPullDownToRefresh() {
        lv_attention.onRefreshComplete();
    }
}
