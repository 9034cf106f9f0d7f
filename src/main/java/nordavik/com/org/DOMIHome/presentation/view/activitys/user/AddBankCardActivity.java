/*
 * Form for adding a bank card: holder name, card number, bank and branch. On confirm, each field
 * is trimmed and checked for emptiness in that order, and the first empty one shows a toast and
 * stops the submit. Only when all four are filled does the presenter send the request. The
 * presenter reports back through the three response callbacks, which show its message; only
 * success clears the form and closes the screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AddBankCardPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.AddBankCardPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_add_bank_card)
public class AddBankCardActivity extends BaseActivity implements AddBankCardIView {

    @ViewById
    EditText card_holder_name;
    @ViewById
    EditText card_num;
    @ViewById
    EditText bank_name;
    @ViewById
    EditText subbranch_name;

    private AddBankCardPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new AddBankCardPresenterImpl(this,this);
    }

    @Click(R.id.goback)
    public void gobackClick() {
        finish();
    }

    @Click(R.id.confirm_add)
    public void confirmAddClick() {
        // Trimming means a field holding only spaces counts as empty.
        String realName = card_holder_name.getText().toString().trim();
        String cardNum = card_num.getText().toString().trim();
        String bankName = bank_name.getText().toString().trim();
        String subbranchName = subbranch_name.getText().toString().trim();

        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show(getApplicationContext(), "请输入持卡人姓名", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.show(getApplicationContext(), "请输入卡号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show(getApplicationContext(), "请输入开户银行", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(subbranchName)) {
            ToastUtils.show(getApplicationContext(), "请输入开户支行", Toast.LENGTH_SHORT);
            return;
        }
        // The presenter takes the values in a different order from the form: card number, bank,
        // branch, then holder name.
        mPresenter.addBankCard(cardNum,bankName,subbranchName,realName);
    }

    @Override
    public void responseAddBankCardSuccess(String data) {
        // The fields are cleared before the toast and finish, so the form is empty when the screen
        // closes.
        card_holder_name.setText("");
        card_num.setText("");
        bank_name.setText("");
        subbranch_name.setText("");
        ToastUtils.show(getApplicationContext(), data, Toast.LENGTH_SHORT);
        finish();
    }

    /**
     * The form keeps its input so the user can correct it and retry; responseAddBankCardError
     * behaves the same way.
     */
    @Override
    public void responseAddBankCardFailed(String data) {
        ToastUtils.show(getApplicationContext(), data, Toast.LENGTH_SHORT);
    }

    @Override
    public void responseAddBankCardError(String data) {
        ToastUtils.show(getApplicationContext(), data, Toast.LENGTH_SHORT);
    }
}
