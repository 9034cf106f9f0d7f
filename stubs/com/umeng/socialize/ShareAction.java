// Stand-in for the Umeng share SDK's com.umeng.socialize.ShareAction (not served). No share target
// app exists here: share() delivers nothing and tells the listener so through onError, as on a
// device without the platform's app.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The content is dropped here; Umeng's ShareAction keeps it to share.
     */
    public ShareAction setShareContent(ShareContent content) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public void share() {
        if (listener == null)
            return;
        listener.onStart(platform);
        listener.onError(platform, new IllegalStateException("未安装" + platform + "客户端"));
    }
}
