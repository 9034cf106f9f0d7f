/*
 * Backs a data-bound form for completing the user's profile. Bindable getters and setters hold the
 * profile fields, and each setter except setAppling notifies its binding id so bound views
 * refresh. getMoreInfo passes this model to WebApi and fills the job options. The job and industry
 * selectors and the photo picker open popups whose results return through onActivityResult under
 * request codes 9, 10 and 3. onClickSave and onClickNextStep first check that the required text
 * fields are filled, then save through WebApi on a worker thread while a loading dialog shows;
 * next step also asks the server whether the profile is done.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.SaveContent;
import nordavik.com.org.DOMIHome.Utils.OSSUtil;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SaveContent through check and save, and WaitActivityResult through onActivityResult,
 * which receives the popup results started by this model.
 */
public class UserInfoModel extends ObservableWithGoBackHandler implements SaveContent, WaitActivityResult{
    /**
     * Copied from the current user at construction and by clone, but getPhone reads the current
     * user directly and never returns this field.
     */
    private String phone;
    private String nickname;
    private String avatar;
    private String company;
    private String job;
    private String industry;
    private boolean expertflag;
    private int wdgz;
    private int wdfs;
    private int wdxx;
    private String realname;
    private String zone;
    /**
     * Set by the first getMoreInfo call and never cleared in this class, so each instance runs
     * that load at most once.
     */
    private boolean loading;
    /**
     * Both lists are created in the constructor and are never null; getMoreInfo fills jobList, and
     * each selector popup is handed one of them.
     */
    private ListBindingAdapter<MenuItem> jobList;
    private ListBindingAdapter<MenuItem> industryList;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(146);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(71);
    }

    @Bindable
    public boolean isExpertflag() {
        return expertflag;
    }

    public void setExpertflag(boolean expertflag) {
        this.expertflag = expertflag;
        notifyPropertyChanged(97);
    }

    @Bindable
    public int getWdgz() {
        return wdgz;
    }

    public void setWdgz(int wdgz) {
        this.wdgz = wdgz;
        notifyPropertyChanged(253);
    }

    @Bindable
    public int getWdfs() {
        return wdfs;
    }

    public void setWdfs(int wdfs) {
        this.wdfs = wdfs;
        notifyPropertyChanged(252);
    }

    @Bindable
    public int getWdxx() {
        return wdxx;
    }

    public void setWdxx(int wdxx) {
        this.wdxx = wdxx;
        notifyPropertyChanged(254);
    }

    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
        notifyPropertyChanged(125);
    }

    /**
     * Reads the current user's phone on every call rather than the phone field, so there is no
     * setter and a value copied by clone is ignored.
     */
    @Bindable
    public String getPhone() {
        return User.getCurrentUser().getPhone();
    }

    @Bindable
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
        notifyPropertyChanged(178);
    }

    @Bindable
    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
        notifyPropertyChanged(257);
    }

    @Bindable
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
        notifyPropertyChanged(117);
    }

    public ListBindingAdapter<MenuItem> getJobList() {
        return jobList;
    }

    public ListBindingAdapter<MenuItem> getIndustryList() {
        return industryList;
    }

    private boolean appling;

    @Bindable
    public boolean isAppling() {
        return appling;
    }

    public void setAppling(boolean appling) {
        this.appling = appling;
    }
    /**
     * The current user must be non-null here because its phone is read at once; both option lists
     * start empty.
     */
    public UserInfoModel(Context context) {
        super(context);
        super.getHandler().setTitle("完善个人资料");
        phone = User.getCurrentUser().getPhone();
        jobList = new ListBindingAdapter<>(getContext(), 134);
        industryList = new ListBindingAdapter<>(getContext(), 134);
    }

    /**
     * The copy is built through the constructor, so it gets its own empty job and industry lists
     * instead of sharing these; loading and appling stay false in the copy.
     */
    @Override
    public UserInfoModel clone() {
        UserInfoModel model = new UserInfoModel(getContext());
        model.avatar = this.avatar;
        model.company = this.company;
        model.job = this.job;
        model.industry = this.industry;
        model.expertflag = this.expertflag;
        model.nickname = this.nickname;
        model.wdfs = this.wdfs;
        model.wdgz = this.wdgz;
        model.wdxx = this.wdxx;
        model.realname = this.realname;
        model.phone = this.phone;
        model.zone = this.zone;
        return model;
    }

    /**
     * Runs entirely on the calling thread. It clears jobList and notifies, calls
     * WebApi.getMoreUserInfo, then turns each job string into a MenuItem whose title and code are
     * both that string. A null job list is treated as empty, leaving jobList cleared with no
     * items.
     */
    public void getMoreInfo() {
        if(!loading) {
            loading = true;
            jobList.clear();
            notifyDataSetChanged(jobList);
            WebApi.getMoreUserInfo(getContext(), this);
            List<String> tempList = WebApi.getJobList(getContext());
            if(tempList == null)
                tempList = new ArrayList<>();
            for(String job : tempList) {
                MenuItem item = new MenuItem(getContext(), R.layout.i_menu);
                item.setTitle(job);
                item.setCode(job);
                jobList.add(item);
            }
            notifyDataSetChanged(jobList);
        }
    }

    /**
     * The context must be an Activity or the cast throws. The SelectPhotoModel is set on
     * PopupActivity before launch so the popup can bind it; request code 3 brings the picked image
     * back to onActivityResult.
     */
    public void onClickPhoto(View v) {
        Activity activity = (Activity) getContext();
        Intent intent = new Intent();
        intent.setClass(activity, PopupActivity.class);
        PopupActivity.setDataModel(new SelectPhotoModel(activity));
        intent.putExtra("layoutId", R.layout.v_dialog_modify_photo);
        intent.putExtra("variableId", 167);
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Result 1 from isDone switches to the expert contract fragment on the UI thread, and result 0
     * shows a toast. Any other value, or a failed save, only closes the dialog.
     */
    public void onClickNextStep(View view) {
        if(validateInput()) {
            LoadingDialog.getInstance(getContext()).show();
            // Captured because inside the anonymous Runnable, this would refer to the Runnable
            // rather than the model.
            UserInfoModel userInfo = this;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (WebApi.saveUserInfo(getContext(), userInfo)) {
                        int result = WebApi.isDone(getContext());
                        if (result == 1) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ApplyExpertContractModel expert = new ApplyExpertContractModel(getContext());
                                    CommonFragment fragment = new CommonFragment();
                                    fragment.setLayoutId(R.layout.f_apply_expert_contract);
                                    fragment.setVariableId(78);
                                    fragment.setDataModel(expert);
                                    HomeActivity.cancelFragment();
                                    HomeActivity.switchFragment((Activity) getContext(), fragment);
                                }
                            });
                        } else if(result == 0) {
                            showToast("请完善个人资料");
                        }
                    }
                    // Reached whether or not the save succeeded, so the dialog shown before the
                    // thread started is closed on both paths.
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }

    /**
     * Checks seven text fields: avatar, company, industry, job, nickname, realname and zone.
     * Phone, expertflag and the int counts are not checked. For example, a model with every field
     * set except an empty zone shows the toast and returns false.
     */
    private boolean validateInput() {
        if(    (
            Utils.isNullOrEmpty(getAvatar()) ||
            Utils.isNullOrEmpty(getCompany()) ||
            Utils.isNullOrEmpty(getIndustry()) ||
            Utils.isNullOrEmpty(getJob()) ||
            Utils.isNullOrEmpty(getNickname()) ||
            Utils.isNullOrEmpty(getRealname()) ||
            Utils.isNullOrEmpty(getZone()))) {
            showToast("请填写所有必填项");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Always reports valid; the required-field check runs only in the two click handlers.
     */
    @Override
    public boolean check() {
        return true;
    }

    /**
     * Sends nothing to the server and only cancels the current fragment; saving happens in
     * onClickSave and onClickNextStep.
     */
    @Override
    public void save() {
        HomeActivity.cancelFragment();
    }

    /**
     * Results other than RESULT_OK are ignored. Codes 9 and 10 set the job or industry from the
     * returned "code" extra only when an Intent came back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 3:
                    LoadingDialog.getInstance(getContext()).show();
                    Uri uri = data.getData();
                    // The file path is resolved on the UI thread, then the upload runs on a worker
                    // thread. The returned URL becomes the avatar, which notifies bound views.
                    final String fileName = Utils.getPathByUri(uri, getContext());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String url = OSSUtil.uploadFile(getContext().getApplicationContext(), fileName);
                            setAvatar(url);
                            LoadingDialog.getInstance(getContext()).dismiss();
                        }
                    }).start();

                    break;
                case 9:
                    if(data != null)
                        setJob(data.getStringExtra("code"));
                    break;
                case 10:
                    if(data != null)
                        setIndustry(data.getStringExtra("code"));
                    break;

            }
        }
    }

    /**
     * Wraps industryList in an OptionSelector and opens it in a popup with request code 10, which
     * onActivityResult maps to setIndustry.
     */
    public void onSelectIndustry(View v) {
        Activity activity = (Activity) getContext();
        OptionSelector optionSelector = new OptionSelector(getContext(), "行业");
        optionSelector.setOptions(industryList);
        PopupActivity.startActivityForResult(activity, R.layout.v_dialog_option, 10, 196, optionSelector);
    }

    /**
     * Same as onSelectIndustry but for jobList, with request code 9 mapped to setJob.
     */
    public void onSelectJob(View v) {
        Activity activity = (Activity) getContext();
        OptionSelector optionSelector = new OptionSelector(getContext(), "职位");
        optionSelector.setOptions(jobList);
        PopupActivity.startActivityForResult(activity, R.layout.v_dialog_option, 9, 196, optionSelector);
    }

    /**
     * Uses the same validation and background save as onClickNextStep but without the completion
     * check. Success shows a toast, and failure only closes the dialog.
     */
    public void onClickSave(View v) {
        if(validateInput()) {
            LoadingDialog.getInstance(getContext()).show();
            UserInfoModel userInfo = this;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if(WebApi.saveUserInfo(getContext(), userInfo)) {
                        showToast("保存成功");
                    }
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }
}
