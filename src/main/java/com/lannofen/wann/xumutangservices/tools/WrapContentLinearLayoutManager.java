/*
 * Wraps LinearLayoutManager so that an IndexOutOfBoundsException thrown during layout is logged
 * instead of crashing; every other behaviour is inherited unchanged.
 */
package com.lannofen.wann.xumutangservices.tools;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when its data changes between a notify and the next layout.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only IndexOutOfBoundsException is caught, so that one layout pass stays unfinished
            // while the app keeps running; any other exception still propagates.
            Log.e("WrapContentLinearLayout", "onLayoutChildren", e);
        }
    }
}
