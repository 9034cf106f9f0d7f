/*
 * Click handlers for a dialog hosted in its own activity: each casts the context to Activity, sets
 * a result and finishes it, so the caller's onActivityResult learns the choice.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class DialogModel extends ContextObservable {
    public DialogModel(Context context) {
        super(context);
    }

    public void onClickCancel(View view){
        Activity activity=(Activity)getContext();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void onClickOk(View view){
        Activity activity=(Activity)getContext();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Reports RESULT_OK just like onClickOk, so the caller cannot tell these two apart.
     */
    public void onClickGoBack(View view){
        Activity activity=(Activity)getContext();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

}
