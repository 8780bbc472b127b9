// Stand-in for the maker's core library class com.a863.core.appUpdateLibrary.SimpleUpdateFragment (update dialog).
package com.a863.core.appUpdateLibrary;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lannofen.wann.xumutangservices.tools.appupdata.VersionInfo;

/**
 * Shows the VersionInfo passed under {@link BaseUpdateDialogFragment#INTENT_KEY}: its title, its
 * content and an update button that opens the download address. An optional update also has a
 * close button, which reports the offered version (maxVersion) to the listener; a forced update
 * (mustup) has no close button and cannot be cancelled.
 */
public class SimpleUpdateFragment extends BaseUpdateDialogFragment {

    public interface OnItemClickDialogListener {
        void onItemClick(View view, String verCode);
    }

    private OnItemClickDialogListener onItemClickListener;
    private VersionInfo versionInfo;

    public SimpleUpdateFragment() {
    }

    public void setOnItemClickListener(OnItemClickDialogListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null && args.getSerializable(INTENT_KEY) instanceof VersionInfo) {
            versionInfo = (VersionInfo) args.getSerializable(INTENT_KEY);
        }
        if (versionInfo == null) {
            versionInfo = new VersionInfo();
        }
        setCancelable(!versionInfo.isMustup());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(!versionInfo.isMustup());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = dp(context, 20);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(TextUtils.isEmpty(versionInfo.getTitle()) ? "版本更新" : versionInfo.getTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView content = new TextView(context);
        content.setText(versionInfo.getContent() == null ? "" : versionInfo.getContent());
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        content.setTextColor(Color.parseColor("#666666"));
        LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLp.topMargin = dp(context, 12);
        contentLp.bottomMargin = dp(context, 16);
        root.addView(content, contentLp);

        Button update = new Button(context);
        update.setText("立即更新");
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownload(v.getContext());
            }
        });
        root.addView(update, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!versionInfo.isMustup()) {
            Button close = new Button(context);
            close.setText("以后再说");
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, versionInfo.getMaxVersion());
                    } else {
                        dismiss();
                    }
                }
            });
            root.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The download itself is left to the system: the address opens in whatever handles it. */
    private void openDownload(Context context) {
        String url = versionInfo.getUrl();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "暂无下载地址", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "无法打开下载地址", Toast.LENGTH_SHORT).show();
        }
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
