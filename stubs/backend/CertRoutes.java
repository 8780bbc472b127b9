// Stand-in backend (not app code): certification area — the doctor's and the expert's submissions, and the
// review that the platform's staff would make (admin/cert/review).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A submission turns the user into user_type "5" (doctor) or "6" (expert) with status 3 (in review) and fills
 * the profile (ProfileRoutes) from it; the home banner reads that status from the user record. The review
 * sets status 1 (passed) or 0 (failed; the user may submit again).
 */
public class CertRoutes {
    private static volatile CertRoutes current;

    private final Backend b;
    /** Every submission in order: userId, user_type, submit_time and the fields sent. */
    private final List<JsonObject> submissions = new ArrayList<>();

    private CertRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        CertRoutes r = new CertRoutes(b);
        current = r;
        // The profile area's state is changed too, so a submission holds its lock.
        b.post("api/sycyl/ycyluserdoctor/saveDoctorAuth", req -> {
            synchronized (ProfileRoutes.current()) {
                return r.save(req, "5");
            }
        });
        b.post("api/ycyl/ycyluserexpert/saveExpertAuth", req -> {
            synchronized (ProfileRoutes.current()) {
                return r.save(req, "6");
            }
        });
        b.post("admin/cert/review", r::review);
    }

    /** For tests: a copy of the user's latest submission, or null. */
    public static JsonObject submissionOf(String userId) {
        CertRoutes r = current;
        synchronized (r) {
            for (int i = r.submissions.size() - 1; i >= 0; i--) {
                if (userId.equals(ProfileRoutes.str(r.submissions.get(i), "userId"))) {
                    return r.submissions.get(i).deepCopy();
                }
            }
            return null;
        }
    }

    private synchronized Object save(Req r, String type) throws ApiError {
        JsonObject user = r.user();
        String id = ProfileRoutes.str(user, "userId");
        if (!r.p("userId").isEmpty() && !r.p("userId").equals(id)) {
            throw new ApiError("只能提交自己的认证资料");
        }
        int status = user.has("status") ? user.get("status").getAsInt() : 2;
        if (status == 1) {
            throw new ApiError("您已通过认证，无需重复提交");
        }
        if (status == 3) {
            throw new ApiError("认证资料审核中，请耐心等待");
        }
        ProfileRoutes profiles = ProfileRoutes.current();
        ProfileRoutes.require(r, "headImgUrl", "请上传您的免冠照片");
        ProfileRoutes.require(r, "truename", "6".equals(type) ? "请填写专家姓名" : "请填写真实姓名");
        if ("6".equals(type)) {
            ProfileRoutes.require(r, "position", "请填写正确的职称");
        }
        ProfileRoutes.checkIdcard(r.p("idcard"));
        if ("6".equals(type)) {
            ProfileRoutes.require(r, "company", "请填写就职单位");
        }
        ProfileRoutes.checkYears(r.p("yearsNum"));
        ProfileRoutes.require(r, "address", "请填写真实地址");
        JsonArray kinds = profiles.checkKinds(r.p("adeptKind"));
        if ("5".equals(type)) {
            ProfileRoutes.require(r, "certificateCoverImgUrl", "请上传执业证书封面");
        }
        ProfileRoutes.require(r, "idcardFrontImgUrl", "请上传身份证正面照");
        ProfileRoutes.require(r, "idcardReverseImgUrl", "请上传身份证背面照");
        if ("6".equals(type) && r.p("empCardImgUrl").isEmpty() && r.p("certificateImgUrl").isEmpty()
                && r.p("takeFficeImgUrl").isEmpty()) {
            throw new ApiError("请上传至少一张其它证件");
        }
        JsonArray territories = profiles.checkTerritories(r.p("adeptTerritory"), type);
        if (profiles.experiences(id).isEmpty()) {
            throw new ApiError("请添加您的执业经历");
        }

        JsonObject s = new JsonObject();
        s.addProperty("userId", id);
        s.addProperty("user_type", type);
        s.addProperty("submit_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        for (String k : r.params().keySet()) {
            if (!"userId".equals(k)) {
                s.addProperty(k, r.p(k));
            }
        }
        submissions.add(s);

        JsonObject p = profiles.profile(id);
        p.addProperty("head_img_url", r.p("headImgUrl"));
        p.addProperty("truename", r.p("truename").trim());
        p.addProperty("idcard", r.p("idcard").trim());
        p.addProperty("years_num", r.p("yearsNum").trim());
        p.addProperty("address", r.p("address").trim());
        p.addProperty("position", r.p("position").trim());
        p.addProperty("company", r.p("company").trim());
        p.add("adept_kind", kinds);
        p.add("adept_territory", territories);

        user.addProperty("user_type", type);
        user.addProperty("status", 3);
        user.addProperty("name", r.p("truename").trim());
        user.addProperty("head_img", r.p("headImgUrl"));
        return null;
    }

    /** The staff's decision on a user's pending submission: pass "1" -> status 1, otherwise status 0. */
    private Object review(Req r) throws ApiError {
        JsonObject user = b.userById(r.p("userId"));
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        if (!user.has("status") || user.get("status").getAsInt() != 3) {
            throw new ApiError("该用户没有待审核的认证");
        }
        user.addProperty("status", "1".equals(r.p("pass")) ? 1 : 0);
        return null;
    }
}
