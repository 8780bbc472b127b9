/*
 * Immutable settings for ImgSelActivity, built through Builder. Each setter stores one value and
 * returns the builder for chaining, and build() copies every value into the public final fields.
 * Defaults: multi-select on, at most 9 images, a camera cell, the title "图片", fixed title and
 * status bar colours, a transparent OK button and backResId 0. The loader may be null, and then
 * the page displays images with ImageLoaderUtils.
 */
package com.lannofen.wann.xumutangservices.tools.imgSelect;

import android.graphics.Color;

import com.youth.banner.loader.ImageLoader;

/**
 * 图片选择页的设置：由 Builder 逐项设置后 build()，交给 ImgSelActivity.startActivity。
 */
public class ImgSelConfig {
    /** 显示每张图片的方式（传入图片路径） */
    public final ImageLoader loader;
    /** 是否多选；单选时点一张图片即返回 */
    public final boolean multiSelect;
    /** 多选时最多选择的张数 */
    public final int maxNum;
    /** 第一格是否为拍照 */
    public final boolean needCamera;
    /**
     * Shown as the text of the page's title bar.
     */
    public final String title;
    public final int titleBgColor;
    /**
     * Applied only on Lollipop and later; older devices ignore it.
     */
    public final int statusBarColor;
    /** 确定按钮背景色 */
    public final int btnBgColor;
    /** 返回图标，0 为不显示 */
    public final int backResId;

    /**
     * Only build() calls this constructor. It copies every field, so changing the Builder
     * afterwards does not affect configs already built.
     */
    private ImgSelConfig(Builder b) {
        this.loader = b.loader;
        this.multiSelect = b.multiSelect;
        this.maxNum = b.maxNum;
        this.needCamera = b.needCamera;
        this.title = b.title;
        this.titleBgColor = b.titleBgColor;
        this.statusBarColor = b.statusBarColor;
        this.btnBgColor = b.btnBgColor;
        this.backResId = b.backResId;
    }

    public static class Builder {
        private ImageLoader loader;
        private boolean multiSelect = true;
        /**
         * Not validated: with 0 or a negative value, every multi-select tap on an unselected image
         * hits the limit toast.
         */
        private int maxNum = 9;
        private boolean needCamera = true;
        private String title = "图片";
        private int titleBgColor = Color.parseColor("#3F51B5");
        private int statusBarColor = Color.parseColor("#303F9F");
        private int btnBgColor = Color.TRANSPARENT;
        private int backResId = 0;

        /**
         * The loader may be null; the page then falls back to Glide through ImageLoaderUtils.
         */
        public Builder(ImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder btnBgColor(int btnBgColor) {
            this.btnBgColor = btnBgColor;
            return this;
        }

        public Builder backResId(int backResId) {
            this.backResId = backResId;
            return this;
        }

        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}
