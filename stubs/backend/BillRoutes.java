// Stand-in backend (not app code): writing a bill during the call — dictionaries, products, the bill cart, history, saving the bill.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Products, animal kinds and product types come from the "products" seed (the medicine tab reads
 * the same file), scales from the "consult" seed. The bill cart holds rows per patient, doctor and
 * room (group); saving the bill turns the cart into a record (in the one record store,
 * WalletRoutes.records) waiting for the doctor's confirmation (ConsultRoutes) and empties it.
 */
public class BillRoutes {
    private static volatile BillRoutes current;

    /** A cart row's count stays within these bounds. */
    static final int MIN_COUNT = 1;
    static final int MAX_COUNT = 99999;

    static class CartRow {
        String cartId;
        String userId;
        String doctorId;
        String groupId;
        String modelId;
        JsonObject product;
        JsonObject model;
        int count;
        String time;
    }

    private final Backend b;
    private final JsonObject products;
    private final List<CartRow> cart = new ArrayList<>();
    private int nextCartId = 1;
    private int nextInfoId = 9101;

    private BillRoutes(Backend b) {
        this.b = b;
        this.products = b.seed("products");
    }

    static void register(Backend b) {
        BillRoutes r = new BillRoutes(b);
        current = r;
        b.get("api/animaltypelist", r::animaltypelist);
        b.get("api/scolelist", r::scolelist);
        b.get("api/producttype", r::producttype);
        b.post("api/shop/productdetail", r::productdetail);
        b.post("api/shop/specialistProductlist", r::specialistProductlist);
        b.post("api/serve/cart/addCart", r::addCart);
        b.post("api/serve/cart/cartlist", r::cartlist);
        b.post("api/serve/cart/updateCartCount", r::updateCartCount);
        b.post("api/serve/cart/deleteCart", r::deleteCart);
        b.post("api/specialist/specialistHistory", r::specialistHistory);
        b.post("api/specialist/saveSpecialistInfo", r::saveSpecialistInfo);
    }

    /** For tests: the counts in the bill cart of a patient, doctor and room, in cart order. */
    public static List<Integer> cartCounts(String userId, String doctorId, String groupId) {
        BillRoutes r = current;
        synchronized (r) {
            List<Integer> l = new ArrayList<>();
            for (CartRow c : r.rowsOf(userId, doctorId, groupId)) {
                l.add(c.count);
            }
            return l;
        }
    }

    // ---------------------------------------------------------------- dictionaries

    private Object animaltypelist(Req r) {
        return dict(products.getAsJsonArray("animals"));
    }

    private Object scolelist(Req r) {
        return dict(ConsultRoutes.current().scales());
    }

    private Object producttype(Req r) {
        return dict(products.getAsJsonArray("producttypes"));
    }

    private static JsonObject dict(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("dictlist", list);
        return o;
    }

