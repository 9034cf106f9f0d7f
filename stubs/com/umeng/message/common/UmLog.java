// Stand-in for com.umeng.message.common.UmLog, which the served Umeng push library lacks.
package com.umeng.message.common;

import android.util.Log;

public class UmLog {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
