/*
 * Loads the member's chat list one page at a time and marks a chat as read, reporting each outcome
 * to a PersonalMessageIView. Both operations send memberId and deviceId read from preferences,
 * post asynchronously through OkHttpClientManager and handle the reply in a ResultCallback. A
 * reply is parsed into BaseDto for its code and message. On code 200, the list request parses the
 * same text again into PersonalMessageDto. Code 100 opens the login screen through mContext
 * instead of calling the view.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.user;

import android.content.Context;
import android.text.TextUtils;

import nordavik.com.org.DOMIHome.presentation.model.BaseDto;
import nordavik.com.org.DOMIHome.presentation.model.user.PersonalMessageDto;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.PersonalMessageIView;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.OkHttpClientManager;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.google.gson.Gson;
import com.squareup.okhttp.Request;

public class PersonalMessagePresenterImpl implements PersonalMessagePresenter {

    private Context mContext;
    /**
     * Receives every outcome. Its error callbacks carry text: the exception message, a fixed text
     * for an empty reply, or the server message for code 400.
     */
    private PersonalMessageIView mIView;
    private Gson gson;

    public PersonalMessagePresenterImpl(Context context, PersonalMessageIView personalMessageIView) {
        this.mContext = context;
        this.mIView = personalMessageIView;
        this.gson = new Gson();
    }

    /**
     * Fetches page number page of the chat list with a fixed page size of 10.
     */
    @Override
    public void personalMessageList(int page) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/api");
        url.append("/easemob/chatList");
        try {
            // page is sent as text, so page 2 becomes "2", next to limit "10"; memberId and
            // deviceId are read from preferences when the call is made.
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    // Transport failures pass the exception's message straight to the error
                    // callback.
                    mIView.responsePersonalMessageError(e.getMessage());
                }

                @Override
                public void onResponse(String result) {
                    // An empty reply is reported as an error with a fixed text instead of being
                    // parsed.
                    if (TextUtils.isEmpty(result)){
                        mIView.responsePersonalMessageError("无数据");
                    } else {
                        Log.i("聊天",result);
                        try {
                            BaseDto baseDto=gson.fromJson(result, BaseDto.class);
                            // On 200 the view gets the chat list and the total page count from the
                            // data block; 201 is a failure and 400 an error, both carrying the
                            // server message.
                            if (baseDto.getCode()==200){
                                PersonalMessageDto personalMessageDto=gson.fromJson(result,PersonalMessageDto.class);
                                mIView.responsePersonalMessageSuccess(personalMessageDto.getData().getChatList(),personalMessageDto.getData().getTotalPageNumber());
                            } else if (baseDto.getCode()==201) {
                                mIView.responsePersonalMessageFailed(baseDto.getMessage());
                            } else if (baseDto.getCode()==400){
                                mIView.responsePersonalMessageError(baseDto.getMessage());
                            } else if (baseDto.getCode()== 100){
                                // Code 100 starts LoginActivity_ and leaves the view without a
                                // callback.
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e){
                            // If the reply cannot be parsed, the problem is only logged and the
                            // view gets no callback.
                            Log.d("数据解析",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("page",String.valueOf(page)),
                    new OkHttpClientManager.Param("limit","10"));
        } catch (Exception e){
            // Set-up failures are logged with a fixed text rather than the exception's message.
            Log.d("网络请求","缺少请求参数");
        }
    }

    /**
     * Marks the chat identified by cunsultOrderId as read; the id is sent under the parameter name
     * cunsultOrderNum.
     */
    @Override
    public void flagMessageStatus(String cunsultOrderId) {
        StringBuilder url = new StringBuilder();
        url.append("http://api.example/api");
        url.append("/easemob/signRead");
        try {
            OkHttpClientManager.postAsyn(url.toString(), new OkHttpClientManager.ResultCallback<String>() {
                @Override
                public void onError(Request request, Exception e) {
                    mIView.responseFlagMessageError(e.getMessage());
                }

                @Override
                public void onResponse(String result) {
                    if (TextUtils.isEmpty(result)){
                        mIView.responseFlagMessageError("无数据");
                    } else {
                        Log.i("标记",result);
                        try {
                            BaseDto baseDto=gson.fromJson(result, BaseDto.class);
                            // Success carries no data, while 201, 400 and 100 are handled the same
                            // way as in the list request.
                            if (baseDto.getCode()==200){
                                mIView.responseFlagMessageSuccess();
                            } else if (baseDto.getCode()==201) {
                                mIView.responseFlagMessageFailed(baseDto.getMessage());
                            } else if (baseDto.getCode()==400){
                                mIView.responseFlagMessageError(baseDto.getMessage());
                            } else if (baseDto.getCode()== 100){
                                LoginActivity_.intent(mContext).start();
                            }
                        } catch (Exception e){
                            Log.d("数据解析",e.getMessage());
                        }
                    }
                }
            }, new OkHttpClientManager.Param("memberId",PreferencesUtils.getString(mContext,"MEMBER_USERID")),
                    new OkHttpClientManager.Param("deviceId",PreferencesUtils.getString(mContext,"DEVICEID")),
                    new OkHttpClientManager.Param("cunsultOrderNum",cunsultOrderId));
        } catch (Exception e){
            // As in the list request, set-up failures are only logged.
            Log.d("网络请求","缺少请求参数");
        }
    }
}
