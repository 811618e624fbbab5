package com.bralalin.ft;

import com.bralalin.ft.module.user.dataModel.receive.OauthTokenMo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;

import standin.server.LoanServer;
import unnamed.SessionCache;

/**
 * The stand-in server that the tests share, on the loopback port of the property api.port (which
 * the app's ApiHost also reads), and a fixture for tests that start logged in.
 */
public final class TestServer {
    private static LoanServer server;
    private static final AtomicInteger phones = new AtomicInteger((int) (System.currentTimeMillis() % 100000));

    public static synchronized LoanServer get() {
        if (server == null) {
            server = LoanServer.start(Integer.getInteger("api.port", 18080));
        }
        return server;
    }

    /** A phone number no test has used yet. */
    public static String newPhone() {
        return "0812" + String.format("%07d", phones.incrementAndGet());
    }

    /** Registers a new user on the server (as a person would, with the SMS code) and stores the session as the app does. */
    public static OauthTokenMo loggedIn(String phone, String password) throws Exception {
        call("api/user/send-sms", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}", null);
        JsonObject key = call("api/user/rsa-key", null, null);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.getDecoder().decode(key.get("key").getAsString()))));
        String encrypted = Base64.getEncoder().encodeToString(rsa.doFinal(password.getBytes(StandardCharsets.UTF_8)));
        JsonObject session = call("api/user/register", "{\"loginName\":\"" + phone + "\",\"vcode\":\"" + get().lastSmsCode(phone)
                + "\",\"password\":\"" + encrypted + "\"}", null);
        OauthTokenMo token = new OauthTokenMo();
        token.setUsername(phone);
        token.setToken(session.get("token").getAsString());
        token.setUserId(session.get("userId").getAsString());
        SessionCache.getInstance().put(token);
        return token;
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
