/*
 * Backs one consultation thread screen through data binding. It loads the thread's question and
 * replies from the server into a list adapter of AdviceItem rows, and keeps flags that decide
 * whether the viewer may send, reply, comment or hear paid answers. It also records voice through
 * AudioRecoderUtils and plays clips with a single MediaPlayer. It sends text or voice, starts
 * payment, and swaps fragments in HomeActivity. Worker threads do the server calls, and list or
 * fragment changes go back through runOnUiThread. Dialog results arrive in onActivityResult:
 * request code 8 is the send confirmation and 7 is the payment dialog.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.Fragments.CommonFragment;
import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.PopupActivity;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.SaveContent;
import nordavik.com.org.DOMIHome.Utils.AudioRecoderUtils;
import nordavik.com.org.DOMIHome.Utils.HttpUtil;
import nordavik.com.org.DOMIHome.Utils.OSSUtil;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.DOMIHome.Utils.WebApi;
import nordavik.com.org.DOMIHome.WaitActivityResult;
import nordavik.com.org.DOMIHome.WxPayInfoModel;
import nordavik.com.org.DOMIHome.adapter.ListBindingAdapter;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Gets dialog results through WaitActivityResult, recording progress and end through the recorder
 * listener, and the leave-screen path through SaveContent.
 */
public class AdviceInfo extends ObservableWithGoBackHandler implements WaitActivityResult, AudioRecoderUtils.OnAudioStatusUpdateListener, SaveContent {
    private String job,company,nickName,realName,avatar,content;
    private int expertId;
    private ListBindingAdapter adviceContentList;
    /**
     * allowSend, allowReply and allowComment drive which input controls the layouts show. loading
     * keeps load() from fetching more than once.
     */
    private boolean voice, expert,allowSend,allowReply,allowComment,paid,loading;
    private Integer adviceId;

    /**
     * Set only between startRecord() and stopRecord() or cancelRecord(); both of those methods
     * read it without a null check, so they must follow startRecord().
     */
    private AudioRecoderUtils recorder;
    /**
     * At most one player at a time: playSound() and save() stop and release the old one before
     * dropping it.
     */
    private MediaPlayer player;

    /**
     * time is the current recording length in whole seconds, and type is the content type of the
     * most recent send() call.
     */
    private int time,type;

    /**
     * Set by load() from the thread entries, and each entry overwrites it, so the last entry's
     * charge is kept.
     */
    private double charge;
    @Bindable
    public String getJob() { return job; }

