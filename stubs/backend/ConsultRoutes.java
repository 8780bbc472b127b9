// Stand-in backend (not app code): reception and video consultation — online/offline, the waiting queue, rooms, bill confirmation, patient materials, and the farmer side's call.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import videocall.VideoRoomService;

/**
 * State: which doctors/experts are online, the farmers' calls (waiting, assigned to a doctor, in the
 * room, ended, cancelled), and — in the "consult" seed object, so other areas can read them — the
 * farmers and their materials. The records (affirm_status "0" waiting for the doctor's
 * confirmation, "1" issued, "2" rejected) are the one record store, WalletRoutes.records.
 * <p>
 * A farmer's call (farmer/call, what the farmers' app sends) joins the queue of the kind asked for
 * ("5" doctor, "6" expert) and enters the video room of its group, as the farmers' app does. An
 * online doctor who polls (index) is given the first waiting call; roomExists tells whether that
 * call still waits for him; exitRoom ends it.
 */
public class ConsultRoutes {
    private static volatile ConsultRoutes current;

    /** An assigned call whose doctor does not come within this time goes back to the queue. */
    static final long ASSIGN_TIMEOUT_MS = 120_000;

    static final String WAITING = "waiting";
    static final String ASSIGNED = "assigned";
    static final String IN_ROOM = "inroom";
    static final String FARMER_LEFT = "farmer_left";
    static final String ENDED = "ended";
    static final String CANCELLED = "cancelled";

    static class Call {
        int groupId;
        String farmerId;
        String nickname;
        String animal;
        String symptoms;
        String type;
        String doctorId = "";
        String status = WAITING;
        long assignedAt;
        String time;
    }

    private final Backend b;
    private final JsonObject state;
    /** doctor/expert userId -> user_type, for those accepting calls */
    private final Map<String, String> online = new LinkedHashMap<>();
    private final List<Call> calls = new ArrayList<>();
    /** consultations finished (exitRoom): doctorId + date, for today's and the total count */
    private final List<String[]> sessions = new ArrayList<>();
    /** index calls answered, by doctor */
    private final Map<String, Integer> pollCount = new LinkedHashMap<>();
    private int nextGroupId = 10001;
    private int nextFarmerId = 2101;

    private ConsultRoutes(Backend b) {
        this.b = b;
        this.state = b.seed("consult");
        for (JsonElement e : records()) {
            JsonObject rec = e.getAsJsonObject();
            sessions.add(new String[]{str(rec, "doctorUserId"), str(rec, "create_time").split(" ")[0]});
        }
    }

    static void register(Backend b) {
        ConsultRoutes r = new ConsultRoutes(b);
        current = r;
        VideoRoomService.reset();
        b.post("api/doctoronline/redis/doctoronline", r::doctorOnline);
        b.post("api/doctoronline/redis/doctoroffline", r::doctorOffline);
        b.post("api/doctoronline/redis/index", r::index);
        b.post("api/userline/redis/roomExists", r::roomExists);
        b.post("api/doctoronline/redis/exitRoom", r::exitRoom);
        b.post("api/record/v1/affirmRecordDetail", r::affirmRecordDetail);
        b.post("api/record/affirmRecord", r::affirmRecord);
        b.post("api/record/refuse", r::refuse);
        // the mvvm part's calls (HttpHelper)
        b.post("api/illness/materialList", r::materialList);
        b.post("api/illness/materials", r::materials);
        b.post("api/illness/pastCases", r::pastCases);
        // the farmers' app
        b.post("farmer/call", r::farmerCall);
        b.post("farmer/hangup", r::farmerHangup);
    }

    // ---------------------------------------------------------------- for tests and BillRoutes

    /** The running server's consult state (null before start). */
    static ConsultRoutes current() {
        return current;
    }

    /** For tests: whether a doctor is online on the running server. */
    public static boolean isOnline(String doctorId) {
        ConsultRoutes r = current;
        synchronized (r) {
            return r.online.containsKey(doctorId);
        }
    }

    /** For tests: the status of a group's call (waiting, assigned, inroom, farmer_left, ended, cancelled), or "". */
    public static String callStatus(int groupId) {
        ConsultRoutes r = current;
        synchronized (r) {
            Call c = r.callByGroup(groupId);
            return c == null ? "" : c.status;
        }
    }

    /** For tests: the status of a record ("0" waiting for confirmation, "1" issued, "2" rejected), or "". */
    public static String recordStatus(String infoId) {
        ConsultRoutes r = current;
        synchronized (r) {
            JsonObject rec = r.record(infoId);
            return rec == null ? "" : str(rec, "affirm_status");
        }
    }