    private JsonObject dictEntry(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (ConsultRoutes.str(e.getAsJsonObject(), "data_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- products

    JsonObject product(String productId) {
        for (JsonElement e : products.getAsJsonArray("products")) {
            if (ConsultRoutes.str(e.getAsJsonObject(), "product_id").equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized Object productdetail(Req r) throws ApiError {
        JsonObject p = product(r.p("productId"));
        if (p == null) {
            throw new ApiError("商品不存在或已下架");
        }
        JsonObject d = new JsonObject();
        for (String k : new String[]{"product_id", "product_no", "product_name", "title_one", "title_two", "title_three",
                "sell_num", "usage", "show_price"}) {
            d.addProperty(k, ConsultRoutes.str(p, k));
        }
        d.add("main_images", values(p.getAsJsonArray("main_images")));
        d.add("content", values(p.getAsJsonArray("content")));
        d.add("modelList", p.getAsJsonArray("models"));
        JsonObject o = new JsonObject();
        o.add("detail", d);
        return o;
    }

    private static JsonArray values(JsonArray urls) {
        JsonArray a = new JsonArray();
        if (urls != null) {
            for (JsonElement e : urls) {
                JsonObject v = new JsonObject();
                v.addProperty("value", e.getAsString());
                a.add(v);
            }
        }
        return a;
    }

    /** A product as a list row: product_id, names, first image, usage, deduct, model_list (model_name, price). */
    static JsonObject listRow(JsonObject p) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"product_id", "product_no", "product_name", "title_one", "usage", "deduct", "show_price"}) {
            row.addProperty(k, ConsultRoutes.str(p, k));
        }
        JsonArray imgs = p.getAsJsonArray("main_images");
        row.addProperty("main_images", imgs == null || imgs.size() == 0 ? "" : imgs.get(0).getAsString());
        JsonArray models = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("models")) {
            JsonObject m = new JsonObject();
            m.addProperty("model_name", ConsultRoutes.str(e.getAsJsonObject(), "model_name"));
            m.addProperty("price", ConsultRoutes.str(e.getAsJsonObject(), "price"));
            models.add(m);
        }
        row.add("model_list", models);
        return row;
    }

    /**
     * Filters: productName (part of the name), fitKind (an animal's data_id; empty = any),
     * isRecommend "1" (recommended only), productType ("0" or empty = any); begin is the row offset.
     */
    private synchronized Object specialistProductlist(Req r) throws ApiError {
        r.user();
        String name = r.p("productName").trim();
        String fitKind = r.p("fitKind");
        String type = r.p("productType");
        boolean recommend = "1".equals(r.p("isRecommend"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : products.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!name.isEmpty() && !ConsultRoutes.str(p, "product_name").contains(name)) {
                continue;
            }
            if (!fitKind.isEmpty() && !p.getAsJsonArray("fit_kind").contains(new com.google.gson.JsonPrimitive(fitKind))) {
                continue;
            }
            if (recommend && !(p.has("is_recommend") && p.get("is_recommend").getAsBoolean())) {
                continue;
            }
            if (!type.isEmpty() && !"0".equals(type) && !ConsultRoutes.str(p, "product_type").equals(type)) {
                continue;
            }
            rows.add(listRow(p));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.page(rows, r.p("begin"), 10)) {
            list.add(e);
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", Backend.pages(rows.size(), 10));
        page.addProperty("count", rows.size());
        JsonObject o = new JsonObject();
        o.add("shoplist", list);
        o.add("page", page);
        return o;
    }

    // ---------------------------------------------------------------- the bill cart

    private List<CartRow> rowsOf(String userId, String doctorId, String groupId) {
        List<CartRow> l = new ArrayList<>();
        for (CartRow c : cart) {
            if (c.userId.equals(userId) && c.doctorId.equals(doctorId) && c.groupId.equals(groupId)) {
                l.add(c);
            }
        }
        return l;
    }

    private static int count(String s) throws ApiError {
        int n;
        try {
            n = Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的数量");
        }
        if (n < MIN_COUNT || n > MAX_COUNT) {
            throw new ApiError("数量需在" + MIN_COUNT + "～" + MAX_COUNT + "之间");
        }
        return n;
    }

    private String doctorOf(Req r) throws ApiError {
        String id = ConsultRoutes.str(r.user(), "userId");
        if (!r.p("doctorUserId").isEmpty() && !r.p("doctorUserId").equals(id)) {
            throw new ApiError("无权操作");
        }
        return id;
    }

    private synchronized Object addCart(Req r) throws ApiError {
        String doctorId = doctorOf(r);
        String userId = r.p("userId");
        if (ConsultRoutes.current().farmer(userId) == null) {
            throw new ApiError("用户不存在");
        }
        JsonObject product = null;
        JsonObject model = null;
        for (JsonElement e : products.getAsJsonArray("products")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("models")) {
                if (ConsultRoutes.str(m.getAsJsonObject(), "model_id").equals(r.p("modelId"))) {
                    product = e.getAsJsonObject();
                    model = m.getAsJsonObject();
                }
            }
        }
        if (model == null) {
            throw new ApiError("请选择商品规格");
        }
        int n = count(r.p("count"));
        for (CartRow c : rowsOf(userId, doctorId, r.p("groupId"))) {
            if (c.modelId.equals(r.p("modelId"))) {
                count(String.valueOf((long) c.count + n));
                c.count += n;
                return null;
            }
        }
        CartRow c = new CartRow();
        c.cartId = String.valueOf(nextCartId++);
        c.userId = userId;
        c.doctorId = doctorId;
        c.groupId = r.p("groupId");
        c.modelId = r.p("modelId");
        c.product = product;
        c.model = model;
        c.count = n;
        c.time = ConsultRoutes.now();
        cart.add(c);
        return null;
    }

    private synchronized Object cartlist(Req r) throws ApiError {
        String doctorId = doctorOf(r);
        JsonArray list = new JsonArray();
        for (CartRow c : rowsOf(r.p("userId"), doctorId, r.p("groupId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("cart_id", c.cartId);
            row.addProperty("count", c.count);
            row.addProperty("create_time", c.time);
            JsonArray imgs = c.product.getAsJsonArray("main_images");
            row.addProperty("main_images", imgs == null || imgs.size() == 0 ? "" : imgs.get(0).getAsString());
            for (String k : new String[]{"product_name", "product_no", "title_one", "title_two", "title_three"}) {
                row.addProperty(k, ConsultRoutes.str(c.product, k));
            }
            row.addProperty("model_id", c.modelId);
            row.addProperty("model_name", ConsultRoutes.str(c.model, "model_name"));
            row.addProperty("price", ConsultRoutes.str(c.model, "price"));
            list.add(row);
        }
        JsonObject cartList = new JsonObject();
        cartList.add("productList", list);
        JsonObject o = new JsonObject();
        o.add("cartList", cartList);
        return o;
    }

    private CartRow ownRow(Req r) throws ApiError {
        String doctorId = ConsultRoutes.str(r.user(), "userId");
        for (CartRow c : cart) {
            if (c.cartId.equals(r.p("cartId")) && c.doctorId.equals(doctorId)) {
                return c;
            }
        }
        throw new ApiError("该药品已不在已选药品中");
    }

    private synchronized Object updateCartCount(Req r) throws ApiError {
        CartRow c = ownRow(r);
        c.count = count(r.p("count"));
        return null;
    }

    private synchronized Object deleteCart(Req r) throws ApiError {
        cart.remove(ownRow(r));
        return null;
    }

    // ---------------------------------------------------------------- the bill

    /** Earlier entries of this doctor's bills: type 1 disease, 2 description, 3 usage; containing content. */
    private synchronized Object specialistHistory(Req r) throws ApiError {
        String doctorId = ConsultRoutes.str(r.user(), "userId");
        String field = "2".equals(r.p("type")) ? "means" : "3".equals(r.p("type")) ? "usage" : "disease";
        String content = r.p("content").trim();
        Set<String> seen = new LinkedHashSet<>();
        JsonArray records = ConsultRoutes.current().records();
        for (int i = records.size() - 1; i >= 0 && seen.size() < 20; i--) {
            JsonObject rec = records.get(i).getAsJsonObject();
            String v = ConsultRoutes.str(rec, field);
            if (ConsultRoutes.str(rec, "doctorUserId").equals(doctorId) && !v.isEmpty()
                    && (content.isEmpty() || v.contains(content))) {
                seen.add(v);
            }
        }
        JsonArray list = new JsonArray();
        for (String v : seen) {
            JsonObject row = new JsonObject();
            row.addProperty("disease", v);
            list.add(row);
        }
        JsonObject o = new JsonObject();
        o.add("rMap", list);
        return o;
    }

    private synchronized Object saveSpecialistInfo(Req r) throws ApiError {
        JsonObject u = r.user();
        String doctorId = doctorOf(r);
        String[][] required = {{"animal", "请选择诊疗动物"}, {"ageDays", "请填写日龄/重量"}, {"scale", "请选择养殖规模"},
                {"disease", "请填写咨询病症"}, {"means", "请填写病症描述"}, {"usage", "请填写使用说明"}};
        for (String[] f : required) {
            if (r.p(f[0]).trim().isEmpty()) {
                throw new ApiError(f[1]);
            }
        }
        ConsultRoutes consult = ConsultRoutes.current();
        JsonObject farmer = consult.farmer(r.p("userId"));
        if (farmer == null) {
            throw new ApiError("用户不存在");
        }
        ConsultRoutes.Call call;
        try {
            call = consult.callByGroup(Integer.parseInt(r.p("groupId")));
        } catch (NumberFormatException e) {
            call = null;
        }
        if (call == null || !call.farmerId.equals(r.p("userId")) || !call.doctorId.equals(doctorId)) {
            throw new ApiError("未找到本次问诊");
        }
        JsonObject animal = dictEntry(products.getAsJsonArray("animals"), r.p("animal"));
        JsonObject scale = dictEntry(consult.scales(), r.p("scale"));
        if (animal == null) {
            throw new ApiError("请选择诊疗动物");
        }
        if (scale == null) {
            throw new ApiError("请选择养殖规模");
        }

        // the same room's bill, still waiting for confirmation, is written again
        JsonObject rec = null;
        for (JsonElement e : consult.records()) {
            JsonObject o = e.getAsJsonObject();
            if (ConsultRoutes.str(o, "groupId").equals(r.p("groupId")) && ConsultRoutes.str(o, "doctorUserId").equals(doctorId)
                    && "0".equals(ConsultRoutes.str(o, "affirm_status"))) {
                rec = o;
            }
        }
        JsonArray productList = new JsonArray();
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("info_id", String.valueOf(nextInfoId++));
            consult.records().add(rec);
        } else if (rec.has("list")) {
            productList = rec.getAsJsonArray("list");
        }
        List<CartRow> rows = rowsOf(r.p("userId"), doctorId, r.p("groupId"));
        for (CartRow c : rows) {
            JsonObject p = new JsonObject();
            p.addProperty("product_name", ConsultRoutes.str(c.product, "product_name"));
            p.addProperty("model_name", ConsultRoutes.str(c.model, "model_name"));
            p.addProperty("count", String.valueOf(c.count));
            p.addProperty("usage", ConsultRoutes.str(c.product, "usage"));
            p.addProperty("price", ConsultRoutes.str(c.model, "price"));
            productList.add(p);
        }
        cart.removeAll(rows);
        BigDecimal price = BigDecimal.ZERO;
        for (JsonElement e : productList) {
            JsonObject p = e.getAsJsonObject();
            price = price.add(new BigDecimal(ConsultRoutes.str(p, "price"))
                    .multiply(new BigDecimal(ConsultRoutes.str(p, "count"))));
        }

        rec.addProperty("type", ConsultRoutes.str(u, "user_type"));
        rec.addProperty("doctorUserId", doctorId);
        rec.addProperty("userId", r.p("userId"));
        rec.addProperty("nickname", ConsultRoutes.str(farmer, "nickname"));
        rec.addProperty("groupId", r.p("groupId"));
        rec.addProperty("warehouseNameId", r.p("warehouseNameId"));
        rec.addProperty("animal_id", r.p("animal"));
        rec.addProperty("animal", ConsultRoutes.str(animal, "dict_name"));
        rec.addProperty("scale_id", r.p("scale"));
        rec.addProperty("scale", ConsultRoutes.str(scale, "dict_name"));
        rec.addProperty("age_days", r.p("ageDays").trim());
        rec.addProperty("disease", r.p("disease").trim());
        rec.addProperty("means", r.p("means").trim());
        rec.addProperty("usage", r.p("usage").trim());
        rec.addProperty("incident", r.p("disease").trim());
        rec.addProperty("opinion", r.p("means").trim());
        rec.addProperty("create_time", ConsultRoutes.now());
        rec.addProperty("affirm_status", "0");
        rec.add("list", productList);
        // what the record lists and details read: the farmer has not paid yet (status "0")
        rec.addProperty("truename", ConsultRoutes.str(u, "name"));
        rec.addProperty("doctor_type", "6".equals(ConsultRoutes.str(u, "user_type")) ? 6 : 5);
        rec.addProperty("prescribe", productList.size() > 0 ? "1" : "0");
        rec.addProperty("consult_bill", "1");
        rec.addProperty("price", productList.size() > 0 ? price.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() : "");
        rec.addProperty("audit_amount", "");
        rec.addProperty("status", "0");
        rec.addProperty("audit_status", "0");
        rec.addProperty("weight", "");
        rec.addProperty("order_id", "");
        return null;
    }
}
