/*
 * Gives typed access to the eight identified views of the fragment_medicine layout, including a
 * TabLayout, a ViewPager, a SmartRefreshLayout, a SpinKitView and a LoadingTip. The static inflate
 * and bind factories pass R.layout.fragment_medicine to the data binding runtime, which builds the
 * concrete subclass. That subclass looks up each view and calls the protected constructor, which
 * stores the views in final fields. Overloads without a component argument forward with
 * DataBindingUtil's default component.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class FragmentMedicineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView shoppingIvSousuo;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in the alphabetical order of their field names, so any subclass must pass them in
   * exactly this order.
   */
  protected FragmentMedicineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutTop, LoadingTip loadedTip, SmartRefreshLayout refreshLayout,
      ImageView shoppingIvSousuo, SpinKitView spinkitview, TabLayout tabs, TextView tvSearch,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.refreshLayout = refreshLayout;
    this.shoppingIvSousuo = shoppingIvSousuo;
    this.spinkitview = spinkitview;
    this.tabs = tabs;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This type comes back only while R.layout.fragment_medicine maps to it. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medicine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root has no layout params from a container until the
    // caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_medicine, null, false, bindingComponent);
  }

  public static FragmentMedicineBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentMedicineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_medicine layout for this type to come back.
    return bind(bindingComponent, view, R.layout.fragment_medicine);
  }
}
