/*
 * Sends a JSON body by POST and reads a ResultEntity back, using static settings stored once by
 * init. post opens the connection, adds the common fields to the caller's map, serialises the map
 * and hands it to sendJson. sendJson writes the body, parses a 200 answer and records any
 * exception on the entity. When the entity reports failure, isRetryable and retryCount decide
 * whether post sleeps and calls itself again. Everything runs synchronously on the calling thread,
 * which stays blocked through the retries.
 */
package unnamed;

import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * Static JSON POST client. init must be called first: openConnection needs baseUrl, and
 * addCommonParams sends the key and app id.
 */
public class JsonPostClient {

    /**
     * Set only by init and read on every request.
     */
    private static String accessKey;
    private static String appId;
    private static String baseUrl;

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private JsonPostClient() {

    }

    public final static void init(String accessKey, String baseUrl, String appId) {
        JsonPostClient.accessKey = accessKey;
        JsonPostClient.appId = appId;
        JsonPostClient.baseUrl = baseUrl;
    }

    /**
     * Both in milliseconds: 10 s to connect and 20 s to read.
     */
    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 20 * 1000;

    /**
     * Builds and configures the connection without connecting it; the request goes out when
     * sendJson opens the output stream.
     */
    private static HttpURLConnection openConnection(String urlstr) throws
            Exception {
        // A relative path gets baseUrl in front, e.g. "/a" becomes baseUrl + "/a". A null baseUrl
        // throws here, and post then returns an empty ResultEntity.
        if(!urlstr.startsWith(baseUrl)){
            // A url that already starts with baseUrl is kept as it is.
            urlstr = baseUrl+urlstr;
        }
        HttpURLConnection conn = null;
        URL url = new URL(urlstr);
        // The scheme check only decides the cast; both kinds of connection get the same settings.
        if (urlstr.startsWith("https")) {
            conn = (HttpsURLConnection) url.openConnection();
        } else {
            conn = (HttpURLConnection) url.openConnection();
        }
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/json");
        // Output must be enabled before getOutputStream can write the body.
        conn.setDoOutput(true);
        SdkLogger.log("http", "url：" + urlstr);
        return conn;
    }

    private static String currentLocale() {
        return Locale.getDefault().toString();

    }

    /**
     * Connection refusals and timeouts return false. Any other exception returns true, and null
     * returns false.
     */
    private static boolean isRetryable(Exception e) {
        if (e == null) {
            return false;
        }
        return !((e instanceof ConnectException)
                || (e instanceof SocketTimeoutException) || (e instanceof
                ConnectTimeoutException));
    }

    /**
     * Each retry sleeps 2 s and calls itself with one fewer retry. retryCount 2 allows up to 3
     * attempts.
     */
    public static ResultEntity post(Map<String, Object>
                                                    params, String
            path, int retryCount) {
        HttpURLConnection conn = null;
        try {
            // Each attempt, including every retry, opens a new connection.
            conn = openConnection(path);
            // Mutates the caller's map. Retries reuse it, and "locale" is already present then, so
            // nothing is added twice.
            addCommonParams(params);

            String postData = JsonUtil.toJson(params);
            ResultEntity entity = sendJson(conn, postData);
            // A non-200 answer keeps the entity's default fields; sendJson's catch sets success to
            // false together with the exception.
            if (!entity.success) {
                // Example with retryCount 2: a failure whose exception passes isRetryable waits 2
                // s and posts again with 1, then 0; at 0 the failing entity is returned.
                if (isRetryable(entity.exception)) {
                    if (retryCount > 0) {
                        SdkLogger.log("http", "请求出错，剩余重试次数:" + retryCount);
                        // SystemClock.sleep blocks this thread and does not react to interrupts.
                        SystemClock.sleep(2000);
                        return post(params, path, retryCount - 1);
                    } else {
                        SdkLogger.log("http", "=========重试次数不足，执行完毕=========");
                    }
                }
            }
            return entity;
        } catch (Exception ex) {

        } finally {
            if (conn != null) {
                // Runs on every exit path, including the recursive return above.
                conn.disconnect();
            }
        }

        // Reached only when opening or serialising throws. The caller gets a default ResultEntity.
        return new ResultEntity();
    }

    /**
     * Never throws. A failure is recorded on the entity, and a non-200 status leaves exception
     * null, so post will not retry it.
     */
    private static ResultEntity sendJson(HttpURLConnection conn, String
            postData) {

        ResultEntity entity = new ResultEntity();
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            baos.write(postData.getBytes());
            // The length is only logged.
            int length = baos.size();
            SdkLogger.log("http", "输出流的大小：" + length);
            SdkLogger.log("http", "======发起请求=====");
            OutputStream os = conn.getOutputStream();
            os.write(baos.toByteArray());
            // Closing the stream completes the body; getResponseCode then waits for the server's
            // answer.
            conn.getOutputStream().close();
            baos.flush();
            baos.close();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                String result = readStream(conn.getInputStream());

                // The whole response body is parsed into a new ResultEntity, so its fields come
                // from the server's JSON.
                entity = JsonUtil.fromJson(result, ResultEntity.class);
                SdkLogger.log("http", "请求完毕：" + result);
            } else {
                SdkLogger.log("http", "请求失败，网络错误码：" + conn.getResponseCode());
            }
        } catch (Exception ex) {
            // These fields are set on whichever entity exists when the exception is thrown.
            entity.success = false;
            entity.message = ex.getMessage();
            entity.exception = ex;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return entity;
    }

    /**
     * "locale" acts as the marker. If the caller already set it, sdkAccessKey and applicationId
     * are not added either.
     */
    private static void addCommonParams(Map<String, Object> params) {
        // Example: the first attempt adds all three keys; a retry finds "locale" already present
        // and adds nothing.
        if (!params.containsKey("locale")) {
            params.put("locale", JsonPostClient.currentLocale());
            params.put("sdkAccessKey", accessKey);
            params.put("applicationId", appId);
        }
    }

    /**
     * Returns null on any read error. Closes the stream and decodes with the default charset.
     */
    private static String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            // Reads in 1 KB chunks until read returns -1 at the end of the stream.
            while ((len = is.read(buffer)) != -1) {
                bo.write(buffer, 0, len);
            }
            bo.close();
            is.close();
            return new String(bo.toByteArray());
        } catch (Exception e) {
            SdkLogger.log("http", e.toString());
            return null;
        }
    }

}
