/*
 * Declares the typed binding for activity_tixian, with twelve public final view fields and static
 * factories that inflate or bind that layout. A concrete subclass passes the views through the
 * protected constructor, which stores each one once. Each factory without a component argument
 * supplies DataBindingUtil's default component. It delegates to a deprecated overload that calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_tixian.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;

public abstract class ActivityTixianBinding extends ViewDataBinding {
    @NonNull
    public final Button btTixian;
    @NonNull
    public final DeletableEditText etPrice;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinkitview;
    /**
     * First of six TextView fields; only the constructor argument position decides which view each
     * one holds.
     */
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvShouqufang;
    @NonNull
    public final TextView tvShouxufei;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvYuji;
    @NonNull
    public final TextView tvZhanghao;

    /**
     * Arguments must arrive in this exact order. Six of them are TextView, so a swapped pair
     * compiles but binds the wrong views.
     */
    protected ActivityTixianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btTixian
        , DeletableEditText etPrice
        , ImageView ivBack
        , FrameLayout layoutTop
        , SmartRefreshLayout refreshLayout
        , SpinKitView spinkitview
        , TextView tvMoney
        , TextView tvShouqufang
        , TextView tvShouxufei
        , TextView tvTitle
        , TextView tvYuji
        , TextView tvZhanghao) {
        // ViewDataBinding is set up before any field is assigned. Each final field then gets the
        // parameter of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.btTixian = btTixian;
        this.etPrice = etPrice;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
        this.tvMoney = tvMoney;
        this.tvShouqufang = tvShouqufang;
        this.tvShouxufei = tvShouxufei;
        this.tvTitle = tvTitle;
        this.tvYuji = tvYuji;
        this.tvZhanghao = tvZhanghao;
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result type relies on R.layout.activity_tixian belonging to this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tixian, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tixian, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that already exists, using the default component.
     */
    public static ActivityTixianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTixianBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated activity_tixian layout to get this type back.
        return bind(bindingComponent, view, R.layout.activity_tixian);
    }
}
