// Stand-in backend (not app code): profile area — own doctor/expert profile, profile editing, animal kinds,
// fields of expertise, work experiences and the image upload/delete service (ycyl-manage/sys/oss).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State lives in this server's seed object backend/profile.json (b.seed("profile")), shared with CertRoutes:
 * "profiles" by userId (adept_kind / adept_territory hold data ids), "experiences" (each with its userId and
 * order_by; a list shows the highest order_by first) and "territories" by user type. The animal kinds are the
 * "products" seed's (BillRoutes answers animaltypelist); clinic times and showcase cases come from HomeRoutes.
 */
public class ProfileRoutes {
    private static volatile ProfileRoutes current;
    static final int MAX_TERRITORIES = 6;
    static final long MAX_UPLOAD = 10L * 1024 * 1024;

    private final Backend b;
    private final JsonObject state;
    /** Who uploaded each stored image (URL -> userId); only the uploader may delete it. */
    private final Map<String, String> uploads = new LinkedHashMap<>();
    private int expSeq;

    private ProfileRoutes(Backend b) {
        this.b = b;
        this.state = b.seed("profile");
        for (JsonElement e : state.getAsJsonArray("experiences")) {
            expSeq = Math.max(expSeq, Integer.parseInt(str(e.getAsJsonObject(), "exp_id")));
        }
        // Seeded avatars ("seed:<name>" -> the PNG under "images") are stored as uploads of their users.
        for (Map.Entry<String, JsonElement> e : state.getAsJsonObject("profiles").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            String img = str(p, "head_img_url");
            if (img.startsWith("seed:")) {
                byte[] png = Base64.getDecoder().decode(str(state.getAsJsonObject("images"), img.substring(5)));
                String url = b.saveFile(png, "png");
                uploads.put(url, e.getKey());
                p.addProperty("head_img_url", url);
                JsonObject user = b.userById(e.getKey());
                if (user != null) {
                    user.addProperty("head_img", url);
                }
            }
        }
    }

    static void register(Backend b) {
        ProfileRoutes r = new ProfileRoutes(b);
        current = r;
        b.post("api/ycyluserdoctor/doctorinfo", req -> r.info(req, "5", "医生不存在"));
        b.post("api/userexpert/expertinfo", req -> r.info(req, "6", "专家不存在"));
        b.post("api/personal/circle/personaldata", r::personaldata);
        b.post("api/personal/circle/savepersonal", r::savepersonal);
        b.post("api/territorylist", r::territorylist);
        b.post("api/ycyl/userdoctorexperience/addexperience", r::addexperience);
        b.post("api/ycyl/userdoctorexperience/queryExperienceList", r::queryExperienceList);
        b.post("api/ycyl/userdoctorexperience/delexperience", r::delexperience);
        b.post("api/ycyl/userdoctorexperience/moveexperience", r::moveexperience);
        b.post("ycyl-manage/sys/oss/uploadAll", r::uploadAll);
        b.post("ycyl-manage/sys/oss/deleteImg", r::deleteImg);
    }

    // ---------------------------------------------------------------- for tests and CertRoutes

    static ProfileRoutes current() {
        return current;
    }

    /** For tests: a copy of a user's stored profile (adept_kind / adept_territory as id lists). */
    public static JsonObject profileOf(String userId) {
        synchronized (current) {
            return current.profile(userId).deepCopy();
        }
    }

