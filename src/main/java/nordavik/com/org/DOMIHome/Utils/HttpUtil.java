package nordavik.com.org.DOMIHome.Utils;

import com.solidfire.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP and JSON helpers of WebApi. Replies are parsed with solidfire gson, so objects come back as
 * LinkedTreeMap, arrays as ArrayList and numbers as Double.
 */
public class HttpUtil {

    /**
     * The API server: the system property domihome.server when it is set, else the product's own
     * address.
     */
    public static String getServer() {
        return System.getProperty("domihome.server", "http://portal.example/MobileJson");
    }

    public static <T> T fromJson(String json, Class<T> type) {
        // Makes a new parser for each call. Parsing to Object.class gives the map, list and Double
        // types named above.
        return new Gson().fromJson(json, type);
    }

    /**
     * Posts the parameters as a form and returns the reply body, or null when the server refuses
     * the call or cannot be reached.
     */
    public static String post(String url, Map<String, String> params) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (form.length() > 0) form.append('&');
                // Keys and values are form-encoded as UTF-8, e.g. a space becomes "+". A null
                // value throws, and the call returns null.
                form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            // 10 s to connect, 30 s to read the reply.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // Any status but 200 counts as a refusal.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until the stream ends.
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            // Runs on every path, including the early null returns.
            if (conn != null) conn.disconnect();
        }
    }
}
