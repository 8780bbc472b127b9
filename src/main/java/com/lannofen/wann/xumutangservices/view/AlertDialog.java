/*
 * Builds a confirm dialog with a message, a positive button and an optional negative button.
 * builder must be called first, since it inflates the view and creates the Dialog that every
 * setter and show use. The setters return this for chaining, and show applies the negative
 * button's visibility last.
 */
package com.lannofen.wann.xumutangservices.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * 确认框：一段提示和确定/取消两个按钮，点按钮先关掉对话框再回调
 */
public class AlertDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    private View line;
    /**
     * Turned on only by setNegativeButton; show reads it to decide whether the negative button and
     * its divider appear.
     */
    private boolean showNegBtn = false;

    public AlertDialog(Context context) {
        this.context = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.consult_dialog_alert, null);
        txtMsg = view.findViewById(R.id.consult_dialog_msg);
        btnNeg = view.findViewById(R.id.consult_dialog_neg);
        btnPos = view.findViewById(R.id.consult_dialog_pos);
        line = view.findViewById(R.id.consult_dialog_line);
        // Until setPositiveButton replaces it, the positive button just closes the dialog.
        btnPos.setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ConsultDialogStyle);
        // 80% of the screen width: on a 1080-pixel-wide display the cast truncates 864.0 to 864
        // pixels.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertDialog setMsg(String msg) {
        txtMsg.setText(TextUtils.isEmpty(msg) ? "" : msg);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        // Empty text keeps the label from the layout, but the listener is still replaced.
        if (!TextUtils.isEmpty(text)) {
            btnPos.setText(text);
        }
        btnPos.setOnClickListener(v -> {
            // Dismissing before the callback means the listener runs with this dialog already
            // closed, so it may open another one.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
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

    public void show() {
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        line.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }
}
