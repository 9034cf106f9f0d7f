/*
 * Measures a folder tree's total size in bytes, formats byte counts with binary units, and empties
 * the app's internal and external cache directories. Sizing and deleting both walk folders
 * recursively. The cache directories themselves are kept; only their contents go.
 */
package nordavik.com.org.DOMIHome.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's cache folders.
 */
public class DataCacheUtils {

    public static long getFolderSize(File file) {
        long size = 0;
        // listFiles is null for a plain file or an unreadable folder, so such an argument counts
        // as 0 bytes rather than its length.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * Bytes as text, e.g. "0B", "12.5KB", "3.02MB".
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int i = 0;
        // Divides by 1024 per unit, stopping at GB: 12800 gives 12.5 and "KB".
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // "0.##" keeps at most two decimals and drops trailing zeros, so 3.0 prints as "3".
        return new DecimalFormat("0.##").format(size) + units[i];
    }

    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        // Skipped when external storage is not mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // A folder's contents go first, because File.delete fails on a non-empty folder.
                if (f.isDirectory()) {
                    deleteContents(f);
                }
                f.delete();
            }
        }
    }
}
