/*
 * Collects feedback text and a phone number and submits them through the presenter. A successful
 * reply is shown as a toast and closes the screen; a failure shows the server's message and a
 * network error a fixed one, both leaving the screen open with the input in place.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.FeedBackPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.FeedBackPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 意见反馈：反馈内容和联系电话
 */
@EActivity(R.layout.activity_feed_back)
public class FeedBackActivity extends BaseActivity implements FeedBackIView {

    @ViewById
    EditText et_feedback_content;
    @ViewById
    EditText et_feedback_phone;

    private FeedBackPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new FeedBackPresenterImpl(this, this);
    }

    @Click(R.id.btn_feedback_submit)
    public void feedbackSubmitClick() {
        // Trimmed, so content made only of spaces is rejected before any request.
        String content = et_feedback_content.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(getApplicationContext(), "请输入反馈内容");
            return;
        }
        // FeedBackPresenterImpl 发送时第一个参数是 phone，第二个是 content
        mPresenter.feedBack(et_feedback_phone.getText().toString().trim(), content);
    }

    @Override
    public void responseFeedBackSuccess(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
        // Closes only after success, so a failed submission can be retried without retyping.
        finish();
    }

    @Override
    public void responseFeedBackFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseFeedBackError() {
        ToastUtils.show(getApplicationContext(), "网络异常", Toast.LENGTH_SHORT);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }
}
