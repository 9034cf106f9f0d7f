/*
 * Lists the user's bank cards page by page through BankCardListPresenter and lets the caller pick
 * one. onResume and pull-down load page 1, and pull-up advances mCurrentPage. The
 * BankCardListIView callbacks replace or append rows based on that cursor. A footer with an
 * add-card button opens the add-card screen. Tapping a card returns its id and bank name as an
 * activity result and closes the list.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.user.BankCardDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.BankCardListPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.BankCardListPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.BankCardAdapter;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_bank_card_list)
public class BankCardListActivity extends BaseActivity implements BankCardListIView {
    @ViewById
    PullToRefreshListView lv_bankcard;
    private int mCurrentPage = 1;
    private ListView bankcard_listview;
    private Button foot_view;
    private BankCardAdapter adapter;
    private List<BankCardDto.DataBean.BankCardListBean> list;
    private BankCardListPresenter mPresenter;
    /**
     * Footer holding the add-card button; whichever callback needs it first creates it, and later
     * callbacks reuse it.
     */
    private View viewfoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter=new BankCardListPresenterImpl(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the list reloads on every resume, a card added on the add-card screen shows up
        // when the user comes back.
        mCurrentPage = 1;
        mPresenter.bankCardList(mCurrentPage);
    }

    @AfterViews
    public void initView(){
        list=new ArrayList<>();
        adapter=new BankCardAdapter(this);
        lv_bankcard.setAdapter(adapter);
        bankcard_listview=lv_bankcard.getRefreshableView();
        registerForContextMenu(bankcard_listview);
        lv_bankcard.setMode(PullToRefreshBase.Mode.BOTH);
        lv_bankcard.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                lv_bankcard.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.bankCardList(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mCurrentPage++;
                mPresenter.bankCardList(mCurrentPage);
            }
        });

        lv_bankcard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps on the empty or network-failure row, on the header at position 0
                // and on the footer at position list.size()+1; card n sits at position n+1.
                if(adapter.isNullData||adapter.isFailNet||position<1||position>list.size()){
                    return;
                }
                Intent intent=new Intent(BankCardListActivity.this,WalletWithDrawActivity_.class);
                intent.putExtra("bankCardId",list.get(position-1).getCardId());
                intent.putExtra("bankCardName",String.valueOf(list.get(position-1).getBelongsToBank()));
                // Result code 16 carries bankCardId and bankCardName back to the screen that
                // started this one for a result.
                setResult(16,intent);
                finish();
            }
        });

    }

    @Click(R.id.topbar_goback)
    public void gobackClick(){
        finish();
    }

    @Override
    public void responseBankCardListSuccess(List<BankCardDto.DataBean.BankCardListBean> bankCardListBean, int totalPageNumber) {
        stopPullDownToRefresh();
        if(mCurrentPage==1) {
            list.clear();
            list.addAll(bankCardListBean);
        }else {
            list.addAll(bankCardListBean);
        }

        if(list!=null&&list.size()>0){
            adapter.isNullData=false;
            adapter.isFailNet=false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();
        }else if(list!=null&&list.size()==0&&mCurrentPage==1){
            adapter.isNullData=true;
            adapter.notifyDataSetChanged();

            if(viewfoot==null) {
                viewfoot = LayoutInflater.from(this).inflate(R.layout.bank_card_foot, null);
                foot_view = (Button) viewfoot.findViewById(R.id.add_bankcard);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddBankCardActivity_.intent(BankCardListActivity.this).start();
                    }
                });
            }
            bankcard_listview.removeFooterView(viewfoot);
            bankcard_listview.addFooterView(viewfoot);
        }

        // With 2 pages, page 2 shows the footer and switches to pull-down only, while page 1 of 2
        // removes the footer and keeps pull-up.
        if(mCurrentPage==totalPageNumber) {
            if(viewfoot==null) {
                viewfoot = LayoutInflater.from(this).inflate(R.layout.bank_card_foot, null);
                foot_view = (Button) viewfoot.findViewById(R.id.add_bankcard);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddBankCardActivity_.intent(BankCardListActivity.this).start();
                    }
                });
            }
            bankcard_listview.removeFooterView(viewfoot);
            bankcard_listview.addFooterView(viewfoot);
            lv_bankcard.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }else {
            if(viewfoot!=null){
                bankcard_listview.removeFooterView(viewfoot);
            }
            lv_bankcard.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }


    @Override
    public void responseBankCardListFailed(String message) {
        stopPullDownToRefresh();
        // A first-page failure disables pulling and shows the empty state. A later-page failure
        // steps the cursor back so the next pull-up requests the same page again.
        if(mCurrentPage==1) {
            lv_bankcard.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData=true;
            adapter.notifyDataSetChanged();
        }else {
            mCurrentPage--;
        }

        // Unlike the network-error path, a failure always leaves the add-card footer in place.
        if(viewfoot==null) {
            viewfoot = LayoutInflater.from(this).inflate(R.layout.bank_card_foot, null);
            foot_view = (Button) viewfoot.findViewById(R.id.add_bankcard);
            foot_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddBankCardActivity_.intent(BankCardListActivity.this).start();
                }
            });
        }
        bankcard_listview.removeFooterView(viewfoot);
        bankcard_listview.addFooterView(viewfoot);
    }

    @Override
    public void responseBankCardListError(String message) {
        stopPullDownToRefresh();
        // A network error sets isFailNet and removes the footer. Tapping that row does nothing
        // here, so pulling stays off until onResume loads again.
        if(mCurrentPage==1) {
            lv_bankcard.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isFailNet=true;
            adapter.notifyDataSetChanged();
        }else {
            mCurrentPage--;
        }
        if(viewfoot!=null){
            bankcard_listview.removeFooterView(viewfoot);
        }
    }


    /**
     * Ends the refresh indicator; every response callback calls it first.
     */
    public void stopPullDownToRefresh() {
        lv_bankcard.onRefreshComplete();
    }
}
