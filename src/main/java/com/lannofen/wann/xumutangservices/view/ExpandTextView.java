/*
 * Measures how many lines its text needs and, once per setText or setChanged call, tells a
 * Callback one of three things: the text fits in COLLAPSED_LINES, it is shown in full, or it has
 * been cut to that many lines. Both entry points lift the line limit and set pending. The next
 * onMeasure with a real width counts the lines and clears pending, so each call produces exactly
 * one callback.
 */
package com.lannofen.wann.xumutangservices.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 可展开/收起的文字：收起时最多显示 {@link #COLLAPSED_LINES} 行。每次 setText / setChanged 后量出行数，
 * 并告诉 Callback：文字放得下（onLoss，不需要展开按钮）、已展开（onExpand）或已收起（onCollapse）。
 */
public class ExpandTextView extends AppCompatTextView {
    public static final int COLLAPSED_LINES = 3;

    public interface Callback {
        /** 展开显示全部文字。 */
        void onExpand();

        /** 收起，只显示前几行。 */
        void onCollapse();

        /** 文字不超过收起的行数，无需展开/收起。 */
        void onLoss();
    }

    private boolean expanded;
    /**
     * True from a setText or setChanged call until onMeasure has counted the lines and reported.
     */
    private boolean pending;
    private Callback callback;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text, boolean expanded, Callback callback) {
        this.expanded = expanded;
        this.callback = callback;
        this.pending = true;
        // The limit is lifted first so the next measure counts every line, not just the lines left
        // by an earlier collapse.
        setMaxLines(Integer.MAX_VALUE);
        setText(text);
        requestLayout();
    }

    /** 切换展开状态（true 展开）。 */
    public void setChanged(boolean expanded) {
        this.expanded = expanded;
        this.pending = true;
        setMaxLines(Integer.MAX_VALUE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an unspecified width the text is not wrapped, so the count would be wrong. pending
        // stays set until a measure with a real width.
        if (!pending || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        pending = false;
        int lines = getLineCount();
        if (lines <= COLLAPSED_LINES) {
            if (callback != null) {
                callback.onLoss();
            }
        } else if (expanded) {
            if (callback != null) {
                callback.onExpand();
            }
        } else {
            // For example, with five lines and expanded false, the limit drops to 3 and the view
            // is measured again, so its height matches the cut text before onCollapse runs.
            setMaxLines(COLLAPSED_LINES);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (callback != null) {
                callback.onCollapse();
            }
        }
    }
}
