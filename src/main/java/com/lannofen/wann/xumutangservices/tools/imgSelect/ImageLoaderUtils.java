/*
 * Loads an image path or URL into an ImageView with Glide using center-crop, and skips the request
 * when there is no context, no view, or the Activity is finishing or already destroyed.
 */
package com.lannofen.wann.xumutangservices.tools.imgSelect;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片选择页里显示一张图片（本地路径或网址）。
 */
public class ImageLoaderUtils {

    public static void display(Context context, ImageView imageView, String path) {
        // A null context or null view does nothing, with no error.
        if (context == null || imageView == null) {
            return;
        }
        // 页面已关闭时 Glide 会拒绝加载
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        // centerCrop fills the square grid cell and trims whatever overflows it.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
    }
}
