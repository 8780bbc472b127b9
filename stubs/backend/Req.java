// Stand-in backend (not app code): one parsed request (form/query params, multipart files, token -> user).
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    final Backend backend;
    public final String method;
    public final String path;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, List<byte[]>> files = new LinkedHashMap<>();
    final Map<String, List<String>> fileNames = new LinkedHashMap<>();
    final String token;

    Req(Backend backend, String method, String path, String token) {
        this.backend = backend;
        this.method = method;
        this.path = path;
        this.token = token == null ? "" : token;
    }

    /** A form or query parameter, "" if absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The value of the request's `token` header ("" if none). */
    public String token() {
        return token;
    }

    /** The logged-in user for the token header; a token error (401) if there is none. */
    public JsonObject user() throws ApiError {
        JsonObject u = backend.userByToken(token);
        if (u == null) {
            throw ApiError.token();
        }
        return u;
    }

    /** The first uploaded file of a multipart field, null if none. */
    public byte[] file(String field) {
        List<byte[]> l = files.get(field);
        return l == null || l.isEmpty() ? null : l.get(0);
    }

    /** Every uploaded file of a multipart field (a field may repeat). */
    public List<byte[]> files(String field) {
        List<byte[]> l = files.get(field);
        return l == null ? Collections.<byte[]>emptyList() : l;
    }

    /** The client's file name of the first file of a field, "" if none. */
    public String fileName(String field) {
        List<String> l = fileNames.get(field);
        return l == null || l.isEmpty() ? "" : l.get(0);
    }

    public List<String> fileNames(String field) {
        List<String> l = fileNames.get(field);
        return l == null ? Collections.<String>emptyList() : l;
    }

    void addFile(String field, String name, byte[] data) {
        files.computeIfAbsent(field, k -> new ArrayList<>()).add(data);
        fileNames.computeIfAbsent(field, k -> new ArrayList<>()).add(name == null ? "" : name);
    }
}
