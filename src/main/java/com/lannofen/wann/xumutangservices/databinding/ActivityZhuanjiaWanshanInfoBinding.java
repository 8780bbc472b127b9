/*
 * Holds typed references to ten views of the activity_zhuanjia_wanshan_info layout: two TextView
 * buttons, a grid, a list and the shared top bar and loading views. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a root
 * that is already inflated. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent. A subclass passes the views into the protected constructor,
 * which fixes them in final fields.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.MyGridView;

public abstract class ActivityZhuanjiaWanshanInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btJingli;

  @NonNull
  public final TextView btLingyu;

  @NonNull
  public final Button btTijiao;

  @NonNull
  public final MyGridView gridviewType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerViewJingli;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  /**
   * Arguments must follow the field order. btJingli and btLingyu are both TextView, so swapping
   * them compiles and quietly exchanges the two views.
   */
  protected ActivityZhuanjiaWanshanInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btJingli, TextView btLingyu, Button btTijiao,
      MyGridView gridviewType, ImageView ivBack, FrameLayout layoutTop, LoadingTip loadedTip,
      RecyclerView recyclerViewJingli, SmartRefreshLayout refreshLayout, SpinKitView spinkitview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btJingli = btJingli;
    this.btLingyu = btLingyu;
    this.btTijiao = btTijiao;
    this.gridviewType = gridviewType;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.recyclerViewJingli = recyclerViewJingli;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
  }

  @NonNull
  public static ActivityZhuanjiaWanshanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this and the four-argument overload share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuanjiaWanshanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. Otherwise root, which may be
    // null, only shapes the layout parameters.
    return ViewDataBinding.<ActivityZhuanjiaWanshanInfoBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_wanshan_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhuanjiaWanshanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhuanjiaWanshanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller has to attach binding.getRoot() itself, for example
    // through setContentView.
    return ViewDataBinding.<ActivityZhuanjiaWanshanInfoBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_wanshan_info, null, false, component);
  }

  public static ActivityZhuanjiaWanshanInfoBinding bind(@NonNull View view) {
    // Fills in the same default component the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhuanjiaWanshanInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated activity_zhuanjia_wanshan_info layout, because
    // the layout id selects the binding class returned here.
    return bind(component, view, R.layout.activity_zhuanjia_wanshan_info);
  }
}
