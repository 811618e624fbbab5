// Stand-in for the loan app's server (the app maker's API server cannot be had): a small HTTP server on loopback
// that answers the app's endpoints from the state it keeps (users, tokens, SMS and captcha codes, saved steps, loans).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;

public class LoanServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final long DAY = 24L * 3600 * 1000;

    /* ---------------------------------------- data tables ---------------------------------------- */
    /** Products: id, amount (Rp), term in days, interest and service fee in per mille of the amount. */
    private static final long[][] PRODUCTS = {
            {1, 600000, 7, 30, 70}, {2, 600000, 14, 50, 100},
            {3, 1000000, 7, 30, 70}, {4, 1000000, 14, 50, 100},
            {5, 1500000, 14, 50, 100}, {6, 1500000, 21, 60, 120}};
    /** Dictionaries for the pickers and the app's display switch ("<app_name_short>-<version name>"); each server starts from these. */
    private static final Map<String, List<String>> DEFAULT_DICTS = new HashMap<>();
    static {
        DEFAULT_DICTS.put("EDUCATION", Arrays.asList("SD", "SMP", "SMA", "Diploma", "Sarjana (S1)", "Magister (S2)", "Doktor (S3)"));
        DEFAULT_DICTS.put("WEDDING_STATUS", Arrays.asList("Belum menikah", "Menikah", "Cerai", "Duda/Janda"));
        DEFAULT_DICTS.put("SALARY", Arrays.asList("< Rp2.000.000", "Rp2.000.000 - Rp4.000.000", "Rp4.000.000 - Rp8.000.000", "> Rp8.000.000"));
        DEFAULT_DICTS.put("pinjam-1.2.0", Arrays.asList("true"));
    }
    /** The five required steps (auth code, name) in the order the app walks them, then the optional ones. */
    private static final String[][] STEPS = {{"IDENTITY_INFORMATION", "Informasi identitas"}, {"CONTACT_INFORMATION", "Kontak darurat"},
            {"BASE_INFO", "Informasi dasar"}, {"WORK_INFORMATION", "Informasi pekerjaan"}, {"BANKCARD_INFORMATION", "Kartu bank"}};
    private static final String[][] OPTIONAL = {{"FACEBOOK", "Facebook"}, {"WHATSAPP", "WhatsApp"}, {"GOJEK", "Gojek"},
            {"TELKOMSE", "Telkomsel"}, {"TOKOPEDIA", "Tokopedia"}};
    private static final String[][] BANKS = {{"014", "Bank Central Asia (BCA)"}, {"008", "Bank Mandiri"}, {"009", "Bank Negara Indonesia (BNI)"},
            {"002", "Bank Rakyat Indonesia (BRI)"}, {"013", "Bank Permata"}, {"022", "Bank CIMB Niaga"}, {"011", "Bank Danamon"}};
    private static final List<String> CHECK_TYPES = Arrays.asList("OCR", "LIVENESS");
    private static final String[] EXT_KEYS = {"app", "blackbox", "callLog", "contact", "equipmentInfo", "gps", "sms"};
    private static final String[] FIRST_NAMES = {"Budi", "Siti", "Agus", "Dewi", "Rudi", "Putri", "Andi", "Rina", "Joko", "Wati"};
    private static final String[] LAST_NAMES = {"Santoso", "Wijaya", "Saputra", "Lestari", "Hidayat", "Kurniawan", "Pratama", "Sari"};
    private static final String[] OCCUPATIONS = {"KARYAWAN SWASTA", "WIRASWASTA", "PELAJAR/MAHASISWA", "PEGAWAI NEGERI SIPIL"};
    private static final String[] REGIONS = {"317101", "327301", "357801", "337401", "517101"};
    private static final String SMS_CHANNEL = "sms", COMPANY_PHONE = "021-5091-8800";
    private static final int OPTIONAL_AUTHS_REQUIRED = 1; // optional authorisations the bank step asks for
    /** Octopus service channels: code, source type (1 its own page, 2 a site collected in the app's browser), title, login page. */
    private static final String[][] OCTOPUS_CHANNELS = {{"103001", "2", "Facebook", "https://m.facebook.com/login.php"},
            {"103003", "2", "WhatsApp", "https://web.whatsapp.com/"}, {"104001", "2", "Gojek", "https://www.gojek.com/"},
            {"102001", "2", "Telkomsel", "https://my.telkomsel.com/"}, {"101002", "2", "Tokopedia", "https://www.tokopedia.com/login"},
            {"108001", "1", "KTP", ""}};
    /** Script an Octopus channel runs in each collected page: a submitted form is the login click. */
    private static final String OCTOPUS_SCRIPT = "document.addEventListener('submit',function(){bridge.loginClick();},true);";
    /** 3x5 digit glyphs for the captcha image, one row of three pixels after another. */
    private static final String GLYPHS = "111101101101111010110010010111111001111100111111001111001111101101111001001"
            + "111100111001111111100111101111111001001001001111101111101111111101111001111";

    /* ---------------------------------------- state ---------------------------------------- */
    private static class User {
        int id;
        String phone, password, livenessId;
        final Map<String, JsonObject> steps = new HashMap<>();
        final Map<String, String> optional = new HashMap<>();
        final JsonObject ext = new JsonObject();
        final List<JsonObject> orders = new ArrayList<>();
        final List<String> advice = new ArrayList<>();
    }

    private static class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    private final HttpServer http;
    private final KeyPair rsa;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, JsonObject> octopusTasks = new HashMap<>();
    private final Map<String, List<String>> dicts = new HashMap<>(DEFAULT_DICTS);
    private final Map<String, String> lastBodies = new HashMap<>();
    private String smsChannel = SMS_CHANNEL;
    private int optionalAuthsRequired = OPTIONAL_AUTHS_REQUIRED;
    private int nextUserId = 1001, nextOrderId = 1, nextPlanId = 1;

    private LoanServer(int port) throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        rsa = gen.generateKeyPair();
        System.setProperty("sun.net.httpserver.nodelay", "true"); // answers go out at once, not after a delayed ACK
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static LoanServer start(int port) {
        try {
            return new LoanServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("loan server cannot start on port " + port, e);
        }
    }

    public static void main(String[] args) {
        LoanServer server = start(Integer.parseInt(System.getProperty("api.port", "18080")));
        System.out.println("Loan server stand-in listening on " + server.baseUrl());
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The code last sent by SMS to this phone (what the phone shows). */
    public synchronized String lastSmsCode(String phone) {
        String[] sms = smsCodes.get(phone);
        return sms == null ? null : sms[0];
    }

    /** The code drawn in the captcha image last served for this key (what the person reads). */
    public synchronized String captchaCode(String key) { return captchas.get(key); }

    /** The Octopus task of this id as the service keeps it (channel, user, state, photo "img" in Base64), or null. */
    public synchronized JsonObject octopusTask(String taskId) { return octopusTasks.get(taskId); }

    /** Sets the names of a dictionary (GET /api/common/dict-list?type=...), as the operator edits its data. */
    public synchronized void putDict(String type, String... names) { dicts.put(type, Arrays.asList(names)); }

    /** Sets the channel sign-up goes through (GET /api/user/sms-channel): "sms", or another for the Account Kit phone check. */
    public synchronized void setSmsChannel(String channel) { smsChannel = channel; }

    /** How many optional authorisations the bank step asks for. */
    public synchronized void setOptionalAuthsRequired(int count) { optionalAuthsRequired = count; }

    /** The body of the last request to this path, as the app sent it. */
    public synchronized String lastBody(String path) { return lastBodies.get(path); }

    /* ---------------------------------------- request plumbing ---------------------------------------- */
    private static class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject body = new JsonObject();
        String token;

        String get(String name) {
            JsonElement e = body.get(name);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return params.get(name);
        }

        String need(String name) {
            String v = get(name);
            if (v == null || v.trim().isEmpty()) throw new Fail("400", name + " is required");
            return v.trim();
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        int status = 200;
        byte[] out;
        String type = "application/json;charset=UTF-8";
        try {
            Req rq = new Req();
            rq.token = ex.getRequestHeaders().getFirst("x-auth-token");
            parse(rq.params, ex.getRequestURI().getRawQuery());
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            lastBodies.put(path, text);
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (text.startsWith("{")) rq.body = new JsonParser().parse(text).getAsJsonObject();
            else if (contentType.contains("form-urlencoded")) parse(rq.params, text);
            if (path.equals("/api/user/captcha")) {
                out = captcha(rq.need("uniquCode"));
                type = "image/png";
            } else if (path.startsWith("/octopus/")) {
                out = octopus(path, rq);
            } else {
                out = envelope("200", "success", route(path, rq));
            }
        } catch (Fail f) {
            status = f.code.equals("404") ? 404 : 200;
            out = envelope(f.code, f.getMessage(), null);
        } catch (NumberFormatException | com.google.gson.JsonParseException e) {
            out = envelope("400", "bad request: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            out = envelope("500", "server error: " + e, null);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        if (String.valueOf(ex.getRequestHeaders().getFirst("Accept-Encoding")).contains("gzip")) { // as real servers do
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                gz.write(out);
            }
            out = zipped.toByteArray();
            ex.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] envelope(String code, String message, Object data) {
        JsonObject env = obj("code", code, "message", message, "data", data, "time", String.valueOf(System.currentTimeMillis()));
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private static void parse(Map<String, String> into, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        return buf.toByteArray();
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** The user of the request's token; an unknown token answers code -1 (login required). */
    private User user(Req rq) {
        User user = rq.token == null ? null : tokens.get(rq.token);
        if (user == null) throw new Fail("-1", "login required");
        return user;
    }

    private Object route(String path, Req rq) {
        switch (path) {
            // accounts
            case "/api/user/rsa-key": return obj("key", Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded()));
            case "/api/user/login": return login(rq);
            case "/api/user/phone-exist": return obj("exist", users.containsKey(rq.need("phone")));
            case "/api/user/send-sms": return sendSms(rq);
            case "/api/user/sms-channel": return smsChannel;
            case "/api/user/register": return register(rq, true);
            case "/api/user/register-fb": return register(rq, false);
            case "/api/user/reset-pwd": return resetPassword(rq);
            case "/api/user/logout": user(rq); tokens.remove(rq.token); return null;
            case "/api/user/bankcard": return bankCard(user(rq));
            case "/api/contract/register": return obj("html", "<html><body><h3>Perjanjian Pendaftaran</h3><p>Dengan mendaftar di "
                    + rq.need("merchant") + " Anda menyetujui syarat layanan dan kebijakan privasi kami.</p></body></html>");
            case "/api/contract/loan": return loanAgreement(user(rq), rq.get("loanOrderId"));
            // credit steps
            case "/api/auth/check": user(rq); return obj("checkResult", CHECK_TYPES.contains(rq.need("authType")));
            case "/api/auth/ocr-advance": user(rq); return ocr(image(rq.need("base64Img")));
            case "/api/auth/ocr": user(rq); return ocr(image(octopusPhoto(rq.need("taskId"))));
            case "/api/auth/pre-liveness": user(rq).livenessId = rq.need("livenessId"); return null;
            case "/api/auth/identity": return saveIdentity(user(rq), rq);
            case "/api/auth/contract": return saveContract(user(rq), rq);
            case "/api/auth/baseinfo": return saveBaseInfo(user(rq), rq);
            case "/api/auth/work": return saveWork(user(rq), rq);
            case "/api/auth/bankcard": return saveBankCard(user(rq), rq);
            case "/api/auth/ext-info": return saveExtInfo(user(rq), rq);
            case "/api/auth/check-ext": return checkExt(user(rq));
            case "/api/auth/selective-auth": return selectiveAuth(user(rq), rq);
            case "/api/auth/list": return authList(user(rq));
            case "/api/switch-lock/optional": user(rq); return obj("requiredAuthCount", optionalAuthsRequired);
            // common
            case "/api/common/dict-list": return dictList(rq.need("type"));
            case "/api/common/bank-list": return bankList();
            case "/api/common/company-phone": return obj("phoneNum", COMPANY_PHONE);
            case "/api/common/debug": System.out.println("[app log " + rq.get("version") + " " + rq.get("type") + "] " + rq.get("content")); return null;
            case "/api/advise/commit": user(rq).advice.add(rq.need("advise")); return null;
            // loans
            case "/api/index/detail": return homeIndex(rq.token == null ? null : tokens.get(rq.token));
            case "/api/loan/repay-plan": return repayPlan(rq);
            case "/api/loan/apply": return apply(user(rq), rq);
            case "/api/record/list": return records(user(rq), rq);
            case "/api/record/repayment-code": return repaymentCode(user(rq), rq);
            default: throw new Fail("404", "no such endpoint: " + path);
        }
    }

    /* ---------------------------------------- accounts ---------------------------------------- */
    private String decrypt(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail("400", "password is not encrypted with the current key");
        }
    }

    private JsonObject session(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return obj("token", token, "userId", String.valueOf(user.id));
    }

    /** Checks and uses up the SMS code last sent to the phone for this purpose. */
    private void useSmsCode(String phone, String type, String code) {
        String[] sms = smsCodes.get(phone);
        if (sms == null || !sms[1].equals(type) || !sms[0].equals(code)) throw new Fail("400", "wrong SMS code");
        smsCodes.remove(phone);
    }

    private Object login(Req rq) {
        String phone = rq.need("id");
        User user = users.get(phone);
        if (user == null) throw new Fail("400", "phone number is not registered");
        if (!decrypt(rq.need("pwd")).equals(user.password)) throw new Fail("400", "wrong phone number or password");
        return session(user);
    }

    private Object sendSms(Req rq) {
        String phone = rq.need("phone"), type = rq.need("type"), key = rq.get("uniquCode");
        if (key != null) {
            String shown = captchas.get(key);
            if (shown == null || !shown.equalsIgnoreCase(String.valueOf(rq.get("imageCode")).trim())) throw new Fail("400", "wrong picture code");
            captchas.remove(key);
        }
        if (type.equals("register") && users.containsKey(phone)) throw new Fail("400", "phone number is already registered");
        if (type.equals("login") && !users.containsKey(phone)) throw new Fail("400", "phone number is not registered");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, type});
        // No SMS leaves the server: the code is only printed and kept in smsCodes until it is used
        // or replaced by the next send to the same phone.
        System.out.println("[SMS to " + phone + "] your " + type + " code is " + code);
        return null;
    }

    /** SMS registration checks the SMS code; the Account Kit one takes the phone the access token came with. */
    private Object register(Req rq, boolean bySms) {
        String phone = rq.need("loginName");
        if (users.containsKey(phone)) throw new Fail("400", "phone number is already registered");
        String password = decrypt(rq.need("password"));
        if (bySms) useSmsCode(phone, "register", rq.need("vcode"));
        else rq.need("accessToken");
        User user = new User();
        user.id = nextUserId++;
        user.phone = phone;
        user.password = password;
        users.put(phone, user);
        return session(user);
    }

    private Object resetPassword(Req rq) {
        // As with register-fb, only the presence of accessToken is checked.
        rq.need("accessToken");
        User user = users.get(rq.need("loginName"));
        if (user == null) throw new Fail("400", "phone number is not registered");
        user.password = decrypt(rq.need("password"));
        return null;
    }

    /** A grey PNG with the key's new code drawn in black. */
    private byte[] captcha(String key) throws IOException {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(key, code);
        int scale = 4, w = code.length() * 4 * scale + scale, h = 7 * scale;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int gx = x / scale - 1, gy = y / scale - 1, digit = gx / 4, col = gx % 4;
                boolean ink = gx >= 0 && gy >= 0 && gy < 5 && col < 3 && digit < code.length()
                        && GLYPHS.charAt((code.charAt(digit) - '0') * 15 + gy * 3 + col) == '1';
                raw.write(ink ? 0x20 : 0xE0);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(raw.toByteArray());
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(ihdr);
        d.writeInt(w);
        d.writeInt(h);
        d.write(new byte[]{8, 0, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", zipped.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(png);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        d.writeInt(data.length);
        d.write(name);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /* ---------------------------------------- credit steps ---------------------------------------- */
    private static byte[] image(String base64) {
        try {
            byte[] image = Base64.getMimeDecoder().decode(base64);
            if (image.length > 0) return image;
        } catch (IllegalArgumentException e) {
            // answered below
        }
        throw new Fail("400", "the picture cannot be read");
    }

    /** Reads an ID card (the uploaded image, or the OCR task it went to): name, NIK and occupation follow from a hash of its bytes. */
    private Object ocr(byte[] source) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("SHA-256").digest(source);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int[] b = new int[hash.length];
        for (int i = 0; i < b.length; i++) b[i] = hash[i] & 0xFF;
        String nik = REGIONS[b[0] % REGIONS.length] + String.format("%02d%02d%02d%04d",
                1 + b[1] % 28, 1 + b[2] % 12, 70 + b[3] % 30, 1 + (b[4] * 256 + b[5]) % 9999);
        return obj("success", true, "idCardData", obj("name", FIRST_NAMES[b[6] % FIRST_NAMES.length] + " "
                + LAST_NAMES[b[7] % LAST_NAMES.length], "nik", nik, "occupation", OCCUPATIONS[b[8] % OCCUPATIONS.length]));
    }

    private Object saveStep(User user, String step, JsonObject saved) {
        if (saved.entrySet().isEmpty()) throw new Fail("400", "nothing to save");
        user.steps.put(step, saved);
        return null;
    }

    private Object saveIdentity(User user, Req rq) {
        if (!rq.need("idNo").matches("\\d{16}")) throw new Fail("400", "NIK must have 16 digits");
        rq.need("realName");
        image(rq.need("identityImgBase64"));
        image(rq.need("liveImgBase64"));
        if (!rq.need("livenessId").equals(user.livenessId)) throw new Fail("400", "liveness check has not been passed");
        return saveStep(user, "IDENTITY_INFORMATION", rq.body);
    }

    private Object saveContract(User user, Req rq) {
        for (String field : new String[]{"name1", "phone1", "relation1", "name2", "phone2", "relation2"}) rq.need(field);
        return saveStep(user, "CONTACT_INFORMATION", rq.body);
    }

    private Object saveWork(User user, Req rq) {
        rq.need("firstName");
        rq.need("companyName");
        rq.need("companyPhone");
        return saveStep(user, "WORK_INFORMATION", rq.body);
    }

    private Object saveBaseInfo(User user, Req rq) {
        rq.need("liveAddr");
        if (!rq.need("birthYear").matches("\\d{4}")) throw new Fail("400", "birthYear must be a year");
        image(rq.need("workingImgBase64"));
        String[][] picked = {{"EDUCATION", "education"}, {"WEDDING_STATUS", "marital"}, {"SALARY", "salary"}};
        for (String[] p : picked) {
            if (!dicts.get(p[0]).contains(rq.need(p[1]))) throw new Fail("400", p[1] + " is not in the list");
        }
        return saveStep(user, "BASE_INFO", rq.body);
    }

    private Object saveBankCard(User user, Req rq) {
        if (!rq.need("bankCard").matches("\\d{6,20}")) throw new Fail("400", "card number must have 6 to 20 digits");
        String code = rq.need("bankCode");
        for (String[] bank : BANKS) {
            if (bank[0].equals(code)) return saveStep(user, "BANKCARD_INFORMATION", rq.body);
        }
        throw new Fail("400", "unknown bank");
    }

    private Object bankCard(User user) {
        JsonObject card = user.steps.get("BANKCARD_INFORMATION");
        if (card == null) return null;
        for (String[] bank : BANKS) {
            if (bank[0].equals(card.get("bankCode").getAsString())) return obj("bank", bank[1], "cardNo", card.get("bankCard"));
        }
        return null;
    }

    /** Takes the ext info as it comes or wrapped as {"extInfoReq": {...}}, and keeps every key sent. */
    private Object saveExtInfo(User user, Req rq) {
        JsonObject info = rq.body.has("extInfoReq") ? rq.body.getAsJsonObject("extInfoReq") : rq.body;
        if (info.entrySet().isEmpty()) throw new Fail("400", "nothing to save");
        for (Map.Entry<String, JsonElement> e : info.entrySet()) user.ext.add(e.getKey(), e.getValue());
        return null;
    }

    private Object checkExt(User user) {
        JsonObject flags = new JsonObject();
        for (String key : EXT_KEYS) flags.addProperty(key, user.ext.has(key) && !user.ext.get(key).isJsonNull());
        return flags;
    }

    private Object selectiveAuth(User user, Req rq) {
        String type = rq.need("selectiveType"), taskId = rq.need("taskId");
        for (String[] o : OPTIONAL) {
            if (o[0].equals(type)) {
                user.optional.put(type, taskId);
                return null;
            }
        }
        throw new Fail("400", "unknown authorization " + type);
    }

    private int stepsDone(User user) {
        int done = 0;
        for (String[] s : STEPS) if (user.steps.containsKey(s[0])) done++;
        return done;
    }

    private Object authList(User user) {
        JsonArray list = new JsonArray();
        for (String[] s : STEPS) list.add(obj("authCode", s[0], "name", s[1], "desc", "必填", "stsate", user.steps.containsKey(s[0]) ? 1 : 0));
        for (String[] o : OPTIONAL) list.add(obj("authCode", o[0], "name", o[1], "desc", "选填", "stsate", user.optional.containsKey(o[0]) ? 1 : 0));
        return obj("apr", String.valueOf(stepsDone(user) * 100 / STEPS.length), "authList", list);
    }

    private Object dictList(String type) {
        JsonArray list = new JsonArray();
        List<String> names = dicts.get(type);
        if (names != null) for (String name : names) list.add(obj("typeName", name));
        return obj("dictList", list);
    }

    private Object bankList() {
        JsonArray banks = new JsonArray();
        for (String[] bank : BANKS) banks.add(obj("bankCode", bank[0], "bankName", bank[1]));
        return obj("banks", banks);
    }

    /* ---------------------------------------- loans ---------------------------------------- */
    private static long[] product(String id) {
        for (long[] p : PRODUCTS) if (String.valueOf(p[0]).equals(id)) return p;
        throw new Fail("400", "unknown product " + id);
    }

    private static long maxAmount() {
        long max = 0;
        for (long[] p : PRODUCTS) max = Math.max(max, p[1]);
        return max;
    }

    private static String date(String pattern, long millis) { return new SimpleDateFormat(pattern).format(new Date(millis)); }

    private static JsonObject openLoan(User user) {
        for (JsonObject o : user.orders) if (o.get("loanOrderStatus").getAsString().equals("deposit")) return o;
        return null;
    }

    private Object homeIndex(User user) {
        JsonArray products = new JsonArray();
        for (long[] p : PRODUCTS) {
            products.add(obj("id", p[0], "name", "Pinjam " + p[2] + " hari", "amount", String.valueOf(p[1]), "minAmount", p[1],
                    "maxAmount", p[1], "term", p[2], "termType", "DAY", "periods", 1, "slogan", p[2] + " hari",
                    "productCategory", 1, "quietPeriod", 0, "isDepository", "0"));
        }
        JsonObject open = user == null ? null : openLoan(user);
        long available = maxAmount() - (open == null ? 0 : open.get("orderAmount").getAsLong());
        return obj("availableAmount", String.valueOf(available), "products", obj("loanProductDtos", products),
                "lastLoan", user == null || user.orders.isEmpty() ? null : user.orders.get(user.orders.size() - 1));
    }

    /** Splits amount, interest and fee of a product over the periods; each period falls due term/periods days apart. */
    private static JsonArray plans(long[] p, long amount, int periods, long start) {
        JsonArray list = new JsonArray();
        long interest = amount * p[3] / 1000, fee = amount * p[4] / 1000;
        for (int i = 1; i <= periods; i++) {
            long principal = share(amount, periods, i), in = share(interest, periods, i), fe = share(fee, periods, i);
            long due = start + p[2] * DAY * i / periods;
            list.add(obj("period", i, "periodsNum", periods, "principal", principal, "interest", in,
                    "repaymentPrincipalAmount", principal, "repaymentInterestAmount", in, "repaymentFeeAmount", fe,
                    "repaymentIncomeAmount", in + fe, "repaymentTotalAmount", principal + in + fe,
                    "repaymentEachPeriodAmount", String.valueOf(principal + in + fe), "overdueFeeAmount", 0,
                    "overdueManageFeeAmount", 0, "isOverdue", false, "repaymentTime", due,
                    "repaymentTimeStr", date("dd/MM/yyyy", due), "repaymentPlanTime", date("yyyy-MM-dd HH:mm:ss", due),
                    "repaymentPlanTimeStr", date("dd/MM/yyyy", due)));
        }
        return list;
    }

    /** The i-th of n parts of total; the last part takes the remainder. */
    private static long share(long total, int n, int i) { return i < n ? total / n : total - total / n * (n - 1); }

    private static long sum(JsonArray plans, String key) {
        long total = 0;
        for (JsonElement e : plans) total += e.getAsJsonObject().get(key).getAsLong();
        return total;
    }

    private Object repayPlan(Req rq) {
        long[] p = product(rq.need("productId"));
        long amount = Long.parseLong(rq.need("amount"));
        if (amount != p[1]) throw new Fail("400", "amount does not match the product");
        String periods = rq.get("periods");
        JsonArray list = plans(p, amount, periods == null ? 1 : Math.max(1, Integer.parseInt(periods)), System.currentTimeMillis());
        return obj("paymentAmount", String.valueOf(sum(list, "repaymentTotalAmount")), "repayPlanList", list);
    }

    /** There is no review desk behind the stand-in: an application that passes the checks is granted and paid out at once. */
    private Object apply(User user, Req rq) {
        long[] p = product(rq.need("productId"));
        long amount = Long.parseLong(rq.need("amount"));
        if (amount != p[1]) throw new Fail("400", "amount does not match the product");
        if (stepsDone(user) < STEPS.length) throw new Fail("400", "complete every verification step first");
        if (openLoan(user) != null) throw new Fail("400", "repay the current loan first");
        long now = System.currentTimeMillis(), settle = now + p[2] * DAY;
        int id = nextOrderId++;
        JsonArray plans = plans(p, amount, 1, now);
        for (JsonElement e : plans) {
            JsonObject plan = e.getAsJsonObject();
            plan.addProperty("id", nextPlanId++);
            plan.addProperty("loanOrderId", id);
            plan.addProperty("userId", user.id);
            plan.addProperty("status", "deposit");
            plan.add("repaymentRealTime", null);
            plan.add("repaymentRealTimeStr", null);
        }
        JsonObject order = obj("id", id, "loanOrderId", id, "loanOrderStatus", "deposit", "terminal", rq.get("terminal"),
                "createdTime", date("yyyy-MM-dd'T'HH:mm:ss", now), "loanOrderSuccessDate", date("yyyy-MM-dd", now),
                "loanSettleDate", date("yyyy-MM-dd'T'HH:mm:ss", settle), "loanSettleDateStr", date("dd/MM/yyyy", settle),
                "orderAmount", amount, "repaymentAmount", sum(plans, "repaymentTotalAmount"), "periods", 1,
                "productId", p[0], "slogan", p[2] + " hari", "loanRepaymentPlans", plans);
        newPaymentCodes(order, sum(plans, "repaymentTotalAmount"));
        user.orders.add(order);
        return obj("loanOrderId", id);
    }

    private void newPaymentCodes(JsonObject order, long amount) {
        order.addProperty("paymentCode", "8" + String.format("%07d%08d", random.nextInt(10000000), random.nextInt(100000000)));
        order.addProperty("alfarmatCode", "ALF" + String.format("%09d", random.nextInt(1000000000)));
        order.addProperty("repayCodeAmount", amount);
    }

    private Object repaymentCode(User user, Req rq) {
        String id = rq.need("loanOrderId");
        JsonObject open = openLoan(user);
        if (open == null || !open.get("loanOrderId").getAsString().equals(id)) throw new Fail("400", "no open loan " + id);
        long amount = new java.math.BigDecimal(rq.need("amount")).longValue();
        if (amount <= 0 || amount > open.get("repaymentAmount").getAsLong()) throw new Fail("400", "amount must be between 1 and the amount owed");
        newPaymentCodes(open, amount);
        return obj("paymentCode", open.get("paymentCode"), "alfarmatCode", open.get("alfarmatCode"), "repayCodeAmount", amount);
    }

    private Object records(User user, Req rq) {
        int page = Math.max(1, Integer.parseInt(rq.get("pageNum") == null ? "1" : rq.get("pageNum")));
        int size = Math.max(1, Integer.parseInt(rq.get("pageSize") == null ? "10" : rq.get("pageSize")));
        JsonArray list = new JsonArray();
        for (int i = user.orders.size() - 1 - (page - 1) * size, n = 0; i >= 0 && n < size; i--, n++) list.add(user.orders.get(i));
        return list;
    }

    private Object loanAgreement(User user, String loanOrderId) {
        JsonObject id = user.steps.get("IDENTITY_INFORMATION"), order = null;
        for (JsonObject o : user.orders) if (o.get("loanOrderId").getAsString().equals(loanOrderId)) order = o;
        StringBuilder html = new StringBuilder("<html><body><h3>Perjanjian Pinjaman</h3><p>Peminjam: ")
                .append(id == null ? user.phone : id.get("realName").getAsString() + " (NIK " + id.get("idNo").getAsString() + ")").append("</p>");
        if (order != null) {
            JsonObject plan = order.getAsJsonArray("loanRepaymentPlans").get(0).getAsJsonObject();
            html.append("<p>Nomor pinjaman: ").append(loanOrderId).append("</p><p>Jumlah pinjaman: Rp").append(order.get("orderAmount").getAsString())
                    .append("</p><p>Bunga: Rp").append(plan.get("repaymentInterestAmount").getAsString())
                    .append("</p><p>Biaya layanan: Rp").append(plan.get("repaymentFeeAmount").getAsString())
                    .append("</p><p>Total pengembalian: Rp").append(order.get("repaymentAmount").getAsString())
                    .append("</p><p>Jatuh tempo: ").append(order.get("loanSettleDateStr").getAsString()).append("</p>");
        }
        return obj("html", html.append("<p>Peminjam wajib mengembalikan pinjaman beserta bunga dan biaya pada tanggal jatuh tempo.</p></body></html>").toString());
    }

    /* ---------------------------------------- Octopus service (the crawl and OCR camera SDKs) ---------------------------------------- */
    /** Answers in the service's envelope {"code":0,"message":"","data":...}; a refused request answers its code and message. */
    private byte[] octopus(String path, Req rq) {
        JsonObject env;
        try {
            rq.need("partner_code");
            env = obj("code", 0, "message", "", "data", octopusRoute(path, rq));
        } catch (Fail f) {
            env = obj("code", Integer.parseInt(f.code), "message", f.getMessage());
        }
        return GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
    }

    private Object octopusRoute(String path, Req rq) {
        switch (path) {
            case "/octopus/sdk.service.channel.detail/v3": {
                String[] c = octopusChannel(rq.need("channel_code"));
                return obj("source_type", Integer.parseInt(c[1]), "city_name", c[2], "user_agent", "", "login_url", c[3], "inject_js", OCTOPUS_SCRIPT);
            }
            case "/octopus/sdk.service.task.create/v3": {
                String id = UUID.randomUUID().toString().replace("-", ""), name = rq.get("real_name");
                octopusTasks.put(id, obj("taskId", id, "channel_code", octopusChannel(rq.need("channel_code"))[0], "partner_code", rq.get("partner_code"),
                        "user_mobile", rq.get("user_mobile"), "identity_code", rq.get("identity_code"), "passback_params", rq.get("passback_params"),
                        "real_name", name == null ? null : new String(Base64.getDecoder().decode(name), StandardCharsets.UTF_8), "state", "created"));
                return obj("taskId", id);
            }
            case "/octopus/ocr.task.upload/v3": {
                JsonObject task = octopusTasks.get(rq.need("task_id"));
                if (task == null || !"108001".equals(task.get("channel_code").getAsString())) throw new Fail("404", "no such OCR task");
                image(rq.need("img"));
                task.addProperty("img", rq.need("img"));
                task.addProperty("state", "photo_received");
                return null;
            }
            default: throw new Fail("404", "no such endpoint: " + path);
        }
    }

    private static String[] octopusChannel(String code) {
        for (String[] c : OCTOPUS_CHANNELS) if (c[0].equals(code)) return c;
        throw new Fail("400", "unknown channel " + code);
    }

    /** The photo an OCR task received, Base64. */
    private String octopusPhoto(String taskId) {
        JsonObject task = octopusTasks.get(taskId);
        if (task == null || !task.has("img")) throw new Fail("400", "no picture for task " + taskId);
        return task.get("img").getAsString();
    }
}
