/*
 * Declares typed handles for a layout holding a text button, a SlidingTabLayout and a ViewPager,
 * plus static factories that create a binding or attach one to an existing view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_illness_materials, and
 * the short forms fill in DataBindingUtil's default component. bind wraps a view already inflated
 * from that layout instead of creating a new one.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.activity_illness_materials.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityIllnessMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBottom;

  @NonNull
  public final SlidingTabLayout tabs;

  /**
   * This is the support-library ViewPager, so its adapters and listeners must use
   * android.support.v4 types.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityIllnessMaterialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBottom, SlidingTabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityIllnessMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so whatever component was set as the default
    // applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIllnessMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIllnessMaterialsBinding>inflateInternal(inflater, R.layout.activity_illness_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIllnessMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root with attachToRoot false, so the returned view has no parent until a
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIllnessMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIllnessMaterialsBinding>inflateInternal(inflater, R.layout.activity_illness_materials, null, false, component);
  }

  /**
   * view must be the root inflated from activity_illness_materials; the default component is used.
   */
  public static ActivityIllnessMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIllnessMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base bind uses to wrap the view.
    return bind(component, view, R.layout.activity_illness_materials);
  }
}
