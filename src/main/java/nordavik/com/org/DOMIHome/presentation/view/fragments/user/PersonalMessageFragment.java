/*
 * Shows a paged list of chat conversations that can be refreshed by pulling down or extended by
 * pulling up. mCurrentPage is shared between the pull listeners and the response callbacks. Page 1
 * replaces mData, later pages append, and a failed later page moves the counter back. Tapping a
 * row marks it read when needed and opens ChatActivity with extras taken from the row and the
 * stored profile. onResume reloads page 1 each time the fragment becomes visible.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.ProductDto;
import nordavik.com.org.DOMIHome.presentation.model.user.PersonalMessageDto;
import nordavik.com.org.DOMIHome.presentation.presenter.user.PersonalMessagePresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.PersonalMessagePresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ChatActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.PersonalMessageAdapter;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_personal_message)
public class PersonalMessageFragment extends Fragment implements PersonalMessageIView {

    /**
     * The rows built up across pages; it is given to the adapter and indexed by the tapped
     * position.
     */
    private List<PersonalMessageDto.DataBean.ChatListBean> mData;
    private PersonalMessagePresenter mPresenter;
    private PersonalMessageAdapter adapter;
    /**
     * The page last requested: it is raised before a pull-up request and lowered again if that
     * request fails.
     */
    int mCurrentPage = 1; // 当前页
    private ListView personal_message_listview;
    private LinearLayout foot_view;
    /**
     * Inflated once on the first final page and then reused, so removing and re-adding it never
     * creates duplicates.
     */
    private View viewfoot;
    private String expertIM;

    @ViewById
    PullToRefreshListView lv_personal_message;

    @AfterViews
    public void initView() {
        mData = new ArrayList<>();
        adapter = new PersonalMessageAdapter(getActivity());
        mPresenter = new PersonalMessagePresenterImpl(getActivity(), this);
        // The inner ListView, where footers are attached; the wrapper's header shifts every row by
        // one position.
        personal_message_listview = lv_personal_message.getRefreshableView();
        registerForContextMenu(personal_message_listview);
        lv_personal_message.setAdapter(adapter);

        // BOTH enables pull-down refresh and pull-up loading.
        lv_personal_message.setMode(PullToRefreshBase.Mode.BOTH);
        lv_personal_message.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restores BOTH, because reaching the last page narrows the mode to
                // PULL_FROM_START.
                lv_personal_message.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.personalMessageList(mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Raised before the request because the success handler decides append and
                // last-page behaviour from mCurrentPage.
                mCurrentPage++;
                mPresenter.personalMessageList(mCurrentPage);
            }
        });


        lv_personal_message.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // After a network error the placeholder row acts as a retry for page 1; while
                // isNullData is set, taps do nothing.
                if (adapter.isFailNet) {
                    mCurrentPage = 1;
                    mPresenter.personalMessageList(mCurrentPage);
                } else if (!adapter.isNullData) {

                    // Subtracts one to skip the pull-to-refresh header, so position 1 maps to
                    // mData index 0.
                    PersonalMessageDto.DataBean.ChatListBean chatListBean = mData.get(position - 1);

                    if (chatListBean.getReciverId() != null) {


                        // Only users whose IF_MEMBER is not "999" send the read flag, and only for
                        // rows whose unread value is "1".
                        if (!PreferencesUtils.getString(getActivity(), "IF_MEMBER").equals("999")) {
                            if (chatListBean.getIsUnread().equals("1")) {
                                mPresenter.flagMessageStatus(chatListBean.getOrderNumber());

                            }
                        }

                        PreferencesUtils.putString(getActivity(), "EXPERT_ID", chatListBean.getReciverId());

                        // Builds a one-item product list with the expert id, price and productType
                        // "3", then serialises it with Gson into the products extra.
                        ProductDto productDto = new ProductDto();
                        productDto.setExpertId(chatListBean.getExpertId());
                        productDto.setPrice(chatListBean.getCunsultPrice());
                        productDto.setCouponPrice("");
                        productDto.setCouponId("");
                        productDto.setProductType("3");
                        productDto.setProductId(chatListBean.getExpertId());
                        List<ProductDto> list = new ArrayList<>();
                        list.add(productDto);
                        Gson gson = new Gson();
                        String products = gson.toJson(list);
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("chatername", chatListBean.getName());
                        // Uses the same "dongmi_" prefix as the chat login, so reciver id 7
                        // becomes "dongmi_7".
                        StringBuffer buffer = new StringBuffer();
                        buffer.append("dongmi_");
                        buffer.append(chatListBean.getReciverId() != null ? chatListBean.getReciverId() : "");
                        expertIM = buffer.toString();
                        intent.putExtra("userId", expertIM);
                        intent.putExtra("chaterheadurl", chatListBean.getAvatar());

                        intent.putExtra("headurl", PreferencesUtils.getString(getActivity(), "MEMBER_AVATAR"));

                        String name = PreferencesUtils.getString(getActivity(), "MEMBER_NICK_NAME");


                        intent.putExtra("name", name);
                        intent.putExtra("products", products);
                        intent.putExtra("expertPrice", chatListBean.getCunsultPrice());
                        intent.putExtra("userID", PreferencesUtils.getString(getActivity(), "MEMBER_USERID"));
                        intent.putExtra("senderId", PreferencesUtils.getString(getActivity(), "MEMBER_USERID"));


                        // The reciverId extra holds the row's reciver id for "999" users and the
                        // expert id for everyone else.
                        if (PreferencesUtils.getString(getActivity(), "IF_MEMBER").equals("999")) {
                            intent.putExtra("reciverId", chatListBean.getReciverId());

                        } else {
                            intent.putExtra("reciverId", chatListBean.getExpertId());

                        }

                        intent.putExtra("cunsultOrderNum", chatListBean.getOrderNumber());
                        intent.putExtra("ifExpert", PreferencesUtils.getString(getActivity(), "IF_MEMBER"));

                        intent.putExtra("expertID",chatListBean.getExpertId());
                        startActivityForResult(intent, 2);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // 从新刷新数据
        mCurrentPage = 1;
        mPresenter.personalMessageList(mCurrentPage);
    }

    @Override
    public void responsePersonalMessageSuccess(List<PersonalMessageDto.DataBean.ChatListBean> messageListBeen, int toltalPage) {

        // Every list response stops the refresh spinner first, whichever direction started it.
        stopPullDownToRefresh();

        // Page 1 replaces the rows and later pages append; for example, 10 rows on page 1 followed
        // by 10 on page 2 give 20.
        if (mCurrentPage == 1) {
            mData.clear();
            mData.addAll(messageListBeen);
        } else {
            mData.addAll(messageListBeen);
        }

        // The empty-state flag is set only for page 1; an empty later page leaves the existing
        // rows on screen.
        if (mData != null && mData.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(mData);
            adapter.notifyDataSetChanged();
        } else if (mData != null && mData.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }


        // Exact equality: with toltalPage 3, loading page 3 adds the footer and allows only
        // pull-down, so no further page is requested.
        if (mCurrentPage == toltalPage) {
            if (viewfoot == null) {
                viewfoot = LayoutInflater.from(getActivity()).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });

            }
            // The footer is removed before it is added so repeated final-page responses attach it
            // only once.
            personal_message_listview.removeFooterView(viewfoot);
            personal_message_listview.addFooterView(viewfoot);
            lv_personal_message.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            if (viewfoot != null) {
                personal_message_listview.removeFooterView(viewfoot);
            }
            lv_personal_message.setMode(PullToRefreshBase.Mode.BOTH);
        }

    }

    @Override
    public void responsePersonalMessageFailed(String message) {
        stopPullDownToRefresh();
        // A page-1 failure turns off pulling and shows the empty state; a later page rolls back,
        // so a failed page 3 resets the counter to 2 and the next pull-up asks for 3 again.
        if (mCurrentPage == 1) {
            //不显示下拉刷新
            lv_personal_message.setMode(PullToRefreshBase.Mode.DISABLED);
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            personal_message_listview.removeFooterView(viewfoot);
        }

    }

    @Override
    public void responsePersonalMessageError(String message) {

        stopPullDownToRefresh();

        if (mCurrentPage == 1) {
            //不显示下拉刷新
            lv_personal_message.setMode(PullToRefreshBase.Mode.DISABLED);
            // Unlike the failure path, this sets isFailNet, which turns a tap on the placeholder
            // into a page-1 retry.
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            personal_message_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseFlagMessageSuccess() {

    }


    @Override
    public void responseFlagMessageFailed(String message) {

        // Read-flag errors are only shown as a toast; the row stays unread until the next reload.
        ToastUtils.show(getActivity().getApplication(), message, 0);
    }

    @Override
    public void responseFlagMessageError(String message) {
        ToastUtils.show(getActivity().getApplication(), message, 0);
    }

    // 停止刷新
    public void stopPullDownToRefresh() {
        lv_personal_message.onRefreshComplete();
    }

}
