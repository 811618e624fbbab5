/*
 * Sends one request string to a named Android local socket service and reads the reply using a
 * line protocol. Each attempt opens a new LocalSocket, writes the params line and then a marker
 * line, and collects reply lines until it sees the marker or reaches end of stream. request
 * retries up to three times, pausing one second whenever a reply is empty. The output stream lives
 * in a field shared by requestOnce and writeLine, so calls on one instance must not overlap.
 */
package unnamed;

import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

public class LocalSocketClient {
    private static final String SEND_OVER_MARKER = "OCTOPUS_LOCAL_SOCKET_SEND_OVER";
    private OutputStream outputStream = null;

    private boolean writeLine(final String sendContent) {
        // Returns false without throwing when no stream is set or the write fails; requestOnce
        // does not read the result.
        boolean writeOK = false;
        String contentLine = sendContent + "\n";
        try {
            if (outputStream != null) {
                // getBytes() encodes with the platform default charset.
                outputStream.write(contentLine.getBytes());
                outputStream.flush();
                writeOK = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return writeOK;
    }

    public String request(final String srvName, final String actionJsonParams) {
        // For example, replies of empty, empty, then non-empty return on the third try. If all
        // three are empty, an empty string is returned, after a 1-second sleep following every
        // attempt, including the last.
        int tryCnt = 3;
        String resMsg = "";
        while(tryCnt > 0) {
            tryCnt--;
            resMsg = requestOnce(srvName, actionJsonParams);
            if (!TextUtils.isEmpty(resMsg)) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
            }
        }
        return resMsg;
    }

    private String requestOnce(final String srvName, final String actionJsonParams) {
        LocalSocket localSocket = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        // Stays empty if any step throws, because the exception is swallowed; request treats that
        // empty result as a reason to retry.
        String resJson = "";
        try {
            // 连接本地socket服务端
            localSocket = new LocalSocket();
            localSocket.connect(new LocalSocketAddress(srvName));
            // setSoTimeout takes milliseconds, so this is 60,000,000 ms, about 16.7 hours per
            // blocking read.
            localSocket.setSoTimeout(60 * 1000000);
            this.outputStream = localSocket.getOutputStream();
            this.writeLine(actionJsonParams);
            this.writeLine(SEND_OVER_MARKER);

            // 获取服务端回送内容
            inputStream = localSocket.getInputStream();
            reader = new BufferedReader(new InputStreamReader(localSocket.getInputStream()));
            String line;
            StringBuilder recvContent = new StringBuilder();
            while (true) {
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                // contains is used rather than equals, so any line holding the marker ends
                // reading, and that line's text is not kept.
                if (line.contains(SEND_OVER_MARKER)) {
                    break;
                }
                // Lines are appended without their newline, so a multi-line reply is joined into
                // one string.
                recvContent.append(line);
            }
            resJson = recvContent.toString();
        } catch (Exception e) {
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                // The field is closed but left non-null; the next requestOnce replaces it before
                // writing.
                if (this.outputStream != null) {
                    this.outputStream.close();
                }
                if (localSocket != null) {
                    localSocket.close();
                }
            } catch (Exception e) {
            }
        }
        return resJson;
    }
}
