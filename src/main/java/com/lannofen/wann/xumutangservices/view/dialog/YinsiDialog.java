/*
 * An agreement and privacy prompt inflated from a layout, with a disagree button and an agree
 * button. builder creates the dialog and gives both buttons a close-only action. The two setters
 * replace those actions with ones built by dismissThen, so every click closes the dialog and then
 * calls the caller's listener, if there is one.
 */
package com.lannofen.wann.xumutangservices.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * 用户协议与隐私政策弹窗：new YinsiDialog(context).builder().setQuxiaoButton(..).setPositiveButton(..)
 * .setCancelable(false).show()。点任一按钮先关闭弹窗，再回调。
 */
public class YinsiDialog {
    private final Context context;
    private Dialog dialog;
    private TextView tvQuxiao;
    private TextView tvTongyi;

    public YinsiDialog(Context context) {
        this.context = context;
    }

    public YinsiDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_yinsi, null);
        tvQuxiao = view.findViewById(R.id.tv_yinsi_quxiao);
        tvTongyi = view.findViewById(R.id.tv_yinsi_tongyi);
        // By default both buttons only close the dialog, so a prompt shown without the setters can
        // still be dismissed.
        tvQuxiao.setOnClickListener(dismissThen(null));
        tvTongyi.setOnClickListener(dismissThen(null));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            // The width is 85 percent of the screen, set on the dialog's own window after
            // setContentView.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    /** 不同意 */
    public YinsiDialog setQuxiaoButton(View.OnClickListener listener) {
        tvQuxiao.setOnClickListener(dismissThen(listener));
        return this;
    }

    /** 同意 */
    public YinsiDialog setPositiveButton(View.OnClickListener listener) {
        tvTongyi.setOnClickListener(dismissThen(listener));
        return this;
    }

    /**
     * Passing false blocks both the back button and an outside touch, so only the two buttons can
     * close the dialog.
     */
    public YinsiDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private View.OnClickListener dismissThen(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, so a listener that opens another screen or dialog does
                // so after this one is gone.
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        };
    }
}
