/*
 * Uses the same alert as the parent dialog, except that the cancel button shows by default.
 */
package com.lannofen.wann.xumutangservices.view.dialog;

import android.content.Context;

/**
 * 关闭诊疗/咨询的确认框：和通知框一样，另有“取消”按钮（只关掉对话框）
 */
public class GuanbizhenliaoDialog extends JIezhenyeDialog {

    public GuanbizhenliaoDialog(Context context) {
        super(context);
    }

    @Override
    public GuanbizhenliaoDialog builder() {
        super.builder();
        // Set after super.builder, because that call resets this flag to false.
        showNegBtn = true;
        return this;
    }
}
