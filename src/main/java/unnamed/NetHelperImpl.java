/*
 * Sends a request described by a BaseRequest and reports the outcome to a NetCallback, and uploads
 * a file as multipart form data. send adds the standard headers, hands the params, content type
 * and method to an HttpConnection, and runs connect and then execute. It turns a network failure,
 * a non-200 status, an empty body, a parse failure or the body's result_code into callback calls.
 * upload uses its own HttpURLConnection and only logs the result. readStream turns a response
 * stream into a string for both.
 */
package unnamed;

import cn.lorreren.octopus.moboxclippicture.OctopusPictureManager;
import cn.lorreren.octopus.moboxclippicture.bean.BaseRequest;
import cn.lorreren.octopus.moboxclippicture.bean.RespBase;
import cn.lorreren.octopus.moboxclippicture.utils.OctopusLog;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import static cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.EMPTY_RESPONSE;
import static cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.NETWORK_ERROR;
import static cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.PARSE_ERROR;
import static cn.lorreren.octopus.moboxclippicture.utils.OctopusConfig.SERVER_ERROR;

public class NetHelperImpl implements NetHelper {
    public static final String TAG = "HUCNetHelperImpl";

    //重试的次数
    private int retryCount = 0;

    /**
     * send leaves this as it is; a request whose url starts with http gets no host either way.
     */
    public boolean addHttp = true;

    /**
     * Receives every outcome of send; upload does not use it.
     */
    private NetCallback callback;

