/*
 * Runs HTTP and HTTPS requests off the caller's thread and reports each outcome through an
 * ActionCallback. get, postJson and postForm each queue a task on a shared two-thread pool. The
 * POST variants first build their headers and body, then all three call request. request opens the
 * connection, sends any body, checks the status and reads the whole response into a string. It
 * makes at most one callback: a code and message through the three-argument onAction, or the body
 * through the two-argument onAction. HTTPS connections share one SSLContext, built on first use
 * and kept in a static field.
 */
package unnamed;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class HttpClient {
    /**
     * Two worker threads, so at most two requests run at once and later calls wait in the pool's
     * queue; every callback therefore runs on one of these worker threads, not on the thread that
     * called get or post.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * The codes below all sit under the range of HTTP status codes, so a non-200 reply, which is
     * passed on with its own status such as 404, stays distinguishable from these local failures.
     */
    public static int CODE_UNKNOWN = -1;    // 响应码未知
    public static int CODE_OK = 1;          // 响应OK
    public static int CODE_INIT_FAILED = 2; // 初始化配置失败
    public static int CODE_CONNECT_FAILED = 3;  // 连接失败
    public static int CODE_POST_FAILED = 4; // POST发送内容失败
    public static int CODE_RESPONSE_FAILED = 5; // 响应失败
    public static int CODE_READ_FAILED = 6;     // 读取响应失败
    /**
     * Used only by postForm, when URL-encoding a form value throws.
     */
    public static int CODE_ENCODE_FAILED = 7;

    /**
     * 发起GET请求
     *
     * @param url        请求地址
     * @param headers    请求头
     * @param cbParam    回调参数
     * @param maxTimeout 超时时间
     * @param cb         回调
     */
    public static void get(final String url, final HashMap<String, String> headers, final Object cbParam, final int maxTimeout, final ActionCallback cb) {
        // No headers are added for GET; the caller's map, which may be null, goes to request as it
        // is.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpClient.request(url, false, null, headers, cb, cbParam, maxTimeout);
            }
        });
    }

    /**
     * 发起POST请求(POST内容通过json来指定)
     *
     * @param url        请求地址
     * @param postBody   POST内容
     * @param headers    请求头
     * @param cbParam    回调参数
     * @param maxTimeout 超时时间
     * @param cb         回调
     */
    public static void postJson(final String url, final String postBody, final HashMap<String, String> headers, final Object cbParam, final int maxTimeout, final ActionCallback cb) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Caller headers are copied first so the fixed entries below overwrite any caller
                // value with the same name, and the caller's own map is never modified.
                HashMap<String, String> localHeaders = new HashMap<String, String>();
                if (headers != null) {
                    localHeaders.putAll(headers);
                }

                localHeaders.put("Content-Type", "application/json; charset=utf-8");
                localHeaders.put("Accept-Encoding", "gzip, deflate");
                Locale locale = Locale.getDefault();
                // Language and country joined by an underscore, for example en_US.
                String language = locale.getLanguage() + "_" + locale.getCountry();
                localHeaders.put("Accept-Language", language);

                HttpClient.request(url, true, postBody, localHeaders, cb, cbParam, maxTimeout);
            }
        });
    }

    /**
     * 发起POST请求(POST内容通过表单参数来指定)
     *
     * @param url        请求地址
     * @param postBody   POST内容
     * @param headers    请求头
     * @param cbParam    回调参数
     * @param maxTimeout 超时时间
     * @param cb         回调
     */
    public static void postForm(final String url, final HashMap<String, String> postBody, final HashMap<String, String> headers, final Object cbParam, final int maxTimeout, final ActionCallback cb) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, String> localHeaders = new HashMap<String, String>();
                if (headers != null) {
                    localHeaders.putAll(headers);
                }
                localHeaders.put("Content-Type", "application/x-www-form-urlencoded");
                localHeaders.put("Accept-Encoding", "gzip, deflate");
                Locale locale = Locale.getDefault();
                String language = locale.getLanguage() + "_" + locale.getCountry();
                localHeaders.put("Accept-Language", language);

                String postBodyEncoded = "";
                StringBuilder stringBuilder = new StringBuilder();
                if (postBody != null) {
                    // Keys are written as they are and only values are URL-encoded as UTF-8, so an
                    // entry name mapped to "a b" becomes name=a+b; pairs follow HashMap iteration
                    // order, which is unspecified.
                    for (Map.Entry item : postBody.entrySet()) {
                        try {
                            String itemEncoded = String.format("%s=%s", item.getKey(), URLEncoder.encode((String) item.getValue(), "utf-8"));
                            stringBuilder.append(itemEncoded).append("&");
                        } catch (Exception e) {
                            e.printStackTrace();
                            String errMsg = "http post form, urlencode exception " + e.getMessage();
                            if (cb != null) {
                                cb.onAction(CODE_ENCODE_FAILED, errMsg, cbParam);
                                return;
                            }
                        }
                    }
                    postBodyEncoded = stringBuilder.toString();
                    // Removes the trailing separator, so a=1&b=2& becomes a=1&b=2; a null or empty
                    // map leaves the body empty and request then writes no bytes.
                    if (!TextUtils.isEmpty(postBodyEncoded) && postBodyEncoded.endsWith("&")) {
                        postBodyEncoded = postBodyEncoded.substring(0, postBodyEncoded.length() - 1);
                    }
                }

                HttpClient.request(url, true, postBodyEncoded, localHeaders, cb, cbParam, maxTimeout);
            }
        });
    }


    /**
     * Created by the first HTTPS request and reused by all later ones; if creation throws, it
     * stays null and the next HTTPS request tries again.
     */
    private static SSLContext sslContext = null;

    private static SSLContext createSslContext() throws NoSuchAlgorithmException, IOException, CertificateException, KeyStoreException, UnrecoverableKeyException, KeyManagementException {
        // The certificate bundled in the app's assets is placed alone in an in-memory PKCS12 store
        // that backs the trust manager, so only servers whose chain that certificate validates are
        // accepted; the key manager gets the same store, which holds no private key.
        SSLContext sslContext = SSLContext.getInstance("SSL");
        InputStream inStream = cn.lorreren.octopus.aspirit.main.OctopusContext.getInstance().getContext().getAssets().open("talos-certificate.cer");
        CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
        Certificate cer = cerFactory.generateCertificate(inStream);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // Loading with nulls creates an empty store; the KeyStore has to be loaded before
        // setCertificateEntry will accept an entry.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("tsl", cer);

        KeyManagerFactory kMFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kMFactory.init(keyStore, null);
        TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmFactory.init(keyStore);

        sslContext.init(kMFactory.getKeyManagers(), tmFactory.getTrustManagers(), new SecureRandom());

        inStream.close();
        return sslContext;
    }

    /**
     * Works in fixed stages: setup, connect, body write, status check and body read. Each stage
     * catches its own exceptions, reports its CODE_ value and returns, so no later stage runs
     * after an earlier one fails.
     */
    private static void request(String url, boolean isPost, String postBody, Map<String, String> headers, ActionCallback cb, Object cbParam, int maxTimeout) {
        boolean isHTTPS = url.contains("https://");

        /********************************开始初始化网络连接*******************************************/
        URLConnection urlConnection = null;

        try {
            URL urlObj = new URL(url);
            urlConnection = urlObj.openConnection();

            // Zero or a negative value falls back to 60 seconds. The limit is split evenly, so
            // 10000 gives a 5000 ms connect timeout and a 5000 ms read timeout.
            maxTimeout = maxTimeout > 0 ? maxTimeout : 1000 * 60;
            urlConnection.setConnectTimeout(maxTimeout / 2);
            urlConnection.setReadTimeout(maxTimeout / 2);
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);

            if (isHTTPS) {      // 如果是HTTPS链接
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                if (isPost) {   // 如果是POST
                    httpsURLConnection.setRequestMethod("POST");
                    // Output has to be enabled before getOutputStream can be used to send the POST
                    // body.
                    urlConnection.setDoOutput(true);
                } else {
                    httpsURLConnection.setRequestMethod("GET");
                }
                httpsURLConnection.setInstanceFollowRedirects(true);

                /***********************************绑定证书**************************************/
                if (sslContext == null) {
                    // This failure is reported as CODE_INIT_FAILED through the catch below.
                    sslContext = createSslContext();
                }
                httpsURLConnection.setSSLSocketFactory(sslContext.getSocketFactory());
                Logger.d("Octopus", "https证书绑定上去了...");
            } else {
                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                if (isPost) {   // 如果是POST
                    httpURLConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                } else {
                    httpURLConnection.setRequestMethod("GET");
                }
                httpURLConnection.setInstanceFollowRedirects(true);
            }

            if (headers != null) {
                Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();
                while (iterator.hasNext()) {    // 设置头信息
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    urlConnection.setRequestProperty(key, value);
                }
            }
        } catch (Exception e) {
            // Covers a malformed URL, a failure while building the SSLContext, and a rejected
            // method or header.
            String errMsg = "network init exception " + e.getMessage();
            if (cb != null) {
                cb.onAction(CODE_INIT_FAILED, errMsg, cbParam);
                Logger.d("Octopus", errMsg);
                return;
            }
            return;
        }

        /*******************************连接网络**************************************/
        try {
            urlConnection.connect();
        } catch (Exception e) {
            String errMsg = "network connect exception " + e.getMessage();
            if (cb != null) {
                cb.onAction(CODE_CONNECT_FAILED, errMsg, cbParam);
                Logger.d("Octopus", errMsg);
                return;
            }
            return;
        }

        /********************************POST发送内容*********************************/
        if (isPost) {
            DataOutputStream dataOutput = null;
            OutputStream outputStream = null;

            try {
                // A null or empty body sends no bytes; getBytes uses the platform charset, which
                // is UTF-8 on Android.
                if (!TextUtils.isEmpty(postBody)) {
                    byte[] postByteContents = postBody.getBytes();
                    outputStream = urlConnection.getOutputStream();
                    dataOutput = new DataOutputStream(outputStream);
                    dataOutput.write(postByteContents);
                    dataOutput.flush();
                }
            } catch (Exception e) {
                String errMsg = "network post data exception " + e.getMessage();
                if (cb != null) {
                    cb.onAction(CODE_POST_FAILED, errMsg, cbParam);
                    Logger.d("Octopus", errMsg);
                }

                // HttpsURLConnection extends HttpURLConnection, so this cast holds for both
                // schemes.
                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                httpURLConnection.disconnect();
                return;
            } finally {
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (dataOutput != null) {
                        dataOutput.close();
                    }
                } catch (Exception e) {
                }
            }
        }

        /***********************************获取状态码******************************************/
        int resCode = CODE_UNKNOWN;
        String resMessage = "";
        try {
            if (isHTTPS) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) urlConnection;
                resCode = httpsURLConnection.getResponseCode();
                resMessage = httpsURLConnection.getResponseMessage();
            } else {
                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                resCode = httpURLConnection.getResponseCode();
                resMessage = httpURLConnection.getResponseMessage();
            }

            // 没有回调时仍继续读取响应内容
            if (HttpURLConnection.HTTP_OK != resCode) {
                // Only 200 counts as success. Any other status, such as 201 or 404, is handed to
                // the callback as the code, with the server's reason phrase as the message.
                if (cb != null) {
                    cb.onAction(resCode, resMessage, cbParam);
                    Logger.d("Octopus", resMessage);
                    return;
                }
            }
        } catch (Exception e) {
            String errMsg = "network get response code exception " + e.getMessage();
            if (cb != null) {
                cb.onAction(CODE_RESPONSE_FAILED, errMsg, cbParam);
                Logger.d("Octopus", errMsg);
            }

            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            httpURLConnection.disconnect();
            return;
        }

        /**********************************读取响应内容*******************************************/
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        String resContent;

        try {
            inputStream = urlConnection.getInputStream();
            // The Accept-Encoding set above turns off the platform's own unzipping.
            if ("gzip".equalsIgnoreCase(urlConnection.getContentEncoding())) {
                // Only gzip and deflate are unwrapped here; any other or missing encoding is read
                // as raw bytes.
                inputStream = new GZIPInputStream(inputStream);
            } else if ("deflate".equalsIgnoreCase(urlConnection.getContentEncoding())) {
                inputStream = new InflaterInputStream(inputStream);
            }
            byteArrayOutputStream = new ByteArrayOutputStream();

            byte[] buffer = new byte[1024];
            int len = 0;
            // Reads in 1 KB chunks until end of stream, so the whole body is held in memory before
            // the callback sees it.
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }

            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Decoded with the platform default charset, UTF-8 on Android.
            resContent = new String(byteArray);
        } catch (Exception e) {
            String errMsg = "network read response content exception " + e.getMessage();
            if (cb != null) {
                cb.onAction(CODE_READ_FAILED, errMsg, cbParam);
                Logger.d("Octopus", errMsg);
            }
            return;
        } finally {
            // Runs on success and on failure alike, so the streams are closed and the connection
            // is disconnected before the callback receives the content.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }

                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
                httpURLConnection.disconnect();
            } catch (Exception e) {
            }
        }

        // Without a callback the response is still read, then discarded.
        if (cb != null) {
            Logger.d("Octopus", "response ==>" + resContent);
            cb.onAction(resContent, cbParam);
        }
    }
}
