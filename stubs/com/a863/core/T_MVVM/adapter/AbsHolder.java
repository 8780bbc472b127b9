// Stand-in for the maker's core library class com.a863.core.T_MVVM.adapter.AbsHolder (a row's view holder).
package com.a863.core.T_MVVM.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class AbsHolder extends RecyclerView.ViewHolder {

    public AbsHolder(View itemView) {
        super(itemView);
    }

    /** A view of the row by id, cast to what the caller assigns it to. */
    @SuppressWarnings("unchecked")
    protected <V extends View> V getViewById(int id) {
        return (V) itemView.findViewById(id);
    }
}
