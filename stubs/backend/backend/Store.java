// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * All data, in memory. The records are the seed file's JSON objects ({@code stubs/backend/seed.json}),
 * grouped in top-level arrays ("tables", e.g. "users", "drivers", "ocr") or single objects (e.g.
 * "partyGroup"); field names are the ones the app's beans read. Handlers change them in place; every
 * handler runs while holding this store's lock, so no other locking is needed. Besides the records it
 * keeps what a real server keeps elsewhere: login tokens, SMS codes, captcha answers, uploaded files.
 */
public final class Store {

    /** How long an SMS code stays usable. */
    static final long SMS_CODE_MILLIS = 10 * 60 * 1000L;

    private final JsonObject root;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Long> counters = new HashMap<>();

    /** token → session. */
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    /** phone → latest SMS code. */
    private final Map<String, Code> smsCodes = new HashMap<>();
    /** phone → answer of the latest captcha picture. */
    private final Map<String, String> imageCodes = new HashMap<>();
    /** id → uploaded file. */
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    /** phone → failed password logins since the last success. */
    final Map<String, Integer> loginFailures = new HashMap<>();

    public static final class Session {
        public final String token;
        public final String userCode;
        public final String deviceId;
        public final long issuedAt;

        Session(String token, String userCode, String deviceId) {
            this.token = token;
            this.userCode = userCode;
            this.deviceId = deviceId;
            this.issuedAt = System.currentTimeMillis();
        }
    }

    private static final class Code {
        final String code;
        final long issuedAt;

        Code(String code) {
            this.code = code;
            this.issuedAt = System.currentTimeMillis();
        }
    }

    private Store(JsonObject root) {
        this.root = root;
    }

    static Store load(Path seed) {
        try {
            String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
            JsonObject root = JsonParser.parseString(text).getAsJsonObject();
            dropNotes(root);
            return new Store(root);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed file " + seed.toAbsolutePath(), e);
        }
    }

