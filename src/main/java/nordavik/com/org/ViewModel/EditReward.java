/*
 * Backs the screen for publishing a question with an optional cash reward, extending the article
 * editor base with a reward amount, a start and end date-time, and a list of preset amounts. The
 * user picks dates through a fragment that pairs a calendar with clock spinners, then
 * onClickPublish checks the fields. A positive amount opens a payment popup whose callback submits
 * the reward and hands the order data to the chosen pay channel; a zero amount submits directly.
 * Popup results return through onActivityResult, where request code 8 always closes the editor and
 * request code 7 closes it only on RESULT_OK.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Bindable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.NumberPicker;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.SaveContent;
import nordavik.com.org.DOMIHome.Utils.HttpUtil;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WxPayInfoModel;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EditReward extends ArticleEditorBase implements SaveContent
{
    /**
     * Chosen start and end of the reward window; both stay null until picked, and the OK handler
     * of the picker keeps start no later than end.
     */
    private Date startDate;
    private Date endDate;
    private ListBindingAdapter amountList;
    /**
     * Reward amount kept as text; it only ever holds the constructor's "0.0", "0", or a string
     * that parsed as a double in setAmount.
     */
    private String amount;

    @Override
    protected boolean isArticle()
    {
        return false;
    }

    @Bindable
    public ListBindingAdapter getAmountList()
    {
        return amountList;
    }

    @Bindable
    public Date getStartDate()
    {
        return startDate;
    }

    /**
     * Each setter sends notifyPropertyChanged with a generated data-binding property id so bound
     * views refresh.
     */
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
        notifyPropertyChanged(208);
    }

    @Bindable
    public Date getEndDate()
    {
        return endDate;
    }

    public void setEndDate(Date endDate)
    {
        this.endDate = endDate;
        notifyPropertyChanged(93);
    }

    @Bindable
    public String getAmount()
    {
        return amount;
    }

    /**
     * Null or empty input is stored as "0". Text that does not parse throws, the exception is
     * swallowed and the previous amount stays, but observers are still notified so the bound field
     * redraws from the stored value. Example: "12.5" is stored, while "abc" keeps whatever was
     * there before.
     */
    public void setAmount(String amount)
    {
        try
        {
            if("".equals(amount) || amount == null)
                amount = "0";

            // only numeric input is accepted
            Double.parseDouble(amount);
            this.amount = amount;
        }
        catch(Exception exp)
        {
        }
        notifyPropertyChanged(18);
    }

    /**
     * Registers the two item layouts the amount list may use and starts the amount at "0.0", so
     * publishing without a pick takes the free path. It then fills in the preset items.
     */
    public EditReward(Context context)
    {
        super(context);
        super.getHandler().setTitle("发布悬赏");

        List<Integer> types = new ArrayList<Integer>();
        types.add(R.layout.i_amount);
        types.add(R.layout.i_transparent);
        this.amountList = new ListBindingAdapter<AmountItem>(context, 18, types);
        amount = "0.0";

        initAmountList();
    }

    /**
     * Checks run in order and the first failure shows a toast and returns: the body must exist
     * with at least one paragraph, then title, then label. For a paid reward the amount must also
     * be at least 1 and both dates must be set. Example: an amount of 0.5 fails with the
     * minimum-amount toast, while 0 skips the amount and date checks entirely.
     */
    @Override
    public void onClickPublish(View view)
    {
        if(getId() == null || getParagraphs().getCount() == 0)
        {
            showToast("内容不能为空");
            return;
        }

        if(Utils.isNullOrEmpty(getTitle()))
        {
            showToast("内容不能为空");
            return;
        }
        else if(Utils.isNullOrEmpty(getLabel()))
        {
            showToast("标签不能为空");
            return;
        }
        else
        {
            // This parse succeeds because amount only holds values that already parsed or the
            // literals set in this class.
            final Double value = Double.valueOf(amount);
            if(value > 0) {
                if (value < 1) {
                    showToast("悬赏金额不能低于1元");
                    return;
                } else if (getStartDate() == null) {
                    showToast("请输入开始时间");
                    return;
                } else if (getEndDate() == null) {
                    showToast("请输入结束时间");
                    return;
                }
            }

            // The loading dialog stays up until the worker thread has finished whichever branch it
            // takes.
            LoadingDialog.getInstance(getContext()).show();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A positive amount hands submission to the payment popup, which has to start
                    // on the UI thread. A non-positive amount submits at once with an empty pay
                    // type and closes the editor only when the server returns a non-null result.
                    if(value > 0){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showPayActivity();
                            }
                        });
                    }
                    else if(sendReward(value, "") != null){
                        showToast("您的问题已发布");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HomeActivity.cancelFragment();
                            }
                        });
                    }

                    // Dismissed after both branches, including a failed free submit.
                    LoadingDialog.getInstance(getContext()).dismiss();
                }
            }).start();
        }
    }

    /**
     * Sends the current id, reward window and amount to the server. payType is "" for a free
     * question, or "ali" or "wx" when called from the pay popup. showPayActivity parses the
     * returned string for order data, and null means the submit failed.
     */
    private String sendReward(double money, String payType){
        return WebApi.submitAsk(getContext(),
                getId(),
                getStartDate(),
                getEndDate(),
                money,
                payType);
    }

    public void onPickStartDate(View view)
    {
        showPickDateFragment(true);
    }

    public void onPickEndDate(View view)
    {
        showPickDateFragment(false);
    }

    /**
     * Opens a fragment that combines a calendar with hour and minute spinners. isStartDate selects
     * both the field being edited and the stored date used to seed the pickers. dateSelector
     * collects the day, hour and minute, and the OK button turns them into one Date.
     */
    public void showPickDateFragment(final boolean isStartDate)
    {
        final SelectDateModel dateSelector = new SelectDateModel(getContext());
        dateSelector.getHandler().setTitle("选择日期");

        CommonFragment fragment = new CommonFragment();
        fragment.setVariableId(82);
        fragment.setLayoutId(R.layout.f_pick_date);
        fragment.setDataModel(dateSelector);

        fragment.setInitCallback(new CommonFragment.Callback()
        {
            @Override
            public void viewCreated(View root)
            {
                CalendarView datePicker = (CalendarView)root.findViewById(R.id.datePicker);
                datePicker.setOnDateChangeListener(new CalendarView.OnDateChangeListener()
                {
                    @Override
                    public void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth)
                    {
                        Calendar calendar = Calendar.getInstance();
                        // calendar.set keeps the current time of day from getInstance, but the OK
                        // handler replaces hour and minute with the spinner values.
                        calendar.set(year, month, dayOfMonth);

                        dateSelector.setSelectedDate(calendar.getTime());
                    }
                });
                // Days before today cannot be picked; a past time on today is caught when OK is
                // pressed.
                datePicker.setMinDate(Calendar.getInstance().getTimeInMillis());

                // Seeds from the date being edited if it exists, otherwise from now.
                Calendar calendar = Calendar.getInstance();
                if(isStartDate && getStartDate() != null)
                {
                    calendar.setTime(getStartDate());
                }
                else if(!isStartDate && getEndDate() != null)
                {
                    calendar.setTime(getEndDate());
                }

                datePicker.setDate(calendar.getTimeInMillis());
                NumberPicker hourPicker = (NumberPicker)root.findViewById(R.id.hourSelector);
                // Labels are zero-padded, so index i shows i as two digits (index 7 shows "07").
                // The listeners read the label at newVal as the value.
                String[] data = new String[24];
                for(int i = 0 ; i < 24 ; ++ i)
                {
                    data[i] = String.format(Locale.CHINESE, "%02d", i);
                }
                hourPicker.setDisplayedValues(data);
                hourPicker.setMinValue(0);
                hourPicker.setMaxValue(data.length - 1);
                hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));

                // Seeds the model with the same day, hour and minute the pickers show, so OK works
                // even if the user changes nothing.
                dateSelector.setSelectedDate(calendar.getTime());
                dateSelector.setHour(String.format(Locale.CHINESE, "%02d", calendar.get(Calendar.HOUR_OF_DAY)));
                dateSelector.setMinute(String.format(Locale.CHINESE, "%02d", (calendar.get(Calendar.MINUTE))));

                NumberPicker minutePicker = (NumberPicker)root.findViewById(R.id.minuteSelector);

                data = new String[60];
                for(int i = 0 ; i < 60 ; ++ i)
                {
                    data[i] = String.format(Locale.CHINESE, "%02d", i);
                }
                minutePicker.setDisplayedValues(data);
                minutePicker.setMinValue(0);
                minutePicker.setMaxValue(data.length - 1);
                minutePicker.setValue(calendar.get(Calendar.MINUTE));

                hourPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
                {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal)
                    {
                        String[] data = picker.getDisplayedValues();
                        dateSelector.setHour(data[newVal]);

                        // Rebuilds the selected date from its yyyy-MM-dd day plus the new hour and
                        // the stored minute; hour "09" with minute "30" gives 09:30 on that day.
                        Date date = dateSelector.getSelectedDate();
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String temp = String.format(Locale.CHINESE, "%s %s:%s",
                                format.format(date), dateSelector.getHour(), dateSelector.getMinute());

                        dateSelector.setSelectedDate(Utils.getDateFromFormat(temp, "yyyy-MM-dd HH:mm"));
                    }
                });

                minutePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener()
                {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal)
                    {
                        String[] data = picker.getDisplayedValues();
                        dateSelector.setMinute(data[newVal]);

                        Date date = dateSelector.getSelectedDate();
                        // Fills in a missing hour so the rebuilt string still matches yyyy-MM-dd
                        // HH:mm.
                        if(dateSelector.getHour() == null)
                        {
                            dateSelector.setHour("00");
                        }

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String temp = String.format(Locale.CHINESE, "%s %s:%s",
                                format.format(date), dateSelector.getHour(), dateSelector.getMinute());
                        dateSelector.setSelectedDate(Utils.getDateFromFormat(temp, "yyyy-MM-dd HH:mm"));
                    }
                });

                Button button = (Button)root.findViewById(R.id.ok);
                button.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Falls back to today when no day has been selected.
                        Date date = dateSelector.getSelectedDate();
                        if(date == null)
                        {
                            date = Calendar.getInstance().getTime();
                        }

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        String temp = format.format(date);
                        // Joins the day with the spinner hour and minute into a single Date.
                        date = Utils.getDateFromFormat(String.format("%s %s:%s",
                                temp, dateSelector.getHour(), dateSelector.getMinute()),
                                "yyyy-MM-dd HH:mm");

                        Calendar now = Calendar.getInstance();
                        // A time earlier than now is rejected with a toast, and the picker stays
                        // open.
                        if(now.getTime().compareTo(date) > 0)
                        {
                            Toast.makeText(getContext(), "选择的日期无效", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            if(isStartDate)
                            {
                                // Moving one end past the other drags the other end along, so
                                // start stays no later than end. Example: with end at 10:00,
                                // picking a start of 12:00 on the same day sets both to 12:00.
                                if(getEndDate() == null || date.compareTo(getEndDate()) > 0)
                                    setEndDate(date);
                                setStartDate(date);
                            }
                            else
                            {
                                if(getStartDate() == null || date.compareTo(getStartDate()) < 0)
                                    setStartDate(date);
                                setEndDate(date);
                            }

                            // Only a valid choice closes the picker.
                            HomeActivity.popFragment();
                        }
                    }
                });
            }
        });
        HomeActivity.switchFragment((Activity)getContext(), fragment);
    }

    /**
     * Opens the pay popup for the current amount with request code 7. When the user picks a
     * channel, the callback submits the reward on a worker thread and turns the server's orderinfo
     * into pay data. Type 0 takes orderinfo as a plain string; any other type copies a nested map
     * into WxPayInfoModel. The item's parent then starts payment, and a null result stops before
     * that.
     */
    private void showPayActivity()
    {
        final Activity activity = (Activity)getContext();
        final PayModel model = new PayModel(this.getContext(), Double.parseDouble(amount));

        model.setTitle("赏金支付");
        model.setPayCallback(new PayModel.Callback() {
            @Override
            public boolean onPay(final PayItem payType) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Type 0 maps to "ali"; every other type maps to "wx".
                        String tp = payType.getType() == 0 ? "ali" : "wx";
                        Log.i("DOMIHome", tp);
                        final String result = sendReward(model.getAmount(), tp);
                        if (result != null) {
                            if (payType.getType() == 0) {
                                LinkedTreeMap<String, Object> tree = HttpUtil.fromJson(result, LinkedTreeMap.class);
                                String payData = (String) tree.get("orderinfo");
                                payType.setPayData(payData);
                            }
                            else
                            {
                                LinkedTreeMap<String, Object> tree = HttpUtil.fromJson(result, LinkedTreeMap.class);
                                // For this channel orderinfo is a nested object rather than a
                                // string, so its fields are copied one by one.
                                tree = (LinkedTreeMap<String, Object>)tree.get("orderinfo");

                                WxPayInfoModel wxInfo = new WxPayInfoModel();
                                wxInfo.setAppid((String)tree.get("appid"));
                                wxInfo.setNoncestr((String)tree.get("noncestr"));
                                wxInfo.setPackage((String)tree.get("package"));
                                wxInfo.setPartnerid((String)tree.get("partnerid"));
                                wxInfo.setPrepayid((String)tree.get("prepayid"));
                                wxInfo.setSign((String)tree.get("sign"));
                                wxInfo.setTimestamp((String)tree.get("timestamp"));

                                payType.setPayData(wxInfo);
                            }

                            payType.getParent().callPay(payType);
                        }
                    }
                }).start();
                return false;
            }
        });

        PopupActivity.startActivityForResult(activity, R.layout.v_dialog_advice_pay,
                7, 161, model);
    }

    /**
     * Shows the success popup with request code 8; onActivityResult closes the editor when it
     * returns.
     */
    private void showPublishSuccess()
    {
        Activity activity = (Activity)getContext();

        DialogModel model = new DialogModel(activity);

        PopupActivity.startActivityForResult(activity, R.layout.v_dialog_send_xs_success,
                8, 140, model);
    }

    /**
     * Adds six preset amounts from 10 to 1000, followed by two zero-amount "question only, no
     * reward" items. The first of those uses the transparent layout and the second the default
     * item layout. Each item receives this model as its owner.
     */
    private void initAmountList()
    {
        Context context = getContext();
        AmountItem item = new AmountItem(context, "￥10", 10, this);
        amountList.add(item);

        item = new AmountItem(context, "￥50", 50, this);
        amountList.add(item);

        item = new AmountItem(context, "￥100", 100, this);
        amountList.add(item);

        item = new AmountItem(context, "￥200", 200, this);
        amountList.add(item);

        item = new AmountItem(context, "￥500", 500, this);
        amountList.add(item);

        item = new AmountItem(context, "￥1000", 1000, this);
        amountList.add(item);

        item = new AmountItem(context, "只提问不悬赏", 0, this);
        item.setLayout(R.layout.i_transparent);
        amountList.add(item);

        item = new AmountItem(context, "只提问不悬赏", 0, this);
        amountList.add(item);
    }

    @Override
    public boolean check()
    {
        // Leaving is never blocked here; save decides whether to ask for confirmation.
        return true;
    }

    @Override
    public void save()
    {
        // Asks for confirmation only when the title, label or content has text; an untouched
        // editor closes at once.
        if(!Utils.isNullOrEmpty(getTitle()) ||
                !Utils.isNullOrEmpty(getLabel()) ||
                !Utils.isNullOrEmpty(getContent()))
        {
            new AlertDialog.Builder(getContext())
                    .setTitle("提示")
                    .setMessage("确定退出编辑吗？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            HomeActivity.cancelFragment();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .show();
        }
        else
        {
            HomeActivity.cancelFragment();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Request 8 closes the editor whatever the result. A successful request 7 closes it and
        // shows the success popup without waiting for a result. Every request other than 8 is also
        // passed to the base class.
        if(requestCode == 8)
        {
            HomeActivity.cancelFragment();
        }
        else
        {
            if(resultCode == Activity.RESULT_OK && requestCode == 7)
            {
                HomeActivity.cancelFragment();
                DialogModel model = new DialogModel(getContext());
                PopupActivity.startActivity((Activity)getContext(), R.layout.v_dialog_send_xs_success,
                        140, model);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
