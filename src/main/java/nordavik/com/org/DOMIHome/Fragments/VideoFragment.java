/*
 * Plays a lesson video with its own controller bar and shows a notes PDF, either in a small box
 * aligned to the right or stretched to the video's height. When a VideoDetail arrives, its video
 * path is stored, and the PDF is looked up in the local download cache on a worker thread or
 * fetched if it is missing. The PDF is rendered only once playback has started. Starting playback
 * first asks an optional StartPlayCallback on a worker thread, then hands the URI to the player on
 * the UI thread. One Handler runs two tasks: a progress refresh every second and a delayed hide of
 * the controller bar. Fullscreen swaps the container's layout params, forces landscape, and
 * restores the saved params on exit.
 */
package nordavik.com.org.DOMIHome.Fragments;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.DBManager;
import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.DOMIHome.Utils.OSSUtil;
import nordavik.com.org.DOMIHome.Utils.Utils;
import nordavik.com.org.ViewModel.ContextObservable;
import nordavik.com.org.ViewModel.NetFileCahe;
import nordavik.com.org.ViewModel.VideoDetail;

import com.yzp.video.view.pdf.PDFView;
import com.yzp.video.view.pdf.listener.OnLoadCompleteListener;
import com.yzp.video.view.pdf.listener.OnPageChangeListener;
import com.yzp.video.view.video.MyVideoView;

import de.hdodenhof.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Listens to its own buttons, the seek bar and the player's info and prepared events, so every UI
 * and player callback below runs on the UI thread of this one object.
 */
public class VideoFragment extends CommonFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnBufferingUpdateListener {

    //screen
    private RelativeLayout container;       //布局
    private ImageView cover;                //视频封面
    private ImageView pdfCover;             //PDF模糊封面
    private CircleImageView btn_start;           //开始按钮
    private RelativeLayout rl_click;        //用于捕获点击事件的布局
    private RelativeLayout rl_controller;   //视频控制器
    private SeekBar sb_view;              //视频播放进度条
    private TextView tv_start, tv_end;     //视频时间线
    private ImageView tv_switch;             //转换全屏或小屏按钮
    private ProgressBar pb_view;            //视频缓冲条
    private MyVideoView videoView;              //视频播放器
    /**
     * The handler and both runnables must exist before initView runs, because initVideoAndPdfView
     * posts to this handler straight away.
     */
    private Handler mHandler;             //使用Handler控制UI线程刷新播放进度
    private ControllerRunnable controllerRunnable;         //控制器Runable
    private ProgressRunnable progressRunnable;             //控制进度的Runable

    //video infomation
    private String URI = "";
    private VideoDetail detail;

    /**
     * Saved by intoFullscreen just before the container is resized, and put back by
     * exitFullscreen; it is null until fullscreen has been entered once.
     */
    private ViewGroup.LayoutParams originLayoutParams;         //初始状态下的布局参数
    private int screenStatus = 0;           //0代表初始小屏状态 1代表全屏

    //video status
    private static final int STATUS_NORMAL = 0;
    private static final int STATUS_PLAYING = 1;
    private static final int STATUS_PAUSED = 2;
    private static final int STATUS_STOPED = 3;

    private int videoStatus;                //视频播放状态
    /**
     * True while playVideo's worker thread is waiting on playCallback; a second tap in that window
     * only shows a toast.
     */
    private boolean isConfirming;           //正确确认播放权限中

    /**
     * Set only while the user drags the seek bar, so the per-second setProgress calls from
     * ProgressRunnable do not trigger seeks.
     */
    private boolean isTracking = false;
    /**
     * Milliseconds the controller bar stays visible before ControllerRunnable hides it, here ten
     * seconds.
     */
    private long controller_duration = 10000;
    private PDFView pdf_view;
    /**
     * Pixel size of the small PDF box used when the PDF is not expanded, 300 by 200.
     */
    private int pdf_with = 300;
    private int pdf_height = 200;
    /**
     * True when the PDF is stretched to the video's height; the fullscreen methods read it to size
     * the PDF for the new layout.
     */
    private boolean isCheckPDF = false;
    /**
     * Last playback position in milliseconds, written on pause, on hide and on every seek-bar
     * change; zero means there is nothing to seek back to.
     */
    private int savedPos;
    /**
     * Written on a worker thread by the cache check or the download, and read on the UI thread
     * when displayPdf loads it.
     */
    private File pdfFile;

