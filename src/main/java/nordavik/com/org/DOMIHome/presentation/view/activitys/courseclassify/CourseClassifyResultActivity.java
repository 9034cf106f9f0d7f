/*
 * Lists the videos of one course category in a pull-to-refresh list, and lets the user switch
 * category from a panel that drops down under the title. It starts from the fatherNum, childNum
 * and courseName extras and asks the presenter for page 1 of childNum in initView. It receives the
 * outcome through the three CourseClassifyResultIView callbacks. Pull-down reloads page 1, pull-up
 * requests the next page, and picking a category in the panel maps its label back to an id and
 * reloads page 1. mCurrentPage is shared by requests and callbacks: the callbacks read it to
 * decide whether to replace or append rows, and step it back when a later page fails. The adapter
 * flags isNullData and isFailNet decide what the list shows and what a row tap does.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.courseclassify;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.video.CourseClassifyDto;
import nordavik.com.org.DOMIHome.presentation.presenter.video.CourseClassResultPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.video.CourseClassResultPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.CourseClassifyAdapter;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.ToastUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_course_classify_result)
public class CourseClassifyResultActivity extends BaseActivity implements CourseClassifyResultIView {

    /**
     * Group index 0, 1 or 2 from the category screen; initView adds one to get the tab number.
     */
    @Extra
    int fatherNum;
    /**
     * Category id sent with every request; childClassClick replaces it when another category is
     * picked.
     */
    @Extra
    String childNum;
    @Extra
    String courseName;

    /**
     * Shown and hidden together with the category panel in showDetailCourse.
     */
    @ViewById
    View classify_shadow;
    //标题
    @ViewById
    TextView title;
    //点击标题的图片
    @ViewById
    ImageView title_choose;
    //点击标题出现的课程详细界面
    @ViewById
    LinearLayout put_coursedetail;
    //课程详细界面基础的点击按钮
    @ViewById
    TextView base;
    //课程详细界面内功的点击按钮
    @ViewById
    TextView internal;
    //课程详细界面外功的点击按钮
    @ViewById
    TextView foreign;
    //课程详细界面小分类的按钮一
    @ViewById
    TextView small_classity_one;
    //课程详细界面小分类的按钮二
    @ViewById
    TextView small_classity_two;
    //课程详细界面小分类的按钮三
    @ViewById
    TextView small_classity_three;
    //课程详细界面小分类的按钮四
    @ViewById
    TextView small_classity_four;
    //课程详细结果
    @ViewById
    PullToRefreshListView lv_courseclassresult;

    /**
     * Assigned only in onCreatePresenter and used by every fetch in this class.
     */
    private CourseClassResultPresenter mPresenter;
    /**
     * True while the category panel is closed; each showDetailCourse call flips it.
     */
    private boolean flag = true;
    /**
     * Tab number 1, 2 or 3 used by setSwitchCourse; it starts as fatherNum + 1, so fatherNum 1
     * gives tab 2.
     */
    private int current = 0;
    /**
     * 1-based page of the latest request, read by the callbacks to tell a first page from a later
     * one.
     */
    private int mCurrentPage = 1;
    private CourseClassifyAdapter adapter;
    /**
     * Rows handed to the adapter; page 1 replaces them and later pages append.
     */
    private List<CourseClassifyDto.DataBean.VideoListBean> list;
    private ListView courseclass_listview;
    private LinearLayout foot_view;
    /**
     * Footer marking the last page; it is inflated once and then reused.
     */
    private View viewfoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onCreatePresenter() {
        mPresenter = new CourseClassResultPresenterImpl(this, this);
    }

    @AfterViews
    public void initView() {
        adapter = new CourseClassifyAdapter(this);
        list = new ArrayList();
        // Maps the caller's group to a tab, e.g. fatherNum 2 becomes 3, so showForeign labels the
        // panel.
        current = fatherNum + 1;
        title.setText(courseName);
        setSwitchCourse(current);
        lv_courseclassresult.setAdapter(adapter);
        // The inner ListView is kept to add or remove the last-page footer and to scroll back to
        // the top.
        courseclass_listview = lv_courseclassresult.getRefreshableView();
        registerForContextMenu(courseclass_listview);

        //设置上拉下拉
        lv_courseclassresult.setMode(PullToRefreshBase.Mode.BOTH);
        lv_courseclassresult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Re-enables pull-up, which reaching the last page switches off.
                lv_courseclassresult.setMode(PullToRefreshBase.Mode.BOTH);
                mCurrentPage = 1;
                mPresenter.courseResult(childNum, mCurrentPage);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the response arrives; a failed later page steps it
                // back.
                mCurrentPage++;
                mPresenter.courseResult(childNum, mCurrentPage);
            }
        });

        lv_courseclassresult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {

                // After a page-1 network error the list shows the adapter's error state, so a tap
                // retries page 1 instead of opening a video.
                if(adapter.isFailNet){
                    mCurrentPage = 1;
                    mPresenter.courseResult(childNum, mCurrentPage);
                }else{

                    // Taps do nothing in the no-data state. Otherwise the row at position 1 is
                    // taken as list item 0, hence position-1.
                    if(!adapter.isNullData){
                        if(list.get(position-1).getVideoId()!=null) {
                            PlayingVideoActivity_.intent(CourseClassifyResultActivity.this).videoId(list.get(position-1).getVideoId()).start();
                        }else{
                            ToastUtils.show(getApplicationContext(), "该视频的id为空，不能查看详情", Toast.LENGTH_SHORT);
                        }
                    }
                }

            }
        });
        // First load, for the category passed in by the caller.
        mPresenter.courseResult(childNum, mCurrentPage);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Click(R.id.title)
    public void titleClick() {
        showDetailCourse();
    }

    @Click(R.id.title_choose)
    public void titleChooseClick() {
        showDetailCourse();
    }

    /**
     * Opening the panel re-applies the tab in current, so the labels match the last tab picked;
     * closing only hides it.
     */
    public void showDetailCourse() {
        if (flag) {
            title_choose.setBackgroundResource(R.drawable.up);
            put_coursedetail.setVisibility(View.VISIBLE);
            classify_shadow.setVisibility(View.VISIBLE);
            flag = false;
            setSwitchCourse(current);
        } else {
            title_choose.setBackgroundResource(R.drawable.down);
            put_coursedetail.setVisibility(View.GONE);
            classify_shadow.setVisibility(View.GONE);
            flag = true;
        }
    }

    /**
     * Values outside 1 to 3 change nothing and leave the labels as they were.
     */
    public void setSwitchCourse(int num) {
        if (num == 1) {
            showBase();
        } else if (num == 2) {
            showInternal();
        } else if (num == 3) {
            showForeign();
        }
    }

    /**
     * Switching tab only relabels the four category buttons; nothing is fetched until one of them
     * is tapped.
     */
    @Click(R.id.base)
    public void baseClick() {
        showBase();
        current = 1;
    }

    @Click(R.id.internal)
    public void internalClick() {
        showInternal();
        current = 2;
    }

    @Click(R.id.foreign)
    public void foreignClick() {
        showForeign();
        current = 3;
    }

    @Click(R.id.small_classity_one)
    public void smallclassityoneChooseClick() {
        // When a different category is picked, the list is redrawn and scrolled to the top before
        // its page 1 arrives.
        if (!title.getText().equals(small_classity_one.getText())){
            adapter.notifyDataSetChanged();
            courseclass_listview.setSelection(0);
        }

        // The title takes the label, showDetailCourse then closes the open panel (flag is false
        // while it is open), and childClassClick fetches the label's id.
        title.setText(small_classity_one.getText());
        showDetailCourse();
        childClassClick(small_classity_one.getText().toString());
    }



    @Click(R.id.small_classity_two)
    public void smallclassitytwoClick() {

        if (!title.getText().equals(small_classity_two.getText())){
            adapter.notifyDataSetChanged();
            courseclass_listview.setSelection(0);
        }

        title.setText(small_classity_two.getText());
        showDetailCourse();
        childClassClick(small_classity_two.getText().toString());
    }

    @Click(R.id.small_classity_three)
    public void smallclassitythreeClick() {
        if (!title.getText().equals(small_classity_three.getText())){
            adapter.notifyDataSetChanged();
            courseclass_listview.setSelection(0);
        }
        title.setText(small_classity_three.getText());
        showDetailCourse();
        childClassClick(small_classity_three.getText().toString());

    }

    @Click(R.id.small_classity_four)
    public void smalllassityfourClick() {
        if (!title.getText().equals(small_classity_four.getText())){
            adapter.notifyDataSetChanged();
            courseclass_listview.setSelection(0);
        }
        title.setText(small_classity_four.getText());
        showDetailCourse();
        childClassClick(small_classity_four.getText().toString());
    }

    @Click(R.id.go_back)
    public void goBackClick() {
        finish();
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Highlights the first tab and shows the group-0 labels. childClassClick compares against
     * these same strings, so a label here must have a matching branch there.
     */
    public void showBase() {
        base.setBackgroundColor(Color.parseColor("#f5f5f5"));
        internal.setBackgroundColor(Color.parseColor("#ffffff"));
        foreign.setBackgroundColor(Color.parseColor("#ffffff"));

        small_classity_one.setText(getString(R.string.dm_duty));
        small_classity_two.setText(getString(R.string.company_govern));
        small_classity_three.setText(getString(R.string.finance_essential));
        small_classity_four.setText(getString(R.string.lawworks_essential));
    }

    public void showInternal() {
        base.setBackgroundColor(Color.parseColor("#ffffff"));
        internal.setBackgroundColor(Color.parseColor("#f5f5f5"));
        foreign.setBackgroundColor(Color.parseColor("#ffffff"));

        small_classity_one.setText(getString(R.string.list_strategy));
        small_classity_two.setText(getString(R.string.company_operate));
        small_classity_three.setText(getString(R.string.stock_right_design));
        small_classity_four.setText(getString(R.string.stock_right_implement));
    }

    public void showForeign() {
        base.setBackgroundColor(Color.parseColor("#ffffff"));
        internal.setBackgroundColor(Color.parseColor("#ffffff"));
        foreign.setBackgroundColor(Color.parseColor("#f5f5f5"));

        small_classity_one.setText(getString(R.string.market_value));
        small_classity_two.setText(getString(R.string.media_relations));
        small_classity_three.setText(getString(R.string.financingandmergers));
        small_classity_four.setText(getString(R.string.messagedisclosure));
    }

    @Override
    public void responseCourseSuccess(CourseClassifyDto.DataBean datas) {

        // Ends any running refresh animation before the rows change.
        stopPullDownToRefresh();
        // Page 1 replaces the rows and any later page appends, e.g. 10 rows from page 1 plus 10
        // from page 2 leave 20.
        if (mCurrentPage == 1) {
            list.clear();
            list.addAll(datas.getVideoList());
        } else {
            list.addAll(datas.getVideoList());
        }
        // A non-empty list clears both adapter flags. An empty list counts as no data only on page
        // 1; a later empty page leaves the earlier rows in place.
        if (list != null && list.size() > 0) {
            adapter.isNullData = false;
            adapter.isFailNet = false;
            adapter.initData(list);
            adapter.notifyDataSetChanged();

        } else if (list != null && list.size() == 0 && mCurrentPage == 1) {
            adapter.isNullData = true;

            adapter.notifyDataSetChanged();


        }

        // On the last page, e.g. page 3 of 3, the footer is shown and pull-up is turned off.
        // Otherwise the footer is removed and both directions are allowed again.
        if(mCurrentPage==datas.getTotalPageNumber()){

            if(viewfoot == null){
                viewfoot = LayoutInflater.from(this).inflate(R.layout.listview_footview, null);
                foot_view = (LinearLayout) viewfoot.findViewById(R.id.foot_view);
                // A no-op listener makes the footer clickable without doing anything.
                foot_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
            // Removing before adding keeps a single copy of the footer when the last page loads
            // again.
            courseclass_listview.removeFooterView(viewfoot);
            courseclass_listview.addFooterView(viewfoot);

            lv_courseclassresult.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        } else {
            if(viewfoot !=null){
                courseclass_listview.removeFooterView(viewfoot);
            }
            lv_courseclassresult.setMode(PullToRefreshBase.Mode.BOTH);
        }
    }

    @Override
    public void responseCourseFailed(String msg) {
        stopPullDownToRefresh();
        // A failed first page switches to the no-data state and disables pulling. A failed later
        // page only undoes the pull-up increment, e.g. 3 back to 2, so the next pull asks for it
        // again.
        if (mCurrentPage == 1) {

            lv_courseclassresult.setMode(PullToRefreshBase.Mode.DISABLED);

            adapter.isNullData = true;

            adapter.notifyDataSetChanged();
        } else {
            mCurrentPage--;
        }

        if (viewfoot != null) {
            courseclass_listview.removeFooterView(viewfoot);
        }
    }

    @Override
    public void responseCourseError() {
        stopPullDownToRefresh();
        // Like a failure, but page 1 sets isFailNet, which turns a row tap into a retry of page 1.
        if (mCurrentPage == 1) {
            lv_courseclassresult.setMode(PullToRefreshBase.Mode.DISABLED);

            adapter.isFailNet = true;

            adapter.notifyDataSetChanged();

        } else {
            mCurrentPage--;
        }
        if (viewfoot != null) {
            courseclass_listview.removeFooterView(viewfoot);
        }
    }

    public void stopPullDownToRefresh() {
        lv_courseclassresult.onRefreshComplete();
    }

    /**
     * Maps a label back to its category id by comparing it with the same string resources the tabs
     * use. A label that matches none keeps the previous childNum. Either way page 1 is requested
     * again.
     */
    public void childClassClick(String childName) {
        if (childName.equals(getResources().getString(R.string.dm_duty))) {
            childNum = "34";
        } else if (childName.equals(getResources().getString(R.string.company_govern))) {
            childNum = "35";
        } else if (childName.equals(getResources().getString(R.string.finance_essential))) {
            childNum = "36";
        } else if (childName.equals(getResources().getString(R.string.lawworks_essential))) {
            childNum = "37";
        } else if (childName.equals(getResources().getString(R.string.list_strategy))) {
            childNum = "38";
        } else if (childName.equals(getResources().getString(R.string.company_operate))) {
            childNum = "39";
        } else if (childName.equals(getResources().getString(R.string.stock_right_design))) {
            childNum = "40";
        } else if (childName.equals(getResources().getString(R.string.stock_right_implement))) {
            childNum = "41";
        } else if (childName.equals(getResources().getString(R.string.market_value))) {
            childNum = "42";
        } else if (childName.equals(getResources().getString(R.string.media_relations))) {
            childNum = "43";
        } else if (childName.equals(getResources().getString(R.string.financingandmergers))) {
            childNum = "44";
        } else if (childName.equals(getResources().getString(R.string.messagedisclosure))) {
            childNum = "45";
        }
        Log.i("课程分类", childNum);
        mCurrentPage = 1;
        mPresenter.courseResult(childNum, mCurrentPage);
    }
}
