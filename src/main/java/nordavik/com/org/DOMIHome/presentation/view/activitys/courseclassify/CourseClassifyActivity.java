/*
 * Shows twelve course categories and opens the result screen for whichever one is tapped. Each
 * category handler records an analytics event, reads the category's display name from string
 * resources, and passes it to startInterPager together with a group index and a category id
 * string. Ids 34 to 37 go with group 0, 38 to 41 with group 1, and 42 to 45 with group 2. The
 * result screen turns the group into its selected tab and the id into its first request. The
 * handlers share no state. The ids here must agree with
 * CourseClassifyResultActivity.childClassClick, which maps the same display names back to the same
 * ids.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.courseclassify;

import android.os.Bundle;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;

import com.umeng.analytics.MobclickAgent;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_course_classify)
public class CourseClassifyActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Left empty because this screen loads no data and only forwards the user's choice.
     */
    @Override
    public void onCreatePresenter() {

    }

    /**
     * The four handlers from here pass group 0, which the result screen shows as its first tab.
     */
    @Click(R.id.dutyll)
    public void dutyllClick() {
        MobclickAgent.onEvent(this,"click_course_dongMiDuty");
        String courseName = getResources().getString(R.string.dm_duty);
        // Opens the result screen with fatherNum 0 and childNum "34", so it starts on the first
        // tab and loads page 1 of that category.
        startInterPager(0, "34", courseName);
    }

    @Click(R.id.company_govern)
    public void companyGovernClick() {
        MobclickAgent.onEvent(this,"click_course_companyManage");
        String courseName = getResources().getString(R.string.company_govern);
        startInterPager(0, "35", courseName);
    }

    @Click(R.id.finance_essential)
    public void financellClick() {
        MobclickAgent.onEvent(this,"click_course_financialKnowledge");
        String courseName = getResources().getString(R.string.finance_essential);
        startInterPager(0, "36", courseName);
    }

    @Click(R.id.lawworks_essential)
    public void lawworksClick() {
        MobclickAgent.onEvent(this,"click_course_legalKnowledge");
        String courseName = getResources().getString(R.string.lawworks_essential);
        startInterPager(0, "37", courseName);
    }

    /**
     * From here the group is 1 (second tab), and from marketllClick on it is 2 (third tab).
     */
    @Click(R.id.strategy)
    public void strategyClick() {
        MobclickAgent.onEvent(this,"click_course_launchStrategy");
        String courseName = getResources().getString(R.string.list_strategy);
        startInterPager(1, "38", courseName);
    }

    @Click(R.id.operate)
    public void operateClick() {
        MobclickAgent.onEvent(this,"click_course_standardOperation");
        String courseName = getResources().getString(R.string.company_operate);
        startInterPager(1, "39", courseName);
    }

    @Click(R.id.designll)
    public void designllClick() {
        MobclickAgent.onEvent(this,"click_course_architectureDesign");
        String courseName = getResources().getString(R.string.stock_right_design);
        startInterPager(1, "40", courseName);
    }

    @Click(R.id.stockll)
    public void stockllClick() {
        MobclickAgent.onEvent(this,"click_course_equityIncentive");
        String courseName = getResources().getString(R.string.stock_right_implement);
        startInterPager(1, "41", courseName);
    }

    @Click(R.id.marketll)
    public void marketllClick() {
        MobclickAgent.onEvent(this,"click_course_marketManagement");
        String courseName = getResources().getString(R.string.market_value);
        startInterPager(2, "42", courseName);
    }

    @Click(R.id.mediall)
    public void mediallClick() {
        MobclickAgent.onEvent(this,"click_course_publicrelations");
        String courseName = getResources().getString(R.string.media_relations);
        startInterPager(2, "43", courseName);
    }

    @Click(R.id.practicell)
    public void practicellClick() {
        MobclickAgent.onEvent(this,"click_course_businessFinance");
        String courseName = getResources().getString(R.string.financingandmergers);
        startInterPager(2, "44", courseName);
    }

    @Click(R.id.mergersll)
    public void mergersllClick() {
        MobclickAgent.onEvent(this,"click_course_informationDisclosure");
        String courseName = getResources().getString(R.string.messagedisclosure);
        startInterPager(2, "45", courseName);
    }

    /**
     * Builds the launch intent through the generated CourseClassifyResultActivity_ builder.
     * farther arrives there as fatherNum, child as childNum, and courseName as the initial title.
     */
    public void startInterPager(int farther, String child, String courseName) {
        CourseClassifyResultActivity_
                .intent(this)
                .fatherNum(farther)
                .childNum(child)
                .courseName(courseName)
                .start();
    }

    /**
     * Both exits just close this screen and return no result.
     */
    @Click(R.id.go_back)
    public void goBackClick() {
        finish();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
