// Stand-in for the Umeng share SDK's com.umeng.socialize.ShareContent (not served): what to share,
// in the public fields the app fills.
package com.umeng.socialize;

import com.umeng.socialize.media.UMImage;

public class ShareContent {
    public String mTitle;
    public String mText;
    public String mTargetUrl;
    public UMImage mMedia;
}
