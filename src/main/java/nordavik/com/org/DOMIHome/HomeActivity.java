/*
 * Hosts every screen of the app as fragments inside one activity, stacked on a static
 * fragmentStack that mirrors the FragmentManager back stack. Static helpers such as
 * switchFragment, replaceFragment, popFragment and cancelFragment let other classes push and pop
 * screens; each push commits a transaction with addToBackStack, and each pop removes one entry
 * from both stacks. The fragment on top is the one that receives activity results, list-change
 * notices, refreshes and the back key, through interfaces its data model may implement. The class
 * also handles back-to-exit, blocks rapid taps, switches the window between fullscreen and normal
 * with orientation, and builds the video, personal, web, expert-application and logout flows.
 */
package nordavik.com.org.DOMIHome;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.Fragments.HomeFragment;
import nordavik.com.org.DOMIHome.Fragments.VideoFragment;
import nordavik.com.org.DOMIHome.Utils.HttpUtil;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;
import nordavik.com.org.ViewModel.ApplyExpertContractModel;
import nordavik.com.org.ViewModel.ApplyExpertProgress;
import nordavik.com.org.ViewModel.PayItem;
import nordavik.com.org.ViewModel.PayModel;
import nordavik.com.org.ViewModel.PersonalHome;
import nordavik.com.org.ViewModel.User;
import nordavik.com.org.ViewModel.UserInfoModel;
import nordavik.com.org.ViewModel.VideoDetail;
import nordavik.com.org.ViewModel.VideoPayModel;
import nordavik.com.org.ViewModel.WebViewModel;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solidfire.gson.internal.LinkedTreeMap;
import com.umeng.socialize.UMShareAPI;

import java.util.Locale;
import java.util.Stack;

/**
 * 应用主界面<br/>
 * 管理应用生命周期<br/>
 * 展现HomeFragment<br/>
 * 提供Fragment跳转的重载函数<br/>
 */
