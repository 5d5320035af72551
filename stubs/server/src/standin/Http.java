/*
 * Stand-in for the CMS cloud / SaaS directory / OLT CGI, written for tests and local runs.
 * The router: reads a request (query, form, JSON or multipart body, headers), checks the bearer
 * token unless the route is public, runs the handler under the store's lock and writes the reply in
 * the envelope the app parses ({"code","msg","data"}; ErrResponse with 401 for token errors; on
 * routes the app reads with its raw-body parser every answer is HTTP 200 with the code inside).
 */
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
final class Http implements HttpHandler {
    /** Route flags: no token needed; errors go in a 200 body; token checked only if one is sent. */
    static final int PUBLIC = 1, SMART = 2;

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, String[] parts, int flags, Handler h) {}

    /** A reply written as is, outside the envelope. */
    record Raw(int status, String type, byte[] body) {
        static Raw json(int status, Object v) { return new Raw(status, "application/json;charset=UTF-8", Json.write(v).getBytes(StandardCharsets.UTF_8)); }
        static Raw text(int status, String type, String s) { return new Raw(status, type, s.getBytes(StandardCharsets.UTF_8)); }
    }

    /** A business error: code and message in the body; http is the status for non-raw routes. */
    static final class ApiError extends RuntimeException {
        final int code, http;
        final Object data;
        ApiError(int code, String msg, int http, Object data) { super(msg); this.code = code; this.http = http; this.data = data; }
    }

    static ApiError fail(int code, String msg) { return new ApiError(code, msg, 200, null); }
    static ApiError auth(int code, String msg) { return new ApiError(code, msg, 401, null); }
    static ApiError bad(String msg) { return new ApiError(400, msg, 400, null); }
    /** A device the cloud cannot reach right now (code 204054). */
    static ApiError offline(String what) { return new ApiError(204054, what + " is offline", 424, null); }

    static final class Req {
        String method, path, scheme;
        final Map<String, String> query = new LinkedHashMap<>(), form = new LinkedHashMap<>(), vars = new LinkedHashMap<>();
        final List<Map<String, Object>> files = new ArrayList<>();
        Headers headers;
        Object json;
        String bodyText = "";
        Map<String, Object> user, tenant, token;

        String header(String name) { return headers.getFirst(name); }

        /** The body as an object ({} when it is not a JSON object). */
        Map<String, Object> body() { return json instanceof Map ? (Map<String, Object>) json : new LinkedHashMap<>(); }

        /** A parameter from the path, the query, a form or a JSON body, in that order. */
        String p(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            return Json.str(body(), name);
        }

        String p(String name, String def) { String v = p(name); return v == null || v.isEmpty() ? def : v; }

        int pi(String name, int def) { try { return Integer.parseInt(p(name, "" + def).trim()); } catch (NumberFormatException e) { return def; } }

        Object tenantId() { return tenant.get("id"); }
    }

    /** Test control (POST /standin/fail): the next request to "METHOD /path" fails with this code. */
    static final Map<String, Integer> FAIL_NEXT = new LinkedHashMap<>();

    final Store store;
    final List<Route> routes = new ArrayList<>();
    final boolean local;

    Http(Store store, boolean local) { this.store = store; this.local = local; }

    void add(String method, String path, int flags, Handler h) { routes.add(new Route(method, path.split("/"), flags, h)); }

    @Override
    public void handle(HttpExchange ex) {
        Req r = new Req();
        Object out;
        int flags = 0;
        try {
            read(ex, r);
            Route route = match(r);
            if (route == null) {
                out = Raw.json(404, Json.obj("code", 404, "msg", "Not Found: " + r.method + " " + r.path));
            } else {
                flags = route.flags;
                synchronized (store) {
                    if ((flags & PUBLIC) == 0) Auth.check(store, r);
                    Integer failure = FAIL_NEXT.remove(r.method + " " + r.path);
                    if (failure != null) throw fail(failure, "Stand-in failure of " + r.method + " " + r.path);
                    Object v = route.h.handle(r);
                    out = v instanceof Raw ? v : Raw.json(200, Json.obj("code", 0, "msg", "success", "data", v));
                }
            }
        } catch (ApiError e) {
            Map<String, Object> body = Json.obj("code", e.code, "msg", e.getMessage(), "data", e.data);
            out = Raw.json((flags & SMART) != 0 ? 200 : e.http, body);
        } catch (Exception e) {
            e.printStackTrace();
            out = Raw.json((flags & SMART) != 0 ? 200 : 400, Json.obj("code", 400, "msg", "Bad request: " + e.getMessage(), "data", null));
        }
        Raw raw = (Raw) out;
        System.out.println(Store.ts(Store.now()) + " " + (local ? "http " : "https") + " " + r.method + " " + r.path
                + (r.query.isEmpty() ? "" : "?" + r.query) + " -> " + raw.status() + " "
                + new String(raw.body(), StandardCharsets.UTF_8).substring(0, Math.min(160, raw.body().length)).replace('\n', ' '));
        try {
            ex.getResponseHeaders().set("Content-Type", raw.type());
            ex.sendResponseHeaders(raw.status(), raw.body().length == 0 ? -1 : raw.body().length);
            try (OutputStream os = ex.getResponseBody()) { os.write(raw.body()); }
        } catch (IOException e) {
            System.out.println("write failed: " + e);
        } finally {
            ex.close();
        }
    }

    private Route match(Req r) {
        String[] parts = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != parts.length) continue;
            Map<String, String> vars = new LinkedHashMap<>();
            boolean ok = true;
            for (int k = 0; k < parts.length && ok; k++) {
                String want = route.parts[k];
                if (want.startsWith("{")) vars.put(want.substring(1, want.length() - 1), parts[k]);
                else ok = want.equals(parts[k]);
            }
            if (ok) { r.vars.putAll(vars); return route; }
        }
        return null;
    }

    private static void read(HttpExchange ex, Req r) throws IOException {
        r.method = ex.getRequestMethod().toUpperCase();
        r.headers = ex.getRequestHeaders();
        r.path = ex.getRequestURI().getRawPath().replaceAll("/+$", "");
        if (r.path.isEmpty()) r.path = "/";
        r.path = URLDecoder.decode(r.path, StandardCharsets.UTF_8);
        decodeInto(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getFirst("Content-Type") == null ? "" : r.headers.getFirst("Content-Type").toLowerCase();
        if (type.startsWith("multipart/form-data")) multipart(body, type, r);
        else {
            r.bodyText = new String(body, StandardCharsets.UTF_8);
            String t = r.bodyText.trim();
            if (t.startsWith("{") || t.startsWith("[") || (type.contains("json") && !t.isEmpty())) r.json = Json.parse(t);
            else if (type.contains("x-www-form-urlencoded")) decodeInto(r.bodyText, r.form);
        }
    }

    static void decodeInto(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    /** Splits a multipart body into form fields and files (name, fileName, contentType, bytes). */
    private static void multipart(byte[] body, String type, Req r) {
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, headEnd + 4, Math.max(0, next - 2 - (headEnd + 4)));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file != null) {
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                r.files.add(Json.obj("name", name, "fileName", file, "contentType", ct, "bytes", data.toByteArray()));
            } else if (name != null) r.form.put(name, data.toString(StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        String disposition = "";
        for (String line : head.split("\r\n")) if (line.toLowerCase().startsWith("content-disposition:")) disposition = line;
        for (String part : disposition.split(";")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int k = Math.max(0, from); k <= hay.length - needle.length; k++) {
            for (int j = 0; j < needle.length; j++) if (hay[k + j] != needle[j]) continue outer;
            return k;
        }
        return -1;
    }
}
