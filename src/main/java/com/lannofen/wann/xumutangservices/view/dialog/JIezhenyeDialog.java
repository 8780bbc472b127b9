/*
 * An alert dialog inflated from a layout, with a title, a message, a confirm button and an
 * optional cancel button. builder inflates fresh views and creates a new Dialog, so it must come
 * before the setters, and calling it again replaces everything. The setters change text and
 * listeners, and show applies the cancel button's visibility just before the dialog appears.
 */
package com.lannofen.wann.xumutangservices.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * 通知对话框（接诊通知、离线通知、提交成功）：标题、内容、确定按钮，可再加一个取消按钮。
 * 每次 builder() 都重新生成对话框，同一个实例可以反复使用
 */
public class JIezhenyeDialog {

    protected final Context context;
    protected Dialog dialog;
    protected TextView txtTitle;
    protected TextView txtMsg;
    protected TextView btnNeg;
    protected TextView btnPos;
    protected View line;
    /**
     * Read only in show. setNegativeButton or a subclass sets it, and each builder call resets it
     * to false.
     */
    protected boolean showNegBtn = false;

    public JIezhenyeDialog(Context context) {
        this.context = context;
    }

    public JIezhenyeDialog builder() {
        if (dialog != null && dialog.isShowing()) {
            // Closes an earlier dialog that is still visible, which would otherwise stay on screen
            // once the field points to the new one.
            dialog.dismiss();
        }
        View view = LayoutInflater.from(context).inflate(R.layout.consult_dialog_alert, null);
        txtTitle = view.findViewById(R.id.consult_dialog_title);
        txtMsg = view.findViewById(R.id.consult_dialog_msg);
        btnNeg = view.findViewById(R.id.consult_dialog_neg);
        btnPos = view.findViewById(R.id.consult_dialog_pos);
        line = view.findViewById(R.id.consult_dialog_line);
        showNegBtn = false;
        // The lambdas read the dialog field at click time, so they close the dialog created just
        // below.
        btnPos.setOnClickListener(v -> dialog.dismiss());
        btnNeg.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ConsultDialogStyle);
        // The width is 80 percent of the screen, for example 864 px on a 1080 px screen.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * @param posText 确定按钮的文字
     */
    public JIezhenyeDialog setTitle(String title, String msg, String posText) {
        // An empty or null title hides the title view. An empty posText keeps the label from the
        // layout.
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        } else {
            txtTitle.setVisibility(View.GONE);
        }
        txtMsg.setText(msg);
        if (!TextUtils.isEmpty(posText)) {
            btnPos.setText(posText);
        }
        return this;
    }

    public JIezhenyeDialog setPositiveButton(String text, final View.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            btnPos.setText(text);
        }
        btnPos.setOnClickListener(v -> {
            // The dialog closes first, and then the listener is called.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public JIezhenyeDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        if (!TextUtils.isEmpty(text)) {
            btnNeg.setText(text);
        }
        btnNeg.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public JIezhenyeDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        // The divider line follows the cancel button, so no stray divider shows next to a lone
        // confirm button.
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        line.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
