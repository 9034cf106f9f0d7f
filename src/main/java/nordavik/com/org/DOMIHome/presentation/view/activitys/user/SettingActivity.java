/*
 * Settings screen that shows and clears the app cache size through SettingPresenter, opens the
 * password, pay password, feedback and about screens, and handles logout. Login state is read from
 * the local person table: if a row exists, someone is logged in and the logout button is shown.
 * After the presenter reports a successful logout, the table is emptied, IF_LOGIN is cleared, the
 * audio service and the chat client are told, and the app returns to MainActivity.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.presenter.user.SettingPresenter;
import nordavik.com.org.DOMIHome.presentation.presenter.user.SettingPresenterImpl;
import nordavik.com.org.DOMIHome.presentation.view.activitys.BaseActivity;
import nordavik.com.org.DOMIHome.presentation.view.activitys.MainActivity_;
import nordavik.com.org.DOMIHome.presentation.view.activitys.payforpwd.PayForConfirmaActivity_;
import nordavik.com.org.DOMIHome.presentation.view.service.PlayAudioService;
import nordavik.com.org.DOMIHome.util.DatabaseHelper;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_setting)
public class SettingActivity extends BaseActivity implements SettingIView {
    @ViewById(R.id.tv_user_clear_cache_data)
    TextView cacheSizeTv;
    private SettingPresenter mPresenter;

    @ViewById
    Button btn_user_loginout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * initView and responseLogoutSuccess both use the database opened here, so it must be open
     * before either of them runs.
     */
    @Override
    public void onCreatePresenter() {
        mPresenter = new SettingPresenterImpl(this,this);
        /**数据库的创建**/
        helper = new DatabaseHelper(SettingActivity.this, 2);
        /**数据库的打开**/
        database = helper.getWritableDatabase();
    }

    @AfterViews
    public void initView(){
        mPresenter.getAppCacheSize(cacheSizeTv);

        // Only whether any row exists matters; no columns are read.
        Cursor cursor = database.rawQuery("select * from person", null);
        if (cursor.moveToNext()) {
            btn_user_loginout.setVisibility(View.VISIBLE);
            cursor.close();
        }else{
            btn_user_loginout.setVisibility(View.GONE);
            cursor.close();
            database.close();
        }
    }

    @Click(R.id.iv_user_goback)
    public void gobackClick(){
        finish();
    }

    @Click(R.id.rl_user_clear_cache)
    public void userClearCacheClick(){
        mPresenter.clearAppCache(cacheSizeTv);
    }

    @Click(R.id.tv_user_alter_pwd)
    public void alterPwdClick(){
        AlterLoginPwdActivity_.intent(this).start();
    }

    @Click(R.id.tv_user_alter_paypwd)
    public void alterPayPwdClick(){
        PayForConfirmaActivity_.intent(this).fromTitle(getString(R.string.alter_pay_pwd)).start();
    }

    @Click(R.id.rl_feedback)
    public void feedVackClick(){
        FeedBackActivity_.intent(this).start();
    }

    @Click(R.id.tv_useraboutus)
    public void useraboutClick(){
        AboutUsActivity_.intent(this).start();
    }

    @Click(R.id.btn_user_loginout)
    public void userLoginout(){
        // The presenter answers through responseLogoutSuccess, Failed or Error, and only the
        // success path changes local state.
        mPresenter.userLogout();
    }

    /**
     * 环信退出登录
     */
    public void logoutHX() {
        // The chat logout result is ignored; the local logout has already been done by the time
        // this runs.
        EMClient.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }


    @Override
    public void responseLogoutSuccess() {
        // Emptying the person table undoes the insert made at login, and it makes initView hide
        // the logout button next time.
        database.execSQL("delete from person");
        database.close();
        PreferencesUtils.putBoolean(SettingActivity.this, "IF_LOGIN", false);
        // The loginout extra marks this service start as a logout notice for PlayAudioService.
        Intent intent = new Intent(this, PlayAudioService.class);
        intent.putExtra("loginout", true);
        startService(intent);
        logoutHX();
        // MainActivity is started before this screen finishes, so the user lands there and not on
        // the previous screen.
        MainActivity_.intent(this).start();
        finish();
    }

    @Override
    public void responseLogoutFailed(String msg) {

    }

    @Override
    public void responseLogoutError(String msg) {

    }

    private SQLiteDatabase database;
    private DatabaseHelper helper;
}
