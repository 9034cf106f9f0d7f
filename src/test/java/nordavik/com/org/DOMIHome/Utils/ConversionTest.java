/*
 * Pins the output of Conversion.dateToString for both Date and Calendar, null included.
 */
package nordavik.com.org.DOMIHome.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ConversionTest {
    @Test
    public void datesShowAsTheBindingsExpect() {
        assertEquals("-:- · 发布于-月-", Conversion.dateToString((Date) null));
        assertEquals("-:- · 发布于-月-", Conversion.dateToString((Calendar) null));
        // Calendar months are zero-based constants, and the day set here is a Thursday. The
        // Calendar overload shows it as 周四, while the Date overload gives time, month and day.
        Calendar c = new GregorianCalendar(2020, Calendar.MARCH, 5, 9, 7);
        assertEquals("09:07 · 发布于3月05", Conversion.dateToString(c.getTime()));
        assertEquals("2020年03月05日 周四", Conversion.dateToString(c));
    }
}
