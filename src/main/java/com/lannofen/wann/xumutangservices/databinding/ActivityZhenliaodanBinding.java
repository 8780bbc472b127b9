/*
 * Gives typed access to fifteen views of R.layout.activity_zhenliaodan, twelve of them TextViews,
 * and creates or attaches the binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with this layout
 * id. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityZhenliaodanBindingImpl locates the views and passes them to the protected constructor,
 * which stores them in final fields that never change afterwards.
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
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_zhenliaodan.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityZhenliaodanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBohui;

  @NonNull
  public final TextView btnKaidan;

  @NonNull
  public final TextView guidanceTvChuzhiBanfa;

  @NonNull
  public final TextView guidanceTvDongwuLeixing;

  @NonNull
  public final TextView guidanceTvGuimo;

  @NonNull
  public final TextView guidanceTvName;

  @NonNull
  public final TextView guidanceTvRiling;

  @NonNull
  public final TextView guidanceTvShiyong;

  @NonNull
  public final TextView guidanceTvTime;

  @NonNull
  public final TextView guidanceTvZixunshijian;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityZhenliaodanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBohui, TextView btnKaidan, TextView guidanceTvChuzhiBanfa,
      TextView guidanceTvDongwuLeixing, TextView guidanceTvGuimo, TextView guidanceTvName,
      TextView guidanceTvRiling, TextView guidanceTvShiyong, TextView guidanceTvTime,
      TextView guidanceTvZixunshijian, ImageView ivBack, LinearLayout llBottom,
      LoadingTip loadedTip, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // Twelve parameters share the TextView type, so two swapped arguments at a call site would
    // still compile; the field each view lands in depends only on its position.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBohui = btnBohui;
    this.btnKaidan = btnKaidan;
    this.guidanceTvChuzhiBanfa = guidanceTvChuzhiBanfa;
    this.guidanceTvDongwuLeixing = guidanceTvDongwuLeixing;
    this.guidanceTvGuimo = guidanceTvGuimo;
    this.guidanceTvName = guidanceTvName;
    this.guidanceTvRiling = guidanceTvRiling;
    this.guidanceTvShiyong = guidanceTvShiyong;
    this.guidanceTvTime = guidanceTvTime;
    this.guidanceTvZixunshijian = guidanceTvZixunshijian;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityZhenliaodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read from DataBindingUtil on every call, so whatever is set there
    // at that moment applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhenliaodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given; root and attachToRoot mean the same as in the overload
    // above.
    return ViewDataBinding.<ActivityZhenliaodanBinding>inflateInternal(inflater, R.layout.activity_zhenliaodan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhenliaodanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhenliaodanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent offered, the tree comes back unattached for the caller to place.
    return ViewDataBinding.<ActivityZhenliaodanBinding>inflateInternal(inflater, R.layout.activity_zhenliaodan, null, false, component);
  }

  /**
   * view must be the root inflated from activity_zhenliaodan; the default component is used.
   */
  public static ActivityZhenliaodanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhenliaodanBinding bind(@NonNull View view, @Nullable Object component) {
    // Arguments are reordered for ViewDataBinding.bind: component, then view, then this layout's
    // id.
    return bind(component, view, R.layout.activity_zhenliaodan);
  }
}
