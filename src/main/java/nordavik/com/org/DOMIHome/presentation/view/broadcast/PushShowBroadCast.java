/*
 * Broadcast receiver that shows a new-message indicator when its push action arrives and the
 * "PUSH_SHOW_NEW" preference is true. The flag and the logged push time come from shared
 * preferences, not from the intent.
 */
package nordavik.com.org.DOMIHome.presentation.view.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import nordavik.com.org.DOMIHome.util.PreferencesUtils;

public class PushShowBroadCast extends BroadcastReceiver {
    private ImageView message_new;
    public static final String PUSH_BROADCART_ACTION="nordavik.com.org.DOMIHome.action.PUSH_SHOW";
    public PushShowBroadCast(ImageView message_new){
     this.message_new=message_new;
    }
    public  PushShowBroadCast(){

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The stored push time is read and logged for every broadcast, before the action is
        // checked.
        String time = PreferencesUtils.getString(context, "PUSH_TIME");
        Log.i("得到消息",time);
        if(PUSH_BROADCART_ACTION.equals(intent.getAction())){
            boolean isShow=PreferencesUtils.getBoolean(context,"PUSH_SHOW_NEW");
            if(isShow){
                time = PreferencesUtils.getString(context, "PUSH_TIME");
                Log.i("得到消息",time);
                // The indicator is null when the receiver was built with the no-argument
                // constructor, and then nothing is shown.
                if(message_new!=null){
                    message_new.setVisibility(View.VISIBLE);
                }
            }

        }
    }
}
