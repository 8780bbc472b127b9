/*
 * Gives the base URL, read from the app.server system property on every call.
 */
package com.lannofen.wann.xumutangservices.retrofit;

/**
 * 服务器地址：所有请求入口（ApiClient 及同类、mvvm 的 HttpHelper）都从这里取。
 * 由系统属性 app.server 指定，默认本机 8089 端口。
 */
public class ServerConfig {

    public static String baseUrl() {
        return System.getProperty("app.server", "http://127.0.0.1:8089/");
    }
}
