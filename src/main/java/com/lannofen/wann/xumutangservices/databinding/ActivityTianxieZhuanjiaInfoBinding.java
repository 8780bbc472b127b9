/*
 * Declares the typed binding for activity_tianxie_zhuanjia_info, with twenty-two public final view
 * fields and static factories that inflate or bind that layout. The concrete binding casts views
 * out of its bindings array and passes them through the protected constructor, which stores them;
 * the fields do not change after that. Factories without a component argument supply
 * DataBindingUtil's default component. They delegate to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_tianxie_zhuanjia_info.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds no binding logic of its own; invalidation and execution come from the concrete subclass.
 */
public abstract class ActivityTianxieZhuanjiaInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    /**
     * One of six DeletableEditText fields. Because they share a type, only the constructor's
     * argument position decides which view each field holds.
     */
    @NonNull
    public final DeletableEditText etAddress;
    @NonNull
    public final DeletableEditText etDanwei;
    @NonNull
    public final DeletableEditText etName;
    @NonNull
    public final DeletableEditText etNianxian;
    @NonNull
    public final DeletableEditText etShenfenzheng;
    @NonNull
    public final DeletableEditText etZhicheng;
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
    /**
     * First of eight TextView fields. As with the edit fields, a swapped argument compiles but
     * puts the wrong view here.
     */
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDanwei;
    @NonNull
    public final TextView tvLeixing;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNianxian;
    @NonNull
    public final TextView tvShenfenzheng;
    @NonNull
    public final TextView tvTouxiang;
    @NonNull
    public final TextView tvZhicheng;

    /**
     * Parameter order must match the argument order in the subclass's super call. Six
     * DeletableEditText and eight TextView parameters share a type, so swapping two of them still
     * compiles but binds the wrong views.
     */
    protected ActivityTianxieZhuanjiaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btNext
        , DeletableEditText etAddress
        , DeletableEditText etDanwei
        , DeletableEditText etName
        , DeletableEditText etNianxian
        , DeletableEditText etShenfenzheng
        , DeletableEditText etZhicheng
        , TagFlowLayout flowlayoutType
        , ImageView ivBack
        , SimpleDraweeView ivImg
        , FrameLayout layoutTop
        , LoadingTip loadedTip
        , SmartRefreshLayout refreshLayout
        , SpinKitView spinkitview
        , TextView tvAddress
        , TextView tvDanwei
        , TextView tvLeixing
        , TextView tvName
        , TextView tvNianxian
        , TextView tvShenfenzheng
        , TextView tvTouxiang
        , TextView tvZhicheng) {
        // The superclass must be set up first. The local field count passes through to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field is assigned once, here, from the parameter of the same name.
        this.btNext = btNext;
        this.etAddress = etAddress;
        this.etDanwei = etDanwei;
        this.etName = etName;
        this.etNianxian = etNianxian;
        this.etShenfenzheng = etShenfenzheng;
        this.etZhicheng = etZhicheng;
        this.flowlayoutType = flowlayoutType;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.layoutTop = layoutTop;
        this.loadedTip = loadedTip;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
        this.tvAddress = tvAddress;
        this.tvDanwei = tvDanwei;
        this.tvLeixing = tvLeixing;
        this.tvName = tvName;
        this.tvNianxian = tvNianxian;
        this.tvShenfenzheng = tvShenfenzheng;
        this.tvTouxiang = tvTouxiang;
        this.tvZhicheng = tvZhicheng;
    }

    @NonNull
    public static ActivityTianxieZhuanjiaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTianxieZhuanjiaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate and bind path uses R.layout.activity_tianxie_zhuanjia_info. The result
        // type relies on that layout belonging to this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tianxie_zhuanjia_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTianxieZhuanjiaInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTianxieZhuanjiaInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_tianxie_zhuanjia_info, null, false, bindingComponent);
    }
    /**
     * Binds an existing view tree instead of inflating, using the default component.
     */
    public static ActivityTianxieZhuanjiaInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTianxieZhuanjiaInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of this layout for the result to be of this type.
        return bind(bindingComponent, view, R.layout.activity_tianxie_zhuanjia_info);
    }
}
