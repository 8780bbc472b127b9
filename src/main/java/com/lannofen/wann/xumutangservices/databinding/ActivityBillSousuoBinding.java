/*
 * Gives typed access to the six views of activity_bill_sousuo: a top RelativeLayout with a back
 * image, a tvQueding text view, a DeletableEditText, a SmartRefreshLayout and a RecyclerView.
 * Instances come from the static inflate methods, or from bind for a view already inflated from
 * that layout. The constructor, called by ActivityBillSousuoBindingImpl, sets each public field
 * once.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;

public abstract class ActivityBillSousuoBinding extends ViewDataBinding {
    @NonNull
    public final DeletableEditText etSousuo;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvQueding;

    /**
     * Parameters run in alphabetical field order, and the subclass's casts must follow that order.
     * The cast there is also what requires etSousuo to be a DeletableEditText rather than a plain
     * TextView.
     */
    protected ActivityBillSousuoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DeletableEditText etSousuo, ImageView ivBack, RelativeLayout layoutTop, RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout, TextView tvQueding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSousuo = etSousuo;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvQueding = tvQueding;
    }
    /**
     * Forwards with DataBindingUtil's default component to the four-argument overload; root may be
     * null.
     */
    @NonNull
    public static ActivityBillSousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillSousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This type comes back only because activity_bill_sousuo maps to it. attachToRoot true
        // adds the views to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_sousuo, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller places getRoot() itself.
     */
    @NonNull
    public static ActivityBillSousuoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillSousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_sousuo, null, false, component);
    }
    /**
     * Binds a view hierarchy already inflated from activity_bill_sousuo instead of inflating it
     * again.
     */
    public static ActivityBillSousuoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillSousuoBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, R.layout.activity_bill_sousuo);
    }
}
