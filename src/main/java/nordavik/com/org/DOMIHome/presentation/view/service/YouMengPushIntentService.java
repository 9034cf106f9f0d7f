/*
 * Receives push messages through the Umeng message service, records that a new message arrived,
 * and shows it as a notification. onMessage parses the JSON body, stores a new-message flag, the
 * message title and the receive time in preferences, reports the click to Umeng, broadcasts
 * PUSH_SHOW, and then calls showNotification. The notification opens a web activity with the
 * message url when tapped.
 */
package nordavik.com.org.DOMIHome.presentation.view.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.presentation.view.activitys.web.PushWebActivity_;
import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UmLog;
import com.umeng.message.entity.UMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 友盟Pushservice
 *
 */
public class YouMengPushIntentService  extends UmengMessageService {
	
/**
 * Tag used when logging a failure to handle a message.
 */
private static final String TAG = YouMengPushIntentService.class.getName();
	
	@Override 
	public void onMessage(Context context, Intent intent) { 
	      try {
            //友盟Push推送的内容，接收到消息以后自动执行
	        String message = intent.getStringExtra("body");
	        // The "body" extra must be JSON; a null or malformed body throws, and the catch skips
	        // the stored values, the broadcast and the notification.
	        UMessage msg = new UMessage(new JSONObject(message)); 
            //存取到本地标识，显示有新信息
            PreferencesUtils.putBoolean(context, "PUSH_SHOW_NEW", true);
            PreferencesUtils.putString(context, "PUSH_CONTENT", msg.title);
            SimpleDateFormat    formatter    =   new SimpleDateFormat("yyyy-MM-dd\u00a0HH:mm:ss");
            Date curDate   =   new Date(System.currentTimeMillis());//获取当前时间
            String    str    =    formatter.format(curDate);
            PreferencesUtils.putString(context, "PUSH_TIME", str);
	          // The click is tracked on receipt, before the user taps the notification.
	          UTrack.getInstance(context).trackMsgClick(msg);
            //发送广播通知首界面顶部的点显示出来
            Intent intentBroadCast = new Intent();
            intentBroadCast.setAction("nordavik.com.org.DOMIHome.action.PUSH_SHOW");
            sendBroadcast(intentBroadCast);
            Log.i("获取消息",msg.title);
            showNotification(msg.text,msg.title,msg.url);
        } catch (Exception e) {
	        UmLog.e(TAG, e.getMessage());
	    }
	} 
    
    /**出现通知栏的时候
     * @param content				出现在信息栏里内容
     * @param title					标题
     * @param url					要跳转的界面
     */
    private void showNotification(String content,String title,String url) {
    	
    	Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo);  
    	NotificationCompat.Builder mBuilder = new  NotificationCompat.Builder(this)
    				.setSmallIcon(R.drawable.logo)
    				.setLargeIcon(bmp)
    				.setAutoCancel(true)
    				.setWhen(System.currentTimeMillis())
    				.setContentTitle(title)	//标题
    				.setContentText(content);  //内容
    	
    	// Tapping the notification opens PushWebActivity_ with the push url in the "webUrl" extra.
    	Intent intent = new Intent();
    	//根据url跳转
    	intent.setClass(this, PushWebActivity_.class);
		intent.putExtra("webUrl", url);
		// The url is logged through String.valueOf, so a push without a url still
		// shows its notification.
		Log.i("push地址链接", String.valueOf(url));
		// NEW_TASK is needed because the activity is started from a service context rather than
		// from an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
		// extras, so it always carries the latest push url.
		PendingIntent resultPendingIntent = PendingIntent.getActivity(this,
                0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		
		// The fixed id 100 means each new push replaces the notification already shown instead of
		// adding another.
		NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 建立新的Notification
        mNotificationManager.notify(100, mBuilder.build());
	}

}
