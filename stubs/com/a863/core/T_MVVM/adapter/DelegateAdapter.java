// Stand-in for the maker's core library class com.a863.core.T_MVVM.adapter.DelegateAdapter (a RecyclerView adapter over item holders).
package com.a863.core.T_MVVM.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shows a list of items of mixed classes: each class is bound by the AbsItemHolder registered for
 * it in the Builder. A tap on a row goes to the OnItemClickListener with the row's item.
 */
public class DelegateAdapter extends RecyclerView.Adapter<AbsHolder> {

    private final List<Class<?>> classes;
    private final List<AbsItemHolder<?, ?>> holders;
    private final OnItemClickListener onItemClickListener;
    private final List<Object> items = new ArrayList<>();

    private DelegateAdapter(Builder builder) {
        this.classes = builder.classes;
        this.holders = builder.holders;
        this.onItemClickListener = builder.onItemClickListener;
    }

    public List<Object> getItems() {
        return items;
    }

    /** Replaces the rows. */
    public void setDatas(Collection<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    /** Appends rows. */
    public void addDatas(Collection<?> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isInstance(item)) {
                return i;
            }
        }
        throw new IllegalStateException("no item holder bound for " + item.getClass());
    }

    @NonNull
    @Override
    public AbsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AbsItemHolder<?, ?> h = holders.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(h.getLayoutResId(), parent, false);
        return h.createViewHolder(view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull AbsHolder holder, int position) {
        Object item = items.get(position);
        AbsItemHolder h = holders.get(getItemViewType(position));
        h.onBindViewHolder(holder, item);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION && pos < items.size()) {
                onItemClickListener.onItemClick(v, pos, items.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Builder {
        private final List<Class<?>> classes = new ArrayList<>();
        private final List<AbsItemHolder<?, ?>> holders = new ArrayList<>();
        private OnItemClickListener onItemClickListener;

        /** Rows whose item is an instance of clazz are bound by holder. */
        public Builder bind(Class<?> clazz, AbsItemHolder<?, ?> holder) {
            classes.add(clazz);
            holders.add(holder);
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
            return this;
        }

        public DelegateAdapter build() {
            return new DelegateAdapter(this);
        }
    }
}
