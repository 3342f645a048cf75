// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** What a handler answers: the app's envelope {"status":"0","msg":...,"data":...}, or raw bytes. */
public final class Reply {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final int http;
    final String contentType;
    final byte[] body;

    private Reply(int http, String contentType, byte[] body) {
        this.http = http;
        this.contentType = contentType;
        this.body = body;
    }

    /** Success with {@code data} (a JsonElement, a String, a number, a Map... or null). */
    public static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return envelope(200, "0", msg, data);
    }

    /** An error the app shows: any status but "0" ("21332" logs the app out). */
    public static Reply error(String status, String msg) {
        return envelope(200, status, msg, null);
    }

    /** Bytes as they are, e.g. a stored file or a captcha picture. */
    public static Reply raw(int http, String contentType, byte[] body) {
        return new Reply(http, contentType, body);
    }

    static Reply envelope(int http, String status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        JsonElement d = data == null ? JsonNull.INSTANCE
                : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data);
        o.add("data", d);
        return new Reply(http, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
