/*
 * List item for one bookable time slot, holding its hour, its minute and the text shown for it.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

/**
 * 预约时间段列表项
 */
public class ReserveTime extends BindingListItem {
    @Bindable
    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    private String displayTime;

    @Bindable
    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    private int hour;
    @Bindable
    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    private int minute;

    public ReserveTime(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    /**
     * Sets hour, minute and display text in one step. The setters do not notify the binding, so
     * values given here at creation are the ones a bound row shows.
     */
    public ReserveTime(Context context, @LayoutRes int layoutId, int hour, int minute, String time) {
        super(context, layoutId);
        this.hour = hour;
        this.minute = minute;
        this.displayTime = time;
    }
}