public class HomeActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by popFragment and cancelFragment, so those helpers work only after
     * an instance has been created.
     */
    private static HomeActivity current;
    /**
     * Time of the last ACTION_DOWN seen by isFastDoubleClick, in milliseconds; it is static, so
     * the check spans every instance.
     */
    private static long lastClickTime;

    //从登录页面进入时的请求码
    final public static int REQUEST_LOGIN = 1;
    //从分享页面返回的请求码
    final public static int REQUEST_SHARE = 2;
    //从排序页面返回的请求码
    final public static int REQUEST_SORT = 4;
    //等待页面返回的请求码
    final public static int REQUEST_WAIT = 5;

    /**
     * Request codes reach the top fragment's model unchanged through onActivityResult, so each
     * value must stay distinct from the others.
     */
    final public static int REQUEST_IMAGE = 3;

    final public static int REQUEST_BLOCKRESULT = 6;
    //从购买页面返回的请求码
    final public static int REQUEST_PAY = 7;
    //弹出框请求码
    final public static int REQUEST_DIALOGTIP = 8;
    //弹出职位选择界面的请求码
    final public static int REQUEST_JOB = 9;
    //弹出行业选择界面的请求码
    final public static int REQUEST_INDUSTRY = 10;
    //弹出对专家申请信息确认界面的请求码
    final public static int REQUEST_CONFIRM_APPLY_EXPERT = 11;


    /**
     * Static, so it outlives one activity instance. Each push pairs with a transaction added to
     * the FragmentManager back stack, and each pop pairs with popBackStack; the two stacks must
     * stay the same size.
     */
    private static Stack<Fragment> fragmentStack = new Stack<>();//Fragment栈，用于管理Fragment
    public static HomeActivity getCurrent() {
        return current;
    }

    public ImageLoader imageLoader = ImageLoader.getInstance();//图像加载器


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
        }

        // Set first, so static helpers called while this screen is being built already reach this
        // instance.
        current = this;
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        setContentView(R.layout.a_main);
        // Clears entries left from an earlier instance; without this the stack would no longer
        // match the new FragmentManager.
        fragmentStack.clear();
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();//开始Fragment事务
        HomeFragment fragment = new HomeFragment();//home Fragment

        transaction.add(R.id.content, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.addToBackStack(null);
        transaction.commit();//提交事务
        // The home fragment is the bottom entry, so a stack size of 1 means back exits the app
        // instead of popping.
        fragmentStack.push(fragment);
        //结束登录页面
        if(LoginActivity.current!=null&&!LoginActivity.current.isDestroyed()){
            LoginActivity.current.finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause(){
        super.onPause();
    }




    @Override
    public void onBackPressed() {
        // The order is fixed: a VideoFragment leaving fullscreen takes the key first, then any
        // screen above home is popped, and only at home does the double-press exit run.
        if(!exitFullScreen()) {
            if (fragmentStack.size() > 1) {
                popFragmentInner();//销毁当前的Fragment
            } else {
                exit();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The share library gets the result first, then the top fragment's model gets it if it
        // implements WaitActivityResult.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // The cast assumes the top entry is a CommonFragment.
        CommonFragment fragment = (CommonFragment)fragmentStack.peek();
        if(fragment!=null&&fragment.getDataModel()!=null){
            if (fragment.getDataModel() instanceof WaitActivityResult) {
                WaitActivityResult waitActivityResult = (WaitActivityResult) fragment.getDataModel();
                if (waitActivityResult != null)
                    waitActivityResult.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape adds the fullscreen and no-limits flags; portrait clears the same two flags,
        // so rotating back restores the normal window.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is tested, so the move and up events of a gesture that was let through
        // still reach the views.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 过快的连续点击直接拦截
            if (isFastDoubleClick()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Starts at 0, so the first back press at home always shows the toast instead of exiting.
     */
    private long lastPressed;

    //为了便于扩展因此将exit的过程封装了
    private void exit() {
        // Example: a press at 10000 ms sets lastPressed; a second press at 11500 ms gives 1500,
        // which is not above 2000, so the activity finishes; a second press at 12500 ms would show
        // the toast again and reset the timer.
        if (System.currentTimeMillis() - lastPressed > 2000) {
            Toast.makeText(getApplicationContext(), "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", Toast.LENGTH_SHORT).show();
            lastPressed = System.currentTimeMillis();
        } else {
            //实际退出事件
            super.finish();
        }
    }

    /**
     * Returns whatever the top VideoFragment's backPressed reports; true means the back key was
     * used up by the video and nothing is popped.
     */
    private boolean exitFullScreen() {
        boolean backPressed = false;
        if(fragmentStack.peek() instanceof VideoFragment){
            VideoFragment fragment =(VideoFragment)fragmentStack.peek();
            backPressed = fragment.backPressed();
        }
        return backPressed;
    }

    private void doPopFragment(FragmentManager fragmentManager) {

        closeSoftKeyboard(this);
        // The custom stack is popped before peek is called, so the refresh and video steps below
        // act on the screen now revealed.
        fragmentStack.pop();
        fragmentManager.popBackStack();
        // Shows the video view again on a revealed VideoFragment, undoing the hide that
        // switchFragment did when a screen was pushed over it.
        showOrHideVideoView(true);
        if(fragmentStack.peek() instanceof CommonFragment){
            CommonFragment fragment = ((CommonFragment)fragmentStack.peek());

            if(fragment.getDataModel()!=null){
                // A model that implements RefreshContent reloads when its screen comes back to the
                // top.
                if(fragment.getDataModel() instanceof RefreshContent){
                    RefreshContent refreshContent = (RefreshContent) fragment.getDataModel();
                    refreshContent.refresh();
                }
            }
        }
    }

    private void popFragmentInner() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentStack.size() > 1) {

            if (fragmentStack.peek() instanceof CommonFragment) {
                CommonFragment fragment = (CommonFragment) fragmentStack.peek();
                // When the top model implements SaveContent, the screen is never popped here: save
                // runs only if check passes, and the method returns either way, so leaving must go
                // through cancelFragment, which skips this step.
                if (fragment.getDataModel() instanceof SaveContent) {

                    SaveContent saveContent = (SaveContent) fragment.getDataModel();
                    if (saveContent != null) {
                        if (saveContent.check()) {
                            saveContent.save();
                        }
                        return;
                    }
                }
            }
            doPopFragment(fragmentManager);
        }
    }

    private void goback() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentStack.size() > 1) {
            // Pops without the SaveContent step; it does nothing at home, where the stack holds
            // one entry.
            doPopFragment(fragmentManager);
        }

    }

    /**
     * 隐藏软键盘
     */
    private static void closeSoftKeyboard(Activity activity) {
        InputMethodManager mInputKeyBoard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        if (activity.getCurrentFocus() != null) {
            mInputKeyBoard.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken
                    (), InputMethodManager.HIDE_NOT_ALWAYS);
            activity.getWindow().setSoftInputMode(WindowManager
                    .LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
    }

    /**
     * 打开视频详情
     *
     * @param videoId 视频id
     * @param detail  视频详情
     */
    public static CommonFragment openVideoDetail(final Context context, final int videoId, VideoDetail detail) {
        // Builds the video detail screen and installs a callback that decides, before each play,
        // whether the user may watch.
        VideoFragment fragment = new VideoFragment();
        fragment.setLayoutId(R.layout.f_course_detail);
        fragment.setVariableId(87);
        fragment.setDataModel(detail);
        //设置点击视频播放按钮播放视频前的事件检查,防止未购买用户播放视频
        fragment.setPlayCallback(new VideoFragment.StartPlayCallback() {
            @Override
            public boolean allowPlay() {

                //获取视频价格
                LinkedTreeMap map = WebApi.getMemberPrice(context, videoId);
                if (map != null) {
                    LinkedTreeMap price =(LinkedTreeMap)map.get("dj");
                    final VideoPayModel model = new VideoPayModel(context);
                    model.setVideoPrice(Utils.getDoubleValue(price.get("price")));
                    model.setScore(Utils.getDoubleValue(price.get("jifen")));
                    // Prices are read from the "dj", "jd" and "qb" entries of the lookup, the same
                    // keys later sent as buyType.
                    model.setSeasonPrice(Utils.getDoubleValue(((LinkedTreeMap)map.get("jd")).get("price")));
                    model.setAllVideoPrice(Utils.getDoubleValue(((LinkedTreeMap)map.get("qb")).get("price")));
                    boolean isPlay = WebApi.getVideoPlay(context,videoId);
                    if(!isPlay){
                        //设置支付事件
                        model.setPayCallback(new PayModel.Callback() {
                            @Override
                            public boolean onPay(final PayItem item) {

                                //创建联网线程
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Defaults to "dj" and switches to "jd" or "qb" from the
                                        // model's selection.
                                        String buyType ="dj";
                                        if(model.isSeasonSelected())buyType="jd";
                                        else if(model.isAllSelected())buyType="qb";
                                        // 类型：0 支付宝，1 微信，2 积分
                                        if(item.getType()!=2) {
                                            String type = "ali";
                                            // Any type other than 0 (and 2, handled below) is sent
                                            // as "wx".
                                            if(item.getType()!=0)type="wx";
                                            String result = WebApi.buyCourse(context, videoId, type,buyType);
                                            // A null server reply ends the thread without calling
                                            // callPay.
                                            if (result == null) return;
                                            //如果是支付宝支付就直接将信息传回
                                            if (item.getType()==0) {
                                                // For type 0 the payment data is the raw "orderinfo"
                                                // string; for type 1 the "orderinfo" map is copied
                                                // field by field into a WxPayInfoModel.
                                                String result1 = (String) HttpUtil.fromJson(result, LinkedTreeMap.class).get("orderinfo");
                                                item.setPayData(result1);
                                            } else if(item.getType()==1) {
                                                //微信支付是解析支付所需的额外信息
                                                LinkedTreeMap map = (LinkedTreeMap) HttpUtil.fromJson(result, LinkedTreeMap.class).get("orderinfo");
                                                WxPayInfoModel wxPayInfoModel = new WxPayInfoModel();
                                                wxPayInfoModel.setAppid((String) map.get("appid"));
                                                wxPayInfoModel.setPartnerid((String) map.get("partnerid"));
                                                wxPayInfoModel.setPrepayid((String) map.get("prepayid"));
                                                wxPayInfoModel.setTimestamp((String) map.get("timestamp"));
                                                wxPayInfoModel.setNoncestr((String) map.get("noncestr"));
                                                wxPayInfoModel.setPackage((String) map.get("package"));
                                                wxPayInfoModel.setSign((String) map.get("sign"));
                                                item.setPayData(wxPayInfoModel);
                                            }
                                        }else{
                                            //如果是积分分支付：
                                            if(buyType!="dj"){
                                                model.showToast("\u4e0d\u652f\u6301\u79ef\u5206\u652f\u4ed8");
                                                return;
                                            }

                                            //如果是积分支付的话，需要给出提示
                                            scorePayConfirm(videoId,model);
                                        }

                                        //没有异常就向上回调
                                        item.getParent().callPay(item);

                                    }
                                }).start();

                                return false;
                            }
                        });
                        //在UI线程中打开一个弹出框
                        model.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PopupActivity.startActivity((Activity) context, R.layout.v_dialog_pay, 161, model);
                            }
                        });
                        //支付未完成，视频不允许播放
                        return false;
                    }
                }
                //视频允许播放
                return true;
            }
        });
        // Pushed on top with switchFragment, and the same fragment is returned to the caller.
        switchFragment((Activity) context, fragment);
        return fragment;

    }

    /**
     * 用积分支付时的确认消息
     * @param videoId
     */
    private static void scorePayConfirm(final int videoId,final VideoPayModel model){
        ((Activity)model.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Confirming starts a thread that calls payVideoByScore and reports true to the
                // model on a non-null reply and false on null; cancelling does nothing.
                new AlertDialog.Builder(model.getContext())
                        .setTitle("\u63d0\u793a")
                        .setMessage(String.format(Locale.CHINESE,"\u786e\u5b9a\u4f7f\u7528%.2f\u79ef\u5206\u652f\u4ed8\u6b64\u89c6\u9891\u5417\uff1f",model.getScore()))
                        .setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        LinkedTreeMap map = WebApi.payVideoByScore(model.getContext(), videoId);
                                        if (map != null) {
                                            //如果支付成功，通知支付结果
                                            model.notifyPayResult(true);
                                        } else {
                                            model.notifyPayResult(false);
                                            //支付失败的话提示
                                        }
                                    }
                                }).start();
                            }
                        })
                        .setNegativeButton("\u53d6\u6d88", null)
                        .show();

            }
        });
    }

    public static void popFragment(){
        // Runs the full pop, including the SaveContent step, on the instance set in onCreate.
        current.popFragmentInner();
    }

    public static void cancelFragment(){
        // Pops the top screen without the SaveContent step.
        current.goback();
    }

    /**
     * 判断两次点击的间隔，如果大于200，则认为不是双击,防止双击
     *
     * @return true 是双击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        // lastClickTime is updated even when the tap is blocked. Example: downs at 1000, 1150 and
        // 1300 ms give gaps of 150 and 150, so both later taps are blocked.
        return timeD <= 200;
    }


    //Fragment的跳转事件：

    public static void replaceFragment(Activity activity, Fragment fragment) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();  //开始一个事务
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);   //设置动画
        // replace removes the current fragment's view, but the old fragment stays on fragmentStack
        // and comes back when the back stack entry is popped.
        transaction.replace(R.id.content, fragment);    //更换fragment
        fragmentStack.push(fragment);
        closeSoftKeyboard(activity);      //关闭键盘
        transaction.addToBackStack(null);        //把事务加入到事务的后退栈（fragment后退栈）
        transaction.commit();                            //提交更改  fragment跳转成功
    }

    public static void switchFragment(Activity activity, Fragment fragment) {

        // Runs before the push, because showOrHideVideoView acts on whatever is on top of the
        // stack at that moment.
        showOrHideVideoView(false);
        closeSoftKeyboard(activity);
        FragmentManager fragmentManager = activity.getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();  //开始一个事务
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);   //设置动画
        // add leaves the previous fragment in place under the new one, so popping reveals it
        // without rebuilding it.
        transaction.add(R.id.content, fragment);    //添加fragment
        fragmentStack.push(fragment);
        transaction.addToBackStack(null);        //把事务加入到事务的后退栈（fragment后退栈）
        transaction.commit();                            //提交更改  fragment跳转成功
    }

    private static void showOrHideVideoView(boolean show){
        // Only a VideoFragment on top is affected; any other fragment is left as it is.
        if(fragmentStack.peek() instanceof VideoFragment){
            VideoFragment fragment =(VideoFragment)fragmentStack.peek();
            if(show)
                fragment.showVideoView();
            else fragment.hideVideoView();
        }
    }

    public static void showPersonalCentral(Context context, int uid) {
        CommonFragment fragment = new CommonFragment();
        PersonalHome personalHome = new PersonalHome(context, uid);
        fragment.setLayoutId(R.layout.f_personal_home);
        // The PersonalHome model for the given uid is bound to the personal home layout.
        fragment.setDataModel(personalHome);
        fragment.setVariableId(164);
        switchFragment((Activity) context, fragment);
    }

    public static void showPersonalCentral(Context context, int uid, boolean isExpert) {
        CommonFragment fragment = new CommonFragment();
        Bundle bundle = new Bundle();
        PersonalHome personalHome = new PersonalHome(context, uid);

        // Same as the two-argument form, except that the expert flag is set on the model.
        personalHome.setExpert(isExpert);
        fragment.setLayoutId(R.layout.f_personal_home);
        fragment.setDataModel(personalHome);
        fragment.setVariableId(164);
        switchFragment((Activity) context, fragment);
    }

    public static void notifyListChange(int action, BindingListItem item){
        // Passes the change to the top screen's model only when that model implements
        // NotifyListChanged; otherwise the notice is dropped.
        if(fragmentStack.peek() instanceof CommonFragment){
            CommonFragment fragment =(CommonFragment) fragmentStack.peek();
            if(fragment.getDataModel() instanceof  NotifyListChanged){
                NotifyListChanged notify = (NotifyListChanged) fragment.getDataModel();
                if(notify!=null)notify.notifyListChanged(action,item);
            }
        }
    }

    /**
     * 开启一个可以显示Web页面的Fragment
     * @param context
     * @param url
     */
    public static void startWebViewFragment(Context context,String url){
        // Opens a web page screen whose model holds the url.
        WebViewModel model = new WebViewModel(context);
        model.setUrl(url);
        CommonFragment fragment = new CommonFragment();
        fragment.setDataModel(model);
        fragment.setLayoutId(R.layout.f_webview);
        fragment.setVariableId(255);
        switchFragment((Activity)context,fragment);
    }

    public static void beginApplyExpert(final Context context){

        final Activity activity =(Activity) context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The status lookup runs on a background thread, and the screen is then built on
                // the UI thread: 1 opens the contract page, 0 opens the info-completion page, and
                // any other value opens nothing.
                final int result = WebApi.isDone(activity);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonFragment fragment =new CommonFragment();
                        switch (result) {

                            case 1: {
                                ApplyExpertContractModel contractModel = new ApplyExpertContractModel(activity);
                                fragment.setLayoutId(R.layout.f_apply_expert_contract);
                                fragment.setVariableId(78);
                                fragment.setDataModel(contractModel);
                                break;
                            }
                            case 0:
                            {
                                final UserInfoModel model =new UserInfoModel(activity);

                                // Extra user info loads on its own thread while the page is
                                // already pushed, so the page shows before that data arrives.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        model.getMoreInfo();
                                    }
                                }).start();

                                model.setAppling(true);
                                fragment.setDataModel(model);
                                fragment.setLayoutId(R.layout.f_apply_expert_complete_info);
                                fragment.setVariableId(233);
                                break;
                            }
                            default:
                                return ;
                        }
                        switchFragment(activity,fragment);
                    }
                });
            }
        }).start();

    }

    public static void showApplyProgress(Context context){
        ApplyExpertProgress progress = new ApplyExpertProgress(context);
        CommonFragment fragment=new CommonFragment();
        fragment.setVariableId(29);
        fragment.setLayoutId(R.layout.a_apply_expert);
        fragment.setDataModel(progress);
        // The current screen is popped before the progress screen is pushed, so it replaces the
        // screen on top; a SaveContent model there blocks the pop.
        HomeActivity.popFragment();
        HomeActivity.switchFragment((Activity)context,fragment);
    }

    public static void exit(Context context){

        Activity activity = (Activity) context;
        // Returns early when the activity is null, destroyed or finishing, so logout runs at most
        // once per activity.
        if(activity==null||activity.isDestroyed()||activity.isFinishing())return;
        LoadingDialog.getInstance(activity).dismiss();
        //销毁数据库和本地的信息
        Intent intent = new Intent();
        intent.setClass(context,LoginActivity.class);
        Bundle bundle = new Bundle();
        User user = User.getCurrentUser();
        bundle.putString("phone",user.getPhone());
        // Stored users are deleted before the login screen is started.
        DBManager.getInstance(activity).deleteAllUser();
        //数据库信息删除完毕
        activity.startActivity(intent);
        // Finishes this activity and those below it in the task with the same affinity, leaving
        // only the login screen.
        activity.finishAffinity();//关闭所有页面
    }
}
