package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;

public abstract class FragmentIllnessMaterialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPast;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass must pass recyclerViewPast and then refreshLayout, matching the slots it reads
   * from its bindings array.
   */
  protected FragmentIllnessMaterialListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewPast, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPast = recyclerViewPast;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentIllnessMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentIllnessMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This type comes back only while this layout maps to it. With attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_illness_material_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentIllnessMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentIllnessMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the inflated view is neither attached nor given parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_illness_material_list, null, false, bindingComponent);
  }

  public static FragmentIllnessMaterialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentIllnessMaterialListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_illness_material_list layout for this type.
    return bind(bindingComponent, view, R.layout.fragment_illness_material_list);
  }
}
