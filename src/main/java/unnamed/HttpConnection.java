/*
 * Builds and runs one HTTP or HTTPS request over URLConnection. Callers set the method, params,
 * headers and content type, then call connect, which composes the final URL and body and
 * configures the connection. Then execute sends the body for POST and opens the response stream,
 * and close releases everything. connect and execute share state through the connection, isHttps,
 * postBody and stream fields, so an instance serves one request in that order. For HTTPS, an SSL
 * context built from a certificate asset is set on the connection.
 */
package unnamed;

import cn.lorreren.octopus.moboxclippicture.OctopusPictureManager;
import cn.lorreren.octopus.moboxclippicture.utils.MemoryCache;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusLog;

import android.content.Context;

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
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class HttpConnection {


    /**
     * Set by connect from the final URL's scheme; execute and close use it to pick which
     * connection class to cast to.
     */
    private boolean isHttps = false;
    /**
     * When true, connect prefixes the manager's host and appends the partner query; when false,
     * the URL is used as given and no partner credentials are added.
     */
    private boolean addHttp = true;
    /**
     * Only METHOD_POST selects POST; any other value gives GET.
     */
    private int requestMethod = NetHelper.METHOD_GET;
    private String url = null;
    private HashMap<String, String> params;
    private HashMap<String, String> heads;
    /**
     * Decides in connect how a POST body is built: only the exact JSON type string takes the body
     * from params, and any other type gets the form-encoded string.
     */
    private String contentType = "application/x-www-form-urlencoded";

    private URLConnection connection;
    private InputStream inputStream;
    private OutputStream outputStream;

    private String responseMessage = "";
    /**
     * Built by connect and written by execute; it stays empty for GET.
     */
    private String postBody = "";

    public HttpConnection(boolean isAddHttp) {
        this.addHttp = isAddHttp;
    }

    /**
     * Reads the X.509 certificate asset through the Android Context cached in MemoryCache under
     * "Context" and puts it into an empty in-memory PKCS12 store. The same store initializes both
     * the key and the trust managers, so the trust anchors for server chains come only from that
     * one certificate.
     */
    public SSLContext createSslContext() throws NoSuchAlgorithmException, IOException, CertificateException, KeyStoreException, UnrecoverableKeyException, KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("SSL");
        Context ctx = (Context) MemoryCache.getInstance().get("Context");

        InputStream inStream = ctx.getAssets().open("talos-certificate.cer");

        CertificateFactory cerFactory = CertificateFactory.getInstance("X.509");
        Certificate cer = cerFactory.generateCertificate(inStream);
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty store; entries can only be added after a store is
        // loaded.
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
     * 连接
     */
    public void connect(String url) throws Exception {
        // A null or empty url returns before any connection is opened, so connection stays as it
        // was and execute needs a successful connect first.
        if (url == null || "".equals(url)) {
            return;
        }
        this.url = url;

        String type = "GET";
        if (this.requestMethod == NetHelper.METHOD_POST) {
            type = "POST";
        }

        // The partner key is added only when it is non-null and non-empty; the code is always
        // added, even when null.
        String partnerQuery = "?partner_code=" + OctopusPictureManager.getInstance().getPartnerCode();
        if (OctopusPictureManager.getInstance().getPartnerKey() != null && !"".equals(OctopusPictureManager.getInstance().getPartnerKey())) {
            partnerQuery += "&partner_key=" + OctopusPictureManager.getInstance().getPartnerKey();
        }

        if (addHttp) {
            url = OctopusPictureManager.getInstance().getHost() + url + partnerQuery;
        }

        StringBuilder tempParams = new StringBuilder();
        if (params != null && params.size() > 0) {
            int pos = 0;
            for (String key : params.keySet()) {
                if (pos > 0) {
                    tempParams.append("&");
                }
                // Each value is URL-encoded as UTF-8, but keys are not; the order of the pairs
                // follows HashMap iteration.
                tempParams.append(String.format("%s=%s", key, URLEncoder.encode(params.get(key), "utf-8")));
                pos++;
            }
        }
        String paramString = tempParams.toString();

        // Appended with "&" after a query, such as the credentials above, else with "?".
        if (requestMethod == NetHelper.METHOD_GET) {
            url += (url.contains("?") ? "&" : "?") + paramString;
            // the partner credentials are kept out of the log
            OctopusLog.error("URL:" + url.replace(partnerQuery, ""));
        } else {
            if (contentType.equals("application/json; charset=utf-8")) {
                if (params != null && params.size() > 0) {
                    // The JSON body is passed in params under a key equal to the content type
                    // string itself; every other entry is ignored.
                    postBody = params.get("application/json; charset=utf-8");
                }
            } else {
                postBody = paramString;
            }
            OctopusLog.error("URL:" + url.replace(partnerQuery, "") + ":" + postBody);

        }
        // openConnection only creates the connection object; no network traffic happens until
        // execute.
        URL visitUrl = new URL(url);
        connection = visitUrl.openConnection();
        // The scheme decides isHttps, and with it the casts used here, in execute and in close.
        if (url.toLowerCase().startsWith("https")) {
            isHttps = true;
        } else {
            isHttps = false;
        }

        // 90000 ms, that is 90 seconds, for both connecting and reading.
        connection.setConnectTimeout(90000);
        connection.setReadTimeout(90000);
        // Output is enabled only for POST, matching execute, which writes a body only then.
        connection.setDoOutput(requestMethod == NetHelper.METHOD_POST);
        connection.setDoInput(true);
        connection.setUseCaches(false);

        if (isHttps) {
            ((HttpsURLConnection) connection).setRequestMethod(type);
            ((HttpsURLConnection) connection).setInstanceFollowRedirects(true);
            // A new SSL context, and so a fresh read of the certificate asset, is built on each
            // HTTPS connect.
            SSLContext sslContext = createSslContext();
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
            OctopusLog.error("OCR https证书绑定上去了...");
        } else {
            ((HttpURLConnection) connection).setRequestMethod(type);
            ((HttpURLConnection) connection).setInstanceFollowRedirects(true);
        }
        // Set before the caller's heads, so a caller's Accept-Encoding replaces this value.
        connection.setRequestProperty("Accept-Encoding", "identity");
        if (heads != null) {
            for (String key : heads.keySet()) {
                connection.setRequestProperty(key, heads.get(key));
            }
        }
    }

    /**
     * 执行
     */
    public int execute() throws IOException {
        // connection is null unless connect succeeded before this call.
        connection.connect();

        // Only POST opens the output and writes a body; an opened output turns a GET into a POST.
        if (requestMethod == NetHelper.METHOD_POST) {
            outputStream = connection.getOutputStream();
            // getBytes() encodes with the platform default charset.
            byte[] postData = postBody.getBytes();
            DataOutputStream dos = new DataOutputStream(outputStream);
            dos.write(postData);
            dos.flush();
        }

        // Reading the response code completes the request; getInputStream afterwards throws
        // IOException for statuses of 400 and up, and that exception reaches the caller.
        int responseCode;
        if (isHttps) {
            responseCode = ((HttpsURLConnection) connection).getResponseCode();
            responseMessage = ((HttpsURLConnection) connection).getResponseMessage();
        } else {
            responseCode = ((HttpURLConnection) connection).getResponseCode();
            responseMessage = ((HttpURLConnection) connection).getResponseMessage();
        }
        inputStream = connection.getInputStream();
        // The Accept-Encoding a caller sets turns off the platform's own unzipping.
        if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
            inputStream = new GZIPInputStream(inputStream);
        }
        return responseCode;
    }

    /**
     * 返回连接
     */
    public URLConnection getConnection() {
        return connection;
    }

    /**
     * 关闭连接
     */

    public void close() {

        // The streams are closed before disconnect. An IOException while closing is printed, and
        // disconnect still runs.
        try {
            if (inputStream != null) {
                inputStream.close();
            }

            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (connection != null) {
            if (isHttps) {
                ((HttpsURLConnection) connection).disconnect();
            } else {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    /**
     * 得到输入流
     */
    public InputStream getInputStream() {
        return inputStream;
    }

    /**
     * 得到输出流
     */
    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void setRequestMethod(int requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;

    }

    public void setHeads(HashMap<String, String> heads) {
        this.heads = heads;
    }

    public void setContentType(String paramType) {
        this.contentType = paramType;
    }

    public String getResponseMessage() {
        return responseMessage;
    }


}
