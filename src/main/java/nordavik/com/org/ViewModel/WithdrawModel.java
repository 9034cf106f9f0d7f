/*
 * Drives a withdrawal form. It fetches the balance and the sxf fraction from WebApi on a
 * background thread, and derives the income shown to the user from the entered amount. It also
 * sends an SMS verification code with a 60-second resend countdown, uploads an image chosen from a
 * popup through OSSUtil, and submits the request with card details, the current user's phone and
 * the code. Network calls run on new threads; values they produce reach the view through setters
 * that raise binding notifications, and UI-only steps after a successful submit are posted with
 * runOnUiThread.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.net.Uri;
import android.view.View;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.LoadingDialog;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.OSSUtil;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.util.Timer;
import java.util.TimerTask;

public class WithdrawModel extends ObservableWithGoBackHandler implements WaitActivityResult {

    private String code;

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        this.notifyPropertyChanged(52);
    }

    private String sendMessage;

    @Bindable
    public String getSendMessage() {
        return sendMessage;
    }

    public void setSendMessage(String sendMessage) {
        this.sendMessage = sendMessage;
        this.notifyPropertyChanged(198);
    }

    private double balance;

    @Bindable
    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
        this.notifyPropertyChanged(43);
    }

    /**
     * sxf has no setter; only load assigns it, which is why load raises the dependent
     * notifications itself.
     */
    private double sxf;

    @Bindable
    public double getSxf() {
        return sxf;
    }

    private String withdrawAmount;

    @Bindable
    public String getWithdrawAmount() {
        return withdrawAmount;
    }

    /**
     * Two notifications are raised because getIncomeAmount is computed from this field and has no
     * stored value of its own to notify.
     */
    public void setWithdrawAmount(String withdrawAmount) {
        this.withdrawAmount = withdrawAmount;
        this.notifyPropertyChanged(116);
        this.notifyPropertyChanged(256);
    }

    /**
     * The amount is stored as the raw text the user typed, so it is parsed on every call. A null
     * amount or non-numeric text makes Double.valueOf throw, and the catch leaves the result at 0.
     * Example: amount "100" with sxf 0.01 gives 100 × 0.99 = 99.0.
     */
    @Bindable
    public double getIncomeAmount()
    {
        double x = 0;
        try {
            double y = Double.valueOf(this.withdrawAmount);
            x = y*(1-this.sxf);
        }catch (Exception e)
        {

        }
        return x;
    }

    private String bank;

    @Bindable
    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        this.notifyPropertyChanged(45);
    }

    private String cardNo;

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        this.notifyPropertyChanged(48);
    }

    private String name;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        this.notifyPropertyChanged(144);
    }

    private String image;

    @Bindable
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        this.notifyPropertyChanged(112);
    }

    /**
     * load returns at once because its work runs on its own thread, so balance and sxf are still 0
     * when the constructor ends. allowSend starts true so the first code request is accepted.
     */
    public WithdrawModel(Context context)
    {
        super(context);
        this.getHandler().setTitle("提现");
        this.load();
        this.allowSend = true;
        this.sendMessage = "获取验证码";
    }

    /**
     * When goTixian returns null, nothing is updated and the balance stays 0. sxf is written to
     * the field directly, and the explicit notifications then refresh the views that depend on it.
     */
    public void load()
    {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LinkedTreeMap<String, Object> dicInfo = WebApi.goTixian(WithdrawModel.this.getContext());
                if (dicInfo != null) {
                    WithdrawModel.this.setBalance(Utils.getDoubleValue(dicInfo.get("balance")));
                    WithdrawModel.this.sxf = Utils.getDoubleValue(dicInfo.get("sxf"));
                    WithdrawModel.this.notifyPropertyChanged(212);
                    WithdrawModel.this.notifyPropertyChanged(116);
                }
            }
        }).start();
    }

    /**
     * Only the code is checked before the thread starts. An empty or non-numeric amount makes
     * Double.valueOf throw inside the thread, and that lands in the catch and its error toast. A
     * false result from doTixian shows nothing. On success, the toast and the fragment pop are
     * posted to the UI thread.
     */
    public void onClickWithdraw(View view)
    {
        if(Utils.isNullOrEmpty(this.getCode()))
        {
            this.showToast("请输入验证码");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    double withdrawAmount = Double.valueOf(WithdrawModel.this.getWithdrawAmount());
                    boolean done = WebApi.doTixian(WithdrawModel.this.getContext(), withdrawAmount, WithdrawModel.this.getIncomeAmount(), WithdrawModel.this.getCardNo(), WithdrawModel.this.getBank(), WithdrawModel.this.getName(), User.getCurrentUser().getPhone(), WithdrawModel.this.getCode());
                    if (done) {
                        WithdrawModel.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WithdrawModel.this.showToast("提现申请已提交");
                                HomeActivity.popFragment();
                            }
                        });
                    }
                }catch (Exception e)
                {
                    WithdrawModel.this.showToast("提交数据时发生错误");
                }
            }
        }).start();
    }

    /**
     * Request code 3 here is the one that onActivityResult waits for to upload the chosen image.
     */
    public void onClickSelectPhoto(View view)
    {
        SelectPhotoModel model = new SelectPhotoModel(this.getContext());
        PopupActivity.startActivityForResult((Activity) this.getContext(),R.layout.v_dialog_modify_photo,3,167,model);
    }

    /**
     * Gate that blocks new SMS requests while the resend countdown is running.
     */
    private boolean allowSend;

    public void onClickSendSMS(View view)
    {
        if(!allowSend)
        {
            return;
        }
        // The Timer is created here but is scheduled only if SendSMS reports success; otherwise no
        // countdown runs and allowSend stays true.
        final Context context = super.getContext();
        final Timer timer = new Timer();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done = WebApi.SendSMS(context, User.getCurrentUser().getPhone());
                if(done)
                {
                    WithdrawModel.this.allowSend = false;
                    TimerTask timerTask = new TimerTask() {
                        // The first run fires immediately (delay 0), and the task repeats every
                        // 1000 ms. Runs with count 60 down to 1 show the remaining seconds. The
                        // run with count 0, about 60 seconds after the start, re-enables sending
                        // and shows the retry text.
                        int count  = 60;
                        @Override
                        public void run() {
                            if(count>0)
                            {
                                WithdrawModel.this.setSendMessage(String.valueOf(count)+"秒后重发");
                            }
                            else {
                                WithdrawModel.this.allowSend = true;
                                // Cancelling stops further runs, and purge drops the cancelled
                                // task from the timer's queue.
                                timer.cancel();
                                timer.purge();
                                WithdrawModel.this.setSendMessage("重新获取");
                            }
                            count -- ;
                        }
                    };
                    timer.schedule(timerTask,0,1000);
                }
            }
        }).start();
    }

    /**
     * Results other than RESULT_OK, or with any request code but 3, are ignored. The loading
     * dialog is shown before the thread starts. The worker resolves the returned Uri to a file
     * path, uploads it, stores the returned URL through setImage so the bound view refreshes, and
     * then dismisses the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK)
        {
            if(requestCode == 3)
            {
                final Uri uri = data.getData();
                LoadingDialog.getInstance(this.getContext()).show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Context context = WithdrawModel.this.getContext();
                        String imagePath = Utils.getPathByUri(uri,context);
                        String url = OSSUtil.uploadFile(context.getApplicationContext(),imagePath);
                        WithdrawModel.this.setImage(url);
                        LoadingDialog.getInstance(WithdrawModel.this.getContext()).dismiss();
                    }
                }).start();
            }
        }
    }
}
