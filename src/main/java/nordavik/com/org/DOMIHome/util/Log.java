package nordavik.com.org.DOMIHome.util;

/**
 * android.util.Log that also takes a null message (callers pass e.getMessage()).
 */
public class Log {

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null", so the platform call never gets null.
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
