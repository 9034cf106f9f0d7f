/*
 * Runs the home screen as a pull-to-refresh list of videos under an inflated header that holds a
 * rotating banner and four shortcut entries, and offers an app-update popup. onCreate builds the
 * presenter and initViews wires the list once views are injected. onResume then asks the presenter
 * for home data and, unless the "UPDATE_APK" preference is set, for update info. The presenter
 * answers through the responseDMHotCourse* and responseIfUpdate* callbacks. Those callbacks fill
 * mData and toggle the adapter's isFailNet and isNullData flags, which the item-click handler
 * reads back.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.model.UpdateApkDto;
import nordavik.com.org.DOMIHome.presentation.model.article.BannerDto;
import nordavik.com.org.DOMIHome.presentation.model.video.DMHomeDto;
import nordavik.com.org.DOMIHome.presentation.presenter.DongMIPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.DongMIPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.MainIView;
import nordavik.com.org.DOMIHome.presentation.view.activitys.courseclassify.CourseClassifyActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.DMActivityActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.DMHotPlayActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.dmschool.DMRankActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.search.SearchInfoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.video.PlayingVideoActivity_;
import nordavik.com.org.DOMIHome.presentation.view.adapters.DoMiVideoAdapter;
import nordavik.com.org.DOMIHome.presentation.view.service.UpdateService;
import nordavik.com.org.DOMIHome.presentation.widgets.BannerViewpager;
import nordavik.com.org.DOMIHome.util.Log;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;
import nordavik.com.org.DOMIHome.util.ToastUtils;
import nordavik.com.org.DOMIHome.util.ViewPagerUtils;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 懂米首页
 */
@EFragment(R.layout.fragment_dongmi)
public class DongMIFragment extends Fragment implements DongMIIView, View.OnClickListener {

    /**
     * Backing copy of the latest non-empty video list; item clicks index into it, so it must stay
     * in step with the adapter's data.
     */
    private List<DMHomeDto.DataBean.VideoListBean> mData;
    private List<DMHomeDto.DataBean.BannerBean> mBannerData;

    @ViewById
    PullToRefreshListView lv_dongmi;
    private ListView dongmi_listview;

    @ViewById
    RelativeLayout dongmi_tool_bar;

    @ViewById
    RelativeLayout search_info;

    @ViewById
    TextView serch_remind;

    /**
     * Header view added to the inner ListView; its top offset drives the tool bar styling in
     * onScroll.
     */
    private View header;
    private BannerViewpager dongmi_viewpagerbanner;
    /**
     * Created lazily on the first banner response and reused afterwards, so banner auto-rotation
     * is started only once.
     */
    private ViewPagerUtils viewPagerUtils;
    private LinearLayout point_group;
    private TextView dmclass,dmranking,dmhotplay,dmactivity;
    private DoMiVideoAdapter adapter;

    private DongMIPresenter mPresenter;
    private float mStartY = 0;
    private float mLastY = 0;
    private float mLastDeltaY;

    //弹出Apk升级
    private PopupWindow mUpdatePopupWindow;
    private View mUpdateWindowView;
    private TextView mUpdateBtnCancel;
    private TextView mUpdateBtnOK;
    private TextView mUpdateMessage;

