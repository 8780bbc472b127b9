/*
 * Declares sixteen typed view handles for activity_wallet and the static factories that build the
 * binding. Every inflate overload ends in inflateInternal with R.layout.activity_wallet. bind
 * passes an already-inflated view to the library's bind with that same id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass looks up the views and
 * gives them to the protected constructor, which stores each one in its final field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view handles for R.layout.activity_wallet: the balance card, the income figures, and the rows that
 * open the statements, the payout account, the withdrawal password and the withdrawal.
 */
public abstract class ActivityWalletBinding extends ViewDataBinding {
  /**
   * Every field is final and marked non-null; it is set once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final Button btTixian;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTixianPsw;

  @NonNull
  public final RelativeLayout rlZhanghumx;

  @NonNull
  public final RelativeLayout rlZhifubao;

  @NonNull
  public final TextView tvBenyue;

  @NonNull
  public final TextView tvJinri;

  @NonNull
  public final TextView tvLeiji;

  @NonNull
  public final TextView tvShenhezhong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYidaozhang;

  @NonNull
  public final TextView tvYitixian;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvZhifubao;

  /**
   * Parameters come in field name order, not layout order. The subclass must pass views in exactly
   * this sequence, so adding a field means changing both classes.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTixian,
      ImageView ivBack,
      FrameLayout layoutTop,
      SmartRefreshLayout refreshLayout,
      RelativeLayout rlTixianPsw,
      RelativeLayout rlZhanghumx,
      RelativeLayout rlZhifubao,
      TextView tvBenyue,
      TextView tvJinri,
      TextView tvLeiji,
      TextView tvShenhezhong,
      TextView tvTitle,
      TextView tvYidaozhang,
      TextView tvYitixian,
      TextView tvYue,
      TextView tvZhifubao) {
    // _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTixian = btTixian;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.refreshLayout = refreshLayout;
    this.rlTixianPsw = rlTixianPsw;
    this.rlZhanghumx = rlZhanghumx;
    this.rlZhifubao = rlZhifubao;
    this.tvBenyue = tvBenyue;
    this.tvJinri = tvJinri;
    this.tvLeiji = tvLeiji;
    this.tvShenhezhong = tvShenhezhong;
    this.tvTitle = tvTitle;
    this.tvYidaozhang = tvYidaozhang;
    this.tvYitixian = tvYitixian;
    this.tvYue = tvYue;
    this.tvZhifubao = tvZhifubao;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is not attached and has no layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // component is typed Object and is passed unchanged to inflateInternal with the
    // activity_wallet layout id.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    // view must be the root inflated from activity_wallet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create.
    return bind(component, view, R.layout.activity_wallet);
  }
}
