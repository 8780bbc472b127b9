/*
 * Plain Serializable data holder for one update prompt: the dialog title and content, the download
 * url, the forced-update flag, a viewStyle integer and the version string. It has no logic beyond
 * getters and setters, so every value comes out exactly as it was put in. Being Serializable is
 * what lets it travel inside a Bundle to the update dialog.
 */
package com.lannofen.wann.xumutangservices.tools.appupdata;

import java.io.Serializable;

/**
 * 版本更新信息，放进 Bundle 交给更新弹框（SimpleUpdateFragment）。
 * mustup 为 true 时是强制更新；maxVersion 是本次提示的版本号，关闭弹框时原样交回。
 */
public class VersionInfo implements Serializable {
    private String title;
    private String content;
    private boolean mustup;
    /**
     * Stored exactly as given; no format check is done here.
     */
    private String url;
    private int viewStyle;
    /**
     * Kept as a String, so any comparison with the int from DataUtil.getVersionCode needs a
     * conversion outside this class.
     */
    private String maxVersion;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isMustup() {
        return mustup;
    }

    public void setMustup(boolean mustup) {
        this.mustup = mustup;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getViewStyle() {
        return viewStyle;
    }

    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }
}
