/*
 * Keeps one loading dialog per Context and shows or hides it on the main thread. getInstance looks
 * the instance up in a weak map. On first use, show builds an untitled, non-cancelable dialog with
 * a transparent background from the loading layout, showing 加载中…. dismiss closes the dialog and
 * drops it, so the next show builds a new one. Both calls post to the same main-looper Handler, so
 * they run in the order they were called.
 */
package nordavik.com.org.DOMIHome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Window;

import nordavik.com.org.DOMIHome.databinding.LoadingBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 加载中对话框，每个界面一个。show/dismiss 可在任意线程调用，都转到主线程执行
 */
public class LoadingDialog {
    /**
     * Weak keys let an entry go once its Context is collected; the instance holds its Context only
     * through a WeakReference, since a strong reference from a value would keep its key alive.
     */
    private static final Map<Context, LoadingDialog> instances = new WeakHashMap<>();

    private final WeakReference<Context> context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog dialog;

    private LoadingDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Synchronized because WeakHashMap is not thread safe; two callers with the same Context get
     * the same instance.
     */
    public static synchronized LoadingDialog getInstance(Context context) {
        LoadingDialog instance = instances.get(context);
        if (instance == null) {
            instance = new LoadingDialog(context);
            instances.put(context, instance);
        }
        return instance;
    }

    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Context activity = context.get();
                // 界面已关闭或不是Activity时无法显示
                if (!(activity instanceof Activity) || ((Activity) activity).isFinishing())
                    return;
                if (dialog == null) {
                    dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    LoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.loading, null, false);
                    binding.setInfo("加载中…");
                    dialog.setContentView(binding.getRoot());
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                if (!dialog.isShowing())
                    dialog.show();
            }
        });
    }

    public void dismiss() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                dialog = null;
            }
        });
    }
}
