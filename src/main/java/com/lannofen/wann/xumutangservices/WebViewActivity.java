/*
 * Shows a web page in a WebView, taking the address from the url extra and the header text from
 * the title extra. init configures the settings and loads the page. MyWebViewClient keeps every
 * link inside this view and, after each page finishes, calls imgReset to fit wide images to the
 * page. The back icon finishes the activity, and onDestroy detaches and destroys the WebView.
 */
package com.lannofen.wann.xumutangservices;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity {

    ActivityWebViewBinding bind;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        bind.tvTitle.setText(getIntent().getStringExtra("title") + "");
        // settings and getSettings() refer to the same WebSettings, so a call through either one
        // applies to this WebView.
        WebSettings settings = bind.industryWebview.getSettings();
        bind.industryWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // A wide viewport together with overview mode lays the page out at its own width and zooms
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setGeolocationEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        bind.industryWebview.setHorizontalScrollBarEnabled(false);
        bind.industryWebview.setVerticalScrollbarOverlay(true);
        bind.industryWebview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setMixedContentMode exists only from API 21, hence the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        bind.industryWebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setNeedInitialFocus(true);
        // Lets pages use DOM storage such as localStorage.
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setDatabaseEnabled(true);


        // 设置内容访问权限
        settings.setAllowContentAccess(true);
        // 设置文件的访问权限
        settings.setAllowFileAccess(true);
        // 是否允许file URL中的Js访问文件系统，应该禁止
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        bind.industryWebview.getSettings().setJavaScriptEnabled(true);
        // loadUrl returns before the page loads, so the client set on the next line still receives
        // this page's callbacks.
        bind.industryWebview.loadUrl(getIntent().getStringExtra("url"));
        bind.industryWebview.setWebViewClient(new MyWebViewClient());
        bind.industryWebview.requestFocus();
    }


    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page, including pages reached through links.
            super.onPageFinished(view, url);
            // 下面代码表示图片自适应网页大小
            imgReset();

        }
    }

    /**
     * 下面代码表示图片自适应网页大小
     */
    private void imgReset() {
        // Runs a javascript: URL in the current page that caps each img at the page width and sets
        // its height to auto, so proportions hold. Images added after this runs are not touched.
        bind.industryWebview.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "var img = objs[i]; "
                + "      img.style.maxWidth = '100%'; img.style.height = 'auto';  "
                + "}" + "})()");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view, stops loading, turns off scripts and clears state before destroy(),
        // which comes last because the WebView cannot be used after it.
        if (bind.industryWebview != null) {//先从父布局中移除WebView
            ViewParent parent = bind.industryWebview.getParent();
            if (parent != null)
                ((ViewGroup) parent).removeView(bind.industryWebview);
            bind.industryWebview.stopLoading();
            bind.industryWebview.getSettings().setJavaScriptEnabled(false);
            bind.industryWebview.clearHistory();
            bind.industryWebview.clearView();
            bind.industryWebview.removeAllViews();
            bind.industryWebview.destroy();
        }
    }
}
