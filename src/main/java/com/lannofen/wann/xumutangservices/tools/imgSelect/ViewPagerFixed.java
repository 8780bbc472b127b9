/*
 * Extends ViewPager so that an IllegalArgumentException thrown while handling or intercepting a
 * touch event is printed and treated as not handled, instead of crashing.
 */
package com.lannofen.wann.xumutangservices.tools.imgSelect;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that swallows the "pointerIndex out of range" IllegalArgumentException that
 * ViewPager throws for some multi-touch sequences (for example while zooming an image).
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    /**
     * This two-argument form is the one used when the view is inflated from XML.
     */
    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // After a swallowed exception the event counts as unhandled, so this pager does not
        // consume it.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // After a swallowed exception nothing is intercepted, so child views keep receiving the
        // gesture.
        return false;
    }
}
