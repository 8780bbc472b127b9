/*
 * Declares typed, non-null references to the views of the activity_about layout, together with the
 * static entry points that produce them. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_about. Every bind overload ends in the
 * inherited bind(component, view, layoutId). The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityAboutBindingImpl supplies the view objects
 * through the protected constructor.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llBootom;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TextView tvBanquan;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitle1;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvXieyi;
    @NonNull
    public final TextView tvYinsixieyi;

    /**
     * ActivityAboutBindingImpl passes the views in this exact order. Any view added, removed or
     * moved here must be mirrored there. Swapping tvTitle and tvTitle1 would still compile, but
     * each field would then point at the other view.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivBack, ImageView ivImg, FrameLayout layoutTop, LinearLayout llBootom,
                                   SmartRefreshLayout refreshLayout, SpinKitView spinkitview, TextView tvBanquan,
                                   TextView tvContent, TextView tvTitle, TextView tvTitle1, TextView tvVersion,
                                   TextView tvXieyi, TextView tvYinsixieyi) {
        // _localFieldCount is the number of observed fields the superclass tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.layoutTop = layoutTop;
        this.llBootom = llBootom;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
        this.tvBanquan = tvBanquan;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvVersion = tvVersion;
        this.tvXieyi = tvXieyi;
        this.tvYinsixieyi = tvYinsixieyi;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters for the inflated tree, and attachToRoot
        // decides whether the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the same as the four-argument form with root null and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * Wraps a view that has already been inflated instead of inflating a new one. The view is
     * expected to be the root of an activity_about tree, because R.layout.activity_about is the
     * layout id passed along.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, R.layout.activity_about);
    }
}
