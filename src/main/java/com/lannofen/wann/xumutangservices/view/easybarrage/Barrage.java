/*
 * Holds one barrage item: its text, a text color given as a color resource id, and a background
 * color given as a color value. All three are set once in the constructor and are only read
 * afterward, by BarrageView, when it builds the item's view.
 */
package com.lannofen.wann.xumutangservices.view.easybarrage;

import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

/**
 * 一条弹幕：内容、文字颜色（颜色资源 id）和背景色（颜色值）。
 */
public class Barrage {
    private String content;
    private int textColor;
    private int backgroundColor;

    public Barrage(String content, @ColorRes int textColor, @ColorInt int backgroundColor) {
        this.content = content;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    public String getContent() {
        return content;
    }

    /** 文字颜色的资源 id，0 表示默认的白色。 */
    public int getTextColor() {
        return textColor;
    }

    /** 背景色（ARGB 颜色值），0 表示半透明黑色。 */
    public int getBackgroundColor() {
        return backgroundColor;
    }
}
