/*
 * Gives typed access to the five views of R.layout.activity_yugao_set and creates or attaches the
 * binding for that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). ActivityYugaoSetBindingImpl
 * locates the views in the tree and hands them to the protected constructor, which stores them in
 * final fields, so the fields never change after construction.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_yugao_set.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityYugaoSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityYugaoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SimpleDraweeView ivImg, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ActivityYugaoSetBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityYugaoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYugaoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded as given, and root and attachToRoot have the same meaning as in
    // the overload above.
    return ViewDataBinding.<ActivityYugaoSetBinding>inflateInternal(inflater, R.layout.activity_yugao_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYugaoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYugaoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is offered, so the tree is returned unattached and the caller must add the root
    // view to a container itself.
    return ViewDataBinding.<ActivityYugaoSetBinding>inflateInternal(inflater, R.layout.activity_yugao_set, null, false, component);
  }

  /**
   * view must be the root inflated from activity_yugao_set; the default component is used.
   */
  public static ActivityYugaoSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYugaoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Arguments are reordered for ViewDataBinding.bind: component first, then the view, then this
    // layout's id.
    return bind(component, view, R.layout.activity_yugao_set);
  }
}
