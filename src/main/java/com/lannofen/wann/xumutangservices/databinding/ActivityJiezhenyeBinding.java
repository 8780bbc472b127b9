/*
 * Declares eleven typed view handles for R.layout.activity_jiezhenye: nine TextViews, an ImageView
 * and a LinearLayout. Static factories either inflate the layout or wrap a root that already
 * exists. The non-deprecated inflate and bind forms add DataBindingUtil's default component and
 * delegate to the deprecated forms, which call inflateInternal or the base bind with the layout
 * id. Nothing here sets text or listeners.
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
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.activity_jiezhenye.
 * Each field is set once in the constructor and is non-null, so callers can use it without a check.
 */
public abstract class ActivityJiezhenyeBinding extends ViewDataBinding {
  /**
   * Handles are public final, so a caller cannot swap a view in. Changing which view is used means
   * changing the layout and the implementing cast together.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView jiezhenyeBtFabu;

  @NonNull
  public final TextView jiezhneyeTvJinrijiezhen;

  @NonNull
  public final TextView jiezhneyeTvZongjiezhen;

  /**
   * Declared as LinearLayout, so the view with id ll_pipeizhong must stay a LinearLayout, or the
   * cast in the implementing constructor fails.
   */
  @NonNull
  public final LinearLayout llPipeizhong;

  @NonNull
  public final TextView tvJinrijiezhenNum;

  @NonNull
  public final TextView tvMianze;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  @NonNull
  public final TextView tvZongjiezhenNum;

  /**
   * The view arguments follow field name order, not layout order.
   */
  protected ActivityJiezhenyeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView jiezhenyeBtFabu, TextView jiezhneyeTvJinrijiezhen,
      TextView jiezhneyeTvZongjiezhen, LinearLayout llPipeizhong, TextView tvJinrijiezhenNum,
      TextView tvMianze, TextView tvNum, TextView tvTitle, TextView tvXieyi,
      TextView tvZongjiezhenNum) {
    // _localFieldCount arrives as 0 from the implementing class, since no observable fields are
    // watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.jiezhenyeBtFabu = jiezhenyeBtFabu;
    this.jiezhneyeTvJinrijiezhen = jiezhneyeTvJinrijiezhen;
    this.jiezhneyeTvZongjiezhen = jiezhneyeTvZongjiezhen;
    this.llPipeizhong = llPipeizhong;
    this.tvJinrijiezhenNum = tvJinrijiezhenNum;
    this.tvMianze = tvMianze;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
    this.tvZongjiezhenNum = tvZongjiezhenNum;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned view is not
   * added to it. root may be null.
   */
  @NonNull
  public static ActivityJiezhenyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJiezhenyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJiezhenyeBinding>inflateInternal(inflater, R.layout.activity_jiezhenye, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJiezhenyeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, so the new view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJiezhenyeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJiezhenyeBinding>inflateInternal(inflater, R.layout.activity_jiezhenye, null, false, component);
  }

  /**
   * view must be the root inflated from activity_jiezhenye; the default component is used.
   */
  public static ActivityJiezhenyeBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, so no second copy of the layout is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJiezhenyeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what lets the base bind pick the matching binding class for view.
    return bind(component, view, R.layout.activity_jiezhenye);
  }
}
