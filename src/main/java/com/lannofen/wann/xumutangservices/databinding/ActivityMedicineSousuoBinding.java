/*
 * Gives typed access to six views of the activity_medicine_sousuo layout: an ImageView, a
 * LoadingTip, a RecyclerView, a SmartRefreshLayout, a TextView and a DeletableEditText. LoadingTip
 * and DeletableEditText come from this app's tools and view packages, and SmartRefreshLayout comes
 * from the com.scwang.smartrefresh library. Instances come from inflate, which builds the view
 * tree and the binding together, or from bind on a tree already inflated from this layout. The
 * overloads without a component fetch DataBindingUtil's default component, so every path reaches
 * the base class's inflateInternal or bind with R.layout.activity_medicine_sousuo.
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
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_medicine_sousuo.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityMedicineSousuoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a TextView; the subclass fills it from the view with id shopping_iv_sousuo, so the
   * layout must hold a TextView or a subclass of it there.
   */
  @NonNull
  public final TextView shoppingIvSousuo;

  /**
   * Filled from the view with id tvSearch; its type is the app's DeletableEditText, so the layout
   * must use that class for this id.
   */
  @NonNull
  public final DeletableEditText tvSearch;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityMedicineSousuoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView shoppingIvSousuo, DeletableEditText tvSearch) {
    // _localFieldCount is how many observable fields the base class tracks;
    // ActivityMedicineSousuoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shoppingIvSousuo = shoppingIvSousuo;
    this.tvSearch = tvSearch;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityMedicineSousuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineSousuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicineSousuoBinding>inflateInternal(inflater, R.layout.activity_medicine_sousuo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedicineSousuoBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMedicineSousuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMedicineSousuoBinding>inflateInternal(inflater, R.layout.activity_medicine_sousuo, null, false, component);
  }

  /**
   * view must be the root inflated from activity_medicine_sousuo; the default component is used.
   */
  public static ActivityMedicineSousuoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedicineSousuoBinding bind(@NonNull View view, @Nullable Object component) {
    return bind(component, view, R.layout.activity_medicine_sousuo);
  }
}
