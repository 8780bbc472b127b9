/*
 * Declares typed handles for the views of activity_renzheng, together with the static factories
 * that build a binding. Every inflate overload ends in inflateInternal with
 * R.layout.activity_renzheng. bind passes an already-inflated view to the library's bind with that
 * same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and hands them to the
 * protected constructor, which stores each one once.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for layout activity_renzheng. Every field is a non-null view with an id in that layout.
 */
public abstract class ActivityRenzhengBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final RelativeLayout rlYisheng;

  @NonNull
  public final RelativeLayout rlZhuanjia;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in field name order, so a subclass must pass ivBack, layoutTop, rlYisheng,
   * rlZhuanjia and tvTitle in exactly that sequence. _localFieldCount goes straight to the base
   * class.
   */
  protected ActivityRenzhengBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTop, RelativeLayout rlYisheng, RelativeLayout rlZhuanjia, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.rlYisheng = rlYisheng;
    this.rlZhuanjia = rlZhuanjia;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRenzhengBinding>inflateInternal(inflater, R.layout.activity_renzheng, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is neither attached nor given layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRenzhengBinding>inflateInternal(inflater, R.layout.activity_renzheng, null, false, component);
  }

  public static ActivityRenzhengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRenzhengBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_renzheng layout, since this layout id is what the
    // library checks it against.
    return bind(component, view, R.layout.activity_renzheng);
  }
}
