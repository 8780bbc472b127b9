/*
 * Declares the public face of a binding for the activity_zhenliaojilu layout: seven final view
 * fields, a constructor that fills them, and static factories. The three- and one-argument inflate
 * methods and bind(View) each forward to a deprecated overload, adding DataBindingUtil's default
 * component. That overload asks ViewDataBinding to inflate or bind R.layout.activity_zhenliaojilu
 * and returns the concrete subclass instance typed as this class.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_zhenliaojilu, the doctor's treatment records: a title bar over a
 * refreshable list with its loading tip.
 */
public abstract class ActivityZhenliaojiluBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass locates the views and passes them in; each is stored as given with no null check,
   * so the non-null promise on the fields rests on the caller. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityZhenliaojiluBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      FrameLayout layoutTop,
      LoadingTip loadedTip,
      RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout,
      SpinKitView spinkitview,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; with attachToRoot false the inflated view takes layout parameters from root
   * but is not added to it.
   */
  @NonNull
  public static ActivityZhenliaojiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhenliaojiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which resource is inflated; the returned binding holds the views of
    // that new hierarchy.
    return ViewDataBinding.<ActivityZhenliaojiluBinding>inflateInternal(inflater, R.layout.activity_zhenliaojilu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhenliaojiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhenliaojiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the new root is left unattached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<ActivityZhenliaojiluBinding>inflateInternal(inflater, R.layout.activity_zhenliaojilu, null, false, component);
  }

  public static ActivityZhenliaojiluBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhenliaojiluBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from activity_zhenliaojilu; the layout id lets
    // ViewDataBinding pick the binding that matches it.
    return bind(component, view, R.layout.activity_zhenliaojilu);
  }
}
