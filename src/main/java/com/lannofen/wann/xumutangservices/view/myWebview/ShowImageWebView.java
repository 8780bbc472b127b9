/*
 * A WebView that, after each page load, injects a script that scales images to the page width and
 * makes each image tap call back into Java with every image URL and the tapped index. The script
 * calls the ImageListener bridge registered under JS_NAME. The bridge rebuilds the URL list and
 * passes it to the main thread, where showImages opens the full-screen image browser at that
 * position.
 */
package com.lannofen.wann.xumutangservices.view.myWebview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.maning.imagebrowserlibrary.MNImageBrowser;

import java.util.ArrayList;

/**
 * 显示图文内容的 WebView：图片按屏宽缩放，点页面里的图片时全屏查看页面中的所有图片（从点中的那张开始）。
 * 若调用方另设 WebViewClient，需在 onPageFinished 里调用 {@link #addImageClickListener()}。
 */
public class ShowImageWebView extends WebView {
    /**
     * The same name is used to register the bridge and inside the injected script, so the two must
     * match.
     */
    private static final String JS_NAME = "imagelistener";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShowImageWebView(Context context) {
        super(context);
        init();
    }

    public ShowImageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowImageWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Registered before any page loads, so the bridge is in place when the script runs.
        addJavascriptInterface(new ImageListener(), JS_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                addImageClickListener();
            }
        });
    }

    /** 给页面中的每张图片加上点击事件，并把图片宽度限制为屏宽。 */
    public void addImageClickListener() {
        // The script first collects every src, then gives each image a click closure that keeps
        // its own index k. The Java "\\n" becomes a JavaScript newline escape, so the URLs are
        // joined with the same newline that openImage splits on.
        loadUrl("javascript:(function(){"
                + "var imgs=document.getElementsByTagName('img');"
                + "var srcs=[];for(var i=0;i<imgs.length;i++){srcs.push(imgs[i].src);}"
                + "for(var j=0;j<imgs.length;j++){"
                + "imgs[j].style.maxWidth='100%';imgs[j].style.height='auto';"
                + "imgs[j].onclick=(function(k){return function(){"
                + "window." + JS_NAME + ".openImage(srcs.join('\\n'),k);};})(j);}"
                + "})()");
    }

    /** 全屏查看图片 urls，从 position 开始。 */
    public void showImages(ArrayList<String> urls, int position) {
        // Nothing opens when the list is null or empty.
        if (urls == null || urls.isEmpty()) {
            return;
        }
        MNImageBrowser.showImageBrowser(getContext(), this, position, urls);
    }

    private class ImageListener {
        @JavascriptInterface
        public void openImage(String joinedSrcs, final int position) {
            // Declared final so the Runnable below can use it.
            final ArrayList<String> urls = new ArrayList<>();
            if (joinedSrcs != null) {
                for (String s : joinedSrcs.split("\n")) {
                    // Empty pieces are skipped.
                    if (!s.isEmpty()) {
                        urls.add(s);
                    }
                }
            }
            // Called on the WebView's JS thread: the viewer is opened on the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showImages(urls, position);
                }
            });
        }
    }
}
