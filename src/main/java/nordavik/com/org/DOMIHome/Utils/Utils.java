package nordavik.com.org.DOMIHome.Utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers for the values of the parsed server replies (numbers arrive as Double, flags as 0/1,
 * dates as text or timestamps) and for files and views.
 */
public class Utils {

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * Numbers and numeric text give their value; null or empty text gives 0.
     */
    public static double getDoubleValue(Object value) {
        if (value instanceof Number)
            return ((Number) value).doubleValue();
        // Blank text gives 0. Other non-numeric text throws NumberFormatException.
        if (value == null || isNullOrEmpty(value.toString().trim()))
            return 0;
        return Double.parseDouble(value.toString().trim());
    }

    public static int getIntValue(Object value) {
        // The cast drops the fraction toward zero, e.g. 2.9 gives 2 and -2.9 gives -2.
        return (int) getDoubleValue(value);
    }

    /**
     * Like getIntValue, but keeps a missing value as null.
     */
    public static Integer getIntegerValue(Object value) {
        // Blank text still gives 0, not null.
        return value == null ? null : getIntValue(value);
    }

    /**
     * true/"true" and any non-zero number or numeric text are true; everything else is false.
     */
    public static boolean getBooleanValue(Object value) {
        if (value instanceof Boolean)
            return (Boolean) value;
        if (value == null)
            return false;
        if ("true".equalsIgnoreCase(value.toString().trim()))
            return true;
        try {
            // Non-numeric text such as "false" or "yes" throws here and gives false.
            return getDoubleValue(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Parses the text of value with the pattern, e.g. "yyyy-MM-dd HH:mm:ss"; null when it does
     * not parse.
     */
    public static Date getDateFromFormat(Object value, String pattern) {
        if (value == null)
            return null;
        try {
            // Makes a new format for each call because SimpleDateFormat is not thread-safe. It is
            // lenient, so e.g. month 13 rolls into the next year, and text after the match is
            // ignored.
            return new SimpleDateFormat(pattern, Locale.CHINESE).parse(value.toString());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The timestamp is in milliseconds since 1970, as a number or numeric text.
     */
    public static Date getDateFromTimestamp(Object value) {
        if (value == null)
            return null;
        // Fractional milliseconds are dropped. Non-numeric text throws NumberFormatException.
        return new Date((long) getDoubleValue(value));
    }

    /**
     * Extension of the file name without the dot, e.g. "png"; empty when there is none.
     */
    public static String getFileExtension(String path) {
        int dot = path.lastIndexOf('.');
        // Only a dot after the last slash counts, e.g. "a.b/c" gives "" and "x.tar.gz" gives "gz".
        return dot > path.lastIndexOf('/') ? path.substring(dot + 1) : "";
    }

    /**
     * Local file path of a file:// uri or of a content:// uri from the media store.
     */
    public static String getPathByUri(Uri uri, Context context) {
        if ("file".equals(uri.getScheme()))
            return uri.getPath();
        String path = null;
        // Null when the query gives no cursor or no row.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst())
                path = cursor.getString(0);
            cursor.close();
        }
        return path;
    }

    /**
     * Whether the screen point (rawX, rawY) lies inside the view.
     */
    public static boolean isContain(View v, float rawX, float rawY) {
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Both edges count as inside.
        return rawX >= location[0] && rawX <= location[0] + v.getWidth()
                && rawY >= location[1] && rawY <= location[1] + v.getHeight();
    }
}
