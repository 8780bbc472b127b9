// Stand-in for the maker's core library class com.a863.core.T_MVVM.adapter.AbsItemHolder (binds one item type of a DelegateAdapter).
package com.a863.core.T_MVVM.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

/**
 * Knows the row layout of one item type, makes its view holder and binds an item to it.
 */
public abstract class AbsItemHolder<T, VH extends AbsHolder> {

    protected Context mContext;

    public AbsItemHolder(Context context) {
        this.mContext = context;
    }

    public abstract int getLayoutResId();

    public abstract VH createViewHolder(View view);

    protected abstract void onBindViewHolder(@NonNull VH holder, @NonNull T item);
}
