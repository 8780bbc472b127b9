// Stand-in for the maker's core library interface com.a863.core.T_MVVM.adapter.OnItemClickListener (row clicks of a DelegateAdapter).
package com.a863.core.T_MVVM.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, Object data);
}
