/*
 * Wraps a single lazily created OkHttp client behind static GET, form POST and multipart POST
 * helpers. Each helper builds a Request and hands it to deliver, which enqueues it on OkHttp's own
 * threads. Both success and failure are re-posted through a main-looper Handler, so ResultCallback
 * methods always run on the UI thread. A non-2xx status is turned into an IOException and goes to
 * onError, like a network failure.
 */
package nordavik.com.org.DOMIHome.util;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * One OkHttp client for all requests. Results reach the callback on the main thread, because the
 * callbacks touch views; the body is handed on as the raw string.
 */
public class OkHttpClientManager {

    /**
     * Created on the first request and kept for the life of the process.
     */
    private static OkHttpClientManager mInstance;
    private OkHttpClient mOkHttpClient;
    private Handler mDelivery;

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        // Bound to the main looper, not to the caller's thread, so callbacks land on the UI thread
        // whichever thread sent the request.
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so concurrent first calls cannot create two clients.
     */
    private static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    /**
     * GET without parameters.
     */
    public static void getAsyn(String url, ResultCallback<String> callback) {
        getInstance().deliver(new Request.Builder().url(url).build(), callback);
    }

    /**
     * POST of a form-encoded body.
     */
    public static void postAsyn(String url, ResultCallback<String> callback, Param... params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Param param : params) {
            // Fields are sent in the order the params were passed.
            builder.add(param.key, param.value);
        }
        getInstance().deliver(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    /**
     * POST of a multipart form: the file goes under fileKey, the params as plain parts.
     */
    public static void postAsyn(String url, ResultCallback<String> callback, File file, String fileKey, Param... params) throws IOException {
        // Fails in the caller before any request is sent if the path is missing or is a folder.
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Param param : params) {
            builder.addFormDataPart(param.key, param.value);
        }
        // The file part comes after the plain fields and is sent with a generic binary content
        // type.
        builder.addFormDataPart(fileKey, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        getInstance().deliver(new Request.Builder().url(url).post(builder.build()).build(), callback);
    }

    private void deliver(final Request request, final ResultCallback<String> callback) {
        // enqueue runs the call on OkHttp's worker threads; this method returns at once.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                sendError(req, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read before the status check, and string() also closes it; a 404
                    // then reaches onError as "HTTP 404".
                    final String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(body);
                        }
                    });
                } catch (IOException e) {
                    // Covers both a failure while reading the body and the non-2xx case above.
                    sendError(response.request(), e, callback);
                }
            }
        });
    }

    private void sendError(final Request request, final Exception e, final ResultCallback<String> callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    /**
     * The helpers here only ever use it with T = String, the raw response body.
     */
    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }

    /**
     * A form field. A missing value (e.g. a preference not written yet) is sent empty.
     */
    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            // A null value becomes "", so the form builders never receive null.
            this.value = value == null ? "" : value;
        }
    }
}
