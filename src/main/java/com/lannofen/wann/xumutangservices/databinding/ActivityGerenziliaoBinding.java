/*
 * Gives typed access to the 30 id-bearing views of the activity_gerenziliao layout. These include
 * six DeletableEditText inputs, a TagFlowLayout, a MyGridView, a Fresco SimpleDraweeView and a
 * RecyclerView, beside ordinary text and layout views. The static inflate and bind helpers pass
 * R.layout.activity_gerenziliao to ViewDataBinding. That call returns an instance whose final
 * fields are already set by the subclass constructor. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and call the deprecated overloads, so every path reaches
 * the same library call. Beyond these view references, set once, the class keeps no state.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;
import com.lannofen.wann.xumutangservices.view.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityGerenziliaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btJingli;

  @NonNull
  public final TextView btLingyu;

  @NonNull
  public final DeletableEditText etAddress;

  @NonNull
  public final DeletableEditText etCompany;

  @NonNull
  public final DeletableEditText etName;

  @NonNull
  public final DeletableEditText etNianxian;

  @NonNull
  public final DeletableEditText etShenfenzheng;

  @NonNull
  public final DeletableEditText etZhicheng;

  /**
   * Typed as TagFlowLayout from the zhy flowlayout library rather than a platform view. Code that
   * casts it to another type will fail.
   */
  @NonNull
  public final TagFlowLayout flowlayoutType;

  @NonNull
  public final MyGridView gridviewType;

  @NonNull
  public final ImageView ivBack;

  /**
   * A Fresco SimpleDraweeView rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llZhicheng;

  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerViewJingli;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNianxian;

  @NonNull
  public final TextView tvShenfenzheng;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvYinsixieyi;

  @NonNull
  public final TextView tvZhicheng;

  /**
   * The parameters follow the alphabetical order of the fields, not their order in the layout. A
   * subclass must pass every view in exactly this order. Because many parameters share the type
   * TextView, swapping two of them still compiles but binds the wrong views.
   */
  protected ActivityGerenziliaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btJingli, TextView btLingyu, DeletableEditText etAddress,
      DeletableEditText etCompany, DeletableEditText etName, DeletableEditText etNianxian,
      DeletableEditText etShenfenzheng, DeletableEditText etZhicheng,
      TagFlowLayout flowlayoutType, MyGridView gridviewType, ImageView ivBack, SimpleDraweeView ivImg,
      FrameLayout layoutTop, LinearLayout llCompany, LinearLayout llZhicheng, LoadingTip loadedTip,
      RecyclerView recyclerViewJingli, SmartRefreshLayout refreshLayout, SpinKitView spinkitview,
      TextView tvAddress, TextView tvBaocun, TextView tvCompany, TextView tvLeixing,
      TextView tvName, TextView tvNianxian, TextView tvShenfenzheng, TextView tvTitle,
      TextView tvXieyi, TextView tvYinsixieyi, TextView tvZhicheng) {
    // _localFieldCount goes straight to ViewDataBinding. ActivityGerenziliaoBindingImpl passes 0
    // for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btJingli = btJingli;
    this.btLingyu = btLingyu;
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etName = etName;
    this.etNianxian = etNianxian;
    this.etShenfenzheng = etShenfenzheng;
    this.etZhicheng = etZhicheng;
    this.flowlayoutType = flowlayoutType;
    this.gridviewType = gridviewType;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.layoutTop = layoutTop;
    this.llCompany = llCompany;
    this.llZhicheng = llZhicheng;
    this.loadedTip = loadedTip;
    this.recyclerViewJingli = recyclerViewJingli;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tvAddress = tvAddress;
    this.tvBaocun = tvBaocun;
    this.tvCompany = tvCompany;
    this.tvLeixing = tvLeixing;
    this.tvName = tvName;
    this.tvNianxian = tvNianxian;
    this.tvShenfenzheng = tvShenfenzheng;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
    this.tvYinsixieyi = tvYinsixieyi;
    this.tvZhicheng = tvZhicheng;
  }

  @NonNull
  public static ActivityGerenziliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child. When root is
    // null, it is not attached to anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGerenziliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed activity_gerenziliao layout id. The result is
    // therefore always a binding for that layout.
    return ViewDataBinding.<ActivityGerenziliaoBinding>inflateInternal(inflater, R.layout.activity_gerenziliao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGerenziliaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then the two-argument deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGerenziliaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false. The caller must place
    // binding.getRoot() itself, for example through setContentView.
    return ViewDataBinding.<ActivityGerenziliaoBinding>inflateInternal(inflater, R.layout.activity_gerenziliao, null, false, component);
  }

  public static ActivityGerenziliaoBinding bind(@NonNull View view) {
    // Wraps a view that already shows activity_gerenziliao, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This assumes the library returns a binding for activity_gerenziliao for this view.
   */
  @Deprecated
  public static ActivityGerenziliaoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the activity_gerenziliao layout id so the library can pick the matching binding for
    // view.
    return bind(component, view, R.layout.activity_gerenziliao);
  }
}
