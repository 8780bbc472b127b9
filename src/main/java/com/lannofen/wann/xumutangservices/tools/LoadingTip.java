/*
 * A centered vertical view with an image and one line of text that a page shows over its content
 * for the empty, no-network and server-error states. setLoadingTip picks the image, message and
 * default color and sets visibility. setTips and setImageAndText change the text, image or color
 * afterwards without touching the container's own visibility.
 */
package com.lannofen.wann.xumutangservices.tools;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * 页面状态提示：空数据、无网络、服务器异常时显示一张图和一行字，加载完成（finish）时隐藏（GONE）。
 * setTips 在 setLoadingTip 之后改写提示文字。
 */
public class LoadingTip extends LinearLayout {

    /**
     * finish hides the whole view; each of the other three values picks an image and a message.
     */
    public enum LoadStatus {
        empty, error, finish, sereverError
    }

    private static final String DEFAULT_TEXT_COLOR = "#999999";

    private final ImageView imgTip;
    private final TextView tvTips;
    private LoadStatus status;

    public LoadingTip(Context context) {
        this(context, null);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // A shown tip lies over the page's list: it keeps taps from the rows of an earlier result under it.
        setClickable(true);
        float density = context.getResources().getDisplayMetrics().density;
        imgTip = new ImageView(context);
        imgTip.setId(R.id.loading_tip_img);
        imgTip.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A 120 dp square image and a 12 dp gap. At density 3 that is 360 px and 36 px, truncated
        // by the int cast.
        addView(imgTip, new LayoutParams((int) (120 * density), (int) (120 * density)));
        tvTips = new TextView(context);
        tvTips.setId(R.id.loading_tip_text);
        tvTips.setGravity(Gravity.CENTER);
        tvTips.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvTips.setTextColor(Color.parseColor(DEFAULT_TEXT_COLOR));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (12 * density);
        addView(tvTips, lp);
        // Until a state is set the tip shows nothing, so a page that is still loading stays blank.
        imgTip.setVisibility(GONE);
        tvTips.setVisibility(GONE);
    }

    public void setLoadingTip(LoadStatus loadStatus) {
        status = loadStatus;
        if (loadStatus == LoadStatus.finish) {
            // Only the container is hidden; the image and text keep their state. The next
            // non-finish call makes the container visible again.
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        imgTip.setVisibility(VISIBLE);
        tvTips.setVisibility(VISIBLE);
        // The color is reset because setImageAndText may have changed it.
        tvTips.setTextColor(Color.parseColor(DEFAULT_TEXT_COLOR));
        switch (loadStatus) {
            case empty:
                imgTip.setImageResource(R.drawable.loading_tip_empty);
                tvTips.setText("暂无数据");
                break;
            case error:
                imgTip.setImageResource(R.drawable.loading_tip_no_network);
                tvTips.setText("网络连接失败，请检查网络");
                break;
            case sereverError:
                imgTip.setImageResource(R.drawable.loading_tip_server_error);
                tvTips.setText("服务器开小差了，请稍后再试");
                break;
            default:
                break;
        }
    }

    /**
     * setLoadingTip writes its own text on every call, so this must come after it to last. Before
     * any state is set, the text stays hidden.
     */
    public void setTips(String tips) {
        tvTips.setText(tips);
    }

    /** 换成指定的图片和文字（文字颜色如 "#999999"）。 */
    public void setImageAndText(@DrawableRes int res, String text, String colorHex) {
        // This shows the image and text but not the container, so after finish the tip stays
        // hidden until setLoadingTip is called with another state.
        imgTip.setVisibility(VISIBLE);
        tvTips.setVisibility(VISIBLE);
        imgTip.setImageResource(res);
        tvTips.setText(text);
        try {
            tvTips.setTextColor(Color.parseColor(colorHex));
        } catch (IllegalArgumentException | NullPointerException e) {
            tvTips.setTextColor(Color.parseColor(DEFAULT_TEXT_COLOR));
        }
    }
}
