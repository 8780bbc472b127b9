/*
 * Builds a two-button confirm/cancel alert dialog and forwards each button press to a
 * caller-supplied DialogClickListener before closing the dialog.
 */
package com.lannofen.wann.xumutangservices.tools.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogUtil {
    /**
     * 弹出带确认、取消按钮的选择框
     */
    public static Dialog showSelectDialog(Context context, String title, String msg, String leftText, String rightText, final DialogClickListener dialogClickListener) {
        // The dialog is only created, not shown, so the caller must call show() on the returned
        // Dialog; leftText labels the negative button and rightText the positive one.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(rightText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener runs before dismiss, so it still sees the dialog open.
                        dialogClickListener.confirm();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(leftText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogClickListener.cancel();
                        dialog.dismiss();
                    }
                })
                .create();
    }

    /**
     * 弹出的dialog点击事件
     */
    public interface DialogClickListener {
        public void confirm();

        public void cancel();
    }

}
