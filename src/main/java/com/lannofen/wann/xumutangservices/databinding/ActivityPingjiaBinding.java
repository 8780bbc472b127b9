/*
 * Gives typed access to six views of the activity_pingjia layout: an ImageView, a FrameLayout, a
 * LoadingTip, a RecyclerView, a SmartRefreshLayout and a TextView. Instances come from the inflate
 * overloads, which create the view tree and the binding together, or from bind on a tree already
 * inflated from this layout. The overloads without a component fetch DataBindingUtil's default
 * component and pass it on. Every path therefore reaches the base class's inflateInternal or bind
 * with R.layout.activity_pingjia.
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

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_pingjia.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityPingjiaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * LoadingTip is this app's class from its tools package, so the layout must use that class for
   * the matching view.
   */
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityPingjiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTop, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvTitle) {
    // _localFieldCount is how many observable fields the base class keeps watch on; the value
    // comes from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as a plain Object and passes it straight to inflateInternal; the
   * three-argument form calls this with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPingjiaBinding>inflateInternal(inflater, R.layout.activity_pingjia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPingjiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPingjiaBinding>inflateInternal(inflater, R.layout.activity_pingjia, null, false, component);
  }

  /**
   * view must be the root inflated from activity_pingjia; the default component is used.
   */
  public static ActivityPingjiaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingjiaBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands view and R.layout.activity_pingjia to the base class's static bind; the id selects
    // which binding is built for view.
    return bind(component, view, R.layout.activity_pingjia);
  }
}
