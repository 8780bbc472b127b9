/*
 * Holds typed references to ten views of the activity_zhuanjia_shenfenzheng layout, and gives
 * static ways to get an instance by inflating that layout or by attaching to a view that is
 * already inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id. The overloads without a component first fill in DataBindingUtil.getDefaultComponent.
 * A subclass in the same package supplies the views through the protected constructor, which
 * stores each one in a final field, so the references are set once and never change.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class ActivityZhuanjiaShenfenzhengBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivFanmian;

  @NonNull
  public final SimpleDraweeView ivFanmianShili;

  @NonNull
  public final SimpleDraweeView ivZhengmian;

  @NonNull
  public final SimpleDraweeView ivZhengmianShili;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  /**
   * Views arrive by position after the base arguments. Four of them are SimpleDraweeView, so
   * swapping ivZhengmian with ivFanmian, or ivZhengmianShili with ivFanmianShili, would still
   * compile but point each field at the wrong image.
   */
  protected ActivityZhuanjiaShenfenzhengBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btNext, ImageView ivBack, SimpleDraweeView ivFanmian,
      SimpleDraweeView ivFanmianShili, SimpleDraweeView ivZhengmian,
      SimpleDraweeView ivZhengmianShili, FrameLayout layoutTop, LoadingTip loadedTip,
      SmartRefreshLayout refreshLayout, SpinKitView spinkitview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivFanmian = ivFanmian;
    this.ivFanmianShili = ivFanmianShili;
    this.ivZhengmian = ivZhengmian;
    this.ivZhengmianShili = ivZhengmianShili;
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
  }

  @NonNull
  public static ActivityZhuanjiaShenfenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload below with the default component, so both paths
    // inflate the layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuanjiaShenfenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. When attachToRoot is true the new tree is
    // added to root. When it is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityZhuanjiaShenfenzhengBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_shenfenzheng, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhuanjiaShenfenzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuanjiaShenfenzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attaching, the tree comes back detached, and the caller must place
    // binding.getRoot() in a parent itself.
    return ViewDataBinding.<ActivityZhuanjiaShenfenzhengBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_shenfenzheng, null, false, component);
  }

  public static ActivityZhuanjiaShenfenzhengBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads before handing off to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhuanjiaShenfenzhengBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_zhuanjia_shenfenzheng layout. The layout
    // id decides which binding class is built, so this type comes back only for that layout.
    return bind(component, view, R.layout.activity_zhuanjia_shenfenzheng);
  }
}
