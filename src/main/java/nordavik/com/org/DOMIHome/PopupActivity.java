/*
 * Shows a data-bound layout in a full-width popup activity. Callers go through startActivity or
 * startActivityForResult, which put the layout id and binding variable id into the intent extras
 * and park the model in a static field, since the model does not travel in the intent. onCreate
 * then binds that model to the inflated layout. The static slot holds one model at a time and is
 * cleared in finish, and activity results and pay results go to it when it implements the matching
 * type.
 */
package nordavik.com.org.DOMIHome;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import nordavik.com.org.ViewModel.ContextObservable;
import nordavik.com.org.ViewModel.PayModel;

import com.umeng.socialize.UMShareAPI;

import java.security.InvalidParameterException;

/**
 * Full-width popup window whose layout is bound to a single shared data model
 */
public class PopupActivity extends AppCompatActivity {

    /**
     * Shared by every PopupActivity instance; non-null means the slot is taken until finish clears
     * it.
     */
    private static ContextObservable dataModel;

    public static final int REQUEST_PHOTO = 1;
    public static final int REQUEST_CAMERA = 2;


    public static void setDataModel(ContextObservable data) {
        // Refuses a second model while one is held, so opening a popup while another still holds
        // the slot throws InvalidParameterException; passing null into an empty slot is accepted.
        if (dataModel != null)
            throw new InvalidParameterException("当前窗口正在使用");

        dataModel = data;
    }

    public static void notifyPayResult(Boolean success) {
        // Does nothing unless the current model is a PayModel, including after finish has emptied
        // the slot.
        if (dataModel instanceof PayModel) {
            PayModel model = (PayModel)dataModel;
            model.notifyPayResult(success);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        // Full width with height wrapping the content, and the decor padding removed so the layout
        // reaches the screen edges.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        int layoutId = bundle.getInt("layoutId");
        int variableId = bundle.getInt("variableId");

        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, layoutId);
        // The model gets this popup as its context; a null model is still bound, as null.
        if (dataModel != null)
            dataModel.setContext(this);
        dataBinding.setVariable(variableId, dataModel);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void finish() {
        // Emptying the slot here lets the next setDataModel call succeed.
        dataModel = null;
        super.finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (dataModel != null && dataModel instanceof WaitActivityResult)
        {
            WaitActivityResult waitActivityResult = (WaitActivityResult)dataModel;
            waitActivityResult.onActivityResult(requestCode, resultCode, data);
        }

        // Results also always go to the UMShareAPI instance, after the model has had them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 打开一个对话框
     * @param activity 引起此动作的当前activity
     * @param layoutId 界面的id
     * @param model 绑定的数据/方法
     */
    public static void startActivity(@NonNull Activity activity, @LayoutRes int layoutId, @Nullable Integer variableId, @Nullable ContextObservable model)
    {
        Intent intent = new Intent();
        intent.setClass(activity, PopupActivity.class);
        intent.putExtra("layoutId", layoutId);
        intent.putExtra("variableId", variableId);
        // If another popup still holds the slot this throws before the activity is started.
        setDataModel(model);
        activity.startActivity(intent);
    }


    public static void startActivityForResult(@NonNull Activity activity, @LayoutRes int layoutId, int requestedCode, @Nullable Integer variableId, @Nullable ContextObservable model) {

        Intent intent = new Intent();
        intent.setClass(activity, PopupActivity.class);
        setDataModel(model);
        intent.putExtra("layoutId", layoutId);
        intent.putExtra("variableId", variableId);
        activity.startActivityForResult(intent, requestedCode);
    }
}