    /** For tests: how many times index (the lobby's poll) was answered for a doctor. */
    public static int polls(String doctorId) {
        ConsultRoutes r = current;
        synchronized (r) {
            Integer n = r.pollCount.get(doctorId);
            return n == null ? 0 : n;
        }
    }

    JsonArray records() {
        return WalletRoutes.records(b);
    }

    JsonObject farmer(String userId) {
        for (JsonElement e : state.getAsJsonArray("farmers")) {
            if (str(e.getAsJsonObject(), "userId").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonArray scales() {
        return state.getAsJsonArray("scales");
    }

    // ---------------------------------------------------------------- doctor side

    private synchronized Object doctorOnline(Req r) throws ApiError {
        JsonObject u = r.user();
        String type = str(u, "user_type");
        if (!"5".equals(type) && !"6".equals(type)) {
            throw new ApiError("您还未通过认证，不能开启接诊");
        }
        online.put(str(u, "userId"), type);
        return null;
    }

    private synchronized Object doctorOffline(Req r) throws ApiError {
        JsonObject u = r.user();
        String id = str(u, "userId");
        online.remove(id);
        // a call given to him but not taken goes back to the queue
        for (Call c : calls) {
            if (c.doctorId.equals(id) && ASSIGNED.equals(c.status)) {
                c.status = WAITING;
                c.doctorId = "";
            }
        }
        return null;
    }

    private synchronized Object index(Req r) throws ApiError {
        JsonObject u = r.user();
        String id = str(u, "userId");
        String type = str(u, "user_type");
        pollCount.merge(id, 1, Integer::sum);
        expireAssignments();
        boolean isOnline = online.containsKey(id);
        Call mine = activeCallOf(id);
        if (mine == null && isOnline) {
            for (Call c : calls) {
                if (WAITING.equals(c.status) && c.type.equals(type)) {
                    c.status = ASSIGNED;
                    c.doctorId = id;
                    c.assignedAt = System.currentTimeMillis();
                    mine = c;
                    break;
                }
            }
        }
        int waiting = 0;
        for (Call c : calls) {
            if (WAITING.equals(c.status) && c.type.equals(type)) {
                waiting++;
            }
        }
        String today = today();
        int todayCount = 0;
        int total = 0;
        for (String[] s : sessions) {
            if (s[0].equals(id)) {
                total++;
                if (s[1].equals(today)) {
                    todayCount++;
                }
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("online", isOnline);
        m.addProperty("queue_number", String.valueOf(waiting));
        m.addProperty("today", String.valueOf(todayCount));
        m.addProperty("total", String.valueOf(total));
        m.addProperty("groupId", mine == null ? 0 : mine.groupId);
        m.addProperty("first_userid", mine == null ? "" : mine.farmerId);
        JsonObject o = new JsonObject();
        o.add("rMap", m);
        return o;
    }

    /** userId is the doctor: does the call given to him still wait for him in its room? */
    private synchronized Object roomExists(Req r) throws ApiError {
        JsonObject u = r.user();
        String id = str(u, "userId");
        expireAssignments();
        Call mine = activeCallOf(id);
        String exists = "0";
        if (mine != null && (ASSIGNED.equals(mine.status) || IN_ROOM.equals(mine.status))) {
            mine.status = IN_ROOM;
            exists = "1";
        }
        JsonObject o = new JsonObject();
        o.addProperty("exists", exists);
        return o;
    }

    private synchronized Object exitRoom(Req r) throws ApiError {
        JsonObject u = r.user();
        String id = str(u, "userId");
        String farmerId = r.p("userId");
        Call c = activeCallOf(id);
        if (c == null || !c.farmerId.equals(farmerId)) {
            throw new ApiError("诊疗室已结束");
        }
        c.status = ENDED;
        sessions.add(new String[]{id, today()});
        // the farmers' app leaves the room when the doctor hangs up
        VideoRoomService.leave(c.groupId, c.farmerId);
        return null;
    }

    private void expireAssignments() {
        long now = System.currentTimeMillis();
        for (Call c : calls) {
            if (ASSIGNED.equals(c.status) && now - c.assignedAt > ASSIGN_TIMEOUT_MS) {
                online.remove(c.doctorId);
                c.status = WAITING;
                c.doctorId = "";
            }
        }
    }

    /** The call a doctor has (given to him, in the room, or the farmer gone but not hung up). */
    private Call activeCallOf(String doctorId) {
        for (Call c : calls) {
            if (c.doctorId.equals(doctorId)
                    && (ASSIGNED.equals(c.status) || IN_ROOM.equals(c.status) || FARMER_LEFT.equals(c.status))) {
                return c;
            }
        }
        return null;
    }

    Call callByGroup(int groupId) {
        for (Call c : calls) {
            if (c.groupId == groupId) {
                return c;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- confirming the bill

    /**
     * The callers send the doctor as userId and the patient as doctorUserId (the other calls send
     * them the other way round); the doctor is the logged-in user, so the patient is whichever of
     * the two is not him.
     */
    private synchronized Object affirmRecordDetail(Req r) throws ApiError {
        JsonObject u = r.user();
        String id = str(u, "userId");
        String patient = id.equals(r.p("userId")) ? r.p("doctorUserId") : r.p("userId");
        JsonObject found = null;
        for (JsonElement e : records()) {
            JsonObject rec = e.getAsJsonObject();
            if (str(rec, "doctorUserId").equals(id) && str(rec, "userId").equals(patient) && "0".equals(str(rec, "affirm_status"))) {
                found = rec;
            }
        }
        JsonObject m = new JsonObject();
        if (found == null) {
            m.addProperty("info_id", "");
            m.add("productList", new JsonArray());
        } else {
            for (String k : new String[]{"info_id", "animal", "nickname", "create_time", "disease", "age_days", "means",
                    "scale", "usage", "incident", "opinion"}) {
                m.addProperty(k, str(found, k));
            }
            m.add("productList", found.getAsJsonArray("list"));
        }
        JsonObject o = new JsonObject();
        o.add("rMap", m);
        return o;
    }

    private synchronized Object affirmRecord(Req r) throws ApiError {
        decide(r, r.p("infoId"), "1");
        return null;
    }

    private synchronized Object refuse(Req r) throws ApiError {
        decide(r, r.p("infoId"), "2");
        return null;
    }

    private void decide(Req r, String infoId, String status) throws ApiError {
        JsonObject u = r.user();
        JsonObject rec = record(infoId);
        if (rec == null || !str(rec, "doctorUserId").equals(str(u, "userId"))) {
            throw new ApiError("未查到待确认的单据");
        }
        if (!"0".equals(str(rec, "affirm_status"))) {
            throw new ApiError("该单据已处理");
        }
        rec.addProperty("affirm_status", status);
        rec.addProperty("affirm_time", now());
    }

    JsonObject record(String infoId) {
        for (JsonElement e : records()) {
            if (str(e.getAsJsonObject(), "info_id").equals(infoId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- patient's materials (mvvm)

    /** Paged materials of a patient (userId), newest first: advisoryList + page.total (pages). */
    private synchronized Object materialList(Req r) throws ApiError {
        r.user();
        List<JsonElement> mine = materialsOf(r.p("userId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.page(mine, r.p("begin"), 10)) {
            list.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("advisoryList", list);
        o.add("page", page(mine.size()));
        return o;
    }

    /** The latest material of a patient: rMap with info_id ("" when there is none), content, imagesList. */
    private synchronized Object materials(Req r) throws ApiError {
        r.user();
        List<JsonElement> mine = materialsOf(r.p("userId"));
        JsonObject m = new JsonObject();
        if (mine.isEmpty()) {
            m.addProperty("info_id", "");
            m.addProperty("content", "");
            m.add("imagesList", new JsonArray());
        } else {
            JsonObject last = mine.get(0).getAsJsonObject();
            m.addProperty("info_id", str(last, "info_id"));
            m.addProperty("content", str(last, "content"));
            m.add("imagesList", last.getAsJsonArray("imagesList"));
        }
        JsonObject o = new JsonObject();
        o.add("rMap", m);
        return o;
    }

    /** Paged issued records of a patient, newest first: recordList + page.total (pages). */
    private synchronized Object pastCases(Req r) throws ApiError {
        r.user();
        String patient = r.p("userId");
        List<JsonElement> mine = new ArrayList<>();
        for (JsonElement e : records()) {
            JsonObject rec = e.getAsJsonObject();
            if (str(rec, "userId").equals(patient) && "1".equals(str(rec, "affirm_status"))) {
                JsonObject row = new JsonObject();
                row.addProperty("info_id", str(rec, "info_id"));
                row.addProperty("create_time", str(rec, "create_time"));
                row.addProperty("dict_name", str(rec, "animal"));
                row.addProperty("type", str(rec, "type"));
                row.addProperty("scale", str(rec, "scale"));
                row.addProperty("age_days", str(rec, "age_days"));
                row.addProperty("incident", str(rec, "incident"));
                mine.add(0, row);
            }
        }
        mine.sort((x, y) -> str(y.getAsJsonObject(), "create_time").compareTo(str(x.getAsJsonObject(), "create_time")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.page(mine, r.p("begin"), 10)) {
            list.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("recordList", list);
        o.add("page", page(mine.size()));
        return o;
    }

    private List<JsonElement> materialsOf(String userId) {
        List<JsonElement> l = new ArrayList<>();
        int i = 0;
        for (JsonElement e : state.getAsJsonArray("materials")) {
            JsonObject m = e.getAsJsonObject();
            i++;
            if (!m.has("info_id")) {
                m.addProperty("info_id", "m" + i);
            }
            if (str(m, "userId").equals(userId)) {
                l.add(0, m);
            }
        }
        return l;
    }

    private static JsonObject page(int total) {
        JsonObject p = new JsonObject();
        p.addProperty("total", Backend.pages(total, 10));
        p.addProperty("count", total);
        return p;
    }

    // ---------------------------------------------------------------- the farmers' app

    /**
     * A farmer asks for a video consultation: userId or mobile (an unknown mobile registers), nickname, animal,
     * symptoms, type ("5" doctor, default; "6" expert), optional images (multipart field "images").
     * The symptoms become a material the doctor can read; the farmer enters the group's video room.
     */
    private synchronized Object farmerCall(Req r) throws ApiError {
        JsonObject farmer = r.p("userId").isEmpty() ? null : farmer(r.p("userId"));
        String mobile = farmer != null ? str(farmer, "mobile") : r.p("mobile");
        if (farmer == null && !mobile.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        if (r.p("symptoms").trim().isEmpty()) {
            throw new ApiError("请描述病情");
        }
        String type = r.p("type").isEmpty() ? "5" : r.p("type");
        if (!"5".equals(type) && !"6".equals(type)) {
            throw new ApiError("type 为 5（兽医）或 6（专家）");
        }
        for (JsonElement e : state.getAsJsonArray("farmers")) {
            if (farmer == null && str(e.getAsJsonObject(), "mobile").equals(mobile)) {
                farmer = e.getAsJsonObject();
            }
        }
        if (farmer == null) {
            farmer = new JsonObject();
            farmer.addProperty("userId", String.valueOf(nextFarmerId++));
            farmer.addProperty("mobile", mobile);
            farmer.addProperty("nickname", r.p("nickname").isEmpty() ? "养殖户" + mobile.substring(7) : r.p("nickname"));
            state.getAsJsonArray("farmers").add(farmer);
        }
        String farmerId = str(farmer, "userId");
        for (Call c : calls) {
            if (c.farmerId.equals(farmerId) && (WAITING.equals(c.status) || ASSIGNED.equals(c.status) || IN_ROOM.equals(c.status))) {
                throw new ApiError("您已在排队中，请耐心等待");
            }
        }
        Call c = new Call();
        c.groupId = nextGroupId++;
        c.farmerId = farmerId;
        c.nickname = str(farmer, "nickname");
        c.animal = r.p("animal");
        c.symptoms = r.p("symptoms").trim();
        c.type = type;
        c.time = now();
        calls.add(c);

        JsonObject material = new JsonObject();
        material.addProperty("userId", farmerId);
        material.addProperty("create_time", c.time);
        material.addProperty("content", (c.animal.isEmpty() ? "" : "【" + c.animal + "】") + c.symptoms);
        JsonArray images = new JsonArray();
        List<byte[]> files = r.files("images");
        for (int i = 0; i < files.size(); i++) {
            String name = r.fileNames("images").get(i);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "jpg";
            JsonObject img = new JsonObject();
            img.addProperty("images_url", b.saveFile(files.get(i), ext));
            images.add(img);
        }
        material.add("imagesList", images);
        state.getAsJsonArray("materials").add(material);

        // the farmers' app enters the room and waits there for the doctor
        VideoRoomService.enter(c.groupId, farmerId, null);

        int position = 0;
        for (Call w : calls) {
            if (WAITING.equals(w.status) && w.type.equals(type)) {
                position++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("groupId", c.groupId);
        o.addProperty("userId", farmerId);
        o.addProperty("queue_number", String.valueOf(position));
        return o;
    }

    /** The farmer (mobile or userId) gives up (before or during the call): the call is cancelled and he leaves the room. */
    private synchronized Object farmerHangup(Req r) throws ApiError {
        String mobile = r.p("mobile");
        for (Call c : calls) {
            JsonObject f = farmer(c.farmerId);
            if (f != null && (str(f, "mobile").equals(mobile) || c.farmerId.equals(r.p("userId")))) {
                if (WAITING.equals(c.status) || ASSIGNED.equals(c.status)) {
                    c.status = CANCELLED;
                    VideoRoomService.leave(c.groupId, c.farmerId);
                    return null;
                }
                if (IN_ROOM.equals(c.status)) {
                    c.status = FARMER_LEFT;
                    VideoRoomService.leave(c.groupId, c.farmerId);
                    return null;
                }
            }
        }
        throw new ApiError("没有进行中的问诊");
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
