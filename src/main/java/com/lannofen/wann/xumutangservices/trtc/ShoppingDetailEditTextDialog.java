/*
 * Builds a quantity dialog whose value is kept between min and max by the minus, plus and confirm
 * buttons. builder must run first, because it inflates the view and creates the Dialog that
 * setPositiveButton, show and getEditText all use. On confirm, empty text shows a toast and leaves
 * the dialog open; any other text is parsed, clamped and written back, then the dialog closes and
 * the caller's listener runs, so getEditText returns the clamped number.
 */
package com.lannofen.wann.xumutangservices.trtc;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravin.btoast.BToast;
import com.lannofen.wann.xumutangservices.R;

/**
 * 输入购买数量的对话框：数量限定在 min 到 max 之间（超出按边界算），确定后由调用方用 getEditText() 取值
 */
public class ShoppingDetailEditTextDialog {

    private final Context context;
    private final int min;
    private final int max;
    private Dialog dialog;
    private EditText etNum;
    private View btnOk;

    public ShoppingDetailEditTextDialog(Context context, int min, int max) {
        this.context = context;
        this.min = min;
        this.max = max;
    }

    public ShoppingDetailEditTextDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.trtc_dialog_count_edit, null);
        etNum = view.findViewById(R.id.count_dialog_input);
        btnOk = view.findViewById(R.id.count_dialog_ok);
        // Both buttons parse the current text and clamp through setNum; with min 1 and max 99,
        // plus on "99" stays 99 and minus on "1" stays 1.
        view.findViewById(R.id.count_dialog_minus).setOnClickListener(v -> setNum(getNum() - 1));
        view.findViewById(R.id.count_dialog_plus).setOnClickListener(v -> setNum(getNum() + 1));
        // Cancel only dismisses; the caller's listener is not called.
        view.findViewById(R.id.count_dialog_cancel).setOnClickListener(v -> dialog.dismiss());

        dialog = new Dialog(context, R.style.ConsultDialogStyle);
        // The dialog is 80% of screen width, so a 1080 px wide screen gives 864 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * @param value 当前数量，显示在输入框里
     */
    public ShoppingDetailEditTextDialog setPositiveButton(String value, final View.OnClickListener listener) {
        // The initial value is shown as given and is clamped only when a button is pressed.
        etNum.setText(value);
        etNum.setSelection(etNum.getText().length());
        btnOk.setOnClickListener(v -> {
            String text = etNum.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                BToast.error(context).text("请输入数量").show();
                return;
            }
            int num = parse(text);
            // Out of range only warns and does not return, so the value is clamped and accepted
            // below.
            if (num < min || num > max) {
                BToast.error(context).text("数量范围为" + min + "~" + max).show();
            }
            // 超出范围按边界算
            setNum(num);
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public String getEditText() {
        return etNum.getText().toString().trim();
    }

    private int getNum() {
        return parse(etNum.getText().toString().trim());
    }

    private void setNum(int num) {
        // Assumes min <= max; with min 1 and max 10, 15 becomes 10 and 0 becomes 1.
        int n = Math.max(min, Math.min(max, num));
        etNum.setText(String.valueOf(n));
        etNum.setSelection(etNum.getText().length());
    }

    /** 太长的数字按上限算，不是数字按下限算 */
    private int parse(String text) {
        // Empty text counts as min.
        if (TextUtils.isEmpty(text)) {
            return min;
        }
        try {
            long v = Long.parseLong(text);
            // Values above Integer.MAX_VALUE are capped; "3000000000" gives MAX_VALUE, which
            // setNum then clamps to max.
            return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) v;
        } catch (NumberFormatException e) {
            // Reached when the text is not a valid long: digits too long for a long map to max,
            // while other text such as "abc" or "1.5" maps to min.
            return text.matches("\\d+") ? max : min;
        }
    }
}