    public void setJob(String job) { this.job = job;  }
    @Bindable
    public String getNickName() { return nickName; }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(145);
    }
    @Bindable
    public String getRealName() { return realName; }

    public void setRealName(String realName) {
        this.realName = realName;
        super.getHandler().setTitle(realName);
        notifyPropertyChanged(177);
    }
    @Bindable
    public String getAvatar() { return avatar; }

    public void setAvatar(String avatar) {  this.avatar = avatar; }

    @Bindable
    public String getCompany() { return company; }

    public void setCompany(String company) { this.company = company; }
    @Bindable
    public boolean isAllowSend() { return allowSend; }

    public void setAllowSend(boolean allowSend) {
        this.allowSend = allowSend;
        notifyPropertyChanged(16);
    }
    @Bindable
    public boolean isAllowReply() { return allowReply; }

    public void setAllowReply(boolean allowReply) {
        this.allowReply = allowReply;
        notifyPropertyChanged(15);
    }

    @Bindable
    public boolean isAllowComment() { return allowComment; }

    public void setAllowComment(boolean allowComment) {
        this.allowComment = allowComment;
        notifyPropertyChanged(11);
    }

    @Bindable
    public ListBindingAdapter getAdviceContentList() { return adviceContentList;  }

    @Bindable
    public boolean isPaid() { return paid; }

    /**
     * Comment permission follows payment: paid sets allowComment to true, and unpaid sets it to
     * false.
     */
    void setPaid(boolean paid) {
        this.paid = paid;
        if(this.paid)
            setAllowComment(true);
        else
            setAllowComment(false);
        notifyPropertyChanged(155);
    }
    @Bindable
    public boolean isVoice() { return voice;   }

    public void setVoice(boolean voice) {
        this.voice = voice;
        notifyPropertyChanged(251);
    }
    @Bindable
    public double getCharge() { return charge; }

    public int getExpertId() { return expertId; }

    public void setExpertId(int expertId) { this.expertId = expertId; }
    @Bindable
    public boolean isExpert() { return expert; }

    /**
     * An expert always gets voice input and reply permission. A non-expert loses reply permission,
     * but the voice flag is left as it was.
     */
    public void setExpert(boolean expert) {
        this.expert = expert;
        if(expert == true){
            setVoice(true);
            setAllowReply(true);
        }
        else{
            setAllowReply(false);
        }
        notifyPropertyChanged(94);
    }

    public Integer getAdviceId() { return adviceId; }

    /**
     * A non-null id means the thread already exists, so sending a new question is disabled and its
     * contents are fetched. The field is assigned first, since load() starts a background thread
     * that reads getAdviceId().
     */
    public void setAdviceId(Integer adviceId) {
        this.adviceId = adviceId;
        if(adviceId!=null){
            setAllowSend(false);
            load();
        }
        else {
            setAllowSend(true);
        }
    }

    /**
     * setRealName runs first, so the handler's title is set before setExpert fixes the voice and
     * reply flags. The adapter gets the four row layouts that AdviceItem.updateLayout chooses
     * between.
     */
    public AdviceInfo(Context context, String userName, String company,boolean isExpert) {
        super(context);
        super.getHandler().setSecondTitle(company);
        setRealName(userName);
        setExpert(isExpert);
        List<Integer> layoutTypes = new ArrayList<>();
        layoutTypes.add(R.layout.i_advice_mine_text);
        layoutTypes.add(R.layout.i_advice_their_text);
        layoutTypes.add(R.layout.i_advice_mine_voice);
        layoutTypes.add(R.layout.i_advice_their_voice);
        adviceContentList = new ListBindingAdapter(context,3,layoutTypes);
        // Assigned directly, with no change notification, because the view is not bound yet during
        // construction.
        allowSend = true;
        time = 0;
    }
    @Bindable
    public String getTimeline(){
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumIntegerDigits(2);
        // Each part is padded to two digits, so time = 75 gives 75/60 = 1 and 75 % 60 = 15, which
        // formats as "01:15".
        return nf.format(time/60) + ":" + nf.format(time % 60);
    }

    public int getType() { return type; }
    @Bindable
    public String getContent() { return content; }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(76);
    }

    /**
     * Only the first call starts a fetch. It runs on a new thread and reads getAdviceId(), so
     * setAdviceId() assigns the id before calling this.
     */
    public void load(){
        if(!loading) {
            loading = true;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // If the result is null, or its "list" is missing or of another type, the code
                    // below throws inside the try and ends in the error toast.
                    LinkedTreeMap result = WebApi.adviceDetail(getContext(), getAdviceId());
                    try {
                        setPaid(Utils.getBooleanValue(result.get("payflag")));
                        setAllowComment(Utils.getBooleanValue(result.get("status")));
                        ArrayList<Object> items = (ArrayList<Object>) result.get("list");
                        for (Object item : items) {
                            LinkedTreeMap obj = (LinkedTreeMap) item;
                            AdviceItem advice = new AdviceItem(getContext());
                            // An entry's read state is taken from the response's top-level "flag",
                            // not from the entry itself.
                            advice.setReaded(Utils.getBooleanValue(result.get("flag")));

                            // When the viewer is an expert, questions get uid 0 and so show on the
                            // other side, unless the current user's uid is itself 0, and paid is
                            // forced to false. A non-expert's questions carry their own uid and
                            // show as theirs.
                            if (expert) {
                                setPaid(false);
                                advice.setUid(0);
                            } else
                                advice.setUid(User.getCurrentUser().getUid());

                            advice.setType(Utils.getIntValue(obj.get("contenttype")));
                            advice.setContent((String) obj.get("question"));
                            advice.setAvatar( (String)obj.get("avatar"));
                            advice.setJob((String) obj.get("job"));
                            advice.setNickName((String) obj.get("nickname"));
                            setNickName(advice.getNickName());
                            setAvatar(advice.getAvatar());
                            setJob(advice.getJob());
                            // Each entry overwrites charge, and the thread's nickname, avatar and
                            // job are overwritten the same way.
                            charge = Utils.getDoubleValue(obj.get("charge"));
                            advice.setUploadDate(Utils.getDateFromFormat(obj.get("sysdate"), "yyyy-MM-dd HH:mm:ss"));
                            advice.setParent(AdviceInfo.this);
                            adviceContentList.add(advice);
                            if (advice.getType() == 1) {
                                setNickName(advice.getNickName());
                                setAvatar(advice.getAvatar());
                                setJob(advice.getJob());
                            }
                            ArrayList<Object> subitems = (ArrayList<Object>) obj.get("users");
                            // An entry with no sub-user list (an unanswered question) adds no
                            // replies; the later entries still follow.
                            if(subitems == null)
                                continue;
                            // Replies follow their question in the adapter, so the list order is
                            // question, its replies, next question. A reply's side is chosen by
                            // its own server uid.
                            for (Object sub : subitems) {
                                LinkedTreeMap subobj = (LinkedTreeMap) sub;
                                AdviceItem subadvice = new AdviceItem(getContext());
                                subadvice.setParent(AdviceInfo.this);
                                subadvice.setUid(Utils.getIntValue(subobj.get("uid")));
                                subadvice.setContent((String) subobj.get("content"));
                                subadvice.setType(Utils.getIntValue(subobj.get("contenttype")));
                                subadvice.setReaded(Utils.getBooleanValue(subobj.get("flag")));
                                // Reply dates come from a timestamp field, while question dates
                                // are parsed from "sysdate" in the yyyy-MM-dd HH:mm:ss format.
                                subadvice.setUploadDate(Utils.getDateFromTimestamp(subobj.get("systime")));
                                subadvice.setTimes( (String) subobj.get("times") );
                                adviceContentList.add(subadvice);
                            }
                        }
                        // Once a thread exists nobody sends a new question. Experts get voice
                        // replies. Askers may comment only if the server marked the thread paid,
                        // and for an expert viewer paid was already forced false above.
                        if (expert) {
                            setVoice(true);
                            setAllowSend(false);
                            setAllowReply(true);
                        } else {
                            setVoice(false);
                            setAllowSend(false);
                            setAllowReply(false);
                            setAllowComment(paid);
                        }
                        notifyDataSetChanged(adviceContentList);
                    }
                    catch (Exception e){
                        showToast("解析数据时发生错误");
                    }
                    // Runs on success and on failure, so the list shows whatever was parsed.
                    notifyDataSetChanged(adviceContentList);

                }
            }).start();
        }
    }

    /**
     * Builds the expert comment form from this thread's profile fields and the expert and advice
     * ids, then shows it as a new fragment.
     */
    public void onClickComment(View view){
       final Activity activity = (Activity) getContext();
        final ExpertCommentModel model = new ExpertCommentModel(activity,expertId,getAdviceId());
        model.setAvatar(getAvatar());
        model.setJob(getJob());
        model.setConsultId(getAdviceId());
        model.setNickName(getNickName());
        model.setRealName(getRealName());
        model.setCompany(getCompany());
        CommonFragment fragment = new CommonFragment();
        fragment.setInitCallback(new CommonFragment.Callback() {
            @Override
            public void viewCreated(View view) {
                RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
                LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
                // Tints the layer at index 2 of the rating bar's progress drawable with the given
                // orange color; the other layers keep their look.
                stars.getDrawable(2).setColorFilter(Color.argb(0xff, 0xff, 0xb4, 0x34), PorterDuff.Mode.SRC_ATOP);
            }
        });
        fragment.setDataModel(model);
        fragment.setLayoutId(R.layout.f_expert_comment);
        fragment.setVariableId(72);
        HomeActivity.switchFragment(activity, fragment);
    }

    public void onClickSend(View view){
        if (expert == false) {
            // A null content passes the first test, since "".equals(null) is false, and then fails
            // the second, so null and empty input both get the toast.
            if (!"".equals(content) && content != null) {
                final Activity activity = (Activity) getContext();
                // Request code 8 brings the confirmation result back to onActivityResult.
                PopupActivity.startActivityForResult(activity, R.layout.v_dialog_advice_confirm, 8, 140, new DialogModel(activity));
            } else {
                Toast.makeText(getContext(), "请输入咨询内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

   @Override
   public void onActivityResult(int requestCode, int resultCode, final Intent data) {
       if (resultCode == Activity.RESULT_OK) {
           if (requestCode == 8) {
               new Thread(new Runnable() {
                   @Override
                   public void run() {
                       // Runs send() on a worker thread because it calls the server, and it sends
                       // the content present when the dialog closed.
                       send(TEXT_TYPE, content, "");
                   }
               }).start();
           }
           else if (requestCode == 7){
               DialogModel model = new DialogModel(getContext());
               PopupActivity.startActivity((Activity) getContext(),R.layout.v_dialog_advice_pay_success,88,model);
           }
       }
    }


    /**
     * Resets the shown timer to 00:00 before recording. A new recorder reports to this object
     * through onUpdate and onStop.
     */
    public void startRecord(){
            time = 0;
            notifyPropertyChanged(217);
            recorder = new AudioRecoderUtils();
            recorder.setOnAudioStatusUpdateListener(this);
            recorder.startRecord();
    }

    /**
     * The clip is not sent here; it is handled when the recorder calls onStop.
     */
    public void stopRecord(){
        recorder.stopRecord();
        recorder=null;
    }

    /**
     * Resets the timer before cancelling, so if the recorder still reports onStop, time is 0 and
     * it is rejected as too short.
     */
    public void cancelRecord(){
        time = 0;
        notifyPropertyChanged(217);
        recorder.cancelRecord();;
        recorder=null;
    }

    /**
     * Experts post an answer and append it to their own list. Askers post the question and leave
     * for the commit screen. Callers in this class run it on worker threads, and UI changes are
     * posted back with runOnUiThread.
     */
    public void send(final int type, String content, String times){
        this.type = type;
        if(expert) {
            final AdviceItem advice = new AdviceItem(getContext());
            advice.setContent(content);
            advice.setType(type);
            // The list changes only if the server accepts the answer. The row takes the current
            // user's uid, so isMine() puts it on the mine side, and its date is the local send
            // time.
            if(WebApi.sendAnswer(getContext(), advice, adviceId, times)){
                advice.setUid(User.getCurrentUser().getUid());
                advice.setParent(AdviceInfo.this);
                advice.setTimes(times);
                advice.setUploadDate(Calendar.getInstance().getTime());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adviceContentList.add(advice);
                        adviceContentList.notifyDataSetChanged();
                    }
                });
            }
        }
        else{
            // This object is passed whole, so WebApi gets the advice fields as well as the text.
            if(WebApi.sendAdvice(getContext(), this, content)){
                ((Activity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ObservableWithGoBackHandler handler = new ObservableWithGoBackHandler(getContext());
                        handler.getHandler().setTitle(getHandler().getTitle());
                        handler.getHandler().setSecondTitle(getHandler().getSecondTitle());
                        CommonFragment fragment = new CommonFragment();
                        fragment.setLayoutId(R.layout.f_advice_commit);
                        fragment.setVariableId(104);
                        fragment.setDataModel(handler);
                        // The thread fragment is popped before the commit screen is pushed, so
                        // going back does not return to the screen that sent the question.
                        HomeActivity.popFragment();
                        HomeActivity.switchFragment((Activity) getContext(), fragment);
                    }
                });
            }
        }
    }

    @Override
    public void onUpdate(double db, long time) {
        this.time = (int) (time/1000);
        notifyPropertyChanged(217);
    }

    @Override
    public void onStop(final String filePath) {
        if(time <= 0){
            showToast("时间过短");
            time = 0;
            notifyPropertyChanged(217);
        }
        else
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The uploaded path becomes the voice item's content, which playSound() later
                    // parses as a Uri, and the formatted length goes in its times field. The timer
                    // is reset only after send() returns.
                    String path = OSSUtil.uploadFile(getContext().getApplicationContext(), filePath);
                    send(VOICE_TYPE, path, getTimeline());
                    time = 0;
                    notifyPropertyChanged(217);
                }
            }).start();
        }
       catch (Exception e){   }
    }

    @Override
    public boolean check() { return true; }
    @Override
    public void save(){
        if(player != null){
            player.stop();
            player.release();
            player = null;
        }
        HomeActivity.cancelFragment();
    }
    /**
     * Opens the payment dialog for this thread's charge. Choosing a method asks the server for an
     * order on a worker thread and passes the order data back to the pay item.
     */
    public void showPayActivity(){
        Activity activity = (Activity) getContext();
        PayModel model = new PayModel(getContext(),charge);
        model.setTitle("听取专家全部回答");
        model.setPayCallback(new PayModel.Callback() {
            @Override
            public boolean onPay(final PayItem payType) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Pay type 0 asks for an "ali" order, and any other type asks for "wx".
                        String payMethod = ( payType.getType() == 0 ? "ali":"wx");
                        String result = WebApi.payCharge(getContext(),getAdviceId(), payMethod);
                        if(result!=null){
                            if(payType.getType() == 0){
                                // For type 0 the order info is a string. For other types it is a
                                // map whose fields are copied one by one into WxPayInfoModel.
                                LinkedTreeMap jsonData = HttpUtil.fromJson(result, LinkedTreeMap.class);
                                payType.setPayData((String) jsonData.get("orderinfo"));
                            }
                            else{
                                LinkedTreeMap jsonData = HttpUtil.fromJson(result, LinkedTreeMap.class);
                                LinkedTreeMap item = (LinkedTreeMap) jsonData.get("orderinfo");
                                WxPayInfoModel wx = new WxPayInfoModel();
                                wx.setAppid((String) item.get("appid") );
                                wx.setPartnerid((String) item.get("partnerid"));
                                wx.setPrepayid((String)item.get("prepayid"));
                                wx.setTimestamp((String) item.get("timestamp"));
                                wx.setNoncestr((String) item.get("noncestr"));
                                wx.setPackage((String) item.get("package"));
                                wx.setSign((String) item.get("sign"));
                                payType.setPayData(wx);
                            }
                            // Payment starts only when the server returned an order. With a null
                            // result nothing happens.
                            payType.getParent().callPay(payType);
                        }
                    }
                }).start();
                return false;
            }
        });
        // Request code 7 sends the dialog's result to onActivityResult, which shows the success
        // popup on RESULT_OK.
        PopupActivity.startActivityForResult(activity,R.layout.v_dialog_advice_pay,7,161,model);
    }

    /**
     * Asks the server whether this thread's answers may be played. AdviceItem calls it off the UI
     * thread.
     */
    public boolean allowPlay(){ return WebApi.allowPlay(getContext(),adviceId); }

    /**
     * Any clip already playing is stopped and released first, so only one plays at a time.
     */
    public void playSound(String path) {
        if(player != null){
            player.stop();
            player.release();
            player = null;
        }
        Uri uri = Uri.parse(path);
        player = MediaPlayer.create(getContext(), uri);
        player.start();
    }

    /**
     * Shows the thread screen bound to the given model and wires its controls. Holding the voice
     * button records, and typing moves to the send screen.
     */
    public static void openAdvice(final AdviceInfo adviceInfo){
        CommonFragment fragment = new CommonFragment();
        fragment.setInitCallback(new CommonFragment.Callback() {
            @Override
            public void viewCreated(View view) {
                Button btn=(Button)view.findViewById(R.id.send_btn);
                final ImageView imageView = (ImageView) view.findViewById(R.id.inputVoice);
                final TextView tv = (TextView)view.findViewById(R.id.tips);
                // 设置监听(按住说话与松开发送)
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 根据动作来执行代码
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_DOWN) {
                            imageView.setImageResource(R.mipmap.inptvoic_act);
                            adviceInfo.startRecord();
                            tv.setText("松开发送");
                        } else if (action == MotionEvent.ACTION_UP) {
                            imageView.setImageResource(R.mipmap.inptvoic);
                            tv.setText("按住录音");
                            // Releasing on the button stops the recording, which leads to onStop
                            // and sending. Releasing elsewhere cancels it.
                            if(Utils.isContain(imageView,event.getRawX(),event.getRawY())) {
                                adviceInfo.stopRecord();
                            }
                            else{
                                adviceInfo.cancelRecord();
                            }
                        } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                            imageView.setImageResource(R.mipmap.inptvoic);
                            adviceInfo.cancelRecord();
                            tv.setText("按住录音");
                        }
                        return false; // 此处必须返回false，否则OnClickListener获取不到监听
                    }
                });
                EditText content = (EditText) view.findViewById(R.id.advice_content);
                content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Only gaining focus matters; losing focus does nothing.
                        if(!hasFocus)
                            return;
                        CommonFragment fragment = new CommonFragment();
                        fragment.setDataModel(adviceInfo);
                        fragment.setVariableId(6);
                        fragment.setLayoutId(R.layout.f_send_advice);
                        fragment.setInitCallback(new CommonFragment.Callback() {
                            @Override
                            public void viewCreated(View view) {
                                EditText content = (EditText) view.findViewById(R.id.advice_content);
                                content.requestFocus();
                            }
                        });
                        // The send screen replaces the thread screen and stays bound to the same
                        // model. Its init callback moves focus to the new text field.
                        HomeActivity.popFragment();
                        HomeActivity.switchFragment((Activity) adviceInfo.getContext(), fragment);
                    }
                });
            }
        });
        fragment.setLayoutId(R.layout.f_advice);
        fragment.setDataModel(adviceInfo);
        fragment.setVariableId(6);
        HomeActivity.switchFragment((Activity) adviceInfo.getContext(), fragment);
    }

    /**
     * These values match the type numbers that AdviceItem.updateLayout reads: 0 is text and 1 is
     * voice.
     */
    public static final int TEXT_TYPE=0,VOICE_TYPE=1;
}
