/*
 * Stores the logged-in user as JSON in Prefs under one fixed key and derives the login state from
 * it. getUser parses the stored value on every call and returns null for an empty value or a parse
 * failure. isLogin builds on getUser and also requires a non-empty user id. saveUser(null) and
 * clearUserInfo both leave "" under the key, and getUser reads that as logged out; clearUserInfo
 * also blanks the Prefs entry named by SpEnum.TOKEN.
 */
package com.lannofen.wann.xumutangservices.tools;

import android.text.TextUtils;

import com.a863.core.mvc.sp.Prefs;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lannofen.wann.xumutangservices.bean.entity.UserEntity;
import com.lannofen.wann.xumutangservices.bean.enums.SpEnum;

/**
 * 登录用户的保存与读取：用户以 JSON 存在 Prefs 里，退出登录时清掉。
 */
public class UserUtil {
    private static final String KEY_USER = "user_info";
    private static final Gson GSON = new Gson();

    /**
     * 有保存的用户且有 userId 即为已登录。
     */
    public static boolean isLogin() {
        UserEntity user = getUser();
        return user != null && !TextUtils.isEmpty(user.getUserId());
    }

    /**
     * 未登录时返回 null。每次返回新读出的对象，修改后需 saveUser 才会保存。
     */
    public static UserEntity getUser() {
        String json = Prefs.getString(KEY_USER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, UserEntity.class);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveUser(UserEntity user) {
        Prefs.putString(KEY_USER, user == null ? "" : GSON.toJson(user));
    }

    /**
     * 退出登录：清掉保存的用户和 token。
     */
    public static void clearUserInfo() {
        Prefs.putString(KEY_USER, "");
        Prefs.putString(SpEnum.TOKEN.getType(), "");
    }
}
