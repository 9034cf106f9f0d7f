/*
 * Backs a user's profile page through data binding: the constructor starts load(), which fetches
 * the profile detail and introduction on a worker thread and pushes each value through a setter
 * that fires a change notification. The infoSelected and articleSelected flags work as a pair of
 * tabs. Turning articleSelected on refetches the article list into the shared articles adapter,
 * whose items copy the avatar, job and user name that load() set. Click handlers toggle the
 * `attentioned` state on the server, open an advice flow for experts, show a share popup, and open
 * fan or follow lists in a CommonFragment. getContext() must be an Activity for the casts in these
 * handlers.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

public class PersonalHome extends ObservableWithGoBackHandler {


    /**
     * Profile owner's id, fixed by the constructor and sent with the profile, introduction,
     * article and attention requests and to the fan and follow models.
     */
    private int uid;
    @Bindable
    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
        // Each setter in this class pairs its field with a fixed binding property id passed to
        // notifyPropertyChanged, so views bound to that property re-read it.
        notifyPropertyChanged(42);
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
    public boolean isAttentioned() {
        return attentioned;
    }

    public void setAttentioned(boolean attentioned) {
        this.attentioned = attentioned;
        notifyPropertyChanged(39);
    }

    private boolean attentioned;
    private String background;
    private String company;

    private boolean infoSelected;
    private boolean articleSelected;
    /**
     * One adapter instance serves every article load; loadArticle clears and refills it rather
     * than replacing it.
     */
    private ListBindingAdapter articles;
    @Bindable
    public ListBindingAdapter getArticles() {
        return articles;
    }

    @Bindable
    public boolean isInfoSelected() {
        return infoSelected;
    }

    public void setInfoSelected(boolean infoSelected) {
        this.infoSelected = infoSelected;
        // Selecting info deselects articles, and setArticleSelected(false) loads nothing, so the
        // pair doesn't recurse; deselecting info leaves articleSelected as it is.
        if(this.infoSelected)
            this.setArticleSelected(false);
        notifyPropertyChanged(119);
    }

    @Bindable
    public boolean isArticleSelected() {
        return articleSelected;
    }

    public void setArticleSelected(boolean articleSelected) {
        this.articleSelected = articleSelected;
        // Selecting articles clears info and calls loadArticle every time, even if the tab was
        // already selected. setInfoSelected(false) does not call back here, which ends the chain.
        if(this.articleSelected){
            this.setInfoSelected(false);
            loadArticle();
        }
        notifyPropertyChanged(33);
    }

    public PersonalHome(final Context context, final int uid){
        super(context);

        this.uid= uid;
        super.getHandler().setTitle("个人主页");
        // The field is written directly, so no change notification fires and the info tab starts
        // selected.
        this.infoSelected = true;
        // Article items bind with variable id 31, the same id loadArticle sets again on its worker
        // thread.
        this.articles = new ListBindingAdapter<ArticleItem>(context, 31);

        // load() returns at once; profile fields stay null or zero until its worker thread fills
        // them.
        this.load();
    }

    //专家简介
    @Bindable
    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
        notifyPropertyChanged(257);
    }

    @Bindable
    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        notifyPropertyChanged(121);
    }

    @Bindable
    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
        notifyPropertyChanged(117);
    }

    private  String zone;
    private String introduction;
    private String industry;

    //专家信息
    @Bindable
    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
        notifyPropertyChanged(125);
    }

    @Bindable
    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
        notifyPropertyChanged(94);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(178);
    }

    private String job;
    private String realName;
    private boolean expert;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        notifyPropertyChanged(234);
    }

    @Bindable
    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
        notifyPropertyChanged(174);
    }
    @Bindable
    public int getFanscoun() {
        return fanscoun;
    }

    public void setFanscoun(int fanscoun) {
        this.fanscoun = fanscoun;
        notifyPropertyChanged(99);
    }
    @Bindable
    public int getAttentioncoun() {
        return attentioncoun;
    }

    public void setAttentioncoun(int attentioncoun) {
        this.attentioncoun = attentioncoun;
        notifyPropertyChanged(38);
    }

    private int attentioncoun;
    private int fanscoun;
    private double rate;
    private String avatar;
    private String userName;

    public int getUid() {
        return uid;
    }
    public void load(){
        // The dialog is shown on the calling thread and dismissed by the worker after both
        // requests finish.
        LoadingDialog.getInstance(this.getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkedTreeMap hashMap = WebApi.getExpertDetail(getContext(), uid);
                // A null map skips the whole block and leaves earlier values untouched; the
                // introduction request below still runs.
                if(hashMap != null){
                    setJob((String)hashMap.get("job"));
                    // Counts, rating and flags pass through Utils converters, while the text
                    // fields are cast straight to String.
                    setAttentioncoun(Utils.getIntValue(hashMap.get("gzcou")));
                    setFanscoun(Utils.getIntValue(hashMap.get("fscou")));
                    setRate(Utils.getDoubleValue(hashMap.get("judgerank")));
                    setCompany((String)hashMap.get("company"));
                    setAttentioned(Utils.getBooleanValue(hashMap.get("gzflag")));
                    setJob((String)hashMap.get("job"));
                    setUserName((String)hashMap.get("nickname"));
                    setRealName((String)hashMap.get("realname"));
                    setAvatar((String)hashMap.get("avatar"));
                    setExpert(Utils.getBooleanValue(hashMap.get("expertflag")));
                    setBackground((String)hashMap.get("backgroundimg"));
                }

                // The map variable is reused for a separate request that supplies zone, industry
                // and introduction.
                hashMap = WebApi.getExpertIntroduction(getContext(), uid);
                if(hashMap != null){
                    setZone((String)hashMap.get("zone"));
                    setIndustry((String)hashMap.get("industry"));
                    setIntroduction((String)hashMap.get("introduction"));
                }

                // All the setters above ran on this worker thread, so the bindings receive their
                // notifications off the UI thread.
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();


    }
    public void loadArticle(){
        // Captured as final so the worker uses the adapter instance present when loading began.
        final ListBindingAdapter adapter = getArticles();
        // Existing items are dropped before the fetch, so the list is empty while loading.
        adapter.clear(true);
        LoadingDialog.getInstance(this.getContext()).show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                adapter.setVariableId(31);
                // The cast throws if getContext() is not an Activity.
                Activity activity = (Activity)getContext();
                ArrayList temp = WebApi.getExpertArticleList(activity, getUid());
                try{
                    // A null temp makes the for-each throw. The catch then shows an error toast,
                    // as it does for a failed cast, and items already added stay in the adapter.
                    for(Object obj:temp){
                        LinkedTreeMap items = (LinkedTreeMap)obj;
                        ArticleItem articleItem = new ArticleItem(getContext(), R.layout.i_article);
                        articleItem.setTitle((String) items.get("title"));
                        // Author fields are copied from this profile as each item is built, so
                        // they hold whatever load() has set by then.
                        articleItem.setAvatar(getAvatar());
                        articleItem.setTag(getJob());
                        articleItem.setLikecoun(Utils.getIntValue((items.get("doclikecount"))));
                        articleItem.setReplycoun(Utils.getIntValue((items.get("commentcount"))));
                        articleItem.setAuthor(getUserName());
                        articleItem.setArticleId(Utils.getIntValue((items.get("articleid"))));
                        articleItem.setSystime((String) items.get("systime"));
                        articleItem.setUid(getUid());
                        adapter.add(articleItem);
                    }
                }catch (Exception e){
                    showToast("解析数据时发生错误");
                }
                // Runs after the catch as well, so a partial list still refreshes.
                notifyDataSetChanged(adapter);
                LoadingDialog.getInstance(getContext()).dismiss();
            }
        }).start();
    }


    public void onClickAdvisory(View v){
        // For a profile that is not an expert, this click does nothing.
        if(expert){
            LoadingDialog.getInstance(this.getContext()).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // allowAction runs on the worker thread; when it returns false, only the
                    // dialog is dismissed.
                    if(!WebApi.allowAction(getContext()))
                        LoadingDialog.getInstance(getContext()).dismiss();
                    else{
                        // The advice screen opens on the UI thread, and the dismiss below may run
                        // before that runnable does.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Context context = PersonalHome.this.getContext();
                                // The advice entity is built from the expert's real name, and
                                // expertId ties it to this profile's uid.
                                AdviceInfo entity = new AdviceInfo(context, PersonalHome.this.getRealName(), "专家" ,false);
                                entity.setExpertId(uid);
                                AdviceInfo.openAdvice(entity);
                            }
                        });
                        LoadingDialog.getInstance(getContext()).dismiss();
                    }
                }
            }).start();
        }
    }
    public void onClickAttention(View v){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The current flag decides which request is sent. The flag flips and a toast shows
                // only when that call returns true; otherwise nothing visible changes.
                if(!attentioned){
                    if(WebApi.addAttention(getContext(), uid)){
                        showToast("关注成功");
                        setAttentioned(true);
                    }
                }else{
                    if(WebApi.unAttention(getContext(), uid)){
                        showToast("已取消关注");
                        setAttentioned(false);
                    }
                }

            }
        }).start();

    }
    public void onClickShare(View v){
        ShareModel model = new ShareModel(this.getContext());
        // Share content is filled only when the popup calls onShare; onShareSuccess does nothing.
        model.setShareCallback(new ShareModel.Callback() {
            @Override
            public void onShareSuccess() {
            }

            @Override
            public void onShare(ShareItem shareItem) {
                ShareContent content = new ShareContent();
                // The target link comes from WebApi; the title, text and image are fixed.
                content.mTargetUrl = WebApi.getShareUrl();
                content.mTitle = "国内顶尖的董秘学习与交流平台";
                content.mText="专家在线视频课程，渗透挂牌前后实操，业内专家心得分享，汇聚圈内精彩资讯";
                content.mMedia = new UMImage(getContext(), "http://images.example/20161226/11979148273455526651.png");
                shareItem.setShareData(content);
            }
        });

        Activity activity = (Activity)this.getContext();

        // The popup uses the share dialog layout with the model bound to variable 199.
        PopupActivity.startActivity(activity, R.layout.v_dialog_share, 199, model);
    }
    public void onClickFans(View v){
        // The fan list for this profile's uid opens in a CommonFragment bound with variable 98.
        // onClickFollow does the same with its own model, variable 102 and layout.
        MyFansModel model = new MyFansModel(getContext(), getUid());
        CommonFragment fr = new CommonFragment();
        fr.setDataModel(model);
        fr.setVariableId(98);
        fr.setLayoutId(R.layout.f_my_fans);
        HomeActivity.switchFragment((Activity)this.getContext(), fr);
    }
    public void onClickFollow(View v){
        MyFollowModel model = new MyFollowModel(getContext(), getUid());
        CommonFragment fr = new CommonFragment();
        fr.setDataModel(model);
        fr.setVariableId(102);
        fr.setLayoutId(R.layout.f_my_follow);
        HomeActivity.switchFragment((Activity)this.getContext(), fr);
    }
}
