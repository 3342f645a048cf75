// Part of the server stand-in (stubs/backend): the platform's server can't be had, so this small
// in-memory HTTP server (JDK com.sun.net.httpserver + Gson) answers the app's requests instead.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The server stand-in, on http://127.0.0.1:18080 (the app's default server address).
 * <ul>
 * <li>{@link #start()} (idempotent) loads {@code stubs/backend/seed.json} from the working directory
 * (the project root under Maven; {@code -Dbackend.seed=PATH} overrides), registers every {@link Area}
 * found in package {@code backend} and listens.</li>
 * <li>{@link #reset()} reloads the seed: records, tokens, codes and uploads go back to the start.</li>
 * <li>Replies: {"status":"0","msg":...,"data":...}; errors another status (HTTP 200, the app reads the
 * status); 21332 = no valid token. Unknown path: HTTP 404, wrong method: 405 (same envelope).</li>
 * <li>{@code -Dbackend.log=true} prints one line per request to stderr.</li>
 * </ul>
 */
public final class BackendServer {

    public static final String HOST = "127.0.0.1";
    /** 18080, the app's default server address; -Dbackend.port lets several checkouts test side by side. */
    public static final int PORT = Integer.getInteger("backend.port", 18080);
    public static final String BASE_URL = "http://" + HOST + ":" + PORT;

    private static HttpServer server;
    private static ExecutorService pool;
    private static volatile Store store;
    private static Router router;

    private BackendServer() {
    }

    public static void main(String[] args) {
        if (System.getProperty("backend.log") == null) {
            System.setProperty("backend.log", "true");
        }
        start();
        System.out.println("server stand-in listening on " + BASE_URL + " (seed " + seedPath().toAbsolutePath() + ")");
        for (String r : router.describe()) {
            System.out.println("  " + r);
        }
    }

    public static synchronized void start() {
        if (server != null) {
            return;
        }
        store = Store.load(seedPath());
        Router r = new Router();
        for (Area area : discoverAreas()) {
            r.setOwner(area.getClass().getSimpleName());
            area.register(r);
        }
        router = r;
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), PORT), 0);
            s.createContext("/", BackendServer::handle);
            pool = Executors.newFixedThreadPool(8, task -> {
                Thread t = new Thread(task, "backend-stand-in");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(pool);
            s.start();
            server = s;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot listen on " + BASE_URL, e);
        }
    }

    /** Reloads the data from the seed file; logins, SMS codes, captchas and uploads are forgotten. */
    public static synchronized void reset() {
        store = Store.load(seedPath());
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    /** The live data (take its lock, {@code synchronized (store())}, when changing it from outside). */
    public static Store store() {
        if (store == null) {
            store = Store.load(seedPath());
        }
        return store;
    }

    /** The SMS code last sent to the phone and still usable, or null: what the user would read on the phone. */
    public static String lastSmsCode(String phone) {
        Store s = store();
        synchronized (s) {
            return s.lastSmsCode(phone);
        }
    }

    /**
     * The answer of the captcha picture shown for the phone (what the user would read off it); when no
     * picture is pending, one is drawn now, as the dialog would have loaded it.
     */
    public static String imageCodeFor(String phone) {
        Store s = store();
        synchronized (s) {
            if (s.pendingImageCode(phone) == null) {
                s.issueImageCode(phone);
            }
            return s.pendingImageCode(phone);
        }
    }

    /** Every issued token stops working (the app then gets 21332). */
    public static void expireTokens() {
        Store s = store();
        synchronized (s) {
            s.revokeTokens();
        }
    }

    static Path seedPath() {
        return Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json"));
    }

    // ---- request handling --------------------------------------------------------------------------

    private static void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        try {
            path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, Upload> files = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String lower = type == null ? "" : type.toLowerCase();
            String bodyText = "";
            if (lower.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, files);
            } else {
                bodyText = new String(body, StandardCharsets.UTF_8);
                if (lower.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(bodyText, params);
                } else if (lower.startsWith("application/json") && !bodyText.trim().isEmpty()) {
                    JsonElement json = JsonParser.parseString(bodyText);
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            JsonElement v = e.getValue();
                            if (!v.isJsonNull()) {
                                params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                            }
                        }
                    }
                }
            }
            Router.Match m = router.find(method, path);
            if (m.route == null) {
                reply = Reply.envelope(m.httpError, String.valueOf(m.httpError),
                        (m.httpError == 404 ? "没有这个接口: " : "不支持的请求方法: ") + method + " " + path, null);
            } else {
                Store s = store;
                Req req = new Req(method, path, params, files, ex.getRequestHeaders(), m.pathParams, s, bodyText);
                synchronized (s) {
                    reply = m.route.handler.handle(req);
                }
            }
        } catch (ApiException e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.envelope(500, "500", "服务器内部错误: " + e, null);
        }
        if (Boolean.getBoolean("backend.log")) {
            System.err.println("[backend] " + method + " " + ex.getRequestURI() + " -> " + reply.http
                    + (reply.contentType.startsWith("application/json") ? " " + abbreviate(reply.text()) : ""));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.http, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** A line on stderr when -Dbackend.log=true (e.g. the SMS a real gateway would send). */
    static void log(String line) {
        if (Boolean.getBoolean("backend.log")) {
            System.err.println("[backend] " + line);
        }
    }

    private static String abbreviate(String s) {
        return s.length() > 300 ? s.substring(0, 300) + "..." : s;
    }

    static void parseForm(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    // ---- finding the areas -------------------------------------------------------------------------

    /** Every concrete Area with a public no-argument constructor in package backend (and below), by name. */
    static List<Area> discoverAreas() {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = BackendServer.class.getClassLoader();
        try {
            Enumeration<URL> roots = loader.getResources("backend/BackendServer.class");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("file".equals(url.getProtocol())) {
                    File dir = new File(url.toURI()).getParentFile();
                    collect(dir, "backend", names);
                } else if ("jar".equals(url.getProtocol())) {
                    JarURLConnection c = (JarURLConnection) url.openConnection();
                    c.setUseCaches(false);
                    try (JarFile jar = c.getJarFile()) {
                        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                            String n = e.nextElement().getName();
                            if (n.startsWith("backend/") && n.endsWith(".class") && !n.contains("$")) {
                                names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot list the backend areas", e);
        }
        List<Area> areas = new ArrayList<>();
        for (String n : names) {
            try {
                Class<?> c = Class.forName(n, false, loader);
                if (Area.class.isAssignableFrom(c) && !c.isInterface() && !Modifier.isAbstract(c.getModifiers())) {
                    areas.add((Area) c.getConstructor().newInstance());
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create area " + n, e);
            }
        }
        if (areas.isEmpty()) {
            throw new IllegalStateException("no backend areas found next to BackendServer.class");
        }
        return areas;
    }

    private static void collect(File dir, String pkg, TreeSet<String> into) {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File f : list) {
            String n = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + n, into);
            } else if (n.endsWith(".class") && !n.contains("$")) {
                into.add(pkg + "." + n.substring(0, n.length() - 6));
            }
        }
    }
}
