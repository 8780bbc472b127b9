// Stand-in backend (not app code): messages and help area — push messages, help types and articles, market news.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * State from backend/help.json: the push messages each user received, the help types with their articles, and
 * the market news (行业动态). Messages and news are listed newest first, ten a page (begin = row offset),
 * page.total being a page count.
 */
public class HelpRoutes {
    private static volatile HelpRoutes current;

    /** A small PNG (a green square) served as the news pictures. */
    private static final String NEWS_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGPQqzXCihiGlgQAlgM3QfcSdGIAAAAASUVORK5CYII=";

    private final Backend b;
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private final List<JsonObject> types = new ArrayList<>();
    private final List<JsonObject> articles = new ArrayList<>();
    private final List<JsonObject> news = new ArrayList<>();

    private HelpRoutes(Backend b) {
        this.b = b;
        JsonObject seed = b.seed("help");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("messages").entrySet()) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                l.add(dated(x.getAsJsonObject()));
            }
            messages.put(e.getKey(), l);
        }
        for (JsonElement x : seed.getAsJsonArray("types")) {
            types.add(x.getAsJsonObject().deepCopy());
        }
        for (JsonElement x : seed.getAsJsonArray("articles")) {
            articles.add(dated(x.getAsJsonObject()));
        }
        String img = b.saveFile(Base64.getDecoder().decode(NEWS_PNG), "png");
        for (JsonElement x : seed.getAsJsonArray("news")) {
            JsonObject o = dated(x.getAsJsonObject());
            o.addProperty("img_url", img);
            news.add(o);
        }
    }

    static void register(Backend b) {
        HelpRoutes r = new HelpRoutes(b);
        current = r;
        b.post("api/push/msg/msgList", r::msgList);
        b.post("api/help/helpType", r::helpType);
        b.post("api/help/typeHelpList", r::typeHelpList);
        b.post("api/help/helpDetail", r::helpDetail);
        b.post("generator/ycylmarketdynamic/hqlist", r::hqlist);
        b.post("api/generator/ycylmarketdynamic/info", r::industryDetail);
    }

    /** For tests: a push message that reaches a user now (newest first in msgList). */
    public static void push(String userId, String title, String content) {
        HelpRoutes r = current;
        synchronized (r) {
            List<JsonObject> l = r.messages.computeIfAbsent(userId, k -> new ArrayList<>());
            JsonObject m = new JsonObject();
            m.addProperty("msg_id", String.valueOf(90000 + l.size()));
            m.addProperty("title", title);
            m.addProperty("content", content);
            m.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    .format(Calendar.getInstance().getTime()));
            l.add(m);
        }
    }

    /** The logged-in user's push messages. */
    private synchronized Object msgList(Req r) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        List<JsonObject> all = newestFirst(messages.get(userId));
        JsonArray list = new JsonArray();
        for (JsonObject o : Backend.page(all, r.p("begin"), 10)) {
            list.add(pick(o, "msg_id", "title", "content", "create_time"));
        }
        return paged(list, all.size());
    }

    private synchronized Object helpType(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : types) {
            list.add(pick(t, "data_id", "dict_name"));
        }
        JsonObject o = new JsonObject();
        o.add("dictlist", list);
        return o;
    }

    /** The articles of one help type, in seed order. */
    private synchronized Object typeHelpList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : articles) {
            if (str(a, "type").equals(r.p("type"))) {
                list.add(pick(a, "help_id", "title", "create_time"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private synchronized Object helpDetail(Req r) throws ApiError {
        for (JsonObject a : articles) {
            if (str(a, "help_id").equals(r.p("helpId"))) {
                JsonObject o = new JsonObject();
                o.add("rMap", pick(a, "help_id", "title", "content", "create_time"));
                return o;
            }
        }
        throw new ApiError("文章不存在");
    }

    private synchronized Object hqlist(Req r) {
        List<JsonObject> all = newestFirst(news);
        JsonArray list = new JsonArray();
        for (JsonObject o : Backend.page(all, r.p("begin"), 10)) {
            list.add(pick(o, "market_id", "title", "img_url", "create_time"));
        }
        return paged(list, all.size());
    }

    private synchronized Object industryDetail(Req r) throws ApiError {
        for (JsonObject n : news) {
            if (str(n, "market_id").equals(r.p("marketId"))) {
                JsonObject o = new JsonObject();
                o.add("rMap", pick(n, "market_id", "title", "img_url", "content", "create_time"));
                return o;
            }
        }
        throw new ApiError("该动态不存在");
    }

    // ---------------------------------------------------------------- helpers

    /** A copy with create_time from days_ago/time. */
    private static JsonObject dated(JsonObject seed) {
        JsonObject o = seed.deepCopy();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -(o.has("days_ago") ? o.get("days_ago").getAsInt() : 0));
        String time = o.has("time") ? o.get("time").getAsString() : "09:00:00";
        o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()) + " " + time);
        o.remove("days_ago");
        o.remove("time");
        return o;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> out = l == null ? new ArrayList<>() : new ArrayList<>(l);
        out.sort((x, y) -> str(y, "create_time").compareTo(str(x, "create_time")));
        return out;
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject p = new JsonObject();
        for (String f : fields) {
            p.addProperty(f, str(o, f));
        }
        return p;
    }

    private static JsonObject paged(JsonArray list, int total) {
        JsonObject page = new JsonObject();
        page.addProperty("total", Backend.pages(total, 10));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("page", page);
        return o;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
