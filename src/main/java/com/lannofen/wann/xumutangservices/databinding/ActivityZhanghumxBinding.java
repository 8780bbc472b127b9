/*
 * Gives typed access to five views of R.layout.activity_zhanghumx and creates or attaches the
 * binding for that layout. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in ViewDataBinding.bind, always with this layout id. Overloads with no component
 * argument supply DataBindingUtil.getDefaultComponent(). ActivityZhanghumxBindingImpl finds the
 * five views and passes them to the protected constructor, which fixes them in final fields.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.activity_zhanghumx: the statements screen, a title bar over the type tabs and
 * their pages.
 */
public abstract class ActivityZhanghumxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityZhanghumxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      FrameLayout layoutTop,
      TabLayout tabs,
      TextView tvTitle,
      ViewPager viewPager) {
    // The views arrive in field-name order, not layout order; ActivityZhanghumxBindingImpl passes
    // 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only lends layout parameters and the new tree
    // is returned without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZhanghumxBinding>inflateInternal(inflater, R.layout.activity_zhanghumx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhanghumxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot return the tree unattached, for the caller to add to a
    // container.
    return ViewDataBinding.<ActivityZhanghumxBinding>inflateInternal(inflater, R.layout.activity_zhanghumx, null, false, component);
  }

  public static ActivityZhanghumxBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_zhanghumx.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhanghumxBinding bind(@NonNull View view, @Nullable Object component) {
    return bind(component, view, R.layout.activity_zhanghumx);
  }
}
