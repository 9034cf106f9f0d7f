/*
 * Started service that downloads an apk through the system DownloadManager and opens the installer
 * when the download finishes. onStartCommand enqueues one download, stores its id in downloadId
 * and registers a receiver for the completion broadcast. The receiver ignores other downloads,
 * calls install and stops the service. downloadId also serves as a busy flag, so start requests
 * that arrive while a download is in progress are ignored. onDestroy unregisters the receiver.
 */
package nordavik.com.org.DOMIHome.presentation.view.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import nordavik.com.org.DOMIHome.util.ToastUtils;

/**
 * 功能：下载新版本 apk（通知栏显示进度），下载完成后交给系统安装器
 * extras: app_name 应用名称, updateurl apk 地址
 */
public class UpdateService extends Service {

    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private DownloadManager downloadManager;
    /**
     * -1 means nothing has been enqueued yet; once set it is never reset, so each instance of this
     * service handles one download.
     */
    private long downloadId = -1;
    private BroadcastReceiver completeReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String url = intent != null ? intent.getStringExtra("updateurl") : null;
        // 已在下载或没有地址时不再开始新的下载
        if (downloadId != -1 || TextUtils.isEmpty(url)) {
            // With no download running and no URL, the service stops itself; while a download
            // runs, it stays alive to receive the completion broadcast.
            if (downloadId == -1) stopSelf();
            return START_NOT_STICKY;
        }
        String appName = intent.getStringExtra("app_name");
        // Fallback used as both the notification title and the file name, giving "update.apk".
        if (TextUtils.isEmpty(appName)) appName = "update";
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(appName);
        request.setDescription("正在下载新版本");
        request.setMimeType(APK_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the app name plus ".apk"; for example, "Home" becomes "Home.apk" in the
        // app's external Downloads directory.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, appName + ".apk");
        completeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The completion broadcast is sent for every finished download, so only the id
                // enqueued here leads to installation.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                    install();
                    stopSelf();
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // 下载完成广播由系统下载程序发出，Android 13 起须声明可接收外部广播
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(completeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(completeReceiver, filter);
        }
        // The receiver is registered before the download is enqueued, so a download that finishes
        // quickly cannot be missed.
        downloadId = downloadManager.enqueue(request);
        return START_NOT_STICKY;
    }

    /**
     * 下载成功时打开安装界面，失败时提示
     */
    private void install() {
        // getUriForDownloadedFile returns null when the download did not succeed, and that is the
        // case reported as a failure.
        Uri apk = downloadManager.getUriForDownloadedFile(downloadId);
        if (apk == null) {
            ToastUtils.show(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT);
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apk, APK_TYPE);
        // NEW_TASK is needed to start an activity from a service, and the read grant lets the
        // installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(install);
    }

    @Override
    public void onDestroy() {
        if (completeReceiver != null) unregisterReceiver(completeReceiver);
        super.onDestroy();
    }
}
