/*
 * Declares handles for a layout with an ImageView, a LinearLayout and a JzvdStd video player.
 * Factories either inflate R.layout.activity_kuaisushangshou or wrap a root already inflated from
 * it. The short inflate and bind forms add DataBindingUtil's default component and forward to the
 * deprecated forms, which do the work through inflateInternal or the base bind.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JzvdStd;
import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.activity_kuaisushangshou.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityKuaisushangshouBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed as JzvdStd, so player calls need no cast. The view with id video_player must be that
   * class or a subclass for the cast in the implementing constructor to succeed.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityKuaisushangshouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llTop, JzvdStd videoPlayer) {
    // The base state is set up before the handles are stored. Each handle is then assigned exactly
    // once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.videoPlayer = videoPlayer;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityKuaisushangshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKuaisushangshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKuaisushangshouBinding>inflateInternal(inflater, R.layout.activity_kuaisushangshou, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKuaisushangshouBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root with attachToRoot false, so the new view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKuaisushangshouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKuaisushangshouBinding>inflateInternal(inflater, R.layout.activity_kuaisushangshou, null, false, component);
  }

  /**
   * view must be the root inflated from activity_kuaisushangshou; the default component is used.
   */
  public static ActivityKuaisushangshouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKuaisushangshouBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that the base bind uses to wrap view.
    return bind(component, view, R.layout.activity_kuaisushangshou);
  }
}
