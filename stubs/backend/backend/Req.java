// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;

/**
 * One parsed request as a handler sees it: the query-string parameters merged with the body's
 * (form-urlencoded, multipart text parts, or a flat JSON object), the uploaded file parts, the
 * headers, the path variables, and the store.
 */
public final class Req {

    public final String method;
    public final String path;
    private final Map<String, String> params;
    private final Map<String, Upload> files;
    private final com.sun.net.httpserver.Headers headers;
    private final Map<String, String> pathParams;
    private final Store store;
    private final String body;

    Req(String method, String path, Map<String, String> params, Map<String, Upload> files,
        com.sun.net.httpserver.Headers headers, Map<String, String> pathParams, Store store, String body) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.files = files;
        this.headers = headers;
        this.pathParams = pathParams;
        this.store = store;
        this.body = body;
    }

    public Store store() {
        return store;
    }

    // ---- parameters ------------------------------------------------------------------------------

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The parameter, or null. */
    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String def) {
        String v = params.get(name);
        return v == null ? def : v;
    }

    /** The trimmed parameter; answers status "1" "缺少参数 name" when it is missing or blank. */
    public String require(String name) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiException.fail("缺少参数 " + name);
        }
        return v.trim();
    }

    public int intParam(String name, int def) {
        String v = params.get(name);
        if (v == null || v.trim().isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiException.fail("参数 " + name + " 不是整数: " + v);
        }
    }

    /** Paging: "current" (from 1, default 1) and "size" (default 10), as the app's list screens send. */
    public int current() {
        return intParam("current", 1);
    }

    public int size() {
        return intParam("size", 10);
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** Raw body text (e.g. a JSON post); empty for multipart. */
    public String body() {
        return body;
    }

    // ---- files and headers -----------------------------------------------------------------------

    /** The uploaded file part with that field name ("file" for the app), or null. */
    public Upload file(String field) {
        return files.get(field);
    }

    public Map<String, Upload> files() {
        return Collections.unmodifiableMap(files);
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** "http://host:port" as the client addressed this server (for links handed back to it). */
    public String baseUrl() {
        String host = header("Host");
        return "http://" + (host == null || host.isEmpty() ? BackendServer.HOST + ":" + BackendServer.PORT : host);
    }

    // ---- the caller --------------------------------------------------------------------------------

    /** The token from "Authorization: Bearer &lt;token&gt;", or null. */
    public String token() {
        String auth = header("Authorization");
        if (auth == null) {
            return null;
        }
        String a = auth.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) {
            a = a.substring(7).trim();
        }
        return a.isEmpty() || a.equals("null") ? null : a;
    }

    /**
     * The logged-in user record, or null when there is no valid token. A token is valid when this
     * server issued it, it was not replaced by a later login of the same user, and the request's
     * "deviceId" header (when sent) is the device that logged in.
     */
    public JsonObject optUser() {
        Store.Session s = store.session(token());
        if (s == null) {
            return null;
        }
        String device = header("deviceId");
        if (device != null && !device.isEmpty() && !s.deviceId.isEmpty() && !device.equals(s.deviceId)) {
            return null;
        }
        return store.userByCode(s.userCode);
    }

    /** The logged-in user record; answers status 21332 (the app logs out) when there is none. */
    public JsonObject user() {
        JsonObject u = optUser();
        if (u == null) {
            throw ApiException.tokenInvalid();
        }
        return u;
    }
}
