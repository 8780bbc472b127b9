/*
 * Gives typed access to sixteen views of R.layout.activity_zhenliaodan_detail, twelve of them
 * TextViews with names starting guidanceTv, and creates or attaches the binding for that layout.
 * The inflate overloads all reach ViewDataBinding.inflateInternal and the bind overloads reach
 * ViewDataBinding.bind, carrying this layout id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). ActivityZhenliaodanDetailBindingImpl finds the views in
 * the tree and hands them to the protected constructor, which stores them once in final fields.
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
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_zhenliaodan_detail.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityZhenliaodanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView guidanceTvChuzhiBanfa;

  @NonNull
  public final TextView guidanceTvDongwuLeixing;

  @NonNull
  public final TextView guidanceTvGoumaiZhuangtai;

  @NonNull
  public final TextView guidanceTvGuimo;

  @NonNull
  public final TextView guidanceTvName;

  @NonNull
  public final TextView guidanceTvPrice;

  @NonNull
  public final TextView guidanceTvRiling;

  @NonNull
  public final TextView guidanceTvTime;

  @NonNull
  public final TextView guidanceTvYaodanZhuangtai;

  @NonNull
  public final TextView guidanceTvYaopinShiyong;

  @NonNull
  public final TextView guidanceTvZhengliaofei;

  @NonNull
  public final TextView guidanceTvZixunshijian;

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
  protected ActivityZhenliaodanDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView guidanceTvChuzhiBanfa, TextView guidanceTvDongwuLeixing,
      TextView guidanceTvGoumaiZhuangtai, TextView guidanceTvGuimo, TextView guidanceTvName,
      TextView guidanceTvPrice, TextView guidanceTvRiling, TextView guidanceTvTime,
      TextView guidanceTvYaodanZhuangtai, TextView guidanceTvYaopinShiyong,
      TextView guidanceTvZhengliaofei, TextView guidanceTvZixunshijian, ImageView ivBack,
      LoadingTip loadedTip, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // _localFieldCount is how many observable fields the base class tracks;
    // ActivityZhenliaodanDetailBindingImpl passes 0, so no field changes are watched.
    super(_bindingComponent, _root, _localFieldCount);
    // Twelve parameters in a row are TextViews, so the compiler cannot catch two swapped at the
    // call site; the field each receives depends only on its position.
    this.guidanceTvChuzhiBanfa = guidanceTvChuzhiBanfa;
    this.guidanceTvDongwuLeixing = guidanceTvDongwuLeixing;
    this.guidanceTvGoumaiZhuangtai = guidanceTvGoumaiZhuangtai;
    this.guidanceTvGuimo = guidanceTvGuimo;
    this.guidanceTvName = guidanceTvName;
    this.guidanceTvPrice = guidanceTvPrice;
    this.guidanceTvRiling = guidanceTvRiling;
    this.guidanceTvTime = guidanceTvTime;
    this.guidanceTvYaodanZhuangtai = guidanceTvYaodanZhuangtai;
    this.guidanceTvYaopinShiyong = guidanceTvYaopinShiyong;
    this.guidanceTvZhengliaofei = guidanceTvZhengliaofei;
    this.guidanceTvZixunshijian = guidanceTvZixunshijian;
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
  public static ActivityZhenliaodanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched from DataBindingUtil on every call, so whatever is set
    // there at the time applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhenliaodanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged; root may be null, and attachToRoot false keeps the
    // result out of root.
    return ViewDataBinding.<ActivityZhenliaodanDetailBinding>inflateInternal(inflater, R.layout.activity_zhenliaodan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhenliaodanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhenliaodanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned with no parent, ready for the caller to place it.
    return ViewDataBinding.<ActivityZhenliaodanDetailBinding>inflateInternal(inflater, R.layout.activity_zhenliaodan_detail, null, false, component);
  }

  /**
   * view must be the root inflated from activity_zhenliaodan_detail; the default component is used.
   */
  public static ActivityZhenliaodanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhenliaodanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Arguments are reordered for ViewDataBinding.bind: component, view, then this layout's id.
    return bind(component, view, R.layout.activity_zhenliaodan_detail);
  }
}
