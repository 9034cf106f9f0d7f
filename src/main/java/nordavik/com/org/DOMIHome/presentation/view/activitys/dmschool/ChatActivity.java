/*
 * Shows a paged expert consultation thread and, until the consultation counts as paid, a payment
 * panel offering balance, WeChat or Alipay. onCreate reads the intent extras into fields and into
 * the static products string, wires the click handlers and requests page 1. Each successful page
 * response appends to mData and at once requests the next page until the server's page count is
 * reached, then scrolls to the last row. The paid flag starts from the extras, can turn true in
 * onResume from values the balance payment screen leaves in preferences, and only controls whether
 * the panel is visible.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ChatAskListDto;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ChatPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ChatPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.ChatListAdapter;
import nordavik.com.org.DOMIHome.util.AliPay;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import nordavik.com.org.DOMIHome.presentation.view.activitys.user.WalletRechargeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家问答：新的咨询（cunsultOrderNum 为空）须先支付咨询费用，可用余额、微信或支付宝。
 * 由 new Intent(ctx, ChatActivity.class) 启动，所以不是 AndroidAnnotations 页面。
 */
public class ChatActivity extends BaseActivity implements ChatIView, View.OnClickListener {

    /**
     * 当前咨询的商品（ProductDto 数组的 JSON），余额支付页面 InPutPayPwdActivity 读取
     */
    public static String products;

