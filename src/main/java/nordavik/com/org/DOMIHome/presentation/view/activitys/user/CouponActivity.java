/*
 * Lists the user's coupons in three tabs and lets the user redeem a coupon code from a centered
 * popup. initView creates one CouponFragment_ per title, gives each its tab index and the fromPage
 * extra, and attaches them to the pager. The header's right button opens the popup, which is built
 * once, reused, and dims the window while shown. Its confirm button sends the trimmed code to
 * ConvertCouponPresenterImpl, which reports back through the ConvertCouponIView callbacks below.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.ConvertCouponPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.ConvertCouponPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CouponFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.user.CouponFragment_;
import nordavik.com.org.DOMIHome.util.TabLayoutIndicatorUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_coupon)
public class CouponActivity extends BaseActivity implements View.OnClickListener,ConvertCouponIView {
    @ViewById
    TabLayout coupon_tabs;
    @ViewById
    ViewPager coupon_vp;
    @ViewById
    LinearLayout activity_coupon;
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mViewList = new ArrayList<>();

    private FragmentManager fm;
    private CouponFragment couponFragment;
    /**
     * Supplied by the launching intent and forwarded unchanged to every coupon fragment.
     */
    @Extra
    String fromPage;

    /**
     * Created lazily on the first showPopupWindow call and reused afterwards; mWindowView holds
     * the inflated add_coupon layout shown inside it.
     */
    private PopupWindow mPopupWindow;
    private View mWindowView;
    //PopupWindow内部的控件
    private TextView mBtnOK, mBtnCancel;
    private EditText mCouponNum;
    private ConvertCouponPresenter mPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        // The activity is passed for both constructor arguments, so it receives the presenter's
        // ConvertCouponIView results.
        mPresenter = new ConvertCouponPresenterImpl(this,this);
    }

    @AfterViews
    public void initView() {
        fm = getSupportFragmentManager();
        mTitleList.add(getResources().getString(R.string.coupon_canuse));
        mTitleList.add(getResources().getString(R.string.coupon_used));
        mTitleList.add(getResources().getString(R.string.coupon_timeout));
        coupon_tabs.setTabMode(TabLayout.MODE_FIXED);
        mViewList.clear();
        // Each pass adds one tab and one fragment, so index i matches in both lists; initNum
        // receives i, e.g. 2 for the third (timeout) title, together with fromPage.
        for (int i = 0; i < mTitleList.size(); i++) {
            coupon_tabs.addTab(coupon_tabs.newTab().setText(mTitleList.get(i)));
            couponFragment = new CouponFragment_();
            couponFragment.initNum(i,fromPage);
            mViewList.add(couponFragment);
        }
        TabPagerAdapter mAdapter = new TabPagerAdapter(fm, mViewList, mTitleList);
        coupon_vp.setAdapter(mAdapter);

        coupon_tabs.setupWithViewPager(coupon_vp);
        coupon_tabs.setTabsFromPagerAdapter(mAdapter);
        //调整TabLayout指示器宽度
        coupon_tabs.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutIndicatorUtils.setIndicator(coupon_tabs, 30, 30);
            }
        });
    }

    @Click(R.id.header_back)
    public void gobackClick() {
        finish();
    }
    @Click(R.id.header_right)
    public void addMycouponClick(){
        showPopupWindow();
    }

    /**
     * 创建并显示PopupWindow
     */
    private void showPopupWindow() {

        // Setup runs only on the first call; later calls skip straight to dimming and showing the
        // existing window, so listeners are attached once.
        if (mPopupWindow == null) {

            mPopupWindow = new PopupWindow(this);

            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());

            if (mWindowView == null) {

                mWindowView = (LinearLayout) getLayoutInflater().inflate(R.layout.add_coupon, null);
            }
            mPopupWindow.setContentView(mWindowView);

            //设置popupWindow消失的时候对背景的处理
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Every dismissal path (cancel, outside touch, successful redemption) clears
                    // the entered code and restores full opacity, so the next opening starts
                    // empty.
                    mCouponNum.setText("");
                    //当窗口消失时恢复透明度
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 1.0f;
                    getWindow().setAttributes(params);
                }
            });

            //PopupWindow的内部控件
            mCouponNum= (EditText) mWindowView.findViewById(R.id.addcoupon_num);
            // Both text views route to onClick, which dispatches on view id, so R.id.coupon_cancle
            // closes and R.id.coupon_OK redeems regardless of which field holds each view.
            mBtnOK = (TextView) mWindowView.findViewById(R.id.coupon_cancle);
            mBtnCancel = (TextView) mWindowView.findViewById(R.id.coupon_OK);

            mBtnOK.setOnClickListener(this);
            mBtnCancel.setOnClickListener(this);
        }

        //修改窗口背景透明度
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        // Alpha 0.5 together with FLAG_DIM_BEHIND darkens the activity behind the popup until
        // onDismiss sets alpha back to 1.0.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(params);
        mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Does nothing before the popup exists or while it is hidden, so the success callback can call
     * it unconditionally.
     */
    private void closePopupWindow() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.coupon_cancle:
                closePopupWindow();
                break;
            case R.id.coupon_OK:
                // Trimmed before the check, so a code of only spaces counts as empty and no
                // request is sent.
                String code = mCouponNum.getText().toString().trim();
                if (TextUtils.isEmpty(code)){
                    ToastUtils.show(this, "请输入优惠券码",0);
                    return;
                }
                mPresenter.convertCoupon(code);
                break;
            default:

                break;
        }
    }

    @Override
    public void responseConvertCouponSuccess(String message) {
        // Dismissing the popup fires its dismiss listener, which also clears the input field.
        closePopupWindow();
        ToastUtils.show(this, message,0);
    }

    /**
     * Failure and error only show the message; the popup stays open with the entered code so it
     * can be corrected and resent.
     */
    @Override
    public void responseConvertCouponFailed(String message) {
        ToastUtils.show(this, message,0);
    }

    @Override
    public void responseConvertCouponError(String message) {
        ToastUtils.show(this, message,0);
    }
}
