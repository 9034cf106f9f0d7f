/*
 * Shows five share targets and, when one is chosen, maps its type to a UMeng SHARE_MEDIA platform
 * and starts a ShareAction with the item's share data. The result arrives in umShareListener.
 * Success finishes the activity and tells the optional Callback, an error shows a toast, and a
 * cancel is ignored.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareModel extends ContextObservable {
    //分享类型
    public static final int SHARE_SINA = 0;
    /**
     * Type values given to each ShareItem and matched in onShare's switch.
     */
    public static final int SHARE_WECHAT = 1;
    public static final int SHARE_WECHAT_GROUP = 2;
    public static final int SHARE_QQ = 3;
    public static final int SHARE_QQ_SPACE = 4;

    public static final String SHARE_TITLE = "国内顶尖的董秘学习与交流平台";
    public static final String SHARE_TEXT = "专家在线视频课程，渗透挂牌前后实操，业内专家心得分享，汇聚圈内精彩资讯";
    public static final String SHARE_IMG = "http://share-images.example/20161226/share.png";
    /**
     * shareType and id are only stored and returned here.
     */
    private String shareType;

    public void setShareCallback(Callback shareCallback) {
        this.shareCallback = shareCallback;
    }

    /**
     * Optional; every use checks it for null.
     */
    private Callback shareCallback;

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    @Bindable
    public ListBindingAdapter<ShareItem> getShareItems() {
        return shareItems;
    }

    private ListBindingAdapter<ShareItem> shareItems;

    public ShareModel(Context context) {
        super(context);
        // 200 is the binding variable id the list adapter uses for its items.
        shareItems = new ListBindingAdapter<>(context, 200);
        init();
    }

    /**
     * Items are added in display order, and each holds this model as parent.
     */
    private void init() {
        ShareItem sina = new ShareItem(getContext(), R.layout.i_share);
        sina.setTitle("微博");
        sina.setType(SHARE_SINA);
        sina.setIcon(R.mipmap.share01);
        sina.setParent(this);
        shareItems.add(sina);

        ShareItem wechat = new ShareItem(getContext(), R.layout.i_share);
        wechat.setTitle("微信");
        wechat.setType(SHARE_WECHAT);
        wechat.setIcon(R.mipmap.share02);
        wechat.setParent(this);
        shareItems.add(wechat);

        ShareItem wechatGroup = new ShareItem(getContext(), R.layout.i_share);
        wechatGroup.setTitle("朋友圈");
        wechatGroup.setType(SHARE_WECHAT_GROUP);
        wechatGroup.setIcon(R.mipmap.share03);
        wechatGroup.setParent(this);
        shareItems.add(wechatGroup);

        ShareItem qq = new ShareItem(getContext(), R.layout.i_share);
        qq.setTitle("QQ");
        qq.setType(SHARE_QQ);
        qq.setIcon(R.mipmap.share04);
        qq.setParent(this);
        shareItems.add(qq);

        ShareItem qqSpace = new ShareItem(getContext(), R.layout.i_share);
        qqSpace.setTitle("QQ空间");
        qqSpace.setType(SHARE_QQ_SPACE);
        qqSpace.setIcon(R.mipmap.share05);
        qqSpace.setParent(this);
        shareItems.add(qqSpace);
    }

    public void onShare(ShareItem item) {
        // QQ is the default platform when the item's type matches no case below.
        SHARE_MEDIA share_media = SHARE_MEDIA.QQ;
        // The callback hears of the item before the platform is chosen and the share starts, so it
        // is told even if the share later fails.
        if (shareCallback != null){
            shareCallback.onShare(item);
        }
        switch (item.getType()) {

            case SHARE_QQ:
                share_media = SHARE_MEDIA.QQ;
                break;
            case SHARE_QQ_SPACE:
                share_media = SHARE_MEDIA.QZONE;
                break;
            case SHARE_SINA:
                share_media = SHARE_MEDIA.SINA;
                break;
            case SHARE_WECHAT:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case SHARE_WECHAT_GROUP:
                // After the switch, the share runs with the item's getShareData as its content.
                share_media = SHARE_MEDIA.WEIXIN_CIRCLE;

        }

        //分享结果由umShareListener回调
        new ShareAction((Activity) getContext()).setPlatform(share_media).setCallback(umShareListener)
                .setShareContent(item.getShareData()).share();
    }

    public interface Callback{
        void onShareSuccess();
        void onShare(ShareItem item);
    }


    public void onCancel(View view) {
        Activity activity = (Activity) getContext();
        activity.finish();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The activity finishes before onShareSuccess runs.
            Activity activity = (Activity) getContext();
            activity.finish();

            if (shareCallback!=null){
                shareCallback.onShareSuccess();
            }
        }

        // On error only a toast with the platform name shows; the screen stays open and the
        // callback is not told.
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText((Activity) getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        // A cancelled share is ignored and the screen stays open.
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