    public NetHelperImpl(NetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void send(BaseRequest request) {
        //url里面带http的，不拼接域名了
        // The flag is read once, here, when the connection helper is built.
        HttpConnection helper = new HttpConnection(addHttp && !request.url.startsWith("http"));

        // The caller's request object is modified in place, so it keeps these added headers.
        if (request.heads == null) {
            request.heads = new HashMap<>();
        }

        request.heads.put("Content-Type", request.upType);
        // This replaces the identity value HttpConnection sets first, so the response may arrive
        // gzip-encoded, and execute unwraps it.
        request.heads.put("Accept-Encoding", "compress, gzip");
        request.heads.put("PARAMS-PARTNER-CODE", OctopusPictureManager.getInstance().getPartnerCode());

        request.heads.put("PARAMS-EVENT-ID", "2222");
        request.heads.put("App-Version", OctopusPictureManager.getInstance().getVersion());
        request.heads.put("Device-Type", "Android");

        helper.setParams(request.params);
        helper.setContentType(request.upType);
        helper.setHeads(request.heads);

        helper.setRequestMethod(request.method);
        try {
            helper.connect(request.url);
        } catch (Exception e) {
            callback.onResult(NETWORK_ERROR, request.url);
            OctopusLog.error(TAG, request.url + "----:exception--->网络连接异常");
            helper.close();
            return;
        }
        int statusCode;
        // execute throws for statuses of 400 and up while opening the input stream, so those
        // arrive as NETWORK_ERROR; the SERVER_ERROR branch below sees other non-200 codes, such as
        // 204.
        try {
            statusCode = helper.execute();
        } catch (IOException e) {
            callback.onResult(NETWORK_ERROR, request.url);
            helper.close();
            OctopusLog.error(e.toString());
            return;
        }
        if (statusCode == HttpURLConnection.HTTP_OK) {
            String result = readStream(helper.getInputStream());
            // readStream returns null when reading fails, so a read error also lands here as
            // EMPTY_RESPONSE.
            if (result == null || "".equals(result)) {
                callback.onResult(EMPTY_RESPONSE, request.url);
            } else {
                // Any exception in this block, including one thrown by a callback, is reported as
                // PARSE_ERROR.
                try {
                    RespBase respBase = (RespBase) JSON.parseObject(result, request.resultClass);
                    // Taken together, the first two branches pass any code of 1000 or more through
                    // unchanged. Only 0 delivers the body, and every other code, e.g. 5 or -1,
                    // becomes SERVER_ERROR.
                    if (respBase.result_code == 2450
                            || (respBase.result_code >= 1000 && respBase.result_code < 1100)) {
                        callback.onResult(respBase.result_code, request.url);
                    } else if (respBase.result_code >= 1100) {
                        callback.onResult(respBase.result_code, request.url);
                    } else if (respBase.result_code == 0) {
                        callback.onResultWithBody(respBase.result_code, request.url, respBase);
                    } else {
                        callback.onResult(SERVER_ERROR, request.url);
                    }
                    OctopusLog.error(TAG, request.url + "----:result--->" + result);
                } catch (Exception e) {
                    callback.onResult(PARSE_ERROR, request.url);
                }
            }
            // The helper is closed only after the body has been read and reported.
            helper.close();
        } else {
            helper.close();
            callback.onResult(SERVER_ERROR, request.url);
        }
    }

    @Override
    public void upload(String actionUrl, String uploadFilePath, HashMap<String, String> param, HashMap<String, String> heads) {

        int res = 0;
        String result = null;
        String boundary = "*****";
        String end = "\r\n";
        String twoHyphens = "--";

        try {
            File uploadFile = new File(uploadFilePath);
            URL url = new URL(actionUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestMethod("POST");
            if (heads != null) {
                for (String key : heads.keySet()) {
                    conn.setRequestProperty(key, heads.get(key));
                }
            }
            //保持连接
            conn.setRequestProperty("connection", "Keep-Alive");

            //接收数据格式
            conn.setRequestProperty("Accept-Charset", "UTF-8");

            //配置上传数据的类型
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            String filename = uploadFile.getName();
            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());

            dos.writeBytes(twoHyphens + boundary + end);
            StringBuilder tempParams = new StringBuilder();
            // The file name fills both name and filename, and each param follows as key="value".
            // Example: file a.jpg with {k: "v"} gives Content-Disposition: form-data;
            // name="a.jpg"; filename="a.jpg"; k="v". param must not be null, since its size is
            // read.
            tempParams.append("Content-Disposition: form-data; " +
                    "name=\"" + filename + "\"; " +
                    "filename=\"" + filename + "\"; ");
            int pos = 0;
            int size = param.size();
            for (String key : param.keySet()) {
                tempParams.append(String.format("%s=\"%s\"", key, param.get(key), "utf-8"));
                if (pos < size - 1) {
                    tempParams.append("; ");
                }
                pos++;
            }
            tempParams.append("\r\n");

            tempParams.append("Content-Type: application/octet-stream\r\n");
            // This blank line ends the part headers; the raw file bytes follow.
            tempParams.append("\r\n");
            String params = tempParams.toString();
            dos.writeBytes(params);
            FileInputStream uploadViFileInputStream = new FileInputStream(uploadFile);
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            DataInputStream fis = new DataInputStream(new FileInputStream(uploadFile));
            int length = -1;
            while ((length = fis.read(buffer)) != -1) {
                dos.write(buffer, 0, length);
            }
            // A CRLF ends the file bytes, and the boundary with trailing hyphens closes the body.
            dos.writeBytes(end);
            dos.flush();
            dos.writeBytes(twoHyphens + boundary + twoHyphens + end);
            dos.flush();
            uploadViFileInputStream.close();
            fis.close();

            // Reading the response code completes the request.
            res = conn.getResponseCode();

            if (res == HttpURLConnection.HTTP_OK) {
                result = readStream(conn.getInputStream());
                OctopusLog.error(TAG, "上传成功，result--->" + result);
            } else {
                OctopusLog.error(TAG, "上传失败");
            }
        } catch (IOException e) {
            OctopusLog.error(TAG, e.toString());
        }
    }

    public void setAddHttp(boolean isAddHttp) {
        addHttp = isAddHttp;
    }

    /**
     * Reads is to its end, closes it, and decodes the bytes with the platform default charset. It
     * returns null, after logging, on any exception, including a null stream.
     */
    public String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.close();
            is.close();
            byte[] data = bos.toByteArray();
            return new String(data);
        } catch (Exception e) {
            OctopusLog.error(TAG, e.toString());
        }
        return null;
    }
}
