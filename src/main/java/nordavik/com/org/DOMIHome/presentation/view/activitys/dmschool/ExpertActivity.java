/*
 * Shows one expert's profile page: a collapsing header with avatar, background, play count,
 * company, price and a follow button, above a two-tab pager that holds a detail fragment and a
 * course fragment. initView builds the tabs, the pages and the scroll listeners. onResume then
 * asks the presenter for the expert's details, and the presenter answers through the ExpertIView
 * callbacks. Those callbacks fill the header, hand data to both fragments and store the name,
 * avatar, price and chat id. Follow taps go to the presenter, and every follow result triggers a
 * fresh detail request; the consult button reuses the stored fields to open ChatActivity.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.ProductDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDetailDto;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ExpertPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.expert.ExpertPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.user.LoginActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.TabPagerAdapter;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertCourseFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertCourseFragment_;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertDetailFragment;
import nordavik.com.org.DOMIHome.presentation.view.fragments.expert.ExpertDetailFragment_;
import nordavik.com.org.DOMIHome.presentation.widgets.WrapContentHeightViewPager;
import nordavik.com.org.DOMIHome.util.GlideCircleTransform;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.TabLayoutIndicatorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 专家页面
 *
 */
@EActivity(R.layout.activity_expert)
public class ExpertActivity extends BaseActivity implements ExpertIView {
    /**
     * Shown while the header is expanded and hidden once the app bar collapses past the threshold
     * in the offset listener; need_gone_two and need_gone_three follow the same rule.
     */
    @ViewById
    RelativeLayout need_gone;//渐变的特殊布局
    @ViewById
    View need_gone_two;
    @ViewById
    View need_gone_three;
    /**
     * The inverse of the need_gone views: visible only while the app bar is collapsed past the
     * threshold.
     */
    @ViewById
    View need_show;
    @ViewById
    ImageView goback;//返回
    @ViewById
    ImageView expert_head;//专家头像
    @ViewById
    ImageView expert_bg;//专家背景图
    @ViewById
    TextView expert_name_title;//专家名字 下拉之后
    @ViewById
    TextView expert_name;//专家名字
    @ViewById
    TextView expert_coursecount;
    @ViewById
    TextView expert_company;
    @ViewById
    TextView expert_discount;
    @ViewById
    TextView expert_money;
    @ViewById
    TextView attention_expert;
    /**
     * Hidden in initView when the stored IF_MEMBER value is "999", and shown otherwise.
     */
    @ViewById
    LinearLayout put_pay;


    @ViewById(R.id.tl_expertmain)
    TabLayout expertTab;
    @ViewById
    AppBarLayout app_bar;
    @ViewById(R.id.vp_expertmain)
    WrapContentHeightViewPager expertViewPager;
    /**
     * Tab titles, which go to TabPagerAdapter together with mViewList, so the two lists must keep
     * the same order: index 0 is the detail page and index 1 the course page.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<Fragment> mViewList = new ArrayList<>();//各个页卡
    private FragmentManager fm;
    /**
     * Kept as fields so the presenter callbacks push data into the same instances the pager shows;
     * they are created in initView, so the callbacks depend on initView having run first.
     */
    private ExpertDetailFragment expertDetailFragment;
    private ExpertCourseFragment expertCourseFragment;
    private ExpertPresenter mPresenter;
    /**
     * Visible only in the collapsed state and GONE while expanded.
     */
    @ViewById
    View shipei;//一个界面需要跟着动的View


    /**
     * Comes from the launching Intent; it is sent with every detail and follow request and used as
     * both the expert id and the product id when opening chat.
     */
    @Extra
    String expertId;//专家id


