/*
 * Keeps a repeating list of barrages and a main-thread loop that adds one moving TextView every
 * INTERVAL, placing each in one of several fixed-height lanes down the view. The loop runs only
 * while the view is attached and the list is not empty. Attach, detach and setBarrages all go
 * through restart or removeCallbacks, so at most one copy of the loop is queued. Each TextView
 * animates from the right edge to past the left edge and removes itself at the end, which keeps
 * the child count equal to the number of barrages on screen.
 */
package com.lannofen.wann.xumutangservices.view.easybarrage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹幕视图：setBarrages 给出的弹幕依次从右侧进入、匀速向左移出，分布在几条轨道上，全部发完后从头循环。
 * 只在视图显示在窗口上时发弹幕。
 */
public class BarrageView extends FrameLayout {
    /** 两条弹幕之间的间隔（毫秒）。 */
    private static final long INTERVAL = 1500;
    /** 移动速度，dp/秒。 */
    private static final int SPEED_DP = 60;
    /** 同时在屏上的弹幕上限。 */
    private static final int MAX_ON_SCREEN = 20;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Barrage> barrages = new ArrayList<>();
    private final float density;
    /**
     * Index of the next barrage to send, kept between 0 and size minus 1.
     */
    private int next;
    /**
     * Lane counter, cycled through the lanes available when each barrage is sent.
     */
    private int nextLine;
    /**
     * Tracks window attachment, so the loop stops itself if it runs after detach.
     */
    private boolean attached;

    private final Runnable sendNext = new Runnable() {
        @Override
        public void run() {
            if (barrages.isEmpty() || !attached) {
                return;
            }
            // When the cap is reached or the view has not been laid out yet, nothing is added but
            // the loop keeps running, so sending resumes on a later tick.
            if (getChildCount() < MAX_ON_SCREEN && getWidth() > 0) {
                show(barrages.get(next % barrages.size()));
                // With three barrages, next goes 0, 1, 2, 0, so the list repeats.
                next = (next + 1) % barrages.size();
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    /** 换成这组弹幕，从第一条重新开始发。 */
    public void setBarrages(List<Barrage> list) {
        barrages.clear();
        if (list != null) {
            barrages.addAll(list);
        }
        next = 0;
        restart();
    }

    private void restart() {
        // Removing the callback first keeps a second copy of the loop from being queued when
        // restart is called twice.
        handler.removeCallbacks(sendNext);
        if (attached && !barrages.isEmpty()) {
            handler.post(sendNext);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(sendNext);
        super.onDetachedFromWindow();
    }

    private int rowHeight() {
        return (int) (30 * density);
    }

    private void show(Barrage barrage) {
        if (barrage == null || TextUtils.isEmpty(barrage.getContent())) {
            return;
        }
        final TextView tv = new TextView(getContext());
        tv.setText(barrage.getContent());
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        int textColor = Color.WHITE;
        if (barrage.getTextColor() != 0) {
            try {
                textColor = ContextCompat.getColor(getContext(), barrage.getTextColor());
            } catch (RuntimeException e) {
                textColor = barrage.getTextColor();
            }
        }
        tv.setTextColor(textColor);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(12 * density);
        bg.setColor(barrage.getBackgroundColor() != 0 ? barrage.getBackgroundColor() : 0x66000000);
        tv.setBackground(bg);
        int padH = (int) (10 * density);
        int padV = (int) (3 * density);
        tv.setPadding(padH, padV, padH, padV);
        tv.setGravity(Gravity.CENTER_VERTICAL);

        // The lane count comes from the view's height. A view 300 px high at density 2 has 60 px
        // rows and so 5 lanes, and there is always at least one lane, even in a view shorter than
        // a row.
        int lines = Math.max(1, getHeight() / rowHeight());
        int line = nextLine % lines;
        nextLine = (nextLine + 1) % lines;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each view sits at its lane's top plus a 2dp gap, so lane 2 at density 2 starts at 124
        // px.
        lp.topMargin = line * rowHeight() + (int) (2 * density);
        addView(tv, lp);

        // Measured by hand because the view has not been laid out yet, and the animation range
        // needs its width now.
        tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int textWidth = tv.getMeasuredWidth();
        int from = getWidth();
        int to = -textWidth;
        // Duration is distance divided by speed in px per second. For example, width 1080 and text
        // width 200 at density 2 give 1280 px at 120 px/s, about 10666 ms. The one-second floor
        // below covers very short trips.
        long duration = (long) ((from - to) * 1000f / (SPEED_DP * density));
        ObjectAnimator animator = ObjectAnimator.ofFloat(tv, View.TRANSLATION_X, from, to);
        animator.setDuration(Math.max(1000, duration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the finished view frees its slot under MAX_ON_SCREEN.
                removeView(tv);
            }
        });
        // The view is placed at the right edge before the animation starts, so it does not appear
        // at the left for a frame.
        tv.setTranslationX(from);
        animator.start();
    }
}
