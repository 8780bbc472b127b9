/*
 * Declares typed handles for the eight views of activity_wanshan_info and the static factories
 * that build the binding. Each inflate overload ends in inflateInternal with
 * R.layout.activity_wanshan_info. bind gives an already-inflated view to the library's bind with
 * the same id. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). A
 * concrete subclass looks up the views and hands them to the protected constructor, which stores
 * each in its final field.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_wanshan_info.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityWanshanInfoBinding extends ViewDataBinding {
  /**
   * btJingli and btLingyu are declared as TextView, not Button; only btTijiao has the Button type.
   */
  @NonNull
  public final TextView btJingli;

  @NonNull
  public final TextView btLingyu;

  @NonNull
  public final Button btTijiao;

  /**
   * gridviewType is the project's MyGridView and loadedTip is its LoadingTip, so their behaviour
   * comes from those classes.
   */
  @NonNull
  public final MyGridView gridviewType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerViewJingli;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityWanshanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btJingli, TextView btLingyu, Button btTijiao, MyGridView gridviewType,
      ImageView ivBack, LoadingTip loadedTip, RecyclerView recyclerViewJingli,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btJingli = btJingli;
    this.btLingyu = btLingyu;
    this.btTijiao = btTijiao;
    this.gridviewType = gridviewType;
    this.ivBack = ivBack;
    this.loadedTip = loadedTip;
    this.recyclerViewJingli = recyclerViewJingli;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityWanshanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as every non-deprecated overload does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWanshanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and is passed unchanged to inflateInternal with the
    // activity_wanshan_info layout id.
    return ViewDataBinding.<ActivityWanshanInfoBinding>inflateInternal(inflater, R.layout.activity_wanshan_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWanshanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWanshanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWanshanInfoBinding>inflateInternal(inflater, R.layout.activity_wanshan_info, null, false, component);
  }

  /**
   * view must be the root inflated from activity_wanshan_info; the default component is used.
   */
  public static ActivityWanshanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWanshanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view.
    return bind(component, view, R.layout.activity_wanshan_info);
  }
}
