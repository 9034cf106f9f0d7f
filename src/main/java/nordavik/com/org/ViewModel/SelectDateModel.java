/*
 * Holds an hour, a minute and a date for a date selection screen; the setters raise no
 * property-change notification, even for the two bindable getters.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;

import java.util.Date;

public class SelectDateModel extends ObservableWithGoBackHandler {
    private String hour;
    private String minute;
    private Date selectedDate;

    @Bindable
    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    @Bindable
    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
    }

    public SelectDateModel(Context context) {
        super(context);
    }
}