    /**
     * A null callback means playback is always allowed.
     */
    public void setPlayCallback(StartPlayCallback playCallback) {
        this.playCallback = playCallback;
    }

    private StartPlayCallback playCallback;

    /**
     * allowPlay is called from a worker thread, so it may block without freezing the UI; returning
     * false cancels the start.
     */
    public interface StartPlayCallback{
        boolean allowPlay();
    }


    /**
     * The handler and runnables are created before delegating to super, since view setup posts
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mHandler = new Handler();
        progressRunnable = new ProgressRunnable();
        controllerRunnable = new ControllerRunnable();
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    /**
     * Stops the one-second progress loop and leaves fullscreen so the activity's orientation and
     * the other views are restored before the fragment goes away.
     */
    @Override
    public void onDetach() {
        mHandler.removeCallbacks(progressRunnable);
        if(screenStatus == 1){
            exitFullscreen();
        }
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Records the position before pausing, even when not playing, so onResume can seek back to it.
     */
    @Override
    public void onPause() {
        savedPos = videoView.getCurrentPosition();
        if(videoStatus == STATUS_PLAYING){
            pauseVideo();
        }
        super.onPause();
    }

    /**
     * Seeks back only to a nonzero position of a paused video; it does not restart playback, which
     * is left to the start button's resume path.
     */
    @Override
    public void onResume() {
        if(videoStatus == STATUS_PAUSED && savedPos != 0){
            videoView.seekTo(savedPos);
        }
        super.onResume();
    }

    /**
     * Views are bound first because the error listener below is attached to the video view they
     * create.
     */
    @Override
    protected void initView(View view) {
        // initialize video and pdf view
        initVideoAndPdfView(view);

        //注册失败重连监听
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Log.i("通知", "播放中出现错误");

                switch (what) {
                    case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                        Log.d("Streaming Media", "MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
                        break;
                    case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                        Log.d("Streaming Media", "MEDIA_ERROR_SERVER_DIED");
                        break;
                    case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                        Log.d("Streaming Media", "MEDIA_ERROR_UNKNOWN");
                        break;
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        Log.d("Streaming Media", "MEDIA_ERROR_TIMED_OUT");
                        break;
                    case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                        Log.d("Streaming Media", "MEDIA_ERROR_UNSUPPORTED");
                        break;
                    case MediaPlayer.MEDIA_ERROR_MALFORMED:
                        Log.d("Streaming Media", "MEDIA_ERROR_MALFORMED");
                        break;
                    case MediaPlayer.MEDIA_ERROR_IO:
                        Log.d("Streaming Media", "MEDIA_ERROR_IO");
                        break;
                }

                // Only MEDIA_ERROR_IO in extra leads to an action; the other cases only log.
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_IO:
                        // Reloads the same path and seeks to savedPos, which onProgressChanged
                        // keeps close to the live position. For example, a stream that drops at
                        // 95,000 ms picks up near that point, and returning true marks the error
                        // as handled.
                        videoView.setVideoURI(Uri.parse(URI));
                        videoView.seekTo(savedPos);
                        resume();
                        return true;
                    case MediaPlayer.MEDIA_INFO_NOT_SEEKABLE:
                        Log.d("Streaming Media", "MEDIA_INFO_NOT_SEEKABLE");
                        break;
                    case MediaPlayer.MEDIA_INFO_UNKNOWN:
                        Log.d("Streaming Media", "MEDIA_INFO_UNKNOWN");
                        break;
                    case MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING:
                        Log.d("Streaming Media", "MEDIA_INFO_VIDEO_TRACK_LAGGING");
                        break;
                    case MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING:
                        Log.d("Streaming Media", "MEDIA_INFO_BAD_INTERLEAVING");
                        break;
                    case MediaPlayer.MEDIA_INFO_METADATA_UPDATE:

                        Log.d("Streaming Media", "MEDIA_INFO_METADATA_UPDATE");
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:

                        Log.d("Streaming Media", "MEDIA_INFO_BUFFERING_END");
                        break;
                    case 3:
                        Log.d("Streaming Media", "MEDIA_INFO_VIDEO_RENDERING_START");
                        break;
                    case 701:

                        Log.d("Streaming Media", "MEDIA_INFO_METADATA_UPDATE");
                        break;
                }
                return false;
            }
        });
        super.initView(view);
    }

    /**
     * Only a VideoDetail is acted on; the PDF lookup starts at once, and if it finishes before
     * playback begins, displayPdf does nothing and the PDF appears when playVideo calls displayPdf
     * again.
     */
    @Override
    public void setDataModel(ContextObservable dataModel) {
        super.setDataModel(dataModel);
        if(dataModel != null && dataModel instanceof VideoDetail){
            detail = (VideoDetail) dataModel;
            URI = detail.getVideo().getVideopath();
            downloadPdf(detail);
        }
    }

    public void stopPlay(){
        if(this.videoStatus != STATUS_PAUSED)
            if (videoStatus == STATUS_PLAYING)
                ;
    }

    /**
     * 返回值： 是否拦截并处理了返回事件
     * @return
     */
    public boolean backPressed(){
        // Returns true when back only closed fullscreen, so the caller should stop handling the
        // event; outside fullscreen it returns false.
        boolean handled = true;
        if(screenStatus == 1){
            this.exitFullscreen();
        }else{
            handled = false;
        }
        return handled;
    }

    /**
     * 初始化Video & Pdf View
     *
     * @param view Parent View
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initVideoAndPdfView(View view) {
        container = (RelativeLayout) view.findViewById(R.id.activity_main);
        cover = (ImageView) view.findViewById(R.id.cover);
        pdfCover = (ImageView) view.findViewById(R.id.pdfCover);
        btn_start = (CircleImageView) view.findViewById(R.id.btn_start);
        btn_start.setOnClickListener(this);
        rl_click = (RelativeLayout) view.findViewById(R.id.rl_click);
        rl_click.setOnClickListener(this);
        rl_controller = (RelativeLayout) view.findViewById(R.id.rl_controller);
        sb_view = (SeekBar) view.findViewById(R.id.sb_view);
        sb_view.setOnSeekBarChangeListener(this);
        tv_start = (TextView) view.findViewById(R.id.tv_start);
        tv_end = (TextView) view.findViewById(R.id.tv_end);
        tv_switch = (ImageView) view.findViewById(R.id.tv_switch);
        tv_switch.setOnClickListener(this);
        pb_view = (ProgressBar) view.findViewById(R.id.pb_view);
        videoView = (MyVideoView) view.findViewById(R.id.vv_view);
        videoView.setOnInfoListener(this);
        videoView.setOnPreparedListener(this);
        // These are the same width and height params that exitFullscreen puts back on the video
        // view.
        videoView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        rl_controller.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mHandler.post(progressRunnable);
        mHandler.postDelayed(controllerRunnable, controller_duration);
        pdf_view = (PDFView) view.findViewById(R.id.pdf_view);
        pdf_view.setOnClickListener(this);
    }

    /**
     * Does nothing when the notes path is null or empty; the database lookup and any download run
     * on a new thread, and any exception from the download, including a context that is not an
     * Activity, becomes a toast.
     */
    private void downloadPdf(VideoDetail detail){
        if(!Utils.isNullOrEmpty(detail.getNotespath())){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    NetFileCahe cache = DBManager.getInstance(detail.getContext())
                            .getDownloadedFile(detail.getNotespath());
                    if(!confirmDownloadedFile(cache, detail.getContext())){
                        try{
                            downloadPdf((Activity)detail.getContext(), detail.getNotespath());
                        }catch(Exception e){
                            detail.showToast("读取课件时发生错误");
                        }
                    }else{
                        displayPdf();
                    }
                }
            }).start();
        }
    }

    /**
     * Clears pdfFile, then returns true only for a cache record whose non-empty path points at an
     * existing file. A record with an empty path is deleted; a record whose file is missing is
     * kept, and the caller downloads again.
     */
    private boolean confirmDownloadedFile(NetFileCahe cache, Context context){
        boolean downloaded = false;
        pdfFile = null;
        if(cache != null) {
            if(Utils.isNullOrEmpty(cache.getPath())) {
                DBManager.getInstance(context).deleteDownloadedFile(cache);
            }else {
                File file = new File(cache.getPath());
                if (file.exists()) {
                    downloaded = true;
                    pdfFile = file;
                }
            }
        }
        return  downloaded;
    }

    /**
     * Saves to the app's external cache directory under a random UUID name, so downloads never
     * overwrite each other. The path is recorded in the database only after OSSUtil reports
     * success, and it is displayed only if the file is really there.
     */
    private void downloadPdf(Activity activity,String url){
        File dir = activity.getExternalCacheDir();
        if(!dir.exists()){
            dir.mkdir();
        }
        UUID uuid = UUID.randomUUID();
        File file = new File(String.format("%s/%s.pdf", dir.getPath(),uuid.toString()));
        if(OSSUtil.downloadFile(activity.getApplicationContext(), url, file)){
            DBManager.getInstance(activity)
                    .insertDownloadedFile(url, file.getAbsolutePath());
            if(file.exists()){
                pdfFile = file;
                this.displayPdf();
            }
        }
    }


    /**
     * Callable from any thread: it does nothing unless the fragment has an activity and the status
     * is PLAYING, and it then builds the PDF view on the UI thread starting at page 1 with swiping
     * enabled.
     */
    public void displayPdf(){
        Activity activity = getActivity();
        if(activity != null && videoStatus == STATUS_PLAYING) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        pdf_view.fromFile(pdfFile)
                                .defaultPage(1)
                                .showMinimap(false)
                                .enableSwipe(true)
                                .onLoad(new OnLoadCompleteListener() {
                                    @Override
                                    public void loadComplete(int nbPages) {

                                    }
                                })
                                .onPageChange(new OnPageChangeListener() {
                                    @Override
                                    public void onPageChanged(int page, int pageCount) {

                                    }
                                })
                                .load();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * 进度条拖动
     *
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (isTracking) {
            videoView.seekTo(progress);
        }
        savedPos = videoView.getCurrentPosition();
    }

    /**
     * 开始拖动进度条时的回调
     *
     * @param seekBar
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTracking = true;
    }

    /**
     * 停止拖动进度条时的回调
     *
     * @param seekBar
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTracking = false;
    }

    /**
     * 点击事件回调
     *
     * @param v clicked view
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; unknown ids are ignored.
        switch (v.getId()) {
            case R.id.rl_click:
                switchControllerBar();
                break;
            case R.id.pdf_view:
                // With the controller hidden, a tap on the PDF only reveals the controller; with
                // it shown, the tap toggles between the expanded and the small PDF layout.
                if(!rl_controller.isShown()){
                    switchControllerBar();
                } else {
                    if (!isCheckPDF) {
                        isCheckPDF = true;
                        // The expanded height copies the video view's current pixel height, so the
                        // PDF and its cover line up with the video.
                        pdfCover.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, videoView.getHeight()));
                        pdf_view.setLayoutParams(new RelativeLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, videoView.getHeight()));
                    } else {
                        isCheckPDF = false;
                        // One params object right-aligned at 300 by 200 is shared by the PDF view
                        // and its cover.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pdf_with, pdf_height);
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                        pdf_view.setLayoutParams(params);
                        pdfCover.setLayoutParams(params);
                    }
                }
                break;
            case R.id.btn_start:
                // A playing video pauses, and a paused one resumes without asking playCallback
                // again. Any other state, such as NORMAL or STOPED after a refusal, goes through
                // validation and playVideo.
                if(videoView.isPlaying()){
                    pauseVideo();
                } else if(videoStatus == STATUS_PAUSED){
                    resume();
                } else {
                    // A null or empty path sets STOPED and shows a toast instead of playing.
                    if(URI != null && !"".equals(URI)){
                        try{
                            Uri.parse(URI);
                        }catch(Exception e){
                            videoStatus = STATUS_STOPED;
                            Toast.makeText(getActivity(),"无效的视频路径", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        playVideo();
                    }else{
                        videoStatus = STATUS_STOPED;
                        Toast.makeText(getActivity(),"无效视频", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.tv_switch:
                if (screenStatus == 0) {
                    intoFullscreen();
                } else if (screenStatus == 1) {
                    exitFullscreen();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 切换控制器显示状态
     */
    protected void switchControllerBar(){
        // Showing the bar schedules another hide after controller_duration; hiding it does not
        // cancel anything pending.
        if(rl_controller.isShown()){
            rl_controller.setVisibility(View.GONE);
        }else{
            rl_controller.setVisibility(View.VISIBLE);
            mHandler.postDelayed(controllerRunnable, controller_duration);
        }
    }

    /**
     * 进入全屏模式
     */
    private void intoFullscreen() {
        // The display size is read in the current portrait orientation and then swapped. For
        // example, a 1080 by 1920 screen gives a container 1920 wide and 1080 tall, and an
        // expanded PDF gets the 1080 height. The original container params are saved before they
        // are replaced.
        if(detail != null)
            detail.getVideo().setOtherVisibility(View.GONE);
        WindowManager wm = (WindowManager) this.getActivity().getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        tv_switch.setBackgroundResource(R.mipmap.skin_shrink_video);
        screenStatus = 1;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size.y, size.x);
        originLayoutParams = container.getLayoutParams();
        videoView.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setLayoutParams(layoutParams);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        rl_controller.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (isCheckPDF) {
            pdfCover.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, size.x));
            pdf_view.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, size.x));
        }
    }

    /**
     * 退出全屏模式
     */
    private void exitFullscreen() {
        // Reverses intoFullscreen using the params it saved; the callers shown reach this only
        // when screenStatus is 1, so those params are set. An expanded PDF here fills its parent
        // rather than copying the video height.
        if(detail != null)
            detail.getVideo().setOtherVisibility(View.VISIBLE);
        tv_switch.setBackgroundResource(R.mipmap.skin_enlarge_video);
        screenStatus = 0;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        container.setLayoutParams(originLayoutParams);
        container.setGravity(Gravity.NO_GRAVITY);
        videoView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (isCheckPDF) {
            pdfCover.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pdf_view.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        rl_controller.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 暂停视频方法
     */
    public void pauseVideo() {
        // Covers the frame with the pause image and switches the button to its play look; the
        // PAUSED status routes the next tap to resume.
        videoView.pause();
        cover.setImageResource(R.mipmap.pause_screen);
        cover.setVisibility(View.VISIBLE);
        btn_start.setBackgroundResource(R.drawable.click_play_selector);
        videoStatus = STATUS_PAUSED;
    }

    /**
     * 播放视频方法
     */
    public void playVideo() {
        // Marks PLAYING and shows the pause icon before the permission check, which is why
        // displayPdf's PLAYING test passes inside the UI runnable. A refusal sets STOPED and
        // restores the play icon.
        if(isConfirming){
            Toast.makeText(getActivity(),"正在确认视频播放权限，请稍候",Toast.LENGTH_SHORT).show();
        } else {
            isConfirming = true;
            videoStatus = STATUS_PLAYING;
            btn_start.setBackgroundResource(R.drawable.click_pause_selector);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Checks that the fragment is still attached before calling the possibly slow
                    // callback, since the UI work below needs its activity.
                    Activity activity = getActivity();
                    if(!isDetached() && activity != null) {
                        if(playCallback == null || playCallback.allowPlay()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    displayPdf();
                                    cover.setVisibility(View.GONE);
                                    pdfCover.setVisibility(View.GONE);
                                    videoView.setVideoURI(Uri.parse(URI));
                                    videoView.start();
                                }
                            });
                            isConfirming = false;
                        }else{
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    videoStatus = STATUS_STOPED;
                                    btn_start.setBackgroundResource(R.drawable.click_play_selector);
                                }
                            });
                            isConfirming = false;
                        }
                    }else{
                        Log.i("VideoFragment", "Fragement Detached");
                    }
                }
            }).start();
        }
    }

    /**
     * 继续播放
     */
    public void resume() {
        // Continues the source that is already loaded, without a new URI or a permission check;
        // the I/O-error handler also uses it after reloading.
        cover.setVisibility(View.GONE);
        btn_start.setBackgroundResource(R.drawable.click_pause_selector);
        videoStatus = STATUS_PLAYING;
        videoView.start();
    }

    /**
     * Only acts once views are bound (rl_click non-null); it saves the position for showVideoView
     * and turns PLAYING into PAUSED, so the next tap takes the resume path.
     */
    public void hideVideoView(){
        if(rl_click != null) {
            rl_click.setVisibility(View.GONE);
            savedPos = videoView.getCurrentPosition();
            cover.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            if(videoStatus == STATUS_PLAYING)
                videoStatus = STATUS_PAUSED;
        }
    }

    /**
     * Seeks back to the saved position but does not start playback.
     */
    public void showVideoView(){
        if(rl_click != null) {
            rl_click.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            if (savedPos != 0) {
                videoView.seekTo(savedPos);
            }
        }
    }

    /**
     * While buffering, shows the spinner, hides the start button and cancels pending controller
     * hides so the bar stays. When buffering ends, it reverses this and re-arms the hide only if
     * the player is running.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                pb_view.setVisibility(View.VISIBLE);
                btn_start.setVisibility(View.GONE);
                mHandler.removeCallbacks(controllerRunnable);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                pb_view.setVisibility(View.GONE);
                btn_start.setVisibility(View.VISIBLE);
                if (mp.isPlaying()) {
                    mHandler.postDelayed(controllerRunnable, controller_duration);
                }
                break;
        }
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }

    /**
     * Once the source is prepared, the spinner gives way to the start button.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        pb_view.setVisibility(View.GONE);
        btn_start.setVisibility(View.VISIBLE);
    }


    /**
     * Hides the bar, then removes any other queued posts of this same runnable, so several
     * scheduled hides collapse into this one.
     */
    class ControllerRunnable implements Runnable {
        @Override
        public void run() {
            rl_controller.setVisibility(View.GONE);
            mHandler.removeCallbacks(this);
        }
    }

    /**
     * Reposts itself every 1000 ms from initView until onDetach removes it. While playing, it sets
     * the seek bar's max to the duration in milliseconds, matching the units of seekTo in
     * onProgressChanged, and keeps the button icon in step with the player.
     */
    class ProgressRunnable implements Runnable {
        @Override
        public void run() {
            if (videoView.isPlaying()) {
                // Only the minutes and seconds fields are printed, so 125,000 ms shows as 02:05,
                // and 3,725,000 ms (one hour, two minutes, five seconds) also shows as 02:05.
                SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
                // positions are elapsed milliseconds, not wall-clock times
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                tv_start.setText("" + formatter.format(videoView.getCurrentPosition()));
                tv_end.setText("" + formatter.format(videoView.getDuration()));
                sb_view.setMax(videoView.getDuration()); // 设置视频文件总时间
                sb_view.setProgress(videoView.getCurrentPosition()); // 视频播放到多少秒
                btn_start.setBackgroundResource(R.drawable.click_pause_selector);
            } else {
                btn_start.setBackgroundResource(R.drawable.click_play_selector);
            }
            mHandler.postDelayed(this, 1000); // run perSecond
        }
    }
}
