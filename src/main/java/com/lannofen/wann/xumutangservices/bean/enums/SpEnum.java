/*
 * Maps each preference entry to the string key stored on disk; getType returns that key.
 */
package com.lannofen.wann.xumutangservices.bean.enums;

/**
 * SharedPreferences（Prefs）里用到的键。TOKEN 的键与各处直接写的 "token" 相同。
 */
public enum SpEnum {
    TOKEN("token");

    private final String type;

    SpEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
