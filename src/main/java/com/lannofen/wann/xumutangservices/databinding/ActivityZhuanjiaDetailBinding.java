/*
 * Gives typed access to the twenty-one identified views of the activity_zhuanjia_detail layout.
 * These include text views, two MyGridView grids, three RecyclerViews, a SmartRefreshLayout, a
 * LoadingTip, an image view and containers. The static inflate and bind methods pass the layout id
 * to ViewDataBinding, which creates the concrete subclass. That subclass locates each view and
 * hands it to the protected constructor, which stores it in a final field. Screen code then fills
 * the lists, grids and text through these fields.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.MyGridView;

public abstract class ActivityZhuanjiaDetailBinding extends ViewDataBinding {
  /**
   * Declared as TextView, not Button. The subclass casts the view found for btn_xiugai to
   * TextView, so the layout element must be a TextView or one of its subclasses, which includes
   * Button.
   */
  @NonNull
  public final TextView btnXiugai;

  /**
   * Declared as MyGridView, so the layout must use that class for gridview and gridview_type, or
   * the casts in the subclass throw while the binding is built.
   */
  @NonNull
  public final MyGridView gridview;

  @NonNull
  public final MyGridView gridviewType;

  /**
   * Typed as SimpleDraweeView, so the item_iv_img element must be that class.
   */
  @NonNull
  public final SimpleDraweeView itemIvImg;

  @NonNull
  public final TextView itemTvCongye;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvNum;

  @NonNull
  public final TextView itemTvZhicheng;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final LinearLayout llJianjie;

  /**
   * Like every field here, this is set once in the constructor and never reassigned. Showing or
   * hiding this container is up to the caller.
   */
  @NonNull
  public final LinearLayout llYoushuju;

  /**
   * LoadingTip is this app's own view class. The layout must declare the loadedTip element with
   * that exact type for the subclass's cast to succeed.
   */
  @NonNull
  public final LoadingTip loadedTip;

  /**
   * The three RecyclerViews come from the support library, matching the import. A layout that uses
   * another RecyclerView class would fail the cast.
   */
  @NonNull
  public final RecyclerView recyclerViewAnli;

  @NonNull
  public final RecyclerView recyclerViewJingli;

  @NonNull
  public final RecyclerView recyclerViewTime;

  /**
   * SmartRefreshLayout is the third-party refresh container. Its element in the layout must have
   * the refreshLayout id and this type.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvJiuzhi;

  @NonNull
  public final TextView tvManyidu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order, not the slot numbers. For example
   * btnXiugai comes from slot 8 and llYoushuju from slot 1, so any new field needs a matching
   * argument in the subclass's call.
   */
  protected ActivityZhuanjiaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnXiugai, MyGridView gridview, MyGridView gridviewType,
      SimpleDraweeView itemIvImg, TextView itemTvCongye, TextView itemTvName, TextView itemTvNum,
      TextView itemTvZhicheng, ImageView ivBack, FrameLayout layoutTop, LinearLayout llJianjie,
      LinearLayout llYoushuju, LoadingTip loadedTip, RecyclerView recyclerViewAnli,
      RecyclerView recyclerViewJingli, RecyclerView recyclerViewTime,
      SmartRefreshLayout refreshLayout, TextView tvAddress, TextView tvJiuzhi, TextView tvManyidu,
      TextView tvTitle) {
    // The subclass passes 0 fields to observe, because the layout binds no observable data.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnXiugai = btnXiugai;
    this.gridview = gridview;
    this.gridviewType = gridviewType;
    this.itemIvImg = itemIvImg;
    this.itemTvCongye = itemTvCongye;
    this.itemTvName = itemTvName;
    this.itemTvNum = itemTvNum;
    this.itemTvZhicheng = itemTvZhicheng;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.llJianjie = llJianjie;
    this.llYoushuju = llYoushuju;
    this.loadedTip = loadedTip;
    this.recyclerViewAnli = recyclerViewAnli;
    this.recyclerViewJingli = recyclerViewJingli;
    this.recyclerViewTime = recyclerViewTime;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvJiuzhi = tvJiuzhi;
    this.tvManyidu = tvManyidu;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityZhuanjiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so the caller does not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhuanjiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params, as in LayoutInflater.
    return ViewDataBinding.<ActivityZhuanjiaDetailBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhuanjiaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhuanjiaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back detached, so the caller must attach it, for example through
    // setContentView.
    return ViewDataBinding.<ActivityZhuanjiaDetailBinding>inflateInternal(inflater, R.layout.activity_zhuanjia_detail, null, false, component);
  }

  public static ActivityZhuanjiaDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_zhuanjia_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhuanjiaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a binding already stored on the view, or builds one for this layout
    // id.
    return bind(component, view, R.layout.activity_zhuanjia_detail);
  }
}
