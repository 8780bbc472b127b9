/*
 * Declares typed, non-null references to the views of the activity_anli_set layout, among them two
 * RecyclerViews, a JzvdStd player and a LoadingTip, along with the static entry points that
 * produce them. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_anli_set. Bind overloads end in the inherited bind(component, view, layoutId).
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class ActivityAnliSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llYoushuju;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final RecyclerView recyclerViewAnli;
    @NonNull
    public final RecyclerView recyclerViewYishezhiAnli;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final JzvdStd videoPlayer;

    /**
     * ActivityAnliSetBindingImpl fills these parameters by position. recyclerViewAnli and
     * recyclerViewYishezhiAnli share a type, so swapping them in either place would compile but
     * would attach each field to the other list.
     */
    protected ActivityAnliSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivBack, FrameLayout layoutTop, LinearLayout llTop, LinearLayout llYoushuju,
                                     LoadingTip loadedTip, RecyclerView recyclerViewAnli, RecyclerView recyclerViewYishezhiAnli,
                                     SmartRefreshLayout refreshLayout, TextView tvTitle, JzvdStd videoPlayer) {
        // The Impl passes 0 here, so the superclass tracks no observed fields for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.llTop = llTop;
        this.llYoushuju = llYoushuju;
        this.loadedTip = loadedTip;
        this.recyclerViewAnli = recyclerViewAnli;
        this.recyclerViewYishezhiAnli = recyclerViewYishezhiAnli;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityAnliSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when non-null, provides layout parameters, and attachToRoot decides whether the
        // inflated tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnliSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnliSetBinding>inflateInternal(inflater, R.layout.activity_anli_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAnliSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: the same as passing root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAnliSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnliSetBinding>inflateInternal(inflater, R.layout.activity_anli_set, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating. R.layout.activity_anli_set is passed along
     * as the expected layout.
     */
    public static ActivityAnliSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnliSetBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, R.layout.activity_anli_set);
    }
}