    /**
     * These four fields start empty and are filled by responseExpertDetailSuccess; payCourseClick
     * reads them, so a tap before a successful load sends empty strings.
     */
    private String expertName = "";//专家名称
    private String expertHead = "";//专家头像
    private String expertPrice = "";//咨询价格
    private String expertIM = "";//专家环信User

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePresenter() {
        mPresenter = new ExpertPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {

        // The stored value is read twice; a null, or any value other than "999", keeps the consult
        // bar visible.
        if (PreferencesUtils.getString(this, "IF_MEMBER") != null && PreferencesUtils.getString(this, "IF_MEMBER").equals("999")) {
            put_pay.setVisibility(View.GONE);
        } else {
            put_pay.setVisibility(View.VISIBLE);
        }

        fm = getSupportFragmentManager();
        mTitleList.add(getResources().getString(R.string.expert_downdetail));
        mTitleList.add(getResources().getString(R.string.expert_downcours));
        //设置TabLayout的模式
        expertTab.setTabMode(TabLayout.MODE_FIXED);

        // Adds one tab per title, in list order.
        for (int i = 0; i < mTitleList.size(); i++) {
            expertTab.addTab(expertTab.newTab().setText(mTitleList.get(i)));
        }

        mViewList.clear();
        expertDetailFragment = new ExpertDetailFragment_();
        mViewList.add(expertDetailFragment);
        expertCourseFragment = new ExpertCourseFragment_();
        mViewList.add(expertCourseFragment);
        TabPagerAdapter mAdapter = new TabPagerAdapter(fm, mViewList, mTitleList);
        expertViewPager.setAdapter(mAdapter);
        // setupWithViewPager ties tab taps to page changes and page swipes to tab selection, so
        // the two always show the same index.
        expertTab.setupWithViewPager(expertViewPager);
        expertTab.setTabsFromPagerAdapter(mAdapter);
        //设置下划线长度
        expertTab.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs on the UI thread after the current layout pass, once the tab
                // strip exists; 55 and 55 are passed to TabLayoutIndicatorUtils as given.
                TabLayoutIndicatorUtils.setIndicator(expertTab, 55, 55);
            }
        });


        //对appbarlayout的滑动做监听
        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // verticalOffset is 0 when fully expanded and grows more negative as the bar
                // collapses. Any offset above -900 (for example -300) counts as expanded and shows
                // the white back icon with the large header. An offset of -900 or lower (for
                // example -1000) hides the header and shows the title row, shipei and need_show.
                if (verticalOffset > -900) {
                    goback.setBackgroundResource(R.drawable.whitegoback);
                    need_gone.setVisibility(View.VISIBLE);
                    need_gone_two.setVisibility(View.VISIBLE);
                    need_gone_three.setVisibility(View.VISIBLE);
                    expert_name_title.setVisibility(View.INVISIBLE);
                    need_show.setVisibility(View.INVISIBLE);
                    shipei.setVisibility(View.GONE);

                } else {
                    goback.setBackgroundResource(R.drawable.goback);
                    need_gone.setVisibility(View.INVISIBLE);
                    need_gone_two.setVisibility(View.INVISIBLE);
                    need_gone_three.setVisibility(View.INVISIBLE);
                    expert_name_title.setVisibility(View.VISIBLE);
                    shipei.setVisibility(View.VISIBLE);
                    need_show.setVisibility(View.VISIBLE);
                }

            }
        });

        //监听TAB，设置viewpager的高度
        // Every page change reads the child at the newly selected position.
        expertViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The pager's height is set to that child's measured height, so the pager takes
                // the height of the page just selected.
                View view = expertViewPager.getChildAt(position);
                int height = view.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = expertViewPager.getLayoutParams();
                layoutParams.height = height;
                expertViewPager.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the page also reloads after returning from login or chat. A
        // logged-in user with a non-empty stored id gets the two-argument request that includes
        // the user id; everyone else gets the expert-only request.
        if (PreferencesUtils.getBoolean(this, "IF_LOGIN")) {
            if (!TextUtils.isEmpty(PreferencesUtils.getString(this, "MEMBER_USERID"))) {
                mPresenter.expertDetail(expertId, PreferencesUtils.getString(this, "MEMBER_USERID"));
            } else {
                mPresenter.expertDetail(expertId);
            }
        } else {
            mPresenter.expertDetail(expertId);
        }
    }

    @Override
    public void responseExpertDetailSuccess(ExpertDetailDto.DataBean dataBean) {
        // Stores the id of the expert whose details last loaded successfully.
        PreferencesUtils.putString(this, "EXPERT_ID", expertId);
        // Success passes the collection list with false; both failure paths pass null with true.
        expertCourseFragment.initData(dataBean.getCollectionList(), false);
        expertDetailFragment.initMessage(dataBean.getExpertIntro(),dataBean.getExpertClassIntro());
        //头像
        Glide.with(this).load(dataBean.getExpertAvatar()).bitmapTransform(new CenterCrop(this), new GlideCircleTransform(this)).placeholder(R.drawable.user_head).error(R.drawable.user_head).into(expert_head);
        //背景
        Glide.with(this).load(dataBean.getExpertBackground()).centerCrop().into(expert_bg);
        //播放次数
        if (dataBean.getTotalMediaPlayTimes() != null) {

            // Expects a decimal integer string; Integer.parseInt throws NumberFormatException
            // otherwise.
            int numbers = Integer.parseInt(dataBean.getTotalMediaPlayTimes());//实际数据

            // Above 10000 the count is shown in units of 10000 with one truncated decimal. For
            // 123456, a = 12 and b = 3456 / 1000 = 3, giving 已播放12.3万次; 19999 gives 1.9, not 2.0.
            // Exactly 10000 takes the else branch and shows the raw digits.
            if (numbers > 10000) {
                int a;
                int b;
                a = numbers/10000;
                b = (numbers%10000)/1000;
                StringBuffer num  = new StringBuffer();
                num.append(a).append(".").append(b);



                expert_coursecount.setText("已播放" + num.toString() + "万次");
            } else {
                expert_coursecount.setText("已播放" + dataBean.getTotalMediaPlayTimes() + "次");
            }

        } else {
            expert_coursecount.setText("已播放0次");
        }
        expertName = dataBean.getExpertName() != null ? dataBean.getExpertName() : "";
        //专家头像
        expertHead = dataBean.getExpertAvatar() != null ? dataBean.getExpertAvatar() : "";
        // The chat id is "dongmi_" plus the member id, or just "dongmi_" when that id is null;
        // payCourseClick sends it as the chat partner's userId.
        StringBuffer buffer = new StringBuffer();
        buffer.append("dongmi_").append(dataBean.getAsMemberId() != null ? dataBean.getAsMemberId() : "");
        expertIM = buffer.toString();
        Log.i("环信IM", expertIM);

        expert_name_title.setText(expertName);
        expert_name.setText(expertName);
        expert_company.setText(dataBean.getCompany() + "");
        // Values other than 1 and 2 leave the discount text as it was.
        if (dataBean.getIsSupportCoupon() == 1) {
            expert_discount.setText("不支持优惠券");
        } else if (dataBean.getIsSupportCoupon() == 2) {
            expert_discount.setText("不支持优惠券");
        }

        expertPrice = dataBean.getConsultPrice() != null ? dataBean.getConsultPrice() : "";
        expert_money.setText(expertPrice);
        // 1 shows the followed state (blue text, attention icon above) and 2 the unfollowed state
        // (grey text, not_attention icon); other values leave the button unchanged. setBounds is
        // needed because setCompoundDrawables draws with the drawable's own bounds.
        if (dataBean.getIsAttention() == 1) {
            attention_expert.setText("已关注");
            Drawable nav_up = getResources().getDrawable(R.drawable.attention);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            attention_expert.setCompoundDrawables(null, nav_up, null, null);
            attention_expert.setTextColor(getResources().getColor(R.color.color_528fed));
        } else if (dataBean.getIsAttention() == 2) {
            attention_expert.setText("关注");
            Drawable nav_up = getResources().getDrawable(R.drawable.not_attention);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            attention_expert.setCompoundDrawables(null, nav_up, null, null);
            attention_expert.setTextColor(getResources().getColor(R.color.color_989898));
        }

    }

    @Override
    public void responseExpertDetailFailed(String message) {
        // On a failed load, the course page gets a null list with true and the follow button falls
        // back to the unfollowed look; the header texts keep their previous values.
        expertCourseFragment.initData(null, true);
        attention_expert.setText("关注");
        Drawable nav_up = getResources().getDrawable(R.drawable.not_attention);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        attention_expert.setCompoundDrawables(null, nav_up, null, null);
        attention_expert.setTextColor(getResources().getColor(R.color.color_989898));
    }

    @Override
    public void responseExpertDetailError() {
        // The same reset as responseExpertDetailFailed.
        expertCourseFragment.initData(null, true);
        attention_expert.setText("关注");
        Drawable nav_up = getResources().getDrawable(R.drawable.not_attention);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        attention_expert.setCompoundDrawables(null, nav_up, null, null);
        attention_expert.setTextColor(getResources().getColor(R.color.color_989898));
    }

    @Override
    public void responseAttentionSuccess(String message) {
        // Whatever the follow outcome, the details are fetched again so the button shows the state
        // the server reports. The two-argument form is used because a follow request is only sent
        // after the IF_LOGIN check in submitExpertClick.
        mPresenter.expertDetail(expertId, PreferencesUtils.getString(this, "MEMBER_USERID"));
    }

    @Override
    public void responseAttentionFailed(String message) {
        mPresenter.expertDetail(expertId, PreferencesUtils.getString(this, "MEMBER_USERID"));
    }

    @Override
    public void responseAttentionError() {
        mPresenter.expertDetail(expertId, PreferencesUtils.getString(this, "MEMBER_USERID"));
    }

    /**
     * 返回
     */
    @Click(R.id.goback)
    public void goback() {
        finish();
    }

    @Click(R.id.attention_expert)
    public void submitExpertClick() {
        // When logged in, the follow request takes the user id first and the expert id second, the
        // reverse of expertDetail's order. Otherwise the login screen opens, and onResume reloads
        // the details on return.
        if (PreferencesUtils.getBoolean(this, "IF_LOGIN")) {
            mPresenter.attentionExpert(PreferencesUtils.getString(this, "MEMBER_USERID"), expertId);
        } else {
            LoginActivity_.intent(this).start();
        }
    }

    /**
     * 支付专家详情
     */
    @Click(R.id.expertcourse_payotherprice)
    public void payCourseClick() {
        // Consulting requires login; without it the login screen opens instead.
        if (PreferencesUtils.getBoolean(this, "IF_LOGIN")) {
            //咨询详情页面的价格
            PreferencesUtils.putString(this, "CHAT_EXPERT_NAME", expertName);
            PreferencesUtils.putString(this, "CHAR_EXPERT_PRICE", expertPrice);

            // Builds one product entry for the consultation: the expert id serves as both the
            // expert and the product id, the type is "3" and the coupon fields are empty. Gson
            // turns the one-element list into a JSON array string for the products extra.
            ProductDto productDto = new ProductDto();
            productDto.setExpertId(expertId);
            productDto.setPrice(expertPrice);
            productDto.setCouponPrice("");
            productDto.setCouponId("");
            productDto.setProductType("3");
            productDto.setProductId(expertId);
            List<ProductDto> list = new ArrayList<>();
            list.add(productDto);
            Gson gson = new Gson();
            String products = gson.toJson(list);

            //直接去聊天界面
            Intent goChat = new Intent(this, ChatActivity.class);
            goChat.putExtra("chatername", expertName);//对方的名称
            goChat.putExtra("userId", expertIM);//对方的IM id
            goChat.putExtra("chaterheadurl", expertHead);//对方的头像
            goChat.putExtra("headurl", PreferencesUtils.getString(this, "MEMBER_AVATAR"));//自己的头像
            String name = PreferencesUtils.getString(this, "MEMBER_NICK_NAME");
            goChat.putExtra("name", name);//自己的名称
            goChat.putExtra("products", products);
            goChat.putExtra("expertPrice", expertPrice);
            goChat.putExtra("userID", PreferencesUtils.getString(this, "MEMBER_USERID"));//自己的id
            goChat.putExtra("senderId", PreferencesUtils.getString(this, "MEMBER_USERID"));
            //expertId  专家
            goChat.putExtra("reciverId", expertId);
            goChat.putExtra("expertID", expertId);//专家id
            goChat.putExtra("cunsultOrderNum", "");
            goChat.putExtra("ifExpert", PreferencesUtils.getString(this, "IF_MEMBER"));
            startActivityForResult(goChat,2);
        } else {
            LoginActivity_.intent(this).start();
        }
    }

}
