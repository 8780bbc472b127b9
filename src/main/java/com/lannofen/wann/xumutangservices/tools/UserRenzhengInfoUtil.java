/*
 * Keeps a draft of a multi-step certification form as JSON in Prefs, under a key that ends with
 * the logged-in user's id, so each account has its own draft. getUser parses the stored JSON, or
 * starts from an empty entity when nothing is stored or parsing fails, and then replaces every
 * null string field with "" before returning it. saveUser writes the entity back as JSON. Both
 * methods go through key(), which asks UserUtil for the current user on every call, so the draft
 * that is read or written always belongs to whoever is logged in at that moment.
 */
package com.lannofen.wann.xumutangservices.tools;

import com.a863.core.mvc.sp.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lannofen.wann.xumutangservices.bean.entity.UserEntity;
import com.lannofen.wann.xumutangservices.bean.entity.UserRengzhengInfoEntity;

/**
 * 医生认证的草稿：各步骤填写的内容以 JSON 存在 Prefs 里（按登录用户区分），
 * 下一步或再次进入时读出。读出的对象里没有填写的字段都是 ""，不会是 null。
 */
public class UserRenzhengInfoUtil {
    private static final String KEY = "renzheng_info_";
    private static final Gson GSON = new Gson();

    /**
     * 每次返回新读出的对象，修改后需 saveUser 才会保存。
     */
    public static UserRengzhengInfoEntity getUser() {
        UserRengzhengInfoEntity user = null;
        String json = Prefs.getString(key(), "");
        // An empty stored value, which is also what saveUser(null) writes, skips parsing and ends
        // up as a fresh entity.
        if (!"".equals(json)) {
            try {
                user = GSON.fromJson(json, UserRengzhengInfoEntity.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        }
        // This check covers both cases: no draft was stored, or the stored JSON failed to parse.
        if (user == null) {
            user = new UserRengzhengInfoEntity();
        }
        user.setHead_img_url(nz(user.getHead_img_url()));
        user.setName(nz(user.getName()));
        user.setPosition(nz(user.getPosition()));
        user.setIdcard(nz(user.getIdcard()));
        user.setCompany(nz(user.getCompany()));
        user.setYearsNum(nz(user.getYearsNum()));
        user.setAddress(nz(user.getAddress()));
        user.setAdeptKind(nz(user.getAdeptKind()));
        user.setCertificateCoverImgUrl(nz(user.getCertificateCoverImgUrl()));
        user.setCertificateOneImgUrl(nz(user.getCertificateOneImgUrl()));
        user.setCertificateTwoImgUrl(nz(user.getCertificateTwoImgUrl()));
        user.setIdcardFrontImgUrl(nz(user.getIdcardFrontImgUrl()));
        user.setIdcardReverseImgUrl(nz(user.getIdcardReverseImgUrl()));
        user.setAdeptTerritory(nz(user.getAdeptTerritory()));
        return user;
    }

    public static void saveUser(UserRengzhengInfoEntity user) {
        Prefs.putString(key(), user == null ? "" : GSON.toJson(user));
    }

    private static String key() {
        UserEntity user = UserUtil.getUser();
        // With no saved user, or a user whose id is null, the key is the bare prefix
        // "renzheng_info_", so every draft written while logged out shares that one slot.
        return KEY + (user == null || user.getUserId() == null ? "" : user.getUserId());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
