/*
 * Collects invoice details for a set of orders and submits them through ApplyBillPresenter. The
 * order ids and the total amount arrive as intent extras and are read in initView. The address
 * picker fills put_address. submitOpenBillClick checks the typed fields in a fixed order, joins
 * region and street address, and hands everything to the presenter, which answers through the
 * three ApplyBillIView callbacks.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.ApplyBillPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.ApplyBillPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.widgets.ChangeAddressPopwindow;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_apply_bill)
public class ApplyBillActivity extends BaseActivity implements ApplyBillIView{

    @ViewById
    TextView put_address;
    @ViewById
    RelativeLayout choose_address;
    @ViewById
    EditText bill_host_name;
    @ViewById
    EditText bill_host_phone;
    @ViewById
    EditText bill_detail_address;
    @ViewById
    EditText bill_title;
    @ViewById
    TextView input_bill_money;

    private ApplyBillPresenter mPresenter;

    /**
     * Replaced in initView by the order_idlist extra, and sent to the presenter as a JSON array
     * such as ["a","b"].
     */
    private ArrayList<String> orderNum;//订单id们
    /**
     * Unrounded total from the allOrderBillMoney extra, or 0 when that extra is absent; this exact
     * value is the one submitted.
     */
    private float allMoney=0.0f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onCreatePresenter() {
        mPresenter=new ApplyBillPresenterImpl(this,this);
    }

    @AfterViews
    public void initView(){
        orderNum=new ArrayList<>();
        Intent intent=getIntent();
        allMoney=intent.getFloatExtra("allOrderBillMoney",0f);
        orderNum=intent.getStringArrayListExtra("order_idlist");
        //通过BigDecimal实现对float类型的makeMoney四舍五入保留一位
        BigDecimal b=new BigDecimal(allMoney);
        // With HALF_UP at one decimal, 12.25 becomes 12.3. The screen shows this rounded figure,
        // while submitOpenBillClick sends String.valueOf(allMoney), which is 12.25 in that case.
        float makeMoney1 = b.setScale(1,BigDecimal.ROUND_HALF_UP).floatValue();
        input_bill_money.setText(makeMoney1+"");
    }
    //选择地址
    @Click(R.id.choose_address)
    public void chooseAddressClick(){
        // Hides the soft keyboard before the popup opens so it does not cover the picker; the
        // window token of any view in this window works, and input_bill_money's is used here.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input_bill_money.getWindowToken(), 0);
        ChangeAddressPopwindow mChangeAddressPopwindow = new ChangeAddressPopwindow(this);
        // Preselects a fixed province, city and district in the picker.
        mChangeAddressPopwindow.setAddress("广东", "深圳", "福田区");
        mChangeAddressPopwindow.showAtLocation(choose_address, Gravity.BOTTOM, 0, 0);
        mChangeAddressPopwindow.setAddresskListener(new ChangeAddressPopwindow.OnAddressCListener() {
            @Override
            public void onClick(String province, String city, String area) {
                // The abroad option shows that word alone; any other choice concatenates province,
                // city and area with no separator.
                if(province.equals("国外")){
                    put_address.setText("国外");
                }else {
                    put_address.setText(province + city + area);
                }
            }
        });

    }
    @Click(R.id.btn_submit_open_bill)
    public void submitOpenBillClick(){
        String title=bill_title.getText().toString().trim();
        String billHostName=bill_host_name.getText().toString().trim();
        String billHostPhone=bill_host_phone.getText().toString().trim();
        String billAddress=put_address.getText().toString().trim();
        String billDetailAddress=bill_detail_address.getText().toString().trim();
        // Only the first empty field in this order is reported. The region in put_address is not
        // checked, so the submitted address can be the detail text alone.
        if(TextUtils.isEmpty(title)){
            ToastUtils.show(getApplicationContext(),"请输入开票抬头",0);
        }else if(TextUtils.isEmpty(billHostName)){
            ToastUtils.show(getApplicationContext(),"请输入收件人姓名",0);
        }else if(TextUtils.isEmpty(billHostPhone)){
            ToastUtils.show(getApplicationContext(),"请输入收件人电话",0);
        }else if(TextUtils.isEmpty(billDetailAddress)){
            ToastUtils.show(getApplicationContext(),"请输入详细地址",0);
        }else {
            Gson gson=new Gson();
            String billNum=gson.toJson(orderNum);
            // Region and detail address are joined without a separator into one address string.
            mPresenter.getApplyBill(billNum, title, String.valueOf(allMoney), billHostName, billHostPhone, billAddress + billDetailAddress);

        }
    }
    @Override
    public void responseApplyBillSuccess(String message) {
        ToastUtils.show(getApplicationContext(),message,0);
        // Only success closes the screen; failure and error keep the form filled in for another
        // attempt.
        finish();
    }

    @Override
    public void responseApplyBillFailed(String message) {
        ToastUtils.show(getApplicationContext(), message, 0);
    }

    @Override
    public void responseApplyBillError(String message) {
        ToastUtils.show(getApplicationContext(), message, 0);
    }
    @Click(R.id.topbar_goback)
    public void gobackClick(){
        finish();
    }
}
