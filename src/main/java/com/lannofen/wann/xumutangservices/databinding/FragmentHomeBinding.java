/*
 * Gives typed access to the views of the fragment_home layout. An abstract binding holds one final
 * field per identified view. Static inflate and bind factories hand the layout id to the data
 * binding runtime, which returns the concrete subclass for R.layout.fragment_home. That subclass
 * finds each view by id and passes the views to the protected constructor in its fixed parameter
 * order. The fields, the parameters and that call must therefore change together when the layout
 * gains or loses an id. Overloads without a component argument forward to the component-taking
 * ones with DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.view.easybarrage.BarrageView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final TextView homeBtRenzheng;

  @NonNull
  public final LinearLayout homeLlAnlishezhi;

  @NonNull
  public final LinearLayout homeLlGerenziliao;

  @NonNull
  public final LinearLayout homeLlJiedaiyugao;

  @NonNull
  public final LinearLayout homeLlKuaisushangshou;

  @NonNull
  public final LinearLayout homeLlPingjiajilu;

  @NonNull
  public final LinearLayout homeLlQianbao;

  @NonNull
  public final LinearLayout homeLlQidongzhenliao;

  @NonNull
  public final LinearLayout homeLlQidongzixun;

  @NonNull
  public final LinearLayout homeLlSet;

  @NonNull
  public final LinearLayout homeLlYonghuguanzhu;

  @NonNull
  public final LinearLayout homeLlZhenliaojilu;

  @NonNull
  public final LinearLayout homeLlZixunjilu;

  @NonNull
  public final RelativeLayout homeRlRenzheng;

  @NonNull
  public final TextView homeTvPrice;

  @NonNull
  public final ImageView ivMessagePortrait;

  @NonNull
  public final LinearLayout llYoushuju;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Parameters follow the field names in alphabetical order, not the order of views in the layout,
   * so a caller must pass each view in its named slot. The base class gets the component, the root
   * and the count of observed local fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, TextView homeBtRenzheng, LinearLayout homeLlAnlishezhi,
      LinearLayout homeLlGerenziliao, LinearLayout homeLlJiedaiyugao,
      LinearLayout homeLlKuaisushangshou, LinearLayout homeLlPingjiajilu,
      LinearLayout homeLlQianbao, LinearLayout homeLlQidongzhenliao, LinearLayout homeLlQidongzixun,
      LinearLayout homeLlSet, LinearLayout homeLlYonghuguanzhu, LinearLayout homeLlZhenliaojilu,
      LinearLayout homeLlZixunjilu, RelativeLayout homeRlRenzheng, TextView homeTvPrice,
      ImageView ivMessagePortrait, LinearLayout llYoushuju, SmartRefreshLayout refreshLayout,
      TextView tvMessageContent, TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.homeBtRenzheng = homeBtRenzheng;
    this.homeLlAnlishezhi = homeLlAnlishezhi;
    this.homeLlGerenziliao = homeLlGerenziliao;
    this.homeLlJiedaiyugao = homeLlJiedaiyugao;
    this.homeLlKuaisushangshou = homeLlKuaisushangshou;
    this.homeLlPingjiajilu = homeLlPingjiajilu;
    this.homeLlQianbao = homeLlQianbao;
    this.homeLlQidongzhenliao = homeLlQidongzhenliao;
    this.homeLlQidongzixun = homeLlQidongzixun;
    this.homeLlSet = homeLlSet;
    this.homeLlYonghuguanzhu = homeLlYonghuguanzhu;
    this.homeLlZhenliaojilu = homeLlZhenliaojilu;
    this.homeLlZixunjilu = homeLlZixunjilu;
    this.homeRlRenzheng = homeRlRenzheng;
    this.homeTvPrice = homeTvPrice;
    this.ivMessagePortrait = ivMessagePortrait;
    this.llYoushuju = llYoushuju;
    this.refreshLayout = refreshLayout;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component last set with setDefaultComponent,
    // or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // This type comes back only while R.layout.fragment_home maps to it. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default-component lookup as the three-argument inflate, but with no parent
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // container until the caller adds it to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Used when the view tree was inflated elsewhere; the returned binding refers to that same
    // tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_home layout, or this type cannot come back.
    return bind(bindingComponent, view, R.layout.fragment_home);
  }
}
