/*
 * Gives typed access to the views of the fragment_bill_shopping layout, through static factories
 * that either inflate that layout or wrap a root that is already inflated. Each overload without a
 * component argument fetches the default binding component and forwards to the overload that takes
 * one. That overload hands the layout resource id to the ViewDataBinding helpers. The view fields
 * are set once by the protected constructor, which the concrete subclass in this package calls
 * with views it found by id, so they do not change afterwards.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;

public abstract class FragmentBillShoppingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final LoadingTip loadedTipItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final SmartRefreshLayout refreshLayoutItem;

  @NonNull
  public final TextView shoppingIvSousuo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final DeletableEditText tvSearch;

  /**
   * Views arrive in alphabetical field order rather than layout order, so a caller must match
   * positions exactly. _localFieldCount is the number of observable fields tracked, and the
   * subclass passes 0.
   */
  protected FragmentBillShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTop, LoadingTip loadedTip, LoadingTip loadedTipItem,
      RecyclerView recyclerView, RecyclerView recyclerViewHorizontal,
      SmartRefreshLayout refreshLayoutItem, TextView shoppingIvSousuo, TabLayout tabs,
      DeletableEditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.loadedTipItem = loadedTipItem;
    this.recyclerView = recyclerView;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.refreshLayoutItem = refreshLayoutItem;
    this.shoppingIvSousuo = shoppingIvSousuo;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
  }

  /**
   * With a parent and attachToRoot false, the parent only supplies layout parameters. With true,
   * the inflated root is also added to it.
   */
  @NonNull
  public static FragmentBillShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillShoppingBinding>inflateInternal(inflater, R.layout.fragment_bill_shopping, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentBillShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillShoppingBinding>inflateInternal(inflater, R.layout.fragment_bill_shopping, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one produced by a fragment's own inflation,
   * without creating new views.
   */
  public static FragmentBillShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_bill_shopping layout for this type to come back.
    return bind(component, view, R.layout.fragment_bill_shopping);
  }
}
