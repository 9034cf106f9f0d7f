/*
 * Uploads local files to an Alibaba Cloud OSS bucket and downloads files from a URL into a local
 * file. Every client is built from one shared credential provider, and a "domihome.server" system
 * property can override the endpoint. Uploads store the file under a random UUID key and return
 * its public URL, or null if anything throws. The download streams the URL's content over a
 * URLConnection into the target file and reports success as a boolean.
 */
package nordavik.com.org.DOMIHome.Utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

public class OSSUtil {
    final static String KEY_ID = "YOUR_ACCESS_KEY_ID";
    final static String KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";
    final static String ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    final static String BUCKET_NAME = "dmyjr";
    /**
     * Created once at class load and shared by every client that getClient builds.
     */
    final static OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(KEY_ID, KEY_SECRET);

    public static OSSClient getClient(Context context){
        // When the system property is unset, the fixed ENDPOINT is used.
        return new OSSClient(context, System.getProperty("domihome.server", ENDPOINT), credentialProvider);
    }

    public static String uploadFile(OSSClient client, String path){
        String url = null;
        // The UUID keeps each upload's key distinct even when the same path is uploaded twice.
        String extensionFileName = UUID.randomUUID().toString() + Utils.getFileExtension(path);
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, extensionFileName, path);
        ObjectMetadata metadata = new ObjectMetadata();
        // Adds a user-metadata entry named x-oss-process with an image resize value; only this
        // overload sends metadata.
        metadata.addUserMetadata("x-oss-process", "image/resize,w_600");
        put.setMetadata(metadata);
        try {
            // putObject runs synchronously; if it or the URL step throws, url stays null, and null
            // is the caller's failure signal.
            client.putObject(put);
            url=client.presignPublicObjectURL(BUCKET_NAME,extensionFileName);
        } catch(Exception e){}
        return url;
    }

    public static String uploadFile(Context context, String path){
        OSSClient client= getClient(context);
        String url = null;
        // A dot is inserted here, so an extension of "jpg" gives the key "<uuid>.jpg".
        String extensionFileName = UUID.randomUUID().toString() + "." + Utils.getFileExtension(path);
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, extensionFileName, path);
        try {
            client.putObject(put);
            url=client.presignPublicObjectURL(BUCKET_NAME,extensionFileName);
        } catch(Exception e){}
        return url;
    }

    /**
     * 下载文件的功能函数
     * @param context 上下文
     * @param url 网址链接
     * @return 成功放回TRUE,失败返回FALSE
     */
    public static boolean downloadFile(Context context, String url,String fileUrl){
        File file = new File(fileUrl);
        return downloadFile(context, url, file);
    }

    public static boolean downloadFile(Context context, String url, File file) {
        OSSClient client=getClient(context);
        try {
            // Any existing file is deleted first, and an exception from the check or the delete is
            // ignored.
            if(file.exists()){
                file.delete();
            }
        }catch (Exception e){

        }

        URL myFileUrl = null;
        try {
            myFileUrl = new URL(url);
            URLConnection conn = myFileUrl.openConnection();

            // getContentLength is -1 when the server sends no length; the value is only printed
            // and is not checked against the bytes copied.
            int fileLength = conn.getContentLength();

            System.out.println("长度 :"+fileLength);

            InputStream is = conn.getInputStream();
            // Copies the content in chunks of up to 1024 bytes until read returns -1.
            byte[] tmp = new byte[1024];

            OutputStream outStream = new FileOutputStream(file);
            int l = 0;
            while ((l = is.read(tmp)) != -1) {
                outStream.write(tmp, 0, l);
            }
            outStream.flush();
            outStream.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
