// Stand-in backend (not app code): the vet app's server, a JDK HttpServer + Gson on 127.0.0.1 in the same JVM.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The stand-in server. Every answer is the envelope {"code":0,"msg":"success",...}: code 401 for a token
 * error, 500 with msg for a business error. Each area registers its endpoints in backend.XxxRoutes.register(b).
 */
public class Backend {
    /** The areas whose backend.XxxRoutes.register(Backend) is called at start (if the class exists). */
    static final String[] AREAS = {"Login", "Home", "Profile", "Cert", "Consult", "Bill", "Wallet", "Medicine",
            "Help", "Message"};
    /** Key in System properties holding a Runnable that stops the running server, across class loaders. */
    private static final String STOPPER = "backend.stopper";

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static volatile Backend current;

    private final int port;
    private HttpServer server;
    private ExecutorService executor;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> seeds = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger fileSeq = new AtomicInteger();

    private Backend(int port) {
        this.port = port;
    }

    /** Starts a fresh server on 127.0.0.1:port (stopping a running one first) with every area's routes. */
    public static synchronized Backend start(int port) {
        Object old = System.getProperties().get(STOPPER);
        if (old instanceof Runnable) {
            ((Runnable) old).run();
        }
        Backend b = new Backend(port);
        for (String area : AREAS) {
            b.registerArea(area);
        }
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot listen on 127.0.0.1:" + port, e);
        }
        // One thread: handlers share plain in-memory state, requests are served one at a time.
        b.executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-" + port);
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.server.start();
        current = b;
        System.getProperties().put(STOPPER, (Runnable) b::stop);
        System.out.println("[backend] listening on " + b.url(""));
        return b;
    }

    /** The running server, or null. */
    public static Backend get() {
        return current;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            executor.shutdownNow();
            System.out.println("[backend] stopped " + port);
        }
        if (current == this) {
            current = null;
        }
        if (System.getProperties().get(STOPPER) != null && current == null) {
            System.getProperties().remove(STOPPER);
        }
    }

    public int port() {
        return port;
    }

    /** Absolute URL of a path on this server ("files/3.jpg" -> http://127.0.0.1:port/files/3.jpg). */
    public String url(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return "http://127.0.0.1:" + port + "/" + p;
    }

    // ---------------------------------------------------------------- routes

    public void post(String path, Handler h) {
        routes.put("POST " + norm(path), h);
    }

    public void get(String path, Handler h) {
        routes.put("GET " + norm(path), h);
    }

    private static String norm(String path) {
        String p = path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    private void registerArea(String area) {
        Class<?> c;
        try {
            c = Class.forName("backend." + area + "Routes", true, Backend.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            Method m = c.getDeclaredMethod("register", Backend.class);
            m.setAccessible(true);
            m.invoke(null, this);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(area + "Routes.register failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(area + "Routes has no static register(Backend)", e);
        }
    }

    // ---------------------------------------------------------------- state

    /**
     * A seed file backend/&lt;name&gt;.json from the class path (stubs/ is a resource root), loaded once per
     * server; the returned object is this server's mutable state.
     */
    public JsonObject seed(String name) {
        return seeds.computeIfAbsent(name, Backend::loadSeed);
    }

    private static JsonObject loadSeed(String name) {
        String res = "backend/" + name + ".json";
        try {
            InputStream in = Backend.class.getClassLoader().getResourceAsStream(res);
            if (in == null) {
                File f = new File("stubs/" + res);
                if (!f.exists()) {
                    throw new IllegalStateException("no seed " + res + " on the class path");
                }
                in = new FileInputStream(f);
            }
            try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new JsonParser().parse(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + res, e);
        }
    }

    /** Seeded users (users.json): userId, mobile, password, user_type "5"/"6"/"", status, name, head_img... */
    public JsonArray users() {
        return seed("users").getAsJsonArray("users");
    }

    public JsonObject userById(String id) {
        for (JsonElement e : users()) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("userId") && u.get("userId").getAsString().equals(id)) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userByMobile(String mobile) {
        for (JsonElement e : users()) {
            JsonObject u = e.getAsJsonObject();
            if (u.has("mobile") && u.get("mobile").getAsString().equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    /** Issues a new token for a user (a login); the `token` header maps back to the user. */
    public String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, user.get("userId").getAsString());
        return t;
    }

    /** The user a token belongs to, or null (unknown or expired). */
    public JsonObject userByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = tokens.get(token);
        return id == null ? null : userById(id);
    }

    /** Expires every issued token (the next call with one gets code 401). */
    public void expireTokens() {
        tokens.clear();
    }

    /** Keeps an uploaded file in memory; returns its URL under files/, served back by GET. */
    public String saveFile(byte[] data, String ext) {
        String e = ext == null ? "" : ext.startsWith(".") ? ext.substring(1) : ext;
        String name = fileSeq.incrementAndGet() + (e.isEmpty() ? "" : "." + e);
        files.put(name, data);
        return url("files/" + name);
    }

    /** Forgets a file kept by saveFile (its URL then answers 404); false if it was not kept. */
    public boolean deleteFile(String url) {
        String prefix = url("files/");
        return url != null && url.startsWith(prefix) && files.remove(url.substring(prefix.length())) != null;
    }

    // ---------------------------------------------------------------- paging

    /** One page of rows from offset `begin` (the app sends a row offset; blank = 0). */
    public static <T> List<T> page(List<T> all, String begin, int size) {
        int from = 0;
        try {
            from = Integer.parseInt(begin == null ? "" : begin.trim());
        } catch (NumberFormatException ignored) {
        }
        if (from < 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static List<JsonElement> page(JsonArray all, String begin, int size) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : all) {
            l.add(e);
        }
        return page(l, begin, size);
    }

    /** Number of pages for total rows (at least 1). */
    public static int pages(int total, int size) {
        return Math.max(1, (total + size - 1) / size);
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = norm(ex.getRequestURI().getRawPath());
            path = URLDecoder.decode(path, "UTF-8");
            if ("GET".equals(method) && path.startsWith("files/")) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Handler h = routes.get(method + " " + path);
            if (h == null) {
                // Lenient about the verb: a path registered for the other one still answers.
                h = routes.get(("GET".equals(method) ? "POST " : "GET ") + path);
            }
            if (h == null) {
                System.out.println("[backend] " + method + " " + path + " -> 404");
                send(ex, 404, "text/plain; charset=utf-8", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Req req = new Req(this, method, path, ex.getRequestHeaders().getFirst("token"));
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            parseBody(ct, body, req);
            JsonObject env = new JsonObject();
            env.addProperty("code", 0);
            env.addProperty("msg", "success");
            try {
                Object result = h.handle(req);
                if (result != null) {
                    JsonElement tree = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                    if (tree.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : tree.getAsJsonObject().entrySet()) {
                            env.add(e.getKey(), e.getValue());
                        }
                    } else if (!tree.isJsonNull()) {
                        env.add("data", tree);
                    }
                }
            } catch (ApiError e) {
                env = new JsonObject();
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                env = new JsonObject();
                env.addProperty("code", 500);
                env.addProperty("msg", "服务器错误: " + e);
            }
            System.out.println("[backend] " + method + " " + path + " " + brief(req.params) + " -> "
                    + env.get("code").getAsInt() + ("success".equals(str(env, "msg")) ? "" : " " + str(env, "msg")));
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String brief(Map<String, String> params) {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            String v = e.getKey().toLowerCase().contains("password") || e.getKey().toLowerCase().contains("psw")
                    ? "***" : e.getValue();
            if (v.length() > 40) {
                v = v.substring(0, 40) + "…";
            }
            sb.append(e.getKey()).append('=').append(v);
        }
        return sb.append('}').toString();
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null) {
            System.out.println("[backend] GET files/" + name + " -> 404");
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String n = name.toLowerCase();
        String type = n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".gif") ? "image/gif" : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        System.out.println("[backend] GET files/" + name + " -> " + data.length + " bytes");
        send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void parseBody(String contentType, byte[] body, Req req) throws IOException {
        if (body.length == 0) {
            return;
        }
        String ct = contentType == null ? "" : contentType.toLowerCase();
        if (ct.startsWith("multipart/")) {
            String boundary = param(contentType, "boundary");
            if (boundary != null) {
                parseMultipart(body, boundary, req);
            }
        } else if (ct.startsWith("application/json")) {
            JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                    req.params.put(en.getKey(), en.getValue().isJsonPrimitive()
                            ? en.getValue().getAsString() : en.getValue().toString());
                }
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
        }
    }

    /** A parameter of a header value, e.g. boundary of a Content-Type or name of a Content-Disposition. */
    private static String param(String header, String name) {
        for (String part : header.split(";")) {
            String p = part.trim();
            int i = p.indexOf('=');
            if (i > 0 && p.substring(0, i).trim().equalsIgnoreCase(name)) {
                String v = p.substring(i + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static void parseMultipart(byte[] body, String boundary, Req req) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) {
                break;
            }
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
            System.arraycopy(body, headerEnd + 4, data, 0, data.length);
            String name = null;
            String filename = null;
            for (String line : headers.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-disposition:")) {
                    name = param(line, "name");
                    filename = param(line, "filename");
                }
            }
            if (name != null) {
                if (filename != null) {
                    req.addFile(name, filename, data);
                } else {
                    req.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