    /**
     * Assigned in onCreatePresenter and used from onCreate onward, so it must be set before
     * onCreate reaches its first chatList call.
     */
    private ChatPresenter mPresenter;
    private ChatListAdapter adapter;
    /**
     * Holds every loaded page in order; it is cleared only when a page-1 response arrives, so a
     * reload replaces the thread instead of duplicating it.
     */
    private List<ChatAskListDto.DataBean.DialogListBean> mData = new ArrayList<>();
    private ListView chat_listview;
    private View chat_pay_layout;
    private EditText chat_input;
    private String expertId;
    private String memberAvatar;
    private String expertAvatar;
    /**
     * True when no payment is needed; within the activity it only ever changes from false to true,
     * never back.
     */
    private boolean paid;
    /**
     * 1-based page to request next; the success handler advances it, and it is reset to 1 after a
     * question is sent.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Intent intent = getIntent();
        // Static so the balance payment screen can read it; each new ChatActivity overwrites it,
        // with null if the extra is missing.
        products = intent.getStringExtra("products");
        expertId = intent.getStringExtra("expertID");
        memberAvatar = intent.getStringExtra("headurl");
        expertAvatar = intent.getStringExtra("chaterheadurl");
        // 已有咨询订单，或专家本人回复时，无需支付
        paid = !TextUtils.isEmpty(intent.getStringExtra("cunsultOrderNum")) || "999".equals(intent.getStringExtra("ifExpert"));

        ((TextView) findViewById(R.id.chat_title)).setText(intent.getStringExtra("chatername"));
        String price = intent.getStringExtra("expertPrice");
        ((TextView) findViewById(R.id.chat_price)).setText("咨询费用：" + (price != null ? price : "0") + "元 / 次");
        chat_listview = (ListView) findViewById(R.id.chat_listview);
        chat_pay_layout = findViewById(R.id.chat_pay_layout);
        chat_input = (EditText) findViewById(R.id.chat_input);
        adapter = new ChatListAdapter(this);
        chat_listview.setAdapter(adapter);
        // One listener serves all five buttons; onClick dispatches on the view id.
        for (int id : new int[]{R.id.goback, R.id.chat_send, R.id.chat_pay_balance, R.id.chat_pay_weixin, R.id.chat_pay_alipay}) {
            findViewById(id).setOnClickListener(this);
        }
        // Starts the page chain at page 1; responseChatListSuccess requests the remaining pages
        // itself.
        mPresenter.chatList(expertId, mCurrentPage);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new ChatPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 余额支付成功后 InPutPayPwdActivity 记下结果和所付的专家
        if (!paid && PreferencesUtils.getBoolean(this, "IF_PAYFOR_SUCCESS")
                && expertId != null && expertId.equals(PreferencesUtils.getString(this, "IF_PAYFOR_EXPERTID"))) {
            paid = true;
            // Only the flag is cleared once used, so it cannot unlock a later chat; the stored
            // expert id is left as it is.
            PreferencesUtils.putBoolean(this, "IF_PAYFOR_SUCCESS", false);
        }
        // Runs on every resume, including the first one after onCreate, so the panel hides as soon
        // as the user returns from a successful balance payment.
        chat_pay_layout.setVisibility(paid ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.goback) {
            finish();
        } else if (id == R.id.chat_send) {
            // Trimmed so input made only of spaces counts as empty.
            String message = chat_input.getText().toString().trim();
            // 是否已付费由服务器判断，未付费时返回失败信息
            if (TextUtils.isEmpty(message)) {
                ToastUtils.show(getApplicationContext(), "请输入您的问题", Toast.LENGTH_SHORT);
            } else {
                mPresenter.sendChatQuestion(expertId, message);
            }
        } else if (id == R.id.chat_pay_balance) {
            // Balance payment happens in a separate screen that reads the static products; its
            // result comes back through preferences and is picked up in onResume.
            InPutPayPwdActivity_.intent(this).start();
        } else if (id == R.id.chat_pay_weixin) {
            // Both payment calls send the products JSON; the replies arrive in the WeiXin and
            // Alipay callbacks below.
            mPresenter.weixinBeForeHand(products);
        } else if (id == R.id.chat_pay_alipay) {
            mPresenter.alipayOrder(products);
        }
    }

    @Override
    public void responseChatListSuccess(ChatAskListDto.DataBean data) {
        List<ChatAskListDto.DataBean.DialogListBean> list = data.getDialogList();
        // Page 1 replaces the list; later pages append to it.
        if (mCurrentPage == 1) {
            mData.clear();
        }
        if (list != null) {
            mData.addAll(list);
        }
        // Drops any earlier network-failure state and marks the adapter empty only when the
        // combined list has no rows.
        adapter.isFailNet = false;
        adapter.isNullData = mData.isEmpty();
        adapter.initData(mData, memberAvatar, expertAvatar);
        adapter.notifyDataSetChanged();
        // 每页 10 条，依次取完所有页
        if (mCurrentPage < data.getTotalPageNumber()) {
            mPresenter.chatList(expertId, ++mCurrentPage);
        } else {
            chat_listview.setSelection(adapter.getCount() - 1);
        }
    }

    @Override
    public void responseChatListError() {
        // Errors on later pages leave the rows already shown untouched; only a first-page error
        // switches the adapter to its network-failure state.
        if (mCurrentPage == 1) {
            adapter.isFailNet = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void responseChatListFailed(String rcode) {
        if (mCurrentPage == 1) {
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void responseSendChatSuccess(String data) {
        chat_input.setText("");
        // Reloads the whole thread from page 1 so the new question appears in it.
        mCurrentPage = 1;
        mPresenter.chatList(expertId, mCurrentPage);
    }

    @Override
    public void responseSendChatError() {
        ToastUtils.show(getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
    }

    @Override
    public void responseSendChatFailed(String rcode) {
        ToastUtils.show(getApplicationContext(), rcode, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlipayOrderSuccess(String data) {
        // The order string returned by the server is handed to the Alipay helper, which starts the
        // payment.
        AliPay.Builder builder = new AliPay.Builder(this);
        builder.setSIGN_ORDER(data);
        builder.pay();
    }

    @Override
    public void responseAlipayOrderError(String errMsg) {
        ToastUtils.show(getApplicationContext(), errMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAlipayOrderFailed(String rcode) {
        ToastUtils.show(getApplicationContext(), rcode, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseWeiXinBeforOrderSuccess(List<WeiXinInfoDto.DataBean> infoDtos) {
        // Hands the prepay data to the WeChat payment routine shared with WalletRechargeActivity.
        WalletRechargeActivity.payByWeiXin(this, infoDtos);
    }

    @Override
    public void responseWeiXinBeforOrderError(String errMsg) {
        ToastUtils.show(getApplicationContext(), errMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseWeiXinBeforOrderFailed(String rcode) {
        ToastUtils.show(getApplicationContext(), rcode, Toast.LENGTH_SHORT);
    }
}
