/*
 * A shared single-field editor for profile details: the caller passes a title to display
 * (fromName) and a field selector (fromNum). A clear icon appears while the field has text, and
 * saving sends the text to the EditUserInfoPresenterImpl method chosen by fromNum. Results come
 * back through the EditUserInfoIView callbacks; only success closes the screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.EditUserInfoPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.EditUserInfoPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_edit_user_info)
public class EditUserInfoActivity extends BaseActivity implements EditUserInfoIView{
    @ViewById
    TextView edit_title;
    @ViewById
    EditText edit_message;
    @ViewById
    ImageView remove_edit;

    @Extra
    String fromName;
    /**
     * 1 selects editUserNickName, 2 editUserUserNmae, 3 editUserUserCompany and 4
     * editUserUserPosition; any other value makes save send nothing and show nothing.
     */
    @Extra
    int fromNum;

    private EditUserInfoPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        // The activity is passed for both constructor arguments, so it receives the presenter's
        // EditUserInfoIView results.
        mPresenter = new EditUserInfoPresenterImpl(this,this);
    }
    @AfterViews
    public void initView(){
        edit_title.setText(fromName);
        edit_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Keeps the clear icon in step with the text: shown for any content, gone when the
            // field is empty.
            @Override
            public void afterTextChanged(Editable editable) {
                if (edit_message.getText().length() != 0){
                    remove_edit.setVisibility(View.VISIBLE);
                }else {
                    remove_edit.setVisibility(View.GONE);
                }
            }
        });
    }

    @Click(R.id.header_back)
    public void goBackClick(){
        finish();
    }
    /**
     * Setting empty text fires the watcher above, which hides the clear icon.
     */
    @Click(R.id.remove_edit)
    public void removeEditClick(){
        edit_message.setText("");
    }
    @Click(R.id.activity_edit_save)
    public void saveMsgClick(){
        // The check is on untrimmed text, so input of only spaces passes and is sent as is.
        if (TextUtils.isEmpty(edit_message.getText().toString())){
            ToastUtils.show(getApplicationContext(),"请输入个人信息",0);
        }else {
            if (fromNum==1){
                mPresenter.editUserNickName(edit_message.getText().toString());
            }else if (fromNum==2){
                mPresenter.editUserUserNmae(edit_message.getText().toString());
            }else if (fromNum==3){
                mPresenter.editUserUserCompany(edit_message.getText().toString());
            }else if (fromNum==4){
                mPresenter.editUserUserPosition(edit_message.getText().toString());
            }
        }
    }

    @Override
    public void responseEditUserInfoSuccess(String message) {
        edit_message.setText("");
        ToastUtils.show(getApplicationContext(),message,0);
        finish();
    }

    @Override
    public void responseEditUserInfoFailed(String message) {
        ToastUtils.show(getApplicationContext(),message,0);
    }

    /**
     * No message is passed for errors, so a fixed network-error text is shown.
     */
    @Override
    public void responseEditUserInfoError() {
        ToastUtils.show(getApplicationContext(),"网络异常",0);
    }
}
