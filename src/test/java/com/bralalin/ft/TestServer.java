package com.bralalin.ft;

import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

import unnamed.SessionCache;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server that the tests share, on the loopback port of the property api.port (which
 * the app's ApiHost also reads), and a fixture for tests that start logged in. Robolectric gives
 * each sandbox its own class loader, so the one server of the JVM is loaded by the system class
 * loader and reached through reflection.
 */
public final class TestServer {
    private static Remote remote;

    /** The server's side that a test may see: what a phone or a person would read, and its data tables. */
    public static final class Remote {
        private final Object server;

        private Remote(Object server) {
            this.server = server;
        }

        private Object call(String name, Object... args) {
            try {
                for (Method method : server.getClass().getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                        return method.invoke(server, args);
                    }
                }
                throw new NoSuchMethodException(name);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        public String baseUrl() {
            return (String) call("baseUrl");
        }

        public String lastSmsCode(String phone) {
            return (String) call("lastSmsCode", phone);
        }

        public String captchaCode(String key) {
            return (String) call("captchaCode", key);
        }

        public JsonObject octopusTask(String taskId) {
            Object task = call("octopusTask", taskId);
            return task == null ? null : new JsonParser().parse(task.toString()).getAsJsonObject();
        }

        public void putDict(String type, String... names) {
            call("putDict", type, names);
        }

        public void setSmsChannel(String channel) {
            call("setSmsChannel", channel);
        }

        public void setOptionalAuthsRequired(int count) {
            call("setOptionalAuthsRequired", count);
        }

        public String lastBody(String path) {
            return (String) call("lastBody", path);
        }
    }

    public static synchronized Remote get() {
        if (remote == null) {
            synchronized (System.getProperties()) {
                Object server = System.getProperties().get("standin.server");
                if (server == null) {
                    try {
                        server = ClassLoader.getSystemClassLoader().loadClass("standin.server.LoanServer")
                                .getMethod("start", int.class).invoke(null, Integer.getInteger("api.port", 18080));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    System.getProperties().put("standin.server", server);
                }
                remote = new Remote(server);
            }
        }
        return remote;
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        AtomicInteger phones;
        synchronized (System.getProperties()) {
            phones = (AtomicInteger) System.getProperties().get("standin.phones");
            if (phones == null) {
                phones = new AtomicInteger((int) (System.currentTimeMillis() % 100000));
                System.getProperties().put("standin.phones", phones);
            }
        }
        return "0812" + String.format("%07d", phones.incrementAndGet());
    }

    /** Registers a new user on the server (as a person would, with the SMS code) and stores the session as the app does. */
    public static OauthTokenMo loggedIn(String phone, String password) throws Exception {
        call("api/user/send-sms", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}", null);
        JsonObject session = call("api/user/register", "{\"loginName\":\"" + phone + "\",\"vcode\":\"" + get().lastSmsCode(phone)
                + "\",\"password\":\"" + encrypt(password) + "\"}", null);
        OauthTokenMo token = new OauthTokenMo();
        token.setUsername(phone);
        token.setToken(session.get("token").getAsString());
        token.setUserId(session.get("userId").getAsString());
        SessionCache.getInstance().put(token);
        return token;
    }

    /** The password as the app sends it: RSA-encrypted with the server's key, in Base64. */
    public static String encrypt(String password) throws Exception {
        JsonObject key = call("api/user/rsa-key", null, null);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(key.get("key").getAsString()))));
        return Base64.getEncoder().encodeToString(rsa.doFinal(password.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Polls until the condition gives a value other than null or false: the app's requests are
     * answered on background threads and delivered on the main looper. Fails after 5 s.
     */
    public static <T> T until(Callable<T> condition) {
        try {
            for (int i = 0; i < 100; i++) {
                T value = condition.call();
                if (value != null && !Boolean.FALSE.equals(value)) {
                    return value;
                }
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("condition not met in 5 s");
    }

    /** One request to the server; answers the envelope's data, or fails on an error code. */
    public static JsonObject call(String path, String json, String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(get().baseUrl() + path).openConnection();
        if (token != null) {
            http.setRequestProperty("x-auth-token", token);
        }
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getInputStream(); Scanner all = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            JsonObject envelope = new JsonParser().parse(all.next()).getAsJsonObject();
            if (!"200".equals(envelope.get("code").getAsString())) {
                throw new IllegalStateException(path + ": " + envelope);
            }
            return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : new JsonObject();
        }
    }
}
