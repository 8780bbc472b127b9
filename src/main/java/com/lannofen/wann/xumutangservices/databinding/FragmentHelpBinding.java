/*
 * Gives typed access to the twelve views of the fragment_help layout, including a video player, a
 * spinner, tabs and a pager, through static factories that inflate that layout or wrap a root that
 * already exists. Overloads without a component look up the default binding component and forward
 * to the ones that take it. Those overloads pass the fragment_help resource id to the
 * ViewDataBinding helpers. The protected constructor fills the final fields once, in the order the
 * concrete subclass supplies them, so each reference stays fixed for the binding's lifetime.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final CardView helpCardview;

  @NonNull
  public final LinearLayout helpLlCallphone;

  @NonNull
  public final ImageView hydtIvImg;

  @NonNull
  public final TextView hydtTvContent;

  @NonNull
  public final TextView hydtTvTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in alphabetical field order, so positions must match the subclass call exactly. The
   * subclass passes the layout root as refreshLayout, so that field is the root view itself rather
   * than a child.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView helpCardview, LinearLayout helpLlCallphone, ImageView hydtIvImg,
      TextView hydtTvContent, TextView hydtTvTime, LinearLayout llTop, LoadingTip loadedTip,
      SmartRefreshLayout refreshLayout, SpinKitView spinkitview, TabLayout tabs,
      JzvdStd videoPlayer, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpCardview = helpCardview;
    this.helpLlCallphone = helpLlCallphone;
    this.hydtIvImg = hydtIvImg;
    this.hydtTvContent = hydtTvContent;
    this.hydtTvTime = hydtTvTime;
    this.llTop = llTop;
    this.loadedTip = loadedTip;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tabs = tabs;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  /**
   * Passing a parent with attachToRoot false lets the parent supply layout parameters without
   * adding the view. Passing true also attaches the view.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_help. The result is of this type, so the layout resource and this
    // class must stay paired.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the given component is the only difference from
   * the overload above.
   */
  @Deprecated
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, without creating new views.
   */
  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_help layout for this type to come back.
    return bind(component, view, R.layout.fragment_help);
  }
}
