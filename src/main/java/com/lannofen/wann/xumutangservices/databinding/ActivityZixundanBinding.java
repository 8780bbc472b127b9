/*
 * Holds typed references to the twenty views of the activity_zixundan layout. These are a top bar
 * with back button and title, a column of guidance TextViews, a refreshable list with loading
 * indicators, and a bottom row with two TextView actions. Static inflate overloads build the tree
 * through ViewDataBinding.inflateInternal with this layout id, and bind overloads wrap a root that
 * is already inflated. Calls without a component use DataBindingUtil.getDefaultComponent. A
 * subclass supplies every view to the protected constructor, which stores each in a final field,
 * so callers read the views straight from the fields.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class ActivityZixundanBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBohui;

  @NonNull
  public final TextView btnKaidan;

  @NonNull
  public final TextView guidanceTvGuimo;

  @NonNull
  public final TextView guidanceTvName;

  @NonNull
  public final TextView guidanceTvRiling;

  @NonNull
  public final TextView guidanceTvShiyong;

  @NonNull
  public final TextView guidanceTvTime;

  @NonNull
  public final TextView guidanceTvYaopin;

  @NonNull
  public final TextView guidanceTvZhenliao;

  @NonNull
  public final TextView guidanceTvZhidaoxiangqing;

  @NonNull
  public final TextView guidanceTvZhonglei;

  @NonNull
  public final TextView guidanceTvZixunshijian;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive in field order. Thirteen of them are TextView, so swapping any two, such
   * as btnBohui and btnKaidan, compiles without error and quietly attaches each field to the wrong
   * view.
   */
  protected ActivityZixundanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBohui, TextView btnKaidan, TextView guidanceTvGuimo, TextView guidanceTvName,
      TextView guidanceTvRiling, TextView guidanceTvShiyong, TextView guidanceTvTime,
      TextView guidanceTvYaopin, TextView guidanceTvZhenliao, TextView guidanceTvZhidaoxiangqing,
      TextView guidanceTvZhonglei, TextView guidanceTvZixunshijian, ImageView ivBack,
      FrameLayout layoutTop, LinearLayout llBottom, LoadingTip loadedTip,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, SpinKitView spinkitview,
      TextView tvTitle) {
    // _localFieldCount is passed to the base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBohui = btnBohui;
    this.btnKaidan = btnKaidan;
    this.guidanceTvGuimo = guidanceTvGuimo;
    this.guidanceTvName = guidanceTvName;
    this.guidanceTvRiling = guidanceTvRiling;
    this.guidanceTvShiyong = guidanceTvShiyong;
    this.guidanceTvTime = guidanceTvTime;
    this.guidanceTvYaopin = guidanceTvYaopin;
    this.guidanceTvZhenliao = guidanceTvZhenliao;
    this.guidanceTvZhidaoxiangqing = guidanceTvZhidaoxiangqing;
    this.guidanceTvZhonglei = guidanceTvZhonglei;
    this.guidanceTvZixunshijian = guidanceTvZixunshijian;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityZixundanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the four-argument overload, so both entry points
    // inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZixundanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed unchanged with the layout id. True adds the tree to root.
    // False leaves it detached, with root, possibly null, used only for layout parameters.
    return ViewDataBinding.<ActivityZixundanBinding>inflateInternal(inflater, R.layout.activity_zixundan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZixundanBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-step route: this takes the default component, then the overload below inflates without
    // any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZixundanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, so the caller must place
    // binding.getRoot() in a window or parent before it shows.
    return ViewDataBinding.<ActivityZixundanBinding>inflateInternal(inflater, R.layout.activity_zixundan, null, false, component);
  }

  public static ActivityZixundanBinding bind(@NonNull View view) {
    // Supplies the default component, matching the inflate overloads, so a bound and an inflated
    // instance use the same component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZixundanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_zixundan layout. The layout id picks the
    // binding class, so this type comes back only for that layout.
    return bind(component, view, R.layout.activity_zixundan);
  }
}
