/*
 * Builds a title-input dialog entirely in code: a heading, a single-line field capped at 30
 * characters, and a cancel/confirm row. builder must run first because it creates the dialog and
 * every view the other methods use. setPositiveButton then replaces the confirm action, show
 * displays the dialog, and getEditText reads the trimmed text from the field, which is kept after
 * the dialog closes. isShowing and dismiss allow for a dialog that was never built; show expects
 * builder to have run.
 */
package com.lannofen.wann.xumutangservices.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * 设置案例标题的对话框：一个输入框，取消 / 确认两个按钮。确认时先调用调用方的监听，再关闭对话框；
 * 调用方用 {@link #getEditText()} 取输入的标题。
 */
public class AnliSetTitileDialog {
    private final Context context;
    private Dialog dialog;
    private EditText etTitle;
    private TextView btnPos;
    private TextView btnNeg;

    public AnliSetTitileDialog(Context context) {
        this.context = context;
    }

    public AnliSetTitileDialog builder() {
        // Sizes are given in dp and converted here. At density 3 the 16dp padding becomes 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // A rounded white card. The window background is made transparent below so these corners
        // show.
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setId(R.id.anli_dialog_title);
        title.setText("设置案例标题");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, pad / 2);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        etTitle = new EditText(context);
        etTitle.setId(R.id.anli_dialog_et_title);
        etTitle.setHint("请输入案例标题");
        etTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        etTitle.setSingleLine(true);
        // Limits typed and pasted input to 30 characters.
        etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        LinearLayout.LayoutParams etLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        etLp.setMargins(pad, 0, pad, pad);
        root.addView(etTitle, etLp);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The divider is one dp thick but never thinner than one pixel, so it still shows at
        // densities below 1.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button("取消", "#999999");
        btnNeg.setId(R.id.anli_dialog_btn_neg);
        btnPos = button("确认", "#2E7D32");
        btnPos.setId(R.id.anli_dialog_btn_pos);
        int buttonHeight = (int) (46 * density);
        // Zero width with weight 1 on both buttons splits the row equally on either side of the
        // thin divider.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density), buttonHeight));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, buttonHeight, 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        // Must be requested before setContentView, or the platform throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The dialog is 85 percent of the screen width, for example 918 px on a 1080 px
            // screen, and its height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.85),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The default confirm action only closes the dialog; setPositiveButton replaces it.
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return this;
    }

    private TextView button(String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return tv;
    }

    /**
     * Requires builder to have run first. The caller's listener runs before the dialog closes; a
     * null listener only closes it.
     */
    public AnliSetTitileDialog setPositiveButton(String text, final View.OnClickListener listener) {
        btnPos.setText(text);
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /** 输入框里的标题（去掉首尾空格）。 */
    public String getEditText() {
        // The text is trimmed, so input made only of spaces comes back empty.
        return etTitle.getText().toString().trim();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
