/*
 * Exposes the seventeen views with ids in activity_yishi_info as public final fields. They include
 * a top bar with a back button, a next Button, a SmartRefreshLayout with a SpinKitView and a
 * LoadingTip, a SimpleDraweeView image, TextView and DeletableEditText fields that share the
 * suffixes name, shenfenzheng, nianxian and address, and tvLeixing alongside a TagFlowLayout. The
 * constructor only stores what a subclass passes in. Overloads of inflate and bind without a
 * component add DataBindingUtil's default component and forward to deprecated forms, which pass
 * R.layout.activity_yishi_info so the library creates the matching concrete binding.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityYishiInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final DeletableEditText etAddress;
    @NonNull
    public final DeletableEditText etName;
    @NonNull
    public final DeletableEditText etNianxian;
    @NonNull
    public final DeletableEditText etShenfenzheng;
    @NonNull
    public final TagFlowLayout flowlayoutType;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SimpleDraweeView ivImg;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvLeixing;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNianxian;
    @NonNull
    public final TextView tvShenfenzheng;
    /**
     * The parameters follow field order. The four same-typed DeletableEditText and five TextView
     * arguments must stay in step with the fields, or views are swapped without any error.
     */
    protected ActivityYishiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btNext, DeletableEditText etAddress, DeletableEditText etName
        , DeletableEditText etNianxian, DeletableEditText etShenfenzheng
        , TagFlowLayout flowlayoutType, ImageView ivBack, SimpleDraweeView ivImg, FrameLayout layoutTop
        , LoadingTip loadedTip, SmartRefreshLayout refreshLayout, SpinKitView spinkitview
        , TextView tvAddress, TextView tvLeixing, TextView tvName, TextView tvNianxian
        , TextView tvShenfenzheng) {
        // _localFieldCount sets the size of the base class's array of field listeners;
        // ActivityYishiInfoBindingImpl passes 0 because the layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.etAddress = etAddress;
        this.etName = etName;
        this.etNianxian = etNianxian;
        this.etShenfenzheng = etShenfenzheng;
        this.flowlayoutType = flowlayoutType;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.layoutTop = layoutTop;
        this.loadedTip = loadedTip;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
        this.tvAddress = tvAddress;
        this.tvLeixing = tvLeixing;
        this.tvName = tvName;
        this.tvNianxian = tvNianxian;
        this.tvShenfenzheng = tvShenfenzheng;
    }

    @NonNull
    public static ActivityYishiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYishiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated view is
        // returned unattached; with a null root, the root element's layout attributes are dropped.
        return ViewDataBinding.<ActivityYishiInfoBinding>inflateInternal(inflater, R.layout.activity_yishi_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYishiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYishiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false, so the caller
        // must place the returned root view itself.
        return ViewDataBinding.<ActivityYishiInfoBinding>inflateInternal(inflater, R.layout.activity_yishi_info, null, false, component);
    }

    public static ActivityYishiInfoBinding bind(@NonNull View view) {
        // Each call maps the given view tree again and returns a new binding, so hold on to the
        // result.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYishiInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // This type comes back only because the layout id selects this binding class.
        return bind(component, view, R.layout.activity_yishi_info);
    }
}