    /** Keys starting with "_" (e.g. "_about") are notes in the seed file, not data. */
    private static void dropNotes(JsonElement e) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().removeIf(en -> en.getKey().startsWith("_"));
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                dropNotes(en.getValue());
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                dropNotes(x);
            }
        }
    }

    // ---- records ---------------------------------------------------------------------------------

    public JsonObject root() {
        return root;
    }

    /** A top-level array, created empty when the seed has none. */
    public JsonArray table(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            root.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    /** A top-level object, created empty when the seed has none. */
    public JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            root.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (e.isJsonObject()) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Rows whose {@code field} equals {@code value} (compared as text). */
    public List<JsonObject> findAll(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows(table)) {
            if (Objects.equals(str(o, field), value)) {
                out.add(o);
            }
        }
        return out;
    }

    public JsonObject findOne(String table, String field, String value) {
        List<JsonObject> all = findAll(table, field, value);
        return all.isEmpty() ? null : all.get(0);
    }

    public JsonObject insert(String table, JsonObject record) {
        table(table).add(record);
        return record;
    }

    public boolean remove(String table, JsonObject record) {
        return table(table).remove(record);
    }

    /** A new id such as "P1001": prefix plus a counter starting at 1001 per prefix. */
    public String nextId(String prefix) {
        long n = counters.merge(prefix, 1L, Long::sum) + 1000;
        return prefix + n;
    }

    public JsonObject userByPhone(String phone) {
        return phone == null ? null : findOne("users", "phone", phone);
    }

    public JsonObject userByCode(String code) {
        return code == null ? null : findOne("users", "code", code);
    }

    /**
     * One page as the app's list beans read it: {"records":[...],"total":n,"size":s,"current":c,"pages":p}.
     * {@code current} counts from 1.
     */
    public JsonObject page(List<? extends JsonElement> all, int current, int size) {
        int c = Math.max(1, current);
        int s = Math.max(1, size);
        JsonArray records = new JsonArray();
        for (int i = (c - 1) * s; i < Math.min(all.size(), c * s); i++) {
            records.add(all.get(i).deepCopy());
        }
        JsonObject p = new JsonObject();
        p.add("records", records);
        p.addProperty("total", all.size());
        p.addProperty("size", s);
        p.addProperty("current", c);
        p.addProperty("pages", (all.size() + s - 1) / s);
        return p;
    }

    // ---- field helpers ---------------------------------------------------------------------------

    /** A field as text: null when absent or JSON null, numbers and booleans as written. */
    public static String str(JsonObject o, String field) {
        if (o == null) {
            return null;
        }
        JsonElement e = o.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int intOf(JsonObject o, String field, int def) {
        String s = str(o, field);
        if (s == null || s.isEmpty()) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    // ---- tokens ----------------------------------------------------------------------------------

    /** A new token for the user; the user's earlier tokens stop working (one device at a time). */
    public Session issueToken(JsonObject user, String deviceId) {
        revokeTokens(str(user, "code"));
        byte[] b = new byte[16];
        random.nextBytes(b);
        Session s = new Session(Upload.hex(b), str(user, "code"), deviceId == null ? "" : deviceId);
        sessions.put(s.token, s);
        return s;
    }

    public Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    public void revokeTokens() {
        sessions.clear();
    }

    /** The user's tokens stop working (e.g. after a password change). */
    public void revokeTokens(String userCode) {
        sessions.values().removeIf(s -> s.userCode.equals(userCode));
    }

    // ---- SMS codes and captcha -------------------------------------------------------------------

    /** A new 6-digit code for the phone (replaces any earlier one). */
    public String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, new Code(code));
        return code;
    }

    /** The phone's latest code, or null (used or expired codes included: null). */
    public String lastSmsCode(String phone) {
        Code c = smsCodes.get(phone);
        return c == null || System.currentTimeMillis() - c.issuedAt > SMS_CODE_MILLIS ? null : c.code;
    }

    /** True and used up when {@code code} is the phone's live code. */
    public boolean takeSmsCode(String phone, String code) {
        String live = lastSmsCode(phone);
        if (live != null && live.equals(code)) {
            smsCodes.remove(phone);
            return true;
        }
        return false;
    }

    /** A new captcha sum for the phone; returns {a, b}, the answer a+b is kept. */
    public int[] issueImageCode(String phone) {
        int a = 1 + random.nextInt(19);
        int b = 1 + random.nextInt(9);
        imageCodes.put(phone, String.valueOf(a + b));
        return new int[]{a, b};
    }

    public String pendingImageCode(String phone) {
        return imageCodes.get(phone);
    }

    /** Checks and uses up the phone's captcha answer (a wrong answer uses it up too). */
    public boolean takeImageCode(String phone, String answer) {
        String live = imageCodes.remove(phone);
        return live != null && answer != null && live.equals(answer.trim());
    }

    // ---- uploads ---------------------------------------------------------------------------------

    public Upload saveUpload(Upload u, String ownerCode, String baseUrl) {
        String name = u.fileName == null ? "" : u.fileName;
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 && name.length() - dot <= 6 ? name.substring(dot).toLowerCase() : "";
        u.id = nextId("F") + "_" + u.sha256.substring(0, 8) + ext;
        u.ownerCode = ownerCode;
        u.ref = baseUrl + Router.TPS + "/file/" + u.id;
        uploads.put(u.id, u);
        return u;
    }

    /** The stored file for a reference URL or a bare id (its last path segment), or null. */
    public Upload upload(String refOrId) {
        if (refOrId == null || refOrId.isEmpty()) {
            return null;
        }
        String id = refOrId;
        int q = id.indexOf('?');
        if (q >= 0) {
            id = id.substring(0, q);
        }
        int slash = id.lastIndexOf('/');
        if (slash >= 0) {
            id = id.substring(slash + 1);
        }
        return uploads.get(id);
    }
}
