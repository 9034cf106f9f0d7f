/*
 * Form for answering a reward question. It checks that an answer was entered, then sends it with
 * the question id through WebApi on a new thread. On success it shows a toast and pops the
 * fragment on the UI thread. question must be set before publishing, since its id is read on the
 * worker thread.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;

public class JoinReward extends ObservableWithGoBackHandler {
    private QuestionItem question;
    private String answer;

    @Bindable
    public QuestionItem getQuestion() {
        return question;
    }

    public void setQuestion(QuestionItem question) {
        this.question = question;
    }

    @Bindable
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
        notifyPropertyChanged(20);
    }

    public JoinReward(Context context) {
        super(context);
        super.getHandler().setTitle("参与悬赏");
    }

    public void onClickPublish(View view) {
        // An answer rejected by Utils.isNullOrEmpty returns here with a toast, before any thread
        // or request is started.
        if (Utils.isNullOrEmpty(answer)) {
            showToast("回答不能为空");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A false reply leaves the form open and shows no message.
                if (WebApi.partakeanswer(getContext(), question.getId(), answer)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getContext(), "发布成功", Toast.LENGTH_SHORT).show();
                            HomeActivity.popFragment();
                        }
                    });
                }
            }
        }).start();
    }
}
