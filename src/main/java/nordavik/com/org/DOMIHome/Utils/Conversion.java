/*
 * Two data-binding conversions turn a Date or a Calendar into display text, and each returns the
 * same dash placeholder when given null.
 */
package nordavik.com.org.DOMIHome.Utils;

import android.databinding.BindingConversion;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Conversion {
    @BindingConversion
    public static String dateToString(Date date) {
        if (date == null) {
            return "-:- · 发布于-月-";
        } else {
            // The month is not padded and the day is padded to two digits, so a time of 09:05 in
            // the third month on the 7th gives "09:05 · 发布于3月07".
            SimpleDateFormat format = new SimpleDateFormat("HH:mm · 发布于M月dd");
            return format.format(date);
        }
    }

    @BindingConversion
    public static String dateToString(Calendar date) {
        if (date == null) {
            return "-:- · 发布于-月-";
        } else {
            // Builds the padded year-month-day text from the Calendar's time, then appends a space
            // and the Chinese weekday name picked from the Calendar's own DAY_OF_WEEK field.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            String dateStr = format.format(date.getTime());
            switch (date.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    dateStr += " 周日";
                    break;
                case Calendar.MONDAY:
                    dateStr += " 周一";
                    break;
                case Calendar.TUESDAY:
                    dateStr += " 周二";
                    break;
                case Calendar.WEDNESDAY:
                    dateStr += " 周三";
                    break;
                case Calendar.THURSDAY:
                    dateStr += " 周四";
                    break;
                case Calendar.FRIDAY:
                    dateStr += " 周五";
                    break;
                case Calendar.SATURDAY:
                    dateStr += " 周六";
                    break;
            }
            return dateStr;
        }
    }
}
