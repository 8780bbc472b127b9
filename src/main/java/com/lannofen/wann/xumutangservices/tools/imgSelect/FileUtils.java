/*
 * Formats a byte count as text in B, KB, MB or GB with two decimals, stepping by powers of 1024.
 */
package com.lannofen.wann.xumutangservices.tools.imgSelect;

import java.text.DecimalFormat;

/**
 * 文件相关的小工具。
 */
public class FileUtils {

    /**
     * 字节数转成便于阅读的大小，如 1536 -> "1.50KB"。
     */
    public static String getDataSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        // Negative sizes are clamped to 0, so they print as "0B".
        if (size < 0) {
            size = 0;
        }
        // Below 1024 the count is printed as a whole number with no decimals, for example 512
        // gives "512B".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024f) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / 1024f / 1024f) + "MB";
        } else {
            return format.format(size / 1024f / 1024f / 1024f) + "GB";
        }
    }
}
