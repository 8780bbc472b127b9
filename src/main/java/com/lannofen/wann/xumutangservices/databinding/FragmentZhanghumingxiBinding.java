/*
 * Gives typed, non-null handles to the four views with ids in R.layout.fragment_zhanghumingxi. It
 * also has static factories that inflate that layout or attach to a view already inflated from it.
 * The concrete subclass fills the fields through the protected constructor. Callers use only
 * inflate and bind, and these all end in ViewDataBinding.inflateInternal or bind with this layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so the
 * deprecated ones matter only when a different component must be supplied.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.fragment_zhanghumingxi: one statements page, a refreshable list with its
 * loading tip.
 */
public abstract class FragmentZhanghumingxiBinding extends ViewDataBinding {
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  /**
   * The subclass passes in the views it found in one pass over the view tree. _localFieldCount is
   * the number of observed fields, and the implementation in this document passes zero.
   */
  protected FragmentZhanghumingxiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingTip loadedTip,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      SpinKitView spinkitview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
  }

  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZhanghumingxiBinding>inflateInternal(inflater, R.layout.fragment_zhanghumingxi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZhanghumingxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentZhanghumingxiBinding>inflateInternal(inflater, R.layout.fragment_zhanghumingxi, null, false, component);
  }

  public static FragmentZhanghumingxiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhanghumingxiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which generated binding to create for the view.
    return bind(component, view, R.layout.fragment_zhanghumingxi);
  }
}
