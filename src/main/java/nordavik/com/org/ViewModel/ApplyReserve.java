/*
 * Lets an applicant book an expert review time. A calendar picks the day, and two number pickers
 * pick the hour and minute. Every change rebuilds the selected Date from the current day plus the
 * stored hour and minute strings. Submitting sends the selection to WebApi as "yyyy-MM-dd HH:mm"
 * on a background thread and pops the page on success. The hour and minute strings are set only in
 * the view-created callback, so the listeners rely on that callback having run first.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.view.View;
import android.widget.CalendarView;
import android.widget.NumberPicker;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ApplyReserve extends ObservableWithGoBackHandler {
    private Date selected;

    @Bindable
    public Date getSelected() {
        return selected;
    }

    public void setSelected(Date selected) {
        this.selected = selected;
        notifyPropertyChanged(195);
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    private String hour;
    private String minute;
    public ApplyReserve(Context context) {
        super(context);
        getHandler().setTitle("申请成为专家");
    }
    /**
     * A false result from applyExpert shows no message and leaves the page open.
     */
    public void onClickSubmit(View v){

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                boolean ret = WebApi.applyExpert(getContext(), sdf.format(selected));
                if (ret)
                {
                    showToast("您的预约时间已经提交");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HomeActivity.popFragment();
                        }
                    });
                }
            }
        });
        thread.start();
    }
    /**
     * Builds the model and the fragment, and seeds the selection with the current time so that
     * bindings have a value before the view exists. The callback then replaces this seed with the
     * real defaults. The top page is popped before switching, so the booking page takes its place
     * instead of stacking above it.
     */
    public static void showFragment(Context context) {
        final ApplyReserve reserve = new ApplyReserve(context);
        CommonFragment fragment = new CommonFragment();
        fragment.setDataModel(reserve);
        fragment.setVariableId(184);
        fragment.setLayoutId(R.layout.f_apply_reserve);
        reserve.setSelected(Calendar.getInstance().getTime());
        fragment.setInitCallback(new CommonFragment.Callback() {
            @Override
            public void viewCreated(View view) {
                // The default selection is today at 09:00. That same instant becomes the
                // calendar's minimum, so earlier days cannot be picked.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, 9);
                calendar.set(Calendar.MINUTE, 0);
                reserve.setSelected(calendar.getTime());
                reserve.setHour("09");
                reserve.setMinute("00");
                CalendarView calendarView = (CalendarView)view.findViewById(R.id.date);
                calendarView.setMinDate(calendar.getTimeInMillis());
                calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
                    @Override
                    public void onSelectedDayChange(CalendarView calendarView, int i, int i1, int i2) {
                        Calendar now = Calendar.getInstance();
                        now.set(i, i1, i2);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String val = String.format(Locale.CHINESE, "%s %s:%s", sdf.format(now.getTime()), reserve.getHour(), reserve.getMinute());
                        reserve.setSelected(Utils.getDateFromFormat(val, "yyyy-MM-dd HH:mm"));
                    }
                });

                // selectable hours run from 09 to 21
                NumberPicker hourPicker = (NumberPicker)view.findViewById(R.id.hourSelector);
                // Hour i goes to slot i - 9, so 9 lands at index 0 and 21 at index 12, which fills
                // all thirteen entries.
                String[] datas = new String[13];
                for (int i = 9; i < 22; i ++)
                {
                    datas[i - 9] = String.format(Locale.CHINESE, "%02d", i);
                }
                hourPicker.setDisplayedValues(datas);
                hourPicker.setMinValue(0);
                hourPicker.setMaxValue(datas.length - 1);
                // Index 0 shows "09", matching the default hour stored above.
                hourPicker.setValue(0);
                NumberPicker minPicker = (NumberPicker)view.findViewById(R.id.minuteSelector);
                datas = new String[60];
                for (int i = 0; i < 60; i ++)
                {
                    datas[i] = String.format(Locale.CHINESE, "%02d", i);
                }
                minPicker.setDisplayedValues(datas);
                minPicker.setMinValue(0);
                minPicker.setMaxValue(datas.length - 1);
                minPicker.setValue(0);

                hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                        String[] datas = numberPicker.getDisplayedValues();
                        reserve.setHour(datas[i1]);
                        Date date = reserve.getSelected();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String val = String.format(Locale.CHINESE, "%s %s:%s", sdf.format(date), reserve.getHour(), reserve.getMinute());
                        reserve.setSelected(Utils.getDateFromFormat(val, "yyyy-MM-dd HH:mm"));

                    }
                });
                minPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                        String[] datas = numberPicker.getDisplayedValues();
                        reserve.setMinute(datas[i1]);
                        Date date = reserve.getSelected();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String val = String.format(Locale.CHINESE, "%s %s:%s", sdf.format(date), reserve.getHour(), reserve.getMinute());
                        reserve.setSelected(Utils.getDateFromFormat(val, "yyyy-MM-dd HH:mm"));
                    }
                });
            }
        });
        HomeActivity.popFragment();
        HomeActivity.switchFragment((Activity) context, fragment);
    }
}
