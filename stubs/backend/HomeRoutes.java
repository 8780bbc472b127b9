// Stand-in backend (not app code): home tab — bullet screen, followers, clinic times, showcase cases, reviews.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * State per user from backend/home.json: the followers (paged, ten a page, page.total a page count), the clinic
 * time of each of the next seven days (clinic_type "0" none, "1" morning, "2" afternoon, "3" both), today's
 * records that may be chosen as showcase cases, the chosen cases (at most three) and the reviews of a doctor.
 * Every call but the bullet screen answers for the user of the token.
 */
public class HomeRoutes {
    /** At most this many showcase cases per user. */
    static final int MAX_EXAMPLES = 3;
    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static volatile HomeRoutes current;

    private final Backend b;
    private final List<String> bullets = new ArrayList<>();
    private final Map<String, List<JsonObject>> followers = new HashMap<>();
    private final Map<String, List<JsonObject>> clinicTimes = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, List<JsonObject>> examples = new HashMap<>();
    private final Map<String, List<JsonObject>> comments = new HashMap<>();
    private int exaSeq;

    private HomeRoutes(Backend b) {
        this.b = b;
        JsonObject seed = b.seed("home");
        for (JsonElement e : seed.getAsJsonArray("bullets")) {
            bullets.add(e.getAsString());
        }
        copyLists(seed.getAsJsonObject("followers"), followers, false);
        copyLists(seed.getAsJsonObject("records"), records, true);
        copyLists(seed.getAsJsonObject("examples"), examples, true);
        copyLists(seed.getAsJsonObject("comments"), comments, true);
        for (List<JsonObject> l : examples.values()) {
            for (JsonObject o : l) {
                exaSeq = Math.max(exaSeq, Integer.parseInt(str(o, "exa_id")));
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("clinicTimes").entrySet()) {
            JsonArray types = e.getValue().getAsJsonArray();
            List<JsonObject> days = week(e.getKey());
            for (int i = 0; i < days.size() && i < types.size(); i++) {
                days.get(i).addProperty("clinic_type", types.get(i).getAsString());
            }
            clinicTimes.put(e.getKey(), days);
        }
    }

    /** Deep copies of a seed's lists by userId; dated rows get their create_time/exa_date from days_ago + time. */
    private static void copyLists(JsonObject byUser, Map<String, List<JsonObject>> into, boolean dated) {
        for (Map.Entry<String, JsonElement> e : byUser.entrySet()) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject().deepCopy();
                if (dated) {
                    int daysAgo = o.has("days_ago") ? o.get("days_ago").getAsInt() : 0;
                    String when = date(daysAgo, "yyyy-MM-dd") + " " + (o.has("time") ? str(o, "time") : "00:00:00");
                    o.addProperty("create_time", when);
                    o.addProperty("exa_date", when);
                }
                l.add(o);
            }
            into.put(e.getKey(), l);
        }
    }

    static void register(Backend b) {
        HomeRoutes r = new HomeRoutes(b);
        current = r;
        b.post("api/serve/home/queryBulletScreen", r::queryBulletScreen);
        b.post("api/ycyl/ycylclinictime/clinictimelist", r::clinictimelist);
        b.post("api/ycyl/ycylclinictime/settime", r::settime);
        b.post("api/doctor/example/queryexample", r::queryexample);
        b.post("api/doctor/example/setexample", r::setexample);
        b.post("api/doctor/example/delexample", r::delexample);
        b.post("api/sycyl/ycyluserdoctor/myFocuslist", r::myFocuslist);
        b.post("api/serve/home/doctorcomment", r::doctorcomment);
    }

    // ---------------------------------------------------------------- for ProfileRoutes and tests

    /** A user's stored clinic types of the next seven days on the running server, e.g. ["1","0","3",...]. */
    public static List<String> clinicTypes(String userId) {
        HomeRoutes r = current;
        synchronized (r) {
            List<String> l = new ArrayList<>();
            for (JsonObject o : r.daysOf(userId)) {
                l.add(str(o, "clinic_type"));
            }
            return l;
        }
    }

    /** The titles of a user's chosen cases on the running server. */
    public static List<String> exampleTitles(String userId) {
        HomeRoutes r = current;
        synchronized (r) {
            List<String> l = new ArrayList<>();
            for (JsonObject o : r.examplesOf(userId)) {
                l.add(str(o, "title"));
            }
            return l;
        }
    }

    /** For the profile page (ProfileRoutes): copies of a user's clinic days and of the chosen cases. */
    static List<JsonObject> clinicDays(String userId) {
        HomeRoutes r = current;
        synchronized (r) {
            return copies(r.daysOf(userId));
        }
    }

    static List<JsonObject> cases(String userId) {
        HomeRoutes r = current;
        synchronized (r) {
            return copies(r.examplesOf(userId));
        }
    }

    private static List<JsonObject> copies(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : l) {
            out.add(o.deepCopy());
        }
        return out;
    }

    // ---------------------------------------------------------------- bullet screen

    private synchronized Object queryBulletScreen(Req r) {
        JsonArray list = new JsonArray();
        for (String s : bullets) {
            JsonObject o = new JsonObject();
            o.addProperty("content", s);
            list.add(o);
        }
        JsonObject m = new JsonObject();
        m.add("list", list);
        return rMap(m);
    }

    // ---------------------------------------------------------------- clinic times

    private synchronized Object clinictimelist(Req r) throws ApiError {
        JsonObject user = r.user();
        JsonArray list = new JsonArray();
        for (JsonObject o : daysOf(str(user, "userId"))) {
            list.add(o.deepCopy());
        }
        JsonObject m = new JsonObject();
        m.addProperty("head_img", str(user, "head_img"));
        m.add("timeList", list);
        return rMap(m);
    }

    private synchronized Object settime(Req r) throws ApiError {
        String userId = str(r.user(), "userId");
        String type = r.p("clinicType");
        if (!type.matches("[0-3]")) {
            throw new ApiError("预约时间类型不正确");
        }
        for (JsonObject o : daysOf(userId)) {
            if (str(o, "time_id").equals(r.p("timeId"))) {
                o.addProperty("clinic_type", type);
                return null;
            }
        }
        throw new ApiError("该日期不存在");
    }

    private List<JsonObject> daysOf(String userId) {
        List<JsonObject> l = clinicTimes.get(userId);
        if (l == null) {
            l = week(userId);
            clinicTimes.put(userId, l);
        }
        return l;
    }

    /** Today and the six days after it, none of them set. */
    private static List<JsonObject> week(String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, i);
            JsonObject o = new JsonObject();
            o.addProperty("time_id", userId + "-" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(c.getTime()));
            o.addProperty("clinic_type", "0");
            o.addProperty("clinic_date", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
            o.addProperty("weeks", WEEKS[c.get(Calendar.DAY_OF_WEEK) - 1]);
            l.add(o);
        }
        return l;
    }

    // ---------------------------------------------------------------- showcase cases

    private synchronized Object queryexample(Req r) throws ApiError {
        String userId = str(r.user(), "userId");
        JsonArray have = new JsonArray();
        for (JsonObject o : examplesOf(userId)) {
            have.add(pick(o, "exa_id", "title", "video_url", "video_img_url", "exa_date"));
        }
        JsonArray example = new JsonArray();
        for (JsonObject o : listOf(records, userId)) {
            if (chosen(userId, str(o, "record_id")) == null) {
                example.add(pick(o, "record_id", "video_url", "video_img_url", "exa_date"));
            }
        }
        JsonObject m = new JsonObject();
        m.add("have_example", have);
        m.add("example", example);
        return rMap(m);
    }

    private synchronized Object setexample(Req r) throws ApiError {
        String userId = str(r.user(), "userId");
        String title = r.p("title").trim();
        if (title.isEmpty()) {
            throw new ApiError("请输入案例标题");
        }
        JsonObject record = null;
        for (JsonObject o : listOf(records, userId)) {
            if (str(o, "record_id").equals(r.p("recordId"))) {
                record = o;
            }
        }
        if (record == null) {
            throw new ApiError("该诊疗记录不存在");
        }
        if (chosen(userId, str(record, "record_id")) != null) {
            throw new ApiError("该案例已设置");
        }
        List<JsonObject> mine = examplesOf(userId);
        if (mine.size() >= MAX_EXAMPLES) {
            throw new ApiError("最多设置三份案例！");
        }
        JsonObject e = pick(record, "record_id", "video_url", "video_img_url");
        e.addProperty("exa_id", String.valueOf(++exaSeq));
        e.addProperty("title", title);
        e.addProperty("exa_date", date(0, "yyyy-MM-dd HH:mm:ss"));
        mine.add(e);
        return null;
    }

    private synchronized Object delexample(Req r) throws ApiError {
        String userId = str(r.user(), "userId");
        List<JsonObject> mine = examplesOf(userId);
        for (int i = 0; i < mine.size(); i++) {
            if (str(mine.get(i), "exa_id").equals(r.p("exaId"))) {
                mine.remove(i);
                return null;
            }
        }
        throw new ApiError("该案例不存在");
    }

    private JsonObject chosen(String userId, String recordId) {
        for (JsonObject o : examplesOf(userId)) {
            if (str(o, "record_id").equals(recordId)) {
                return o;
            }
        }
        return null;
    }

    private List<JsonObject> examplesOf(String userId) {
        return examples.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    // ---------------------------------------------------------------- followers and reviews

    private synchronized Object myFocuslist(Req r) throws ApiError {
        String userId = str(r.user(), "userId");
        List<JsonObject> all = listOf(followers, userId);
        JsonArray rows = new JsonArray();
        for (JsonObject o : Backend.page(all, r.p("begin"), 10)) {
            rows.add(pick(o, "head_img_url", "nickname", "user_type"));
        }
        JsonObject inner = new JsonObject();
        inner.add("focusList", rows);
        JsonObject page = new JsonObject();
        page.addProperty("total", all.isEmpty() ? 0 : Backend.pages(all.size(), 10));
        JsonObject res = new JsonObject();
        res.add("focusList", inner);
        res.add("page", page);
        return res;
    }

    private synchronized Object doctorcomment(Req r) throws ApiError {
        String userId = str(r.user(), "userId");
        List<JsonObject> all = new ArrayList<>(listOf(comments, userId));
        all.sort((x, y) -> str(y, "create_time").compareTo(str(x, "create_time")));
        JsonArray list = new JsonArray();
        for (JsonObject o : all) {
            JsonObject c = pick(o, "comment_id", "nickname", "head_img_url", "content", "create_time");
            c.addProperty("star", o.get("star").getAsInt());
            list.add(c);
        }
        JsonObject res = new JsonObject();
        res.add("list", list);
        return res;
    }

    // ---------------------------------------------------------------- helpers

    private static List<JsonObject> listOf(Map<String, List<JsonObject>> m, String userId) {
        List<JsonObject> l = m.get(userId);
        return l == null ? new ArrayList<>() : l;
    }

    private static JsonObject rMap(JsonObject m) {
        JsonObject res = new JsonObject();
        res.add("rMap", m);
        return res;
    }

    /** A copy of the named fields as strings ("" for absent ones). */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) {
            c.addProperty(k, str(o, k));
        }
        return c;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String date(int daysAgo, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(c.getTime());
    }
}
