/*
 * Holds typed references to the fourteen views of the activity_select_guige layout, and offers
 * static factories that either inflate that layout or wrap a tree that is already inflated. Every
 * factory ends in the data binding library, which builds the concrete holder for this layout id
 * and passes the views it found into the protected constructor. The fields are final and set only
 * there, so one holder always points at one fixed view tree.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;

/**
 * The class is abstract, so only the subclass that matches views to fields is instantiated.
 * Screens read the public fields instead of calling findViewById.
 */
public abstract class ActivitySelectGuigeBinding extends ViewDataBinding {
  @NonNull
  public final Spinner billSpinner;

  @NonNull
  public final TextView btnQueding;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView shoppingdetailBtnSkuQuantityMinus;

  @NonNull
  public final TextView shoppingdetailBtnSkuQuantityPlus;

  @NonNull
  public final TextView shoppingdetailEtSkuQuantityInput;

  @NonNull
  public final TextView shoppingdetailTvSkuQuantity;

  @NonNull
  public final TextView tvGoodsCankaoguige;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsUsage;

  @NonNull
  public final TextView tvSkuQuantityLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the assignments below. Ten of the views are TextViews, so
   * swapping two arguments still compiles but wires the wrong view to a field.
   */
  protected ActivitySelectGuigeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner billSpinner, TextView btnQueding, ImageView ivClose, SimpleDraweeView ivImg,
      LinearLayout lLayoutBg, TextView shoppingdetailBtnSkuQuantityMinus,
      TextView shoppingdetailBtnSkuQuantityPlus, TextView shoppingdetailEtSkuQuantityInput,
      TextView shoppingdetailTvSkuQuantity, TextView tvGoodsCankaoguige, TextView tvGoodsName,
      TextView tvGoodsUsage, TextView tvSkuQuantityLabel, TextView tvTitle) {
    // The subclass passes 0 as the local field count, so the base class tracks no observable
    // fields for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.billSpinner = billSpinner;
    this.btnQueding = btnQueding;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
    this.lLayoutBg = lLayoutBg;
    this.shoppingdetailBtnSkuQuantityMinus = shoppingdetailBtnSkuQuantityMinus;
    this.shoppingdetailBtnSkuQuantityPlus = shoppingdetailBtnSkuQuantityPlus;
    this.shoppingdetailEtSkuQuantityInput = shoppingdetailEtSkuQuantityInput;
    this.shoppingdetailTvSkuQuantity = shoppingdetailTvSkuQuantity;
    this.tvGoodsCankaoguige = tvGoodsCankaoguige;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsUsage = tvGoodsUsage;
    this.tvSkuQuantityLabel = tvSkuQuantityLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySelectGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered for the process, which may be null. When
    // attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_guige through the library, which creates the holder subclass
    // registered for that layout id.
    return ViewDataBinding.<ActivitySelectGuigeBinding>inflateInternal(inflater, R.layout.activity_select_guige, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectGuigeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached, and its root layout parameters are not
    // resolved until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectGuigeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySelectGuigeBinding>inflateInternal(inflater, R.layout.activity_select_guige, null, false, component);
  }

  public static ActivitySelectGuigeBinding bind(@NonNull View view) {
    // The view must already be the root of a tree inflated from activity_select_guige; nothing is
    // inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectGuigeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the holder type for this layout before wrapping
    // the view.
    return bind(component, view, R.layout.activity_select_guige);
  }
}
