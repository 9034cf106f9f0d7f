package nordavik.com.org.DOMIHome.Utils;

import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

/**
 * Records the microphone into an AMR file under record/ on the external storage; while recording
 * it reports the level in dB and the elapsed milliseconds, and on stop the file path.
 */
public class AudioRecoderUtils {

    public interface OnAudioStatusUpdateListener {
        void onUpdate(double db, long time);

        void onStop(String filePath);
    }

    /**
     * Milliseconds between two level reports.
     */
    private static final int SPACE = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnAudioStatusUpdateListener listener;
    private MediaRecorder recorder;
    private String filePath;
    private long startTime;

    private final Runnable updateStatus = new Runnable() {
        @Override
        public void run() {
            if (recorder == null)
                return;
            double ratio = recorder.getMaxAmplitude();
            // Converts the peak amplitude since the last poll to dB, e.g. 1000 gives 60 dB. A
            // value of 1 or less gives 0, so the log never sees zero.
            double db = ratio > 1 ? 20 * Math.log10(ratio) : 0;
            if (listener != null)
                listener.onUpdate(db, SystemClock.elapsedRealtime() - startTime);
            // Polls every SPACE ms until release removes it.
            handler.postDelayed(this, SPACE);
        }
    };

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        File dir = new File(Environment.getExternalStorageDirectory(), "record");
        // If the folder cannot be made, prepare fails below and the catch releases the recorder.
        dir.mkdirs();
        filePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs the source, then the format, then the encoder and file, all
            // before prepare.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // Elapsed time counts from the actual start and does not move with wall-clock changes.
            startTime = SystemClock.elapsedRealtime();
            handler.post(updateStatus);
        } catch (Exception e) {
            release();
        }
    }

    /**
     * Ends the recording and hands its file to the listener.
     */
    public void stopRecord() {
        // The file is reported only when stop succeeded.
        if (release() && listener != null)
            listener.onStop(filePath);
    }

    /**
     * Ends the recording and deletes its file.
     */
    public void cancelRecord() {
        release();
        if (filePath != null)
            new File(filePath).delete();
    }

    /**
     * Returns false when nothing was recorded, e.g. a stop right after the start.
     */
    private boolean release() {
        handler.removeCallbacks(updateStatus);
        if (recorder == null)
            return false;
        boolean recorded = true;
        try {
            // stop throws when no valid audio was captured. The recorder is still released below.
            recorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        recorder.release();
        recorder = null;
        return recorded;
    }
}
