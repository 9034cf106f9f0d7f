/*
 * List item for one ranking entry, whose type code decides both the hot-degree caption and what a
 * click opens. setNo maps positions 1 to 5 onto images from a static table. setHotDegree builds
 * its caption from type, so type must be set first. Item clicks open an article detail, a video
 * detail filled by a background request, or a personal page; avatar clicks react only for the
 * person types.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class RankItem extends BindingListItem {
    private int no;
    public int getNo() {
        return no;
    }

    /**
     * Indexed by position minus one and filled once in the static block below.
     */
    private static int[] rankImages = new int[5];
    static{
        rankImages[0] = R.mipmap.rank1;
        rankImages[1] = R.mipmap.rank2;
        rankImages[2] = R.mipmap.rank3;
        rankImages[3] = R.mipmap.rank4;
        rankImages[4] = R.mipmap.rank5;
    }

    public void setNo(int no) {
        this.no = no;
        // Positions outside 1 to 5 get image 0: no 3 reads rankImages[2], while no 6 or no 0 gives
        // 0.
        if(no > 5 || no <= 0)
            setRankImage(0);
        else
            setRankImage(rankImages[no - 1]);
    }

    private int rankImage ;
    @Bindable
    public int getRankImage() {
        return rankImage;
    }

    public void setRankImage(int rankImage) {
        this.rankImage = rankImage;
        notifyPropertyChanged(170);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    private int id;
    private String title;
    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * The setters for title, img, nickName, realName and desc fire no notification, so a bound
     * view sees new values only when it reads the item again.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    private String img;
    @Bindable
    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    private String videoPath;
    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    private String nickName;
    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    private String realName;
    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    private String hotDegree;
    @Bindable
    public String getHotDegree() {
        return hotDegree;
    }

    public void setHotDegree(int hotDegree) {
        // A value of 0 gives an empty caption; otherwise a type-chosen legend prefixes the number,
        // so type "e" with 12 gives the "e" legend followed by 12.
        if(hotDegree == 0)
            this.hotDegree = "";
        else {
            String legend = "积分";
            // A switch on a null String throws NullPointerException, so setType must be called
            // before any nonzero value. "w" and "v" share one legend, "e" has its own, and other
            // types keep the default.
            switch (type){
                case "w":
                case "v":
                    legend = "浏览";
                    break;
                case "e":
                    legend = "咨询";
                    break;
                default:
                    break;
            }
            this.hotDegree = legend +  String.valueOf(hotDegree);
        }

        notifyPropertyChanged(107);
    }

    private String desc;
    @Bindable
    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }




    private String type;

    public RankItem(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }
    /**
     * 事件: 点击Item
     */
    public void onItemClick(View v) {
        // type must be non-null here, since onItemClick has no null check, unlike onClickAvatar;
        // types not listed do nothing.
        switch (type){
            case "w":
                // The detail model gets an ArticleItem that carries only the id, with layout 0.
                ArticleItem item = new ArticleItem(this.getContext(), 0);
                item.setArticleId(this.id);
                ArticleDetail detail = new ArticleDetail(this.getContext(), item);
                CommonFragment fragment = new CommonFragment();
                fragment.setVariableId(87);
                fragment.setLayoutId(R.layout.f_article_detail);
                fragment.setDataModel(detail);
                HomeActivity.switchFragment((Activity)this.getContext(), fragment);
                break;
            case "v":
                // The fragment is shown first with a null model, and the worker then fetches and
                // sets the video detail. Any exception leaves the model unset, but the dialog is
                // still dismissed.
                final  CommonFragment videoFragment = HomeActivity.openVideoDetail(this.getContext(), this.id, null);
                LoadingDialog.getInstance(this.getContext()).show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            VideoDetail videoDetail = WebApi.getVideoDetail((Activity)getContext(), getId());
                            videoFragment.setDataModel(videoDetail);
                        }catch (Exception e){
                        }
                        LoadingDialog.getInstance(getContext()).dismiss();
                    }}).start();
                break;

            case "e":
                // The "e" type passes true to showPersonalCentral; the two person types below pass
                // false.
                HomeActivity.showPersonalCentral(this.getContext(), this.id, true);
                break;
            case "董秘":
            case "新人":
                HomeActivity.showPersonalCentral(this.getContext(), this.id, false);
                break;
        }

    }

    public void onClickAvatar(View v){
        if(type == null)
            return;
        // Only the three listed types react, and here "e" passes false, unlike in onItemClick.
        switch (type) {
            case "e":
            case "董秘":
            case "新人":
                HomeActivity.showPersonalCentral(this.getContext(), this.id, false);
                break;
        }

    }


}
