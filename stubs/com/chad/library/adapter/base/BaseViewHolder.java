// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseViewHolder (com.chad.library): view lookup and click registration for one row.
package com.chad.library.adapter.base;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.chad.library.adapter.base.listener.SimpleClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private BaseQuickAdapter adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /**
     * Makes the child view a click target: a click on it is reported to the adapter's
     * OnItemChildClickListener and to every item-child listener added to the RecyclerView with
     * addOnItemTouchListener.
     */
    public BaseViewHolder addOnClickListener(@IdRes final int viewId) {
        final View view = getView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (adapter != null && adapter.getOnItemChildClickListener() != null) {
                        adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
                    }
                    // The stub reports the child click to the RecyclerView's SimpleClickListeners
                    // itself; in the library those listeners find child clicks from the touch
                    // events they receive.
                    RecyclerView rv = findRecyclerView();
                    if (rv != null) {
                        for (SimpleClickListener l : touchListenersOf(rv)) {
                            l.onItemChildClick(adapter, v, position);
                        }
                    }
                }
            });
        }
        return this;
    }

    private RecyclerView findRecyclerView() {
        ViewParent p = itemView.getParent();
        while (p != null && !(p instanceof RecyclerView)) {
            p = p.getParent();
        }
        return (RecyclerView) p;
    }

    /** The SimpleClickListeners the RecyclerView holds (RecyclerView keeps them in a private list). */
    private static List<SimpleClickListener> touchListenersOf(RecyclerView rv) {
        List<SimpleClickListener> out = new ArrayList<>();
        try {
            Field f = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
            f.setAccessible(true);
            for (Object o : new ArrayList<>((List<?>) f.get(rv))) {
                if (o instanceof SimpleClickListener) {
                    out.add((SimpleClickListener) o);
                }
            }
        } catch (ReflectiveOperationException e) {
            // No listeners can be reached: nothing to report to.
        }
        return out;
    }
}
