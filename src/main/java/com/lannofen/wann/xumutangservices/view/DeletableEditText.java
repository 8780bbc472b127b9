/*
 * Shows a clear icon at the right end of the field only while it has focus, is enabled and holds
 * text, and empties the field when a touch is released over that icon. Every constructor runs
 * init, which loads the icon and registers a text watcher. Text changes and focus changes both
 * lead into updateDeleteIcon, and the touch handler reads the same right-hand drawable slot to
 * decide whether a tap hit the icon.
 */
package com.lannofen.wann.xumutangservices.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.lannofen.wann.xumutangservices.R;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示删除图标，点图标清空内容。
 */
public class DeletableEditText extends AppCompatEditText {
    private Drawable deleteDrawable;
    private boolean hasFocus;

    public DeletableEditText(Context context) {
        super(context);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DeletableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        deleteDrawable = ContextCompat.getDrawable(getContext(), R.drawable.edit_delete);
        // The icon is 18dp square, which is 36 px at density 2. Bounds must be set here because
        // setCompoundDrawables draws each drawable at the bounds it already has.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        deleteDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state, so a field created with text but without focus shows no icon.
        updateDeleteIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Kept in a field because updateDeleteIcon also runs on text changes, where no focus state
        // is passed in.
        hasFocus = focused;
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        // Returns early while init has not yet loaded the drawable.
        if (deleteDrawable == null) {
            return;
        }
        boolean show = hasFocus && isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot is replaced, so left, top and bottom drawables set in layout or code
        // are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    /** Whether the clear icon is showing now. */
    public boolean isDeleteIconShown() {
        // An identity check against the one drawable this class owns, so any other right-hand
        // drawable counts as not shown.
        return getCompoundDrawables()[2] == deleteDrawable && deleteDrawable != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isDeleteIconShown()) {
            // getTotalPaddingRight includes the drawable's width and its drawable padding. For
            // example, width 300, padding 10 and a 36 px icon give a hit range of x 254 to 290.
            int iconLeft = getWidth() - getTotalPaddingRight();
            if (event.getX() >= iconLeft && event.getX() <= getWidth() - getPaddingRight()) {
                // Clearing fires the text watcher, which hides the icon. Returning true consumes
                // the release, so no other click handling runs for it.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
