// Part of the server stand-in (stubs/backend): stands in for the platform's server, which can't be had.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The route table. Paths are the URL path as the app sends it, prefix included (use {@link #BASIC},
 * {@link #TMS}, {@link #TPS}); a segment written {@code {name}} matches any one segment and is read
 * with {@code req.pathParam("name")}, e.g. {@code r.post(TPS + "/fileUpload/{sign}", ...)}; a path written
 * out wins over one with a variable that also matches.
 * Registering the same method and path twice fails at start.
 */
public final class Router {

    public static final String BASIC = "/ntocc-basic-api";
    public static final String TMS = "/ntocc-tms-api";
    public static final String TPS = "/ntocc-tps-api";

    @FunctionalInterface
    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    static final class Route {
        final String method;
        final String path;
        final String[] segments;
        final Handler handler;
        final String owner;

        Route(String method, String path, Handler handler, String owner) {
            this.method = method;
            this.path = path;
            this.segments = split(path);
            this.handler = handler;
            this.owner = owner;
        }

        Map<String, String> match(String[] actual) {
            if (actual.length != segments.length) {
                return null;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    if (actual[i].isEmpty()) {
                        return null;
                    }
                    vars.put(s.substring(1, s.length() - 1), actual[i]);
                } else if (!s.equals(actual[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    /** Result of a lookup: the route and its path variables, or why none fits (404 / 405). */
    static final class Match {
        final Route route;
        final Map<String, String> pathParams;
        final int httpError;

        Match(Route route, Map<String, String> pathParams, int httpError) {
            this.route = route;
            this.pathParams = pathParams;
            this.httpError = httpError;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private String currentOwner = "?";

    void setOwner(String owner) {
        currentOwner = owner;
    }

    public void get(String path, Handler h) {
        add("GET", path, h);
    }

    public void post(String path, Handler h) {
        add("POST", path, h);
    }

    public void put(String path, Handler h) {
        add("PUT", path, h);
    }

    public void delete(String path, Handler h) {
        add("DELETE", path, h);
    }

    public synchronized void add(String method, String path, Handler h) {
        String m = method.toUpperCase();
        String norm = String.join("/", split(path));
        for (Route r : routes) {
            if (r.method.equals(m) && String.join("/", r.segments).equals(norm)) {
                throw new IllegalStateException(m + " " + path + " registered twice (" + r.owner + ", " + currentOwner + ")");
            }
        }
        routes.add(new Route(m, path, h, currentOwner));
    }

    /** Of the routes that fit, the one with the fewest {name} segments: a fixed path wins over a pattern. */
    synchronized Match find(String method, String path) {
        String[] actual = split(path);
        boolean pathKnown = false;
        Match best = null;
        for (Route r : routes) {
            Map<String, String> vars = r.match(actual);
            if (vars != null) {
                if (r.method.equals(method)) {
                    if (best == null || vars.size() < best.pathParams.size()) {
                        best = new Match(r, vars, 0);
                    }
                } else {
                    pathKnown = true;
                }
            }
        }
        return best != null ? best : new Match(null, null, pathKnown ? 405 : 404);
    }

    synchronized List<String> describe() {
        List<String> out = new ArrayList<>();
        for (Route r : routes) {
            out.add(r.method + " " + r.path + "  (" + r.owner + ")");
        }
        return out;
    }

    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/", -1);
    }
}
