/*
 * Makes random UUID strings to use as unique event keys.
 */
package com.lannofen.wann.xumutangservices.mvvm.util;

import java.util.UUID;

public class StringUtil {

    /**
     * 事件总线的key，每次调用都不同
     */
    public static String getEventKey() {
        return UUID.randomUUID().toString();
    }
}
