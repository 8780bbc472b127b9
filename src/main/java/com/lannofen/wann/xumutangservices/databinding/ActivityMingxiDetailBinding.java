/*
 * Gives typed access to twelve views of the activity_mingxi_detail layout: two ImageViews, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and seven TextViews. Instances come from the
 * inflate overloads, which build the view tree and the binding together, or from bind on a tree
 * already inflated from this layout. The overloads without a component fetch DataBindingUtil's
 * default component and pass it on. Every path therefore reaches the base class's inflateInternal
 * or bind with R.layout.activity_mingxi_detail.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_mingxi_detail.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityMingxiDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the view with id iv_type. Several fields here use camel case while their ids use
   * underscores; for example, tvDongwuType comes from tv_dongwu_type.
   */
  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llMedicinal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDongwuType;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvTime comes from slot 10, which is the slot mapped to R.id.tv_time.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYaopinPrice;

  @NonNull
  public final TextView tvZhuangtai;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityMingxiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivType, LinearLayout llMedicinal, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvDongwuType, TextView tvId, TextView tvName,
      TextView tvPrice, TextView tvTime, TextView tvYaopinPrice, TextView tvZhuangtai) {
    // _localFieldCount is how many observable fields the base class tracks;
    // ActivityMingxiDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivType = ivType;
    this.llMedicinal = llMedicinal;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDongwuType = tvDongwuType;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvYaopinPrice = tvYaopinPrice;
    this.tvZhuangtai = tvZhuangtai;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityMingxiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only supplies layout parameters, and the result
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMingxiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMingxiDetailBinding>inflateInternal(inflater, R.layout.activity_mingxi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMingxiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMingxiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMingxiDetailBinding>inflateInternal(inflater, R.layout.activity_mingxi_detail, null, false, component);
  }

  /**
   * view must be the root inflated from activity_mingxi_detail; the default component is used.
   */
  public static ActivityMingxiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMingxiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return bind(component, view, R.layout.activity_mingxi_detail);
  }
}
