// Stand-in backend (not app code): the medicine tab's product list (shop/v1/doctorshoplist) and the products' images.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Products, animal kinds and product types are the shared "products" seed; BillRoutes serves
 * animaltypelist, producttype and shop/productdetail from it, this file the medicine tab's list.
 * At start every product without images gets placeholder PNGs (banner images and content images,
 * one colour per product) stored on the server, so its image URLs load from it.
 */
public class MedicineRoutes {
    static final int PAGE_SIZE = 10;
    private static final int BANNER_IMAGES = 3;
    private static final int CONTENT_IMAGES = 2;

    private final JsonObject products;

    private MedicineRoutes(Backend b) {
        this.products = b.seed("products");
        JsonArray all = products.getAsJsonArray("products");
        for (int i = 0; i < all.size(); i++) {
            JsonObject p = all.get(i).getAsJsonObject();
            int rgb = colour(i);
            if (isEmpty(p.getAsJsonArray("main_images"))) {
                JsonArray urls = new JsonArray();
                for (int k = 0; k < BANNER_IMAGES; k++) {
                    urls.add(b.saveFile(png(250, 200, shade(rgb, k)), "png"));
                }
                p.add("main_images", urls);
            }
            if (isEmpty(p.getAsJsonArray("content"))) {
                JsonArray urls = new JsonArray();
                for (int k = 0; k < CONTENT_IMAGES; k++) {
                    urls.add(b.saveFile(png(300, 400, shade(rgb, k + BANNER_IMAGES)), "png"));
                }
                p.add("content", urls);
            }
        }
    }

    static void register(Backend b) {
        MedicineRoutes r = new MedicineRoutes(b);
        b.post("api/shop/v1/doctorshoplist", r::doctorshoplist);
    }

    /**
     * Filters as the app sends them: productName (part of the name; empty = any), fitKind (an
     * animal's data_id; empty = any), isRecommend "1" (recommended only), productType ("0" or empty
     * = any); begin is the row offset, 10 rows a page; page.total is the number of pages.
     */
    private Object doctorshoplist(Req r) throws ApiError {
        r.user();
        String name = r.p("productName").trim();
        String fitKind = r.p("fitKind").trim();
        String type = r.p("productType").trim();
        boolean recommend = "1".equals(r.p("isRecommend"));
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : products.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!name.isEmpty() && !ConsultRoutes.str(p, "product_name").contains(name)) {
                continue;
            }
            if (!fitKind.isEmpty() && (p.getAsJsonArray("fit_kind") == null
                    || !p.getAsJsonArray("fit_kind").contains(new JsonPrimitive(fitKind)))) {
                continue;
            }
            if (recommend && !(p.has("is_recommend") && p.get("is_recommend").getAsBoolean())) {
                continue;
            }
            if (!type.isEmpty() && !"0".equals(type) && !ConsultRoutes.str(p, "product_type").equals(type)) {
                continue;
            }
            rows.add(BillRoutes.listRow(p));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.page(rows, r.p("begin"), PAGE_SIZE)) {
            list.add(e);
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", Backend.pages(rows.size(), PAGE_SIZE));
        JsonObject o = new JsonObject();
        o.add("shoplist", list);
        o.add("page", page);
        return o;
    }

    // ---------------------------------------------------------------- placeholder images

    private static boolean isEmpty(JsonArray a) {
        return a == null || a.size() == 0;
    }

    private static final int[] PALETTE = {0x4A90D9, 0xE67E22, 0x27AE60, 0x8E44AD, 0xC0392B, 0x16A085, 0xD4AC0D,
            0x2C3E50, 0xE84393, 0x6C5CE7, 0x00B894, 0xB9770E, 0x0984E3, 0xD35400, 0x7F8C8D, 0x1ABC9C};

    /** A distinct colour per product index. */
    private static int colour(int index) {
        return PALETTE[index % PALETTE.length];
    }

    /** The k-th image of a product: its colour, a little darker each time. */
    private static int shade(int rgb, int k) {
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;
        float f = 1f - 0.12f * k;
        return ((int) (r * f) << 16) | ((int) (g * f) << 8) | (int) (b * f);
    }

    /** A solid RGB PNG of w x h. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int x = 0; x < w; x++) {
                    row[1 + x * 3] = (byte) (rgb >> 16);
                    row[2 + x * 3] = (byte) (rgb >> 8);
                    row[3 + x * 3] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB, no interlace
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
