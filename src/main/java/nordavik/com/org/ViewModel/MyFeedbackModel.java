/*
 * Collects a contact and a feedback text from bound fields. Once both are filled in, it sends them
 * from a background thread, and on success it thanks the user and leaves the screen on the UI
 * thread.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.Utils.WebApi;

public class MyFeedbackModel extends ObservableWithGoBackHandler {
    private String contact;
    public @Bindable String getContact(){
        return contact;
    }
    public void setContact(String contact){
        this.contact=contact;
    }

    private String feel;
    public @Bindable String getFeel(){
        return feel;
    }
    public void setFeel(String feel){
        this.feel=feel;
    }

    public MyFeedbackModel(Context context) {
        super(context);
        getHandler().setTitle("意见反馈");
    }

    /**
     * The contact is checked before the feedback text, so with both empty only the contact prompt
     * appears.
     */
    public void onClickCommit(View view){
        if(contact==null || contact.equals("")){
            showToast("请填写您的联系方式");
            return;
        }
        if(feel==null || feel.equals("")){
            showToast("请填写您的使用感受");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If sendSuggest returns false, no message is shown and the screen stays open.
                if(WebApi.sendSuggest(getContext(),contact,feel)){
                    showToast("我们已收到您的反馈");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HomeActivity.popFragment();
                        }
                    });

                }
            }
        }).start();
    }
}
