/*
 * Gives typed access to three views of the activity_label layout: an ImageView, a FrameLayout and
 * a TextView. An instance comes from one of the inflate overloads, which build the view tree and
 * the binding together, or from bind, which attaches to a tree already inflated from that layout.
 * Overloads without a component argument fetch DataBindingUtil's default component and pass it on.
 * Every path therefore ends in the base class's inflateInternal or bind, with
 * R.layout.activity_label as the layout id.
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
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.activity_label.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityLabelBinding extends ViewDataBinding {
  /**
   * Filled from the view whose id is iv_back, so the field name and the layout id are spelled
   * differently.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, FrameLayout layoutTop, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ActivityLabelBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument form, which inflates with a null root and attachToRoot false,
    // so the returned root has no parent and no parent-supplied layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabelBinding>inflateInternal(inflater, R.layout.activity_label, null, false, component);
  }

  /**
   * view must be the root inflated from activity_label; the default component is used.
   */
  public static ActivityLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands view and R.layout.activity_label to the base class's static bind; the id selects which
    // binding is built for view.
    return bind(component, view, R.layout.activity_label);
  }
}