    /** For tests: a user's experiences in display order (copies). */
    public static List<JsonObject> experiencesOf(String userId) {
        synchronized (current) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : current.experiences(userId)) {
                l.add(e.deepCopy());
            }
            return l;
        }
    }

    /** For tests: whether an image URL is still stored (not deleted). */
    public static boolean imageStored(String url) {
        synchronized (current) {
            return current.uploads.containsKey(url);
        }
    }

    /** For tests: the images a user uploaded that are still stored, in upload order. */
    public static List<String> imagesOf(String userId) {
        synchronized (current) {
            List<String> l = new ArrayList<>();
            for (Map.Entry<String, String> e : current.uploads.entrySet()) {
                if (e.getValue().equals(userId)) {
                    l.add(e.getKey());
                }
            }
            return l;
        }
    }

    // ---------------------------------------------------------------- profile

    /** doctorinfo / expertinfo: the profile page of a doctor (type "5") or an expert (type "6"). */
    private synchronized Object info(Req r, String type, String missing) throws ApiError {
        r.user();
        JsonObject user = b.userById(r.p("doctorUserId"));
        if (user == null || !type.equals(str(user, "user_type"))) {
            throw new ApiError(missing);
        }
        String id = str(user, "userId");
        JsonObject p = profile(id);
        JsonObject m = new JsonObject();
        m.addProperty("head_img_url", str(p, "head_img_url"));
        m.addProperty("truename", str(p, "truename").isEmpty() ? str(user, "name") : str(p, "truename"));
        m.addProperty("position", str(p, "position"));
        m.addProperty("years_num", str(p, "years_num"));
        m.addProperty("clinical_num", str(p, "clinical_num").isEmpty() ? "0" : str(p, "clinical_num"));
        m.addProperty("company", str(p, "company"));
        m.addProperty("satisfaction", str(p, "satisfaction"));
        m.addProperty("address", str(p, "address"));
        m.addProperty("adept_kind", String.join("、", names(animals(), p.getAsJsonArray("adept_kind"))));
        m.addProperty("adept_territory", String.join(",", names(allTerritories(), p.getAsJsonArray("adept_territory"))));
        m.add("clinic_time", clinicTime(id));
        JsonArray exps = new JsonArray();
        for (JsonObject e : experiences(id)) {
            JsonObject o = new JsonObject();
            o.addProperty("start_date", str(e, "start_date"));
            o.addProperty("end_date", str(e, "end_date"));
            o.addProperty("company", str(e, "company"));
            o.addProperty("intor", str(e, "intor"));
            exps.add(o);
        }
        m.add("experienceList", exps);
        JsonArray cases = new JsonArray();
        for (JsonObject c : HomeRoutes.cases(id)) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"title", "exa_date", "video_url", "video_img_url"}) {
                o.addProperty(k, str(c, k));
            }
            cases.add(o);
        }
        m.add("exampleList", cases);
        return rMap(m);
    }

    private synchronized Object personaldata(Req r) throws ApiError {
        JsonObject user = r.user();
        String id = r.p("userId").isEmpty() ? str(user, "userId") : r.p("userId");
        if (b.userById(id) == null) {
            throw new ApiError("用户不存在");
        }
        JsonObject p = profile(id);
        JsonObject m = new JsonObject();
        for (String k : new String[]{"head_img_url", "truename", "position", "company", "idcard", "years_num", "address"}) {
            m.addProperty(k, str(p, k));
        }
        m.add("adept_kind", dicts(animals(), p.getAsJsonArray("adept_kind")));
        m.add("adept_territory", dicts(allTerritories(), p.getAsJsonArray("adept_territory")));
        JsonArray exps = new JsonArray();
        for (JsonObject e : experiences(id)) {
            exps.add(expJson(e));
        }
        m.add("experience", exps);
        return rMap(m);
    }

    private synchronized Object savepersonal(Req r) throws ApiError {
        JsonObject user = r.user();
        String id = str(user, "userId");
        if (!r.p("userId").isEmpty() && !r.p("userId").equals(id)) {
            throw new ApiError("只能修改自己的资料");
        }
        String type = str(user, "user_type");
        if (!"5".equals(type) && !"6".equals(type)) {
            throw new ApiError("请先完成身份认证");
        }
        require(r, "headImgUrl", "请上传头像");
        require(r, "truename", "请填写您真实的姓名");
        checkIdcard(r.p("idcard"));
        checkYears(r.p("yearsNum"));
        require(r, "address", "请填写您真实的地址");
        JsonArray kinds = checkKinds(r.p("adeptKind"));
        JsonArray territories = checkTerritories(r.p("adeptTerritory"), type);
        if (experiences(id).isEmpty()) {
            throw new ApiError("请添加您的执业经历");
        }
        if ("6".equals(type)) {
            require(r, "position", "请填写正确的职称");
            require(r, "company", "请填写您的就职单位");
        }
        JsonObject p = profile(id);
        p.addProperty("head_img_url", r.p("headImgUrl"));
        p.addProperty("truename", r.p("truename").trim());
        p.addProperty("idcard", r.p("idcard").trim());
        p.addProperty("years_num", r.p("yearsNum").trim());
        p.addProperty("address", r.p("address").trim());
        if ("6".equals(type)) {
            p.addProperty("position", r.p("position").trim());
            p.addProperty("company", r.p("company").trim());
        }
        p.add("adept_kind", kinds);
        p.add("adept_territory", territories);
        user.addProperty("name", r.p("truename").trim());
        user.addProperty("head_img", r.p("headImgUrl"));
        return null;
    }

    private synchronized Object territorylist(Req r) {
        return rMap(territories(r.p("userType")).deepCopy());
    }

    // ---------------------------------------------------------------- experiences

    private synchronized Object addexperience(Req r) throws ApiError {
        JsonObject user = r.user();
        String id = str(user, "userId");
        if (!r.p("userId").isEmpty() && !r.p("userId").equals(id)) {
            throw new ApiError("只能修改自己的资料");
        }
        String start = r.p("startDate").trim();
        String end = r.p("endDate").trim();
        if (!start.matches("\\d{4}")) {
            throw new ApiError("请选择开始年份");
        }
        if (!end.matches("\\d{4}") && !"至今".equals(end)) {
            throw new ApiError("请选择结束年份");
        }
        if (!"至今".equals(end) && Integer.parseInt(start) > Integer.parseInt(end)) {
            throw new ApiError("开始年份不能晚于结束年份");
        }
        require(r, "company", "请填写就职单位");
        require(r, "intor", "请填写工作内容");
        int top = 0;
        for (JsonObject e : experiences(id)) {
            top = Math.max(top, order(e));
        }
        JsonObject e = new JsonObject();
        e.addProperty("exp_id", String.valueOf(++expSeq));
        e.addProperty("userId", id);
        e.addProperty("start_date", start);
        e.addProperty("end_date", end);
        e.addProperty("company", r.p("company").trim());
        e.addProperty("intor", r.p("intor").trim());
        // 新加的排在最前
        e.addProperty("order_by", String.valueOf(top + 1));
        state.getAsJsonArray("experiences").add(e);
        return null;
    }

    private synchronized Object queryExperienceList(Req r) throws ApiError {
        JsonObject user = r.user();
        String id = r.p("userId").isEmpty() ? str(user, "userId") : r.p("userId");
        JsonArray list = new JsonArray();
        for (JsonObject e : experiences(id)) {
            list.add(expJson(e));
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private synchronized Object delexperience(Req r) throws ApiError {
        JsonObject user = r.user();
        JsonObject e = ownExperience(str(user, "userId"), r.p("expId"));
        state.getAsJsonArray("experiences").remove(e);
        return null;
    }

    /** Swaps the order of two of the user's entries; the order values sent must still be the stored ones. */
    private synchronized Object moveexperience(Req r) throws ApiError {
        JsonObject user = r.user();
        String id = str(user, "userId");
        JsonObject one = ownExperience(id, r.p("expIdOne"));
        JsonObject two = ownExperience(id, r.p("expIdTwo"));
        if (one == two) {
            throw new ApiError("不能和自己交换顺序");
        }
        if (!str(one, "order_by").equals(r.p("orderByOne")) || !str(two, "order_by").equals(r.p("orderByTwo"))) {
            throw new ApiError("经历顺序已变化，请刷新后重试");
        }
        String o1 = str(one, "order_by");
        one.addProperty("order_by", str(two, "order_by"));
        two.addProperty("order_by", o1);
        return null;
    }

    // ---------------------------------------------------------------- images

    private synchronized Object uploadAll(Req r) throws ApiError {
        JsonObject user = r.user();
        if (r.p("folderName").trim().isEmpty()) {
            throw new ApiError("缺少上传目录");
        }
        List<byte[]> files = r.files("fileUpload");
        if (files.isEmpty()) {
            throw new ApiError("请选择要上传的图片");
        }
        List<String> exts = new ArrayList<>();
        for (byte[] f : files) {
            String ext = imageType(f);
            if (ext == null) {
                throw new ApiError("只能上传图片");
            }
            if (f.length > MAX_UPLOAD) {
                throw new ApiError("图片不能超过10M");
            }
            exts.add(ext);
        }
        JsonArray paths = new JsonArray();
        for (int i = 0; i < files.size(); i++) {
            String url = b.saveFile(files.get(i), exts.get(i));
            uploads.put(url, str(user, "userId"));
            paths.add(url);
        }
        JsonObject o = new JsonObject();
        o.add("paths", paths);
        return o;
    }

    private synchronized Object deleteImg(Req r) throws ApiError {
        JsonObject user = r.user();
        String url = r.p("url");
        if (url.isEmpty()) {
            throw new ApiError("图片地址为空");
        }
        String owner = uploads.get(url);
        if (owner == null) {
            throw new ApiError("图片不存在");
        }
        if (!owner.equals(str(user, "userId"))) {
            throw new ApiError("不能删除别人的图片");
        }
        uploads.remove(url);
        b.deleteFile(url);
        return null;
    }

    /** The file extension for image bytes (by their signature), or null if they are not an image. */
    static String imageType(byte[] f) {
        if (f == null || f.length < 12) {
            return null;
        }
        if ((f[0] & 0xff) == 0xFF && (f[1] & 0xff) == 0xD8 && (f[2] & 0xff) == 0xFF) {
            return "jpg";
        }
        if ((f[0] & 0xff) == 0x89 && f[1] == 'P' && f[2] == 'N' && f[3] == 'G') {
            return "png";
        }
        String head = new String(f, 0, 12, StandardCharsets.ISO_8859_1);
        if (head.startsWith("GIF8")) {
            return "gif";
        }
        if (head.startsWith("RIFF") && head.substring(8).equals("WEBP")) {
            return "webp";
        }
        if (head.startsWith("BM")) {
            return "bmp";
        }
        return null;
    }

    // ---------------------------------------------------------------- checks shared with CertRoutes

    static void require(Req r, String key, String msg) throws ApiError {
        if (r.p(key).trim().isEmpty()) {
            throw new ApiError(msg);
        }
    }

    static void checkIdcard(String idcard) throws ApiError {
        String s = idcard.trim();
        if (s.isEmpty()) {
            throw new ApiError("请填写您的身份证号");
        }
        if (!s.matches("\\d{17}[\\dXx]") && !s.matches("\\d{15}")) {
            throw new ApiError("身份证号格式不正确");
        }
    }

    static void checkYears(String years) throws ApiError {
        String s = years.trim();
        if (s.isEmpty()) {
            throw new ApiError("请填写您的从业年限");
        }
        if (!s.matches("\\d{1,2}")) {
            throw new ApiError("从业年限请填写0到99的数字");
        }
    }

    /** Comma-joined animal kind ids -> id list (each must exist, at least one). */
    JsonArray checkKinds(String joined) throws ApiError {
        Set<String> ids = split(joined);
        if (ids.isEmpty()) {
            throw new ApiError("请选择擅长类型");
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            if (find(animals(), id) == null) {
                throw new ApiError("擅长类型不存在");
            }
            out.add(id);
        }
        return out;
    }

    /** Comma-joined field ids of the given user type -> id list (1..6, each must exist). */
    JsonArray checkTerritories(String joined, String type) throws ApiError {
        Set<String> ids = split(joined);
        if (ids.isEmpty()) {
            throw new ApiError("请选择擅长领域");
        }
        if (ids.size() > MAX_TERRITORIES) {
            throw new ApiError("擅长领域最多选择6个");
        }
        JsonArray groups = territories(type);
        JsonArray items = new JsonArray();
        for (JsonElement g : groups) {
            items.addAll(g.getAsJsonObject().getAsJsonArray("list"));
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            if (find(items, id) == null) {
                throw new ApiError("擅长领域不存在");
            }
            out.add(id);
        }
        return out;
    }

    // ---------------------------------------------------------------- state helpers

    /** The stored profile of a user, created empty on first use. */
    JsonObject profile(String userId) {
        JsonObject all = state.getAsJsonObject("profiles");
        if (!all.has(userId)) {
            JsonObject p = new JsonObject();
            for (String k : new String[]{"head_img_url", "truename", "position", "company", "idcard", "years_num",
                    "address", "clinical_num", "satisfaction"}) {
                p.addProperty(k, "");
            }
            p.add("adept_kind", new JsonArray());
            p.add("adept_territory", new JsonArray());
            all.add(userId, p);
        }
        return all.getAsJsonObject(userId);
    }

    /** A user's experiences, highest order_by first. */
    List<JsonObject> experiences(String userId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray("experiences")) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) {
                l.add(e.getAsJsonObject());
            }
        }
        l.sort((x, y) -> Integer.compare(order(y), order(x)));
        return l;
    }

    private JsonObject ownExperience(String userId, String expId) throws ApiError {
        for (JsonElement e : state.getAsJsonArray("experiences")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "exp_id").equals(expId)) {
                if (!userId.equals(str(o, "userId"))) {
                    throw new ApiError("不能修改别人的执业经历");
                }
                return o;
            }
        }
        throw new ApiError("执业经历不存在");
    }

    /** The animal kinds: the shared "products" seed's list (answered by BillRoutes' animaltypelist). */
    private JsonArray animals() {
        return b.seed("products").getAsJsonArray("animals");
    }

    /** The days of the coming week on which the doctor receives (set on the home tab's clinic time screen). */
    private static JsonArray clinicTime(String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject day : HomeRoutes.clinicDays(userId)) {
            String t = str(day, "clinic_type");
            String periods = "1".equals(t) ? "上午" : "2".equals(t) ? "下午" : "3".equals(t) ? "上午、下午" : "";
            if (!periods.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("clinic_date", str(day, "weeks"));
                o.addProperty("clinic_type", periods);
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray territories(String type) {
        JsonObject all = state.getAsJsonObject("territories");
        return all.getAsJsonArray(all.has(type) ? type : "5");
    }

    private JsonArray allTerritories() {
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonElement> t : state.getAsJsonObject("territories").entrySet()) {
            for (JsonElement g : t.getValue().getAsJsonArray()) {
                items.addAll(g.getAsJsonObject().getAsJsonArray("list"));
            }
        }
        return items;
    }

    private static JsonObject expJson(JsonObject e) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"exp_id", "start_date", "end_date", "intor", "company", "order_by"}) {
            o.addProperty(k, str(e, k));
        }
        return o;
    }

    private static int order(JsonObject e) {
        try {
            return Integer.parseInt(str(e, "order_by"));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The {data_id, dict_name} entries of a dictionary for the given ids (unknown ids skipped). */
    private static JsonArray dicts(JsonArray dict, JsonArray ids) {
        JsonArray out = new JsonArray();
        if (ids == null) {
            return out;
        }
        for (JsonElement id : ids) {
            JsonObject d = find(dict, id.getAsString());
            if (d != null) {
                out.add(d.deepCopy());
            }
        }
        return out;
    }

    private static List<String> names(JsonArray dict, JsonArray ids) {
        List<String> out = new ArrayList<>();
        for (JsonElement d : dicts(dict, ids)) {
            out.add(str(d.getAsJsonObject(), "dict_name"));
        }
        return out;
    }

    private static JsonObject find(JsonArray dict, String id) {
        for (JsonElement e : dict) {
            if (id.equals(str(e.getAsJsonObject(), "data_id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Set<String> split(String joined) {
        Set<String> out = new LinkedHashSet<>();
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static JsonObject rMap(JsonElement m) {
        JsonObject o = new JsonObject();
        o.add("rMap", m);
        return o;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
