/*
 * Plays one audio stream at a time in a started service, driven entirely by intent extras sent to
 * onStart: "loginout" stops and forgets the track, "videoUrl" pauses for or resumes after a video,
 * and "audioUrl" either loads a new stream or toggles the current one. The single MediaPlayer and
 * the audioUrl field are shared by every onStart call and by the listeners it registers. After
 * each command it broadcasts the AUDIO_CHANGE action with audioPlay and audioUrl extras so other
 * screens can show the state, and it stores a preference flag that is set true when playback
 * starts and false when it is paused.
 */
package nordavik.com.org.DOMIHome.presentation.view.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import nordavik.com.org.DOMIHome.util.PreferencesUtils;

import java.io.IOException;

/**
 * 功能：音频播放服务
 */
public class PlayAudioService extends Service {

    /**
     * One player per service instance: created in onCreate, reused for every track via reset, and
     * released in onDestroy.
     */
    private MediaPlayer mp;
    /**
     * URL currently loaded into the player; empty means nothing is loaded, and each incoming
     * audioUrl is compared with it to choose between loading and toggling.
     */
    private String audioUrl = "";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound, so every command
        // arrives through onStart.
        return null;
    }

    @Override
    public void onCreate() {
        mp = new MediaPlayer();
        super.onCreate();
    }

    @Override
    public void onStart(Intent intent, int startId) {

        try {
            //播放器暂停
            if (intent != null && intent.getBooleanExtra("loginout", false) == true) {
                if (mp != null && mp.isPlaying()) {
                    mp.pause();
                }
                audioUrl = "";
                // Returning here skips the status broadcast, the listener registration and
                // super.onStart below; clearing audioUrl makes a later request for the same URL
                // reload the stream instead of toggling it.
                return;
            }
            //关闭视频的时候，通知音频服务器继续播放
            if (intent != null && intent.getStringExtra("videoUrl") != null) {

                // Pausing for "start" leaves IF_AUDIO_PAUSE untouched, so the flag still records
                // whether audio was playing before the video; any other value resumes only when a
                // URL is loaded and that flag is true.
                if (intent.getStringExtra("videoUrl").equals("start")) {
                    if (mp != null && mp.isPlaying()) {
                        mp.pause();
                    }
                } else {
                    if (audioUrl != null && !audioUrl.equals("")) {
                        if (PreferencesUtils.getBoolean(this, "IF_AUDIO_PAUSE", false) == true) {
                            if (mp != null) {
                                mp.start();
                            }
                        }
                    }
                }
            }
            //传入的URL不为空的时候
            if (intent != null && intent.getStringExtra("audioUrl") != null) {
                //传入的URL与原来的url相同的时候要做暂停或者播放的操作
                if (!audioUrl.equals(intent.getStringExtra("audioUrl"))) {
                    //改变音频的URL
                    audioUrl = intent.getStringExtra("audioUrl");

                    // reset must come before setDataSource, since the player only accepts a new
                    // source from the idle state; prepareAsync returns at once and playback starts
                    // when the stream is ready.
                    mp.reset();
                    // An IOException thrown here is handled in the catch below, which clears
                    // audioUrl and broadcasts the stopped state.
                    mp.setDataSource(audioUrl);
                    mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // This mp is the same player as the field; the broadcast here reports
                            // playing once the stream is ready, because the status broadcast
                            // further down ran while it was still preparing.
                            mp.start();
                            Intent intentBroadCast = new Intent();
                            intentBroadCast.putExtra("audioPlay", true);
                            intentBroadCast.putExtra("audioUrl", audioUrl);
                            intentBroadCast.setAction("nordavik.com.org.DOMIHome.action.AUDIO_CHANGE");
                            sendBroadcast(intentBroadCast);
                        }
                    });
                    mp.prepareAsync();
                    //替换原来的音频连接的时候改变状态
                    PreferencesUtils.putBoolean(this, "IF_AUDIO_PAUSE", true);
                } else {//传入的URL与原来的URL相同的时候做暂停或者播放
                    // Same URL toggles: with URL A playing, a second request for A pauses it and
                    // stores false, and a third resumes it and stores true.
                    if (mp != null) {
                        if (mp.isPlaying()) {
                            mp.pause();
                            PreferencesUtils.putBoolean(this, "IF_AUDIO_PAUSE", false);
                        } else {
                            mp.start();
                            PreferencesUtils.putBoolean(this, "IF_AUDIO_PAUSE", true);
                        }
                    }
                }
            }
            //判断是否正在播放，发送播放状态
            if (mp != null && mp.isPlaying()) {
                // Right after a new URL is set, prepareAsync has not finished, so isPlaying is
                // false and the else branch sends audioPlay false with an empty URL; onPrepared
                // later sends true.
                Intent intentBroadCast = new Intent();
                intentBroadCast.putExtra("audioPlay", true);
                intentBroadCast.putExtra("audioUrl", audioUrl);
                intentBroadCast.setAction("nordavik.com.org.DOMIHome.action.AUDIO_CHANGE");
                sendBroadcast(intentBroadCast);
            } else {
                Intent intentBroadCast = new Intent();
                intentBroadCast.putExtra("audioPlay", false);
                intentBroadCast.putExtra("audioUrl", "");
                intentBroadCast.setAction("nordavik.com.org.DOMIHome.action.AUDIO_CHANGE");
                sendBroadcast(intentBroadCast);
            }

        } catch (IllegalStateException e) {
            // A player call made in the wrong state is only logged, so no status broadcast is sent
            // for this command.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing audioUrl means retrying the same URL reloads it rather than toggling a
            // player that never received a source.
            audioUrl = "";
            Intent intentBroadCast = new Intent();
            intentBroadCast.putExtra("audioPlay", false);
            intentBroadCast.putExtra("audioUrl", "");
            intentBroadCast.setAction("nordavik.com.org.DOMIHome.action.AUDIO_CHANGE");
            sendBroadcast(intentBroadCast);
        }
        //添加事件,播放结束的时候
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // Registering on every onStart replaces the previous listener, so only one completion
            // listener is active at a time.
            @Override
            public void onCompletion(MediaPlayer mp) {
                //播放完毕的时候,发送广播是播放状态为false
                Intent intentBroadCast = new Intent();
                intentBroadCast.putExtra("audioPlay", false);
                intentBroadCast.putExtra("audioUrl", "");
                intentBroadCast.setAction("nordavik.com.org.DOMIHome.action.AUDIO_CHANGE");
                sendBroadcast(intentBroadCast);
                // Clearing audioUrl means requesting the finished track again reloads it from the
                // start instead of toggling.
                audioUrl = "";
            }
        });
        //监听出错
        mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                try {
                    // Reset returns the player to the idle state so the field stays usable;
                    // returning false also makes the player call the completion listener.
                    mp.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        super.onStart(intent, startId);
    }

    @Override
    public void onDestroy() {
        // The player is stopped only when playing; after release the field must not be used again.
        if (mp.isPlaying()) {
            mp.stop();
        }
        mp.release();
        //服务销毁的时候,发送广播是播放状态为false
        Intent intentBroadCast = new Intent();
        intentBroadCast.putExtra("audioPlay", false);
        intentBroadCast.putExtra("audioUrl", "");
        intentBroadCast.setAction("nordavik.com.org.DOMIHome.action.AUDIO_CHANGE");
        sendBroadcast(intentBroadCast);
        // Leaves the flag false, the same value a pause stores.
        PreferencesUtils.putBoolean(this, "IF_AUDIO_PAUSE", false);
        super.onDestroy();
    }
}
