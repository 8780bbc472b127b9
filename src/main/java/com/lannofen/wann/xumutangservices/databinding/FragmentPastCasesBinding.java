/*
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_past_cases as public fields, with
 * static inflate and bind entry points. Inflating goes through ViewDataBinding.inflateInternal
 * with this layout id, and binding goes through the inherited bind. Both use DataBindingUtil's
 * default component when none is given. The concrete subclass locates the two views and passes
 * them to the protected constructor.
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

import com.lannofen.wann.xumutangservices.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.fragment_past_cases.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class FragmentPastCasesBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the same view instance is kept for the binding's life.
   */
  @NonNull
  public final RecyclerView recyclerViewPast;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected FragmentPastCasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewPast, SmartRefreshLayout refreshLayout) {
    // The subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPast = recyclerViewPast;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static FragmentPastCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPastCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and passed through as given. With attachToRoot true, root must
    // not be null.
    return ViewDataBinding.<FragmentPastCasesBinding>inflateInternal(inflater, R.layout.fragment_past_cases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPastCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller attaches it to a container itself.
    return ViewDataBinding.<FragmentPastCasesBinding>inflateInternal(inflater, R.layout.fragment_past_cases, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_past_cases; the default component is used.
   */
  public static FragmentPastCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastCasesBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first, then the view, then this layout id.
    return bind(component, view, R.layout.fragment_past_cases);
  }
}
