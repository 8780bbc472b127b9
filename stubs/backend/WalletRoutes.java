// Stand-in backend (not app code): records and wallet area — treatment/consultation records, balance, income, statements, withdrawal.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * State per user, from backend/wallet.json: the wallet (balance, payout account, withdrawal password), the
 * statement entries (type 1 income, 2 under audit, 3 withdrawal, 4 drugs, 5 course) and the records (the
 * doctor's treatment records, the expert's consultation records). The records are the one record store of the
 * server ({@link #records(Backend)}): ConsultRoutes and BillRoutes read and write the same list (bills written in
 * a call, confirmed or rejected); the lists and details here show the issued ones. Amounts are kept as BigDecimal strings with
 * two decimals. Records and entries are listed newest first, ten a page (begin = row offset), page.total
 * being a page count.
 */
public class WalletRoutes {
    private static volatile WalletRoutes current;

    private static final String[] RECORD_LIST_DOCTOR = {"info_id", "create_time", "animal", "disease", "nickname",
            "prescribe", "price", "audit_amount", "status", "audit_status"};
    private static final String[] RECORD_LIST_EXPERT = {"info_id", "create_time", "incident", "nickname",
            "consult_bill", "prescribe", "price", "audit_amount", "status", "audit_status"};
    private static final String[] ENTRY_LIST = {"type", "id", "amount", "date_time", "order_property"};

    private final Backend b;
    private final BigDecimal serviceCost;
    private final Map<String, JsonObject> wallets = new HashMap<>();
    private final Map<String, List<JsonObject>> entries = new HashMap<>();
    private int withdrawSeq = 1;

    private WalletRoutes(Backend b) {
        this.b = b;
        JsonObject seed = b.seed("wallet");
        serviceCost = new BigDecimal(seed.get("service_cost").getAsString());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("wallets").entrySet()) {
            wallets.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("entries").entrySet()) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject().deepCopy();
                o.addProperty("date_time", date(o.get("days_ago").getAsInt(), str(o, "time")));
                if (o.has("create_time_days_ago")) {
                    o.addProperty("create_time", date(o.get("create_time_days_ago").getAsInt(), "09:00:00"));
                }
                if ("3".equals(str(o, "type"))) {
                    o.addProperty("withdraw_time", str(o, "date_time"));
                    if (o.has("dispose_days_ago")) {
                        o.addProperty("dispose_time", date(o.get("dispose_days_ago").getAsInt(), "16:00:00"));
                    }
                }
                l.add(o);
            }
            entries.put(e.getKey(), l);
        }
    }

    /**
     * The server's records (one list, in the wallet seed object so that every area shares it whatever the order
     * they start in): each has doctorUserId (the doctor or expert), type ("5" treatment, "6" consultation),
     * userId (the patient, when known), affirm_status ("0" waiting for confirmation, "1" issued, "2" rejected),
     * create_time and the fields the record beans read; its drugs are in "list".
     */
    static JsonArray records(Backend b) {
        JsonObject seed = b.seed("wallet");
        if (!seed.has("records")) {
            JsonArray all = new JsonArray();
            String[][] sections = {{"doctorRecords", "5"}, {"expertRecords", "6"}};
            for (String[] s : sections) {
                for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject(s[0]).entrySet()) {
                    for (JsonElement x : e.getValue().getAsJsonArray()) {
                        JsonObject o = x.getAsJsonObject().deepCopy();
                        if (!o.has("create_time")) {
                            o.addProperty("create_time", date(o.get("days_ago").getAsInt(), str(o, "time")));
                        }
                        o.addProperty("doctorUserId", e.getKey());
                        o.addProperty("type", s[1]);
                        if (!o.has("affirm_status")) {
                            o.addProperty("affirm_status", "1");
                        }
                        all.add(o);
                    }
                }
            }
            seed.add("records", all);
        }
        return seed.getAsJsonArray("records");
    }

    static void register(Backend b) {
        WalletRoutes r = new WalletRoutes(b);
        current = r;
        // records
        b.post("api/sycyl/ycyluserdoctor/recordPageList", req -> r.recordPageList(req, "5", RECORD_LIST_DOCTOR));
        b.post("api/sycyl/ycyluserdoctor/recordDetail", req -> r.recordDetail(req, "诊疗单不存在"));
        b.post("api/ycyl/ycyluserexpert/recordPageList", req -> r.recordPageList(req, "6", RECORD_LIST_EXPERT));
        b.post("api/ycyl/ycyluserexpert/v1/recordDetail", req -> r.recordDetail(req, "咨询单不存在"));
        // wallet
        b.post("api/userwallet/wallet", r::walletInfo);
        b.post("api/userwallet/userIncome", r::userIncome);
        b.post("api/userwallet/v1/userIncomePageList", r::userIncomePageList);
        b.post("api/userwallet/v1/detail", r::detail);
        b.post("api/userwallet/querywithdraw", r::querywithdraw);
        b.post("api/userwallet/setpwd", r::setpwd);
        b.post("api/userwallet/bindingaccount", r::bindingaccount);
        b.post("api/userwallet/withdrawapply", r::withdrawapply);
        b.post("api/serve/home/walletamount", r::walletamount);
    }

    /** For tests: a user's balance on the running server, e.g. "1280.50". */
    public static String balance(String userId) {
        WalletRoutes r = current;
        synchronized (r) {
            return r.wallet(userId).get("wallet_money").getAsString();
        }
    }

    // ---------------------------------------------------------------- records

    /** The user's issued records of one type ("5" treatment, "6" consultation), newest first. */
    private synchronized Object recordPageList(Req r, String type, String[] fields) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : records(b)) {
            JsonObject o = e.getAsJsonObject();
            if (userId.equals(str(o, "doctorUserId")) && type.equals(str(o, "type")) && "1".equals(str(o, "affirm_status"))) {
                mine.add(o);
            }
        }
        List<JsonObject> all = newestFirst(mine, "create_time");
        JsonArray list = new JsonArray();
        for (JsonObject o : Backend.page(all, r.p("begin"), 10)) {
            list.add(pick(o, fields));
        }
        return paged(list, all.size());
    }

    /**
     * An issued record by infoId: one of the user's own, or a patient's past case (a record with a patient,
     * which the patient's materials list to whoever treats him, whichever doctor or expert wrote it).
     */
    private synchronized Object recordDetail(Req r, String missing) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        for (JsonElement e : records(b)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "info_id").equals(r.p("infoId")) && "1".equals(str(o, "affirm_status"))
                    && (userId.equals(str(o, "doctorUserId")) || !str(o, "userId").isEmpty())) {
                JsonObject m = o.deepCopy();
                m.remove("days_ago");
                m.remove("time");
                JsonObject answer = new JsonObject();
                answer.add("rMap", m);
                return answer;
            }
        }
        throw new ApiError(missing);
    }

    // ---------------------------------------------------------------- wallet

    /** 钱包首页: today's and this month's income (types 1 and 4), and the balance. */
    private synchronized Object walletInfo(Req r) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        JsonObject m = new JsonObject();
        m.addProperty("today_amount", money(incomeSince(userId, date(0, "00:00:00"))));
        m.addProperty("current_amount", money(incomeSince(userId, monthStart())));
        m.addProperty("wallet_money", str(wallet(userId), "wallet_money"));
        return rMap(m);
    }

    /** 首页今日收入, with the user's certification status beside it. */
    private synchronized Object walletamount(Req r) throws ApiError {
        JsonObject user = r.user();
        String userId = user.get("userId").getAsString();
        JsonObject m = new JsonObject();
        m.addProperty("today_amount", money(incomeSince(userId, date(0, "00:00:00"))));
        m.addProperty("wallet_money", str(wallet(userId), "wallet_money"));
        m.addProperty("status", user.has("status") && !user.get("status").isJsonNull()
                ? user.get("status").getAsString() : "");
        return rMap(m);
    }

    /** Income summary: earnings (types 1, 4), under audit (2), withdrawn (3) and paid out (3, status 1). */
    private synchronized Object userIncome(Req r) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        BigDecimal earnings = BigDecimal.ZERO;
        BigDecimal audit = BigDecimal.ZERO;
        BigDecimal withdrawn = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject e : entriesOf(userId)) {
            BigDecimal amount = new BigDecimal(str(e, "amount"));
            switch (str(e, "type")) {
                case "1":
                case "4":
                    earnings = earnings.add(amount);
                    break;
                case "2":
                    audit = audit.add(amount);
                    break;
                case "3":
                    withdrawn = withdrawn.add(amount);
                    if ("1".equals(str(e, "status"))) {
                        paid = paid.add(amount);
                    }
                    break;
                default:
                    break;
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("earnings", money(earnings));
        m.addProperty("audit_money", money(audit));
        m.addProperty("withdraw_money", money(withdrawn));
        m.addProperty("accomplish_money", money(paid));
        return rMap(m);
    }

    /** Statement entries of one type ("" = all), newest first. */
    private synchronized Object userIncomePageList(Req r) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        String type = r.p("type");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject e : entriesOf(userId)) {
            if (type.isEmpty() || type.equals(str(e, "type"))) {
                all.add(e);
            }
        }
        all = newestFirst(all, "date_time");
        JsonArray list = new JsonArray();
        for (JsonObject o : Backend.page(all, r.p("begin"), 10)) {
            list.add(pick(o, ENTRY_LIST));
        }
        return paged(list, all.size());
    }

    /** One statement entry by id (and type): the fields its type shows. */
    private synchronized Object detail(Req r) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        for (JsonObject e : entriesOf(userId)) {
            if (str(e, "id").equals(r.p("id")) && (r.p("type").isEmpty() || r.p("type").equals(str(e, "type")))) {
                JsonObject m = e.deepCopy();
                for (String k : new String[]{"days_ago", "time", "create_time_days_ago", "dispose_days_ago"}) {
                    m.remove(k);
                }
                return rMap(m);
            }
        }
        throw new ApiError("明细不存在");
    }

    private synchronized Object querywithdraw(Req r) throws ApiError {
        JsonObject w = wallet(r.user().get("userId").getAsString());
        JsonObject m = new JsonObject();
        m.addProperty("alipay_account", str(w, "alipay_account"));
        m.addProperty("wallet_money", str(w, "wallet_money"));
        m.addProperty("service_cost", serviceCost.stripTrailingZeros().toPlainString());
        return rMap(m);
    }

    private synchronized Object setpwd(Req r) throws ApiError {
        JsonObject w = wallet(r.user().get("userId").getAsString());
        String pwd = r.p("pwd");
        if (!pwd.matches("\\d{6}")) {
            throw new ApiError("请输入6位数字密码");
        }
        w.addProperty("pwd", pwd);
        return msg("提现密码设置成功");
    }

    private synchronized Object bindingaccount(Req r) throws ApiError {
        JsonObject w = wallet(r.user().get("userId").getAsString());
        String account = r.p("account").trim();
        String truename = r.p("truename").trim();
        if (account.isEmpty()) {
            throw new ApiError("请输入支付宝账号");
        }
        if (truename.isEmpty()) {
            throw new ApiError("请输入真实姓名");
        }
        w.addProperty("alipay_account", account);
        w.addProperty("truename", truename);
        return msg("绑定成功");
    }

    /**
     * Refuses a bad amount, a missing account or password, a wrong password and more than the balance; otherwise
     * the balance falls by the amount and a withdrawal entry (status 0, processing) is added.
     */
    private synchronized Object withdrawapply(Req r) throws ApiError {
        String userId = r.user().get("userId").getAsString();
        JsonObject w = wallet(userId);
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("amount").trim());
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的提现金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new ApiError("请输入正确的提现金额");
        }
        if (str(w, "alipay_account").isEmpty()) {
            throw new ApiError("请先绑定提现账户");
        }
        if (str(w, "pwd").isEmpty()) {
            throw new ApiError("请先设置提现密码");
        }
        if (!str(w, "pwd").equals(r.p("pwd"))) {
            throw new ApiError("提现密码错误");
        }
        BigDecimal balance = new BigDecimal(str(w, "wallet_money"));
        if (amount.compareTo(balance) > 0) {
            throw new ApiError("提现金额超过可提现余额");
        }
        w.addProperty("wallet_money", money(balance.subtract(amount)));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JsonObject e = new JsonObject();
        e.addProperty("id", "TX" + userId + String.format(Locale.ROOT, "%03d", withdrawSeq++));
        e.addProperty("type", "3");
        e.addProperty("order_property", "");
        e.addProperty("amount", money(amount));
        e.addProperty("date_time", now);
        e.addProperty("withdraw_money", money(amount));
        e.addProperty("withdraw_time", now);
        e.addProperty("status", "0");
        e.addProperty("alipay_account", str(w, "alipay_account"));
        e.addProperty("truename", str(w, "truename"));
        entries.computeIfAbsent(userId, k -> new ArrayList<>()).add(e);
        return msg("提现申请已提交");
    }

    // ---------------------------------------------------------------- helpers

    /** The user's wallet; a user without a seeded one starts empty. */
    private JsonObject wallet(String userId) {
        return wallets.computeIfAbsent(userId, k -> {
            JsonObject w = new JsonObject();
            w.addProperty("wallet_money", "0.00");
            w.addProperty("alipay_account", "");
            w.addProperty("truename", "");
            w.addProperty("pwd", "");
            return w;
        });
    }

    private List<JsonObject> entriesOf(String userId) {
        List<JsonObject> l = entries.get(userId);
        return l == null ? Collections.<JsonObject>emptyList() : l;
    }

    /** Income (types 1 and 4) dated at or after `since` ("yyyy-MM-dd HH:mm:ss" compares as text). */
    private BigDecimal incomeSince(String userId, String since) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject e : entriesOf(userId)) {
            String t = str(e, "type");
            String d = str(e, "date_time");
            if (("1".equals(t) || "4".equals(t)) && d.compareTo(since) >= 0) {
                sum = sum.add(new BigDecimal(str(e, "amount")));
            }
        }
        return sum;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> l, String key) {
        List<JsonObject> out = l == null ? new ArrayList<>() : new ArrayList<>(l);
        out.sort((x, y) -> str(y, key).compareTo(str(x, key)));
        return out;
    }

    private static JsonObject pick(JsonObject o, String[] fields) {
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

    private static JsonObject rMap(JsonObject m) {
        JsonObject o = new JsonObject();
        o.add("rMap", m);
        return o;
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** "yyyy-MM-dd " + time, daysAgo days before today (negative: after). */
    private static String date(int daysAgo, String time) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()) + " "
                + (time == null || time.isEmpty() ? "00:00:00" : time);
    }

    private static String monthStart() {
        Calendar c = Calendar.getInstance();
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(c.getTime()) + "-01 00:00:00";
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
