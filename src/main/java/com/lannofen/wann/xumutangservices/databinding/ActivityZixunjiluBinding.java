/*
 * Abstract binding for activity_zixunjilu that exposes four views as final fields: a back image, a
 * loading tip, a list and a refresh layout. A subclass supplies the views through the constructor.
 * Callers obtain instances only from the static inflate and bind methods. Their short forms add
 * DataBindingUtil's default component before forwarding to the deprecated forms, which call
 * ViewDataBinding.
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

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_zixunjilu.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityZixunjiluBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityZixunjiluBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LoadingTip loadedTip, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Each argument is stored as given with no null check, so the non-null promise on the fields
    // depends on the subclass passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityZixunjiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZixunjiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_zixunjilu under root and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityZixunjiluBinding>inflateInternal(inflater, R.layout.activity_zixunjilu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZixunjiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZixunjiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new root is left unattached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityZixunjiluBinding>inflateInternal(inflater, R.layout.activity_zixunjilu, null, false, component);
  }

  /**
   * view must be the root inflated from activity_zixunjilu; the default component is used.
   */
  public static ActivityZixunjiluBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZixunjiluBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding that matches activity_zixunjilu.
    return bind(component, view, R.layout.activity_zixunjilu);
  }
}
