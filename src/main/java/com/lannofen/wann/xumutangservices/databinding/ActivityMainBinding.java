/*
 * Gives typed access to two views of the activity_main layout: a BottomNavigationBar from the
 * com.ashokvarma.bottomnavigation library and a FrameLayout. Instances come from the inflate
 * overloads, which create the view tree and the binding together, or from bind, which attaches to
 * a tree already inflated from that layout. Overloads without a component fetch DataBindingUtil's
 * default component. Every path therefore reaches the base class's inflateInternal or bind with
 * R.layout.activity_main.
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

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.activity_main.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the binding array, the slot mapped to R.id.bottomNB.
   */
  @NonNull
  public final BottomNavigationBar bottomNB;

  @NonNull
  public final FrameLayout container;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bottomNB, FrameLayout container) {
    // _localFieldCount is how many observable fields the base class tracks;
    // ActivityMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNB = bottomNB;
    this.container = container;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false, so the returned root has no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root inflated from activity_main; the default component is used.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands view and R.layout.activity_main to the base class's static bind; the id selects which
    // binding is built for view.
    return bind(component, view, R.layout.activity_main);
  }
}
