/*
 * Exposes the loading tip, refresh layout and RecyclerView of fragment_select_shopping as public
 * fields, with static ways to inflate or bind that layout. All inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads reach the inherited
 * bind. The overloads without a component use DataBindingUtil.getDefaultComponent(). The concrete
 * subclass casts the views it finds and calls the protected constructor once.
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

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.fragment_select_shopping.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class FragmentSelectShoppingBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so the field never points at a different view later.
   */
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The field name differs from its view id R.id.rlv_shopcart; the subclass's slot table is what
   * joins them.
   */
  @NonNull
  public final RecyclerView rlvShopcart;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected FragmentSelectShoppingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingTip loadedTip, SmartRefreshLayout refreshLayout,
      RecyclerView rlvShopcart) {
    // The subclass passes 0, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadedTip = loadedTip;
    this.refreshLayout = refreshLayout;
    this.rlvShopcart = rlvShopcart;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static FragmentSelectShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root, and root must then be non-null.
    return ViewDataBinding.<FragmentSelectShoppingBinding>inflateInternal(inflater, R.layout.fragment_select_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout root's XML layout parameters are not applied, and the view is
    // attached nowhere.
    return ViewDataBinding.<FragmentSelectShoppingBinding>inflateInternal(inflater, R.layout.fragment_select_shopping, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_select_shopping; the default component is used.
   */
  public static FragmentSelectShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last.
    return bind(component, view, R.layout.fragment_select_shopping);
  }
}
