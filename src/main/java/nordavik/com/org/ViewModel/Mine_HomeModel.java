/*
 * Model for the user's own page. It holds the current user's UserInfoModel, starts loading it from
 * the server as soon as it is built, and turns each menu click into a CommonFragment. Each
 * fragment is built by startNewFragment from a layout, a variable id and a freshly made model. The
 * complete-info, message, fans and follow screens get whatever userInfo object is held at click
 * time. load replaces the field rather than updating the old object, so a screen opened before
 * load finishes keeps the placeholder. Menu clicks require a context that is an Activity.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.Bindable;
import android.support.annotation.Nullable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;

public class Mine_HomeModel extends ContextObservable {
    private UserInfoModel userInfo;

    @Bindable
    public UserInfoModel getUserInfo() {
        return userInfo;
    }

    public Mine_HomeModel(Context context) {
        super(context);
        // Placeholder, so getUserInfo returns an object even before the server reply arrives.
        userInfo = new UserInfoModel(context);
        load();
    }

    public void onClickCompleteInfo(View view) {
        // The page opens first with the current userInfo. getMoreInfo is then called on that same
        // object on a new thread.
        startNewFragment(R.layout.f_complete_info, 233, userInfo);

        // load more info
        new Thread(new Runnable() {
            @Override
            public void run() {
                userInfo.getMoreInfo();
            }
        }).start();
    }

    public void onClickMyAccount(View view) {
        MyAccountModel model = new MyAccountModel(view.getContext());
        startNewFragment(R.layout.f_my_account, 1, model);
    }

    public void onClickMyPoints(View view) {
        MyScoreModel model = new MyScoreModel(view.getContext());
        startNewFragment(R.layout.f_my_score, 187, model);
    }

    public void onClickMyMessage(View view) {
        MyMessageModel model = new MyMessageModel(view.getContext(), userInfo);
        startNewFragment(R.layout.f_my_message, 136, model);
    }

    public void onClickMyVideos(View view) {
        MyVideoModel model = new MyVideoModel(view.getContext());
        startNewFragment(R.layout.f_my_video, 247, model);
    }

    public void onClickMyUpload(View view) {
        MyUploadModel model = new MyUploadModel(view.getContext());
        startNewFragment(R.layout.f_my_upload, 226, model);
    }

    public void onClickMyCollect(View view) {
        MyCollectModel model = new MyCollectModel(view.getContext());
        startNewFragment(R.layout.f_my_collect, 53, model);
    }

    public void onClickMyReward(View view) {
        MyRewardModel model = new MyRewardModel(view.getContext());
        startNewFragment(R.layout.f_my_reward, 185, model);
    }

    public void onClickMyAdvisory(View view) {
        // The expert flag is read at click time, so it reflects the most recently loaded user
        // info.
        MyAdviceModel model  = new MyAdviceModel(view.getContext(), userInfo.isExpertflag());
        startNewFragment(R.layout.f_my_advice, 123, model);
    }

    public void onClickMyDraftBox(View view) {
        MyDraftBoxModel model = new MyDraftBoxModel(view.getContext());
        startNewFragment(R.layout.f_my_draft_box, 91, model);
    }

    public void onClickMyFeedback(View view) {
        MyFeedbackModel model = new MyFeedbackModel(view.getContext());
        startNewFragment(R.layout.f_feedback, 100, model);
    }

    public void onClickFans(View view) {
        // The uid comes from User.getCurrentUser, not from userInfo, while userInfo is passed as
        // the self reference. onClickFollow does the same.
        MyFansModel model = new MyFansModel(getContext(), User.getCurrentUser().getUid());
        model.setSelf(userInfo);
        startNewFragment(R.layout.f_my_fans, 98, model);
    }

    public void onClickFollow(View view) {
        MyFollowModel model = new MyFollowModel(getContext(), User.getCurrentUser().getUid());
        model.setSelf(userInfo);
        startNewFragment(R.layout.f_my_follow, 102, model);
    }

    public void onClickExit(View view) {
        new AlertDialog.Builder(getContext()).setTitle("提示").setMessage("确定退出吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        HomeActivity.exit(getContext());
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * When variableId is null the data model is ignored and the fragment gets only a layout. Every
     * caller here passes a non-null id.
     */
    private void startNewFragment(int resId, @Nullable Integer variableId, @Nullable ContextObservable dataModel) {
        CommonFragment frag = new CommonFragment();
        if (variableId != null) {
            frag.setVariableId(variableId);
            frag.setDataModel(dataModel);
        }
        frag.setLayoutId(resId);
        // Casts getContext() to Activity, which throws ClassCastException for any other kind of
        // context.
        HomeActivity.switchFragment((Activity)getContext(), frag);
    }

    public void load() {
        LoadingDialog.getInstance(getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                UserInfoModel model = WebApi.getUserCenterInfo(getContext());
                // A null reply keeps the previous userInfo. On success the field is replaced and a
                // change is announced with id 233, the same id onClickCompleteInfo passes as its
                // variable id.
                if (model != null) {
                    userInfo = model;
                    notifyPropertyChanged(233);
                }
                // Dismissed whether or not the load succeeded.
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }
}
