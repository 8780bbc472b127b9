/*
 * Gives typed access to the views of the activity_zhuanjia_qita layout: a button, a back image,
 * four SimpleDraweeView image slots, a top FrameLayout, a SmartRefreshLayout, a SpinKitView, a
 * LoadingTip and a type TextView. Each view sits in a final field that the protected constructor
 * sets from what the concrete subclass found by id. The static inflate and bind methods pass the
 * layout's resource id to ViewDataBinding, which creates that subclass.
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
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class ActivityZhuanjiaQitaBinding extends ViewDataBinding {
  /**
   * Set once from the view found for bt_next. The annotation promises a view, so the layout must
   * keep this id.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * The four image fields are typed SimpleDraweeView, so each matching layout element must be that
   * class or the subclass's cast throws.
   */
  @NonNull
  public final SimpleDraweeView ivOneShili;

  @NonNull
  public final SimpleDraweeView ivTwoShili;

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

  /**
   * SpinKitView comes from the spinkit library import, and the spinkitview element must have
   * exactly this type.
   */
  @NonNull
  public final SpinKitView spinkitview;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are ordered by field name, not by slot. For example btNext is slot 3 and ivOneShili
   * is slot 10, so each argument depends on the subclass's casts.
   */
  protected ActivityZhuanjiaQitaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, ImageView ivBack, SimpleDraweeView ivOneShili, SimpleDraweeView ivTwoShili,
      SimpleDraweeView ivZhengmian, SimpleDraweeView ivZhengmianShili, FrameLayout layoutTop,
      LoadingTip loadedTip, SmartRefreshLayout refreshLayout, SpinKitView spinkitview,
      TextView tvType) {
    // The subclass passes 0, because the layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivOneShili = ivOneShili;
    this.ivTwoShili = ivTwoShili;
    this.ivZhengmian = ivZhengmian;
    this.ivZhengmianShili = ivZhengmianShili;
    this.layoutTop = layoutTop;
    this.loadedTip = loadedTip;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityZhuanjiaQitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhuanjiaQitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root joins root. root may be null only when attachToRoot is
    // false, as with LayoutInflater.
    return ViewDataBinding.<ActivityZhuanjiaQitaBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_qita, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhuanjiaQitaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhuanjiaQitaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller adds it, for example through setContentView.
    return ViewDataBinding.<ActivityZhuanjiaQitaBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_qita, null, false, component);
  }

  public static ActivityZhuanjiaQitaBinding bind(@NonNull View view) {
    // For a view already inflated from activity_zhuanjia_qita.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind reuses a binding already stored on the view, or builds one for this layout id.
   */
  @Deprecated
  public static ActivityZhuanjiaQitaBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is of this type, so a view from a different layout does not belong here.
    return bind(component, view, R.layout.activity_zhuanjia_qita);
  }
}
