/*
 * Presenter behind the expert chat screen: it posts a question to an expert, pages through the
 * dialog list, and requests a WeChat pre-order or an Alipay order, handing every outcome to
 * ChatIView. Each method builds its endpoint URL, reads memberId and deviceId from preferences
 * through the stored Context, and sends an asynchronous POST via OkHttpClientManager. The response
 * callbacks parse with the shared Gson, first into BaseDto to read the status code and only on 200
 * into the request's own DTO. Codes 200, 201 and 400 map to the view's success, failed and error
 * callbacks; the Alipay call hands back the raw body unparsed.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ChatAskListDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ChatSendAskDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.ChatIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class ChatPresenterImpl implements ChatPresenter {

    /**
     * Receives every result; the callbacks call it without a null check, so it must stay valid
     * until pending requests finish.
     */
    private ChatIView mIView;

    /**
     * Used both to read memberId and deviceId from preferences and, on code 100, to start the
     * login screen.
     */
    private Context mContext;

    /**
     * One Gson instance shared by all callbacks; each parsed response goes through it twice.
     */
    private Gson gson;

    public ChatPresenterImpl(ChatIView mIView, Context mContext) {
        this.mIView = mIView;
        this.mContext = mContext;

        gson = new Gson();
    }

    /**
     * 发送问题
     */
    @Override
    public void sendChatQuestion(String expertId, String message) {

        StringBuilder url = new StringBuilder();

        // The endpoint is the base address plus a path; every method repeats the same base, so
        // changing the server means editing all four.
        url.append("http://app-server.example/api");

        url.append("/dialog/askExpert");

        try {
            // The callback runs later, but memberId and deviceId are read now, when the call is
            // made, so a login that happens after this call does not change this request.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseSendChatError();
                }

                @Override
                public void onResponse(String response) {

                    // An empty body is treated as an error rather than as a business failure.
                    if (TextUtils.isEmpty(response)) {

                        mIView.responseSendChatError();

                    } else {

                        try {

                            // The first pass reads only the shared code and message, so the code
                            // can choose the branch before the full ChatSendAskDto is built from
                            // the same string.
                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);

                            if (baseDto.getCode() == 200) {

                                ChatSendAskDto chatSendAskDto = gson.fromJson(response, ChatSendAskDto.class);

                                // Code 200 alone is not enough: without a data object the send
                                // counts as failed and passes on the server's message.
                                if (chatSendAskDto.getData() != null) {

                                    // Example: a body with code 200 and a non-null data object
                                    // passes the DTO's own message to the view, not the data.
                                    mIView.responseSendChatSuccess(chatSendAskDto.getMessage());

                                } else {

                                    mIView.responseSendChatFailed(baseDto.getMessage());

                                }

                            } else if (baseDto.getCode() == 201) {

                                mIView.responseSendChatFailed(baseDto.getMessage());

                            } else if (baseDto.getCode() == 400) {

                                // Only codes 200, 201, 400 and 100 are handled; any other code
                                // leaves the view without a callback.
                                mIView.responseSendChatError();
                            } else if (baseDto.getCode() == 100) {

                                // Code 100 opens the login screen instead of calling the view, so
                                // no send callback runs for this case.
                                LoginActivity_.intent(mContext).start();
                            }

                        } catch (Exception ex) {
                            // Parsing failures are only logged; none of the view callbacks fire
                            // from here.
                            Log.d("解析数据", ex.getMessage());
                        }

                    }

                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("expertId", expertId),
                    new OkHttpClientManager.Param("message", message));
        } catch (Exception e) {
            // Catches only what is thrown while the request is being set up and queued; errors
            // inside the callbacks are handled there.
            Log.d("网络请求", e.getMessage());
        }
    }

    /**
     * 聊天列表
     */
    @Override
    public void chatList(String expertId, int page) {

        StringBuilder url = new StringBuilder();

        url.append("http://app-server.example/api");

        url.append("/dialog/getDialogList");

        try {

            // Pages are requested with a fixed size of 10, and the page number is sent as text:
            // page 2 goes out as "2" with limit "10".
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseChatListError();
                }

                @Override
                public void onResponse(String response) {

                    if (TextUtils.isEmpty(response)) {

                        mIView.responseChatListError();

                    } else {

                        try {

                            BaseDto baseDto = gson.fromJson(response, BaseDto.class);

                            // Uses the same code mapping as sendChatQuestion, except that code 100
                            // has no branch here, so an expired login gives no callback at all.
                            if (baseDto.getCode() == 200) {

                                ChatAskListDto chatAskListDto = gson.fromJson(response, ChatAskListDto.class);

                                if (chatAskListDto.getData() != null) {
                                    mIView.responseChatListSuccess(chatAskListDto.getData());
                                } else {
                                    mIView.responseChatListFailed(baseDto.getMessage());
                                }

                            } else if (baseDto.getCode() == 201) {

                                mIView.responseChatListFailed(baseDto.getMessage());

                            } else if (baseDto.getCode() == 400) {

                                mIView.responseChatListError();

                            }

                        } catch (Exception e) {
                            Log.d("解析数据", e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("expertId", expertId),
                    new OkHttpClientManager.Param("page", String.valueOf(page)),
                    new OkHttpClientManager.Param("limit", "10"));

        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }
    }

    /**
     * Requests a WeChat pre-order for the given products string, which is passed through unchanged
     * as one form parameter.
     */
    @Override
    public void weixinBeForeHand(String products) {

        StringBuilder url = new StringBuilder();

        url.append("http://app-server.example/api")
                .append("/pay/useWxpay");

        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseWeiXinBeforOrderError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {

                    // Unlike the other callbacks, this one has no empty-body check; an empty or
                    // unreadable body makes parsing fail and lands in the catch below, which
                    // reports it through the error callback.
                    Log.i("微信预订单", response + "。。。");

                    try {

                        BaseDto baseDto = gson.fromJson(response, BaseDto.class);

                        if (baseDto.getCode() == 200) {

                            WeiXinInfoDto weiXinInfoDto = gson.fromJson(response, WeiXinInfoDto.class);
                            mIView.responseWeiXinBeforOrderSuccess(weiXinInfoDto.getData());

                        } else if (baseDto.getCode() == 201) {
                            mIView.responseWeiXinBeforOrderFailed(baseDto.getMessage());
                        } else if (baseDto.getCode() == 400) {
                            // Here code 400 passes the server's message to the error callback,
                            // while network failures pass the exception message.
                            mIView.responseWeiXinBeforOrderError(baseDto.getMessage());
                        }

                    } catch (Exception e) {
                        Log.d("解析数据", e.getMessage());
                        mIView.responseWeiXinBeforOrderError(e.getMessage());
                    }
                }
            },
                    new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("products", products)
            );
        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }


    }
    /**
     * Requests an Alipay order; the reply is not parsed at all.
     */
    @Override
    public void alipayOrder(String products) {

        StringBuilder url = new StringBuilder();

        url.append("http://app-server.example/api")
                .append("/pay/useAlipay");

        try {

            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {

                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseAlipayOrderError(e.getMessage());
                }

                @Override
                public void onResponse(String response) {

                    if (TextUtils.isEmpty(response)) {

                        mIView.responseAlipayOrderFailed("无数据");

                    } else {
                        // Any non-empty body counts as success, even one carrying an error code,
                        // and is handed to the view verbatim.
                        mIView.responseAlipayOrderSuccess(response);
                    }
                }
            },
                    new OkHttpClientManager.Param("memberId", PreferencesUtils.getString(mContext, "MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId", PreferencesUtils.getString(mContext, "DEVICEID")),
                    new OkHttpClientManager.Param("products", products)
            );

        } catch (Exception e) {
            Log.d("网络请求", e.getMessage());
        }

    }

}
