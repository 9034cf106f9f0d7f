/*
 * Collects a financing request from seven text fields, checks them in a fixed order and passes
 * them to a FinancingPresenter. The presenter answers through the FinancingIView callbacks. The
 * submit handler copies every field into a member string, stops at the first failed check with a
 * toast, and only then calls financingSubmit. On success the form is cleared; on failure or
 * network error only a toast is shown and the input stays as typed.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.resource;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.FinancingPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.resource.FinancingPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * description 融资
 */
@EActivity(R.layout.activity_financing)
public class FinancingActivity extends BaseActivity implements FinancingIView{

    //公司名称
    @ViewById
    EditText put_company_name;
    //邮箱
    @ViewById
    EditText put_company_emil;
    //手机号
    @ViewById
    EditText put_company_phone;
    //项目名称
    @ViewById
    EditText put_company_event;
    //融资金额
    @ViewById
    EditText put_company_money;
    //出让股份
    @ViewById
    EditText put_company_private;
    //项目简介
    @ViewById
    EditText put_event_detail;

    //公司名称
    private String companyName;
    //邮箱
    private String companyEmil;
    //手机号
    private String companyPhone;
    //项目名称
    private String companyEvent;
    //融资金额
    private String companyMoney;
    //出让股份
    private String companyPrivate;
    //项目简介
    private String companyDetail;
    private FinancingPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        // The presenter gets this activity both as context and as the FinancingIView that receives
        // the result callbacks. submitFinancingClick dereferences mPresenter, so it must be
        // created before any submit click.
        mPresenter = new FinancingPresenterImpl(this,this);
    }

    /**
     * description:提交融资信息
     */
    @Click(R.id.submit_financing)
    public void submitFinancingClick() {
        companyName = put_company_name.getText().toString();
        companyEmil = put_company_emil.getText().toString();
        companyPhone = put_company_phone.getText().toString();
        companyEvent = put_company_event.getText().toString();
        companyMoney = put_company_money.getText().toString();
        companyPrivate = put_company_private.getText().toString();
        companyDetail = put_event_detail.getText().toString();
        // The checks run in the order below and each returns after its toast, so the user sees one
        // message at a time. For example, with both the name and the phone empty, only the name
        // message appears.
        if(TextUtils.isEmpty(companyName)){
            ToastUtils.show(getApplicationContext(),"请输入公司名称",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(companyPhone)){
            ToastUtils.show(getApplicationContext(),"请输入手机号",Toast.LENGTH_SHORT);
            return;
        }
        // Counts characters only, so a 10- or 12-character entry is rejected, while any
        // 11-character text passes this step.
        if(companyPhone.length()!=11){
            ToastUtils.show(getApplicationContext(),"请输入正确的手机号码",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(companyEvent)){
            ToastUtils.show(getApplicationContext(),"请输入项目名称",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(companyMoney)){
            ToastUtils.show(getApplicationContext(),"请选择融资金额",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(companyPrivate)){
            ToastUtils.show(getApplicationContext(),"请选择出让股权比例",Toast.LENGTH_SHORT);
            return;
        }
        if(TextUtils.isEmpty(companyDetail)){
            ToastUtils.show(getApplicationContext(),"请输入项目简介",Toast.LENGTH_SHORT);
            return;
        }
        // Email is optional: an empty field skips the format check and is still passed to the
        // presenter as an empty string.
        if(!TextUtils.isEmpty(companyEmil)){
            if(!isEmail(companyEmil)){
                ToastUtils.show(getApplicationContext(),"请输入正确的邮箱",Toast.LENGTH_SHORT);
                return;
            }
        }
        mPresenter.financingSubmit(companyName,companyEmil,companyPhone,companyEvent,companyMoney,companyPrivate,companyDetail);
    }
    /**
     * 验证邮箱
     */
    public boolean isEmail(String email){
        String emailRegex = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern pattern = Pattern.compile(emailRegex);
        Matcher m = pattern.matcher(email);
        return m.matches();
    }
    /**
     * description:返回
     */
    @Click(R.id.top_back)
    public void gobackClick() {
        finish();
    }

    @Override
    public void responseFinancingSuccess(String message) {
        ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
        // Empties every field so the next submission starts fresh, then puts focus back on the
        // first field.
        put_company_name.setText("");
        put_company_emil.setText("");
        put_company_phone.setText("");
        put_company_event.setText("");
        put_company_money.setText("");
        put_company_private.setText("");
        put_event_detail.setText("");
        put_company_name.requestFocus();
    }

    @Override
    public void responseFinancingFailed(String message) {
        ToastUtils.show(getApplicationContext(),message,Toast.LENGTH_SHORT);
    }

    @Override
    public void responseFinancingError() {
        ToastUtils.show(getApplicationContext(),"网络异常",Toast.LENGTH_SHORT);
    }
}
