package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

/**
 * Base of every view model: holds the context it works in (normally the Activity) and offers
 * toasts and list refreshes that may be called from worker threads.
 */
public class ContextObservable extends BaseObservable {

    private Context context;

    public ContextObservable(Context context) {
        // Toasts use this context, so after setContext later toasts go to the new context.
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void showToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Toasts are made and shown on the UI thread, which is why showToast goes through
                // runOnUiThread.
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs at once when called on the UI thread, otherwise posts to it, like Activity.runOnUiThread.
     */
    public void runOnUiThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            // Posted work runs later: a caller on a worker thread returns before the action has
            // run.
            new Handler(Looper.getMainLooper()).post(action);
        }
    }

    /**
     * Moves the items buffered by add into the list and refreshes its views on the UI thread.
     */
    public void notifyDataSetChanged(final ListBindingAdapter adapter) {
        // Adapters are refreshed on the UI thread; from a worker thread the refresh is only
        // queued.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
}