    /**
     * Set by the host through initMIView; stays null until then, and onResume skips the call on it
     * when null.
     */
    private MainIView mIView;
    /**
     * Stays empty until a successful update response fills it, and is then passed to UpdateService
     * as "updateurl".
     */
    private String updateUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new DongMIPresenterImpl(this,getActivity());
    }

    /**
     * Must be called by the host before onResume for the responseUpOrDown(false) call there to
     * happen.
     */
    public void initMIView(MainIView view){
        mIView = view;
    }

    @AfterViews
    public void initViews(){

        // Once any update popup has been dismissed, the stored flag is true and no further update
        // check is made here or in onResume.
        if(!PreferencesUtils.getBoolean(getActivity(), "UPDATE_APK", false)){
            mPresenter.updateApk();
        }

        mData = new ArrayList<>();
        mBannerData = new ArrayList<>();
        // Only pull-down is enabled, so the empty onPullUpToRefresh is never triggered; pulling
        // down reloads the whole home data set.
        lv_dongmi.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lv_dongmi.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPresenter.dongMiData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });

        // The inner ListView must be fetched before initHeadView, which adds the header to it, and
        // the header must be added before setAdapter.
        dongmi_listview = lv_dongmi.getRefreshableView();
        registerForContextMenu(dongmi_listview);
        initHeadView();
        adapter = new DoMiVideoAdapter(getActivity());
        lv_dongmi.setAdapter(adapter);
        lv_dongmi.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Styling is skipped while a refresh is in progress; stopPullDownToRefresh makes
                // the tool bar visible again when it ends.
                if(lv_dongmi.isRefreshing()) return;
                dongmi_tool_bar.setVisibility(View.VISIBLE);
                int top = header.getTop();
                // A header scrolled 350 px up has top -350, so 350 > 300 gives the white bar with
                // the hot_search background; at rest, top 0 gives the transparent bar with
                // seach_bg.
                if(-top > 300){
                    dongmi_tool_bar.setBackgroundResource(R.color.color_ffffff);
                    search_info.setBackgroundResource(R.drawable.hot_search);
                }else{
                    dongmi_tool_bar.setBackgroundResource(R.color.color_00000000);
                    search_info.setBackgroundResource(R.drawable.seach_bg);
                }
            }
        });/*Sets the listener called when the user scrolls the ListView.*/

        // After a network error, any tap on a row retries the load instead of opening a video.
        dongmi_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first two list positions are not video rows, so position 2 maps to mData
                // index 0, and position 5 to index 3. Taps are ignored while the adapter shows the
                // empty state.
                if(adapter.isFailNet){
                    mPresenter.dongMiData();
                }else if(!adapter.isNullData && position >= 2){
                    //跳转到视频播放
                    if(mData.get(position-2).getVideoId() != null){
                        PlayingVideoActivity_.intent(getActivity()).videoId(mData.get(position-2).getVideoId()).fromPage("main").start();
                    }else{
                        ToastUtils.show(getActivity().getApplicationContext(), "该视频的id为空，不能查看详情", Toast.LENGTH_SHORT);
                    }
                }

            }
        });/**Sets the listener called when a video is clicked. */
    }

    /**
     * Each of the four entries logs an analytics event before opening its screen. The banner pager
     * and point group found here are handed to ViewPagerUtils later, in changeBannerData.
     */
    private void initHeadView(){
        header = LayoutInflater.from(getActivity()).inflate(R.layout.dongmi_headview, null);
        dmclass = (TextView) header.findViewById(R.id.dmclass);
        dmranking = (TextView) header.findViewById(R.id.dmranking);
        dmhotplay = (TextView) header.findViewById(R.id.dmhotplay);
        dmactivity = (TextView) header.findViewById(R.id.dmactivity);
        dongmi_viewpagerbanner = (BannerViewpager) header.findViewById(R.id.dongmi_viewpagerbanner);
        point_group = (LinearLayout) header.findViewById(R.id.point_group);
        dmclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(),"click_courseCategory");
                CourseClassifyActivity_.intent(getActivity()).start();
            }
        });
        dmranking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(),"click_sortMenu");
                DMRankActivity_.intent(getActivity()).start();
            }
        });
        dmhotplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(),"click_hotPlayer");
                DMHotPlayActivity_.intent(getActivity()).start();
            }
        });
        dmactivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(),"click_offlineActivity");
                DMActivityActivity_.intent(getActivity()).start();
            }
        });
        dongmi_listview.addHeaderView(header);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is reloaded on every resume, not only when the fragment is first shown.
        mPresenter.dongMiData();
        if(mIView != null){
            mIView.responseUpOrDown(false);
        }
        if(!PreferencesUtils.getBoolean(getActivity(), "UPDATE_APK", false)){
            mPresenter.updateApk();
        }
    }

    @Override
    public void responseDMHotCourseSuccess(DMHomeDto.DataBean bean) {
        stopPullDownToRefresh();
        // An empty or missing banner list keeps the banner that is already showing.
        if(bean.getBanner()!=null&&bean.getBanner().size()>0){
            changeBannerData(bean.getBanner());
        }
        // A non-empty list replaces mData and clears both adapter flags. An empty list switches
        // the adapter to its empty state. A null list leaves the adapter untouched.
        if(bean.getVideoList() != null&&bean.getVideoList().size()>0){
            mData.clear();
            mData.addAll(bean.getVideoList());
            adapter.isFailNet = false;
            adapter.isNullData = false;
            adapter.initData(mData);
            adapter.notifyDataSetChanged();
        }else if(bean.getVideoList() != null&&bean.getVideoList().size()==0){
            adapter.isNullData = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void responseDMHotCourseFailed(String msg) {
        stopPullDownToRefresh();
        // A failed response is shown like an empty result, while an error sets isFailNet so the
        // next row tap retries the load.
        adapter.isNullData = true;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void responseDMHotCourseError() {
        stopPullDownToRefresh();
        adapter.isFailNet = true;
        adapter.notifyDataSetChanged();
    }

    public void changeBannerData(List<DMHomeDto.DataBean.BannerBean> list){
        // Each home-banner item is copied into the banner type that ViewPagerUtils takes: image
        // URL, info text and redirect URL.
        List<BannerDto.DataBean> type1list = new ArrayList<>();
        type1list.clear();
        for(DMHomeDto.DataBean.BannerBean bean:list){
            BannerDto.DataBean type1bean = new BannerDto.DataBean();
            type1bean.setImg(bean.getImageUrl());
            type1bean.setInfo(bean.getBannerInfo());
            type1bean.setUrl(bean.getRedirectToUrl());
            type1list.add(type1bean);
        }
        // Rotation starts only on the first call; later calls rebuild the pages in place, and
        // onDestroy stops the rotation.
        if(viewPagerUtils==null){
            viewPagerUtils = new ViewPagerUtils(getActivity());
            viewPagerUtils.initView(dongmi_viewpagerbanner, point_group, type1list);
            viewPagerUtils.startAd();
        }else{
            viewPagerUtils.initView(dongmi_viewpagerbanner, point_group, type1list);
        }
    }

    public void stopPullDownToRefresh(){
        // onRefreshComplete is only called when a refresh is running, because data also arrives
        // from onResume loads that were not started by a pull.
        if(lv_dongmi.isRefreshing())
            lv_dongmi.onRefreshComplete();
        dongmi_tool_bar.setVisibility(View.VISIBLE);
        search_info.setVisibility(View.VISIBLE);
    }

    @Click(R.id.search_info)
    public void searchInfoClick() {
        MobclickAgent.onEvent(getActivity(),"click_search");
        SearchInfoActivity_.intent(getActivity()).start();
    }

    /**
     * 停止图片轮播
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(viewPagerUtils != null)
            viewPagerUtils.onAdStop();
    }

    @Override
    public void responseIfUpdateSuccess(UpdateApkDto.DataBean dataBean) {
        // The APK URL is stored before the version check, so the OK button in the popup always
        // uses the latest response.
        updateUrl = dataBean.getApk();
        // Exact string comparison with the installed versionName: any difference shows the popup,
        // including when getVerName returns empty after a lookup failure.
        if(!dataBean.getVersion().equals(getVerName())){
            showPopupWindow(dataBean.getVersion());
        }
    }

    @Override
    public void responseIfUpdateFailed() {

    }

    @Override
    public void responseIfUpdateError() {

    }

    public String getVerName(){
        // Returns the empty string when the package lookup throws NameNotFoundException.
        String verName="";
        PackageManager packageManager=getActivity().getPackageManager();
        try {
            PackageInfo packageInfo=packageManager.getPackageInfo(getActivity().getPackageName(),0);
            verName=packageInfo.versionName;
            Log.i("msg", verName);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("msg",e.getMessage());
        }
        return verName;
    }

    /**
     * Request code shared by requestPermissions in onClick and the check in
     * onRequestPermissionsResult.
     */
    private static int REQUESTPERMISSION = 110;
    /**
     * 显示升级提醒窗口
     */
    private void showPopupWindow(String version) {
        // The popup and its content view are built once and reused; later calls only refresh the
        // listener, the message and the button handlers.
        if (mUpdatePopupWindow == null) {
            mUpdatePopupWindow = new PopupWindow(getActivity());
            mUpdatePopupWindow.setOutsideTouchable(true);
            mUpdatePopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mUpdatePopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            mUpdatePopupWindow.setFocusable(true);
            mUpdatePopupWindow.setBackgroundDrawable(new ColorDrawable());
            if (mUpdateWindowView == null) {
                mUpdateWindowView = getActivity().getLayoutInflater().inflate(R.layout.update_apk_remind, null);
            }
        }
        mUpdatePopupWindow.setContentView(mUpdateWindowView);
        // Every dismissal, whether from cancel, OK or an outside touch, sets "UPDATE_APK", which
        // ends the update checks, and restores full window opacity.
        mUpdatePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PreferencesUtils.putBoolean(getActivity(), "UPDATE_APK", true);
                WindowManager.LayoutParams params=getActivity().getWindow().getAttributes();
                params.alpha=1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
        mUpdateMessage = (TextView) mUpdateWindowView.findViewById(R.id.update_apk_remind);
        mUpdateBtnCancel = (TextView) mUpdateWindowView.findViewById(R.id.update_cancle);
        mUpdateBtnOK = (TextView) mUpdateWindowView.findViewById(R.id.update_OK);

        // The message is filled with the installed version first, then the offered one.
        mUpdateMessage.setText(getString(R.string.update_apk_message,getVerName(), version));
        mUpdateBtnOK.setOnClickListener(this);
        mUpdateBtnCancel.setOnClickListener(this);

        // The activity window is set to half opacity while the popup shows; the dismiss listener
        // sets it back to 1.
        WindowManager.LayoutParams params=getActivity().getWindow().getAttributes();
        //设置窗口的透明度
        params.alpha=0.5f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(params);
        mUpdatePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
    }

    private void closePopupWindow() {
        // Guarded so that a tap only dismisses a popup that exists and is showing.
        if (mUpdatePopupWindow != null && mUpdatePopupWindow.isShowing()) {
            mUpdatePopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.update_cancle:
                closePopupWindow();
                break;
            case R.id.update_OK:
                closePopupWindow();
                // The Intent is kept in a field so that onRequestPermissionsResult can start the
                // same download once storage permission is granted.
                updateIntent = new Intent(getActivity(), UpdateService.class);
                updateIntent.putExtra("app_name",getResources().getString(R.string.app_name));
                updateIntent.putExtra("updateurl",updateUrl);
                //检查是否具备读写权限
                if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    //没有权限则请求权限
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUESTPERMISSION);
                    ToastUtils.show(getActivity(), "请允许权限进行下载安装", Toast.LENGTH_SHORT);
                }else{
                    // The permission is already held, so the download service starts at once.
                    getActivity().startService(updateIntent);
                }

                break;
        }
    }

    Intent updateIntent;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and result are checked; a denial leaves the service unstarted,
        // and the user has to open the popup again to retry.
        if(requestCode== REQUESTPERMISSION && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0]==PackageManager.PERMISSION_GRANTED){
            if(updateIntent!=null)
                getActivity().startService(updateIntent);
        }
    }
}
