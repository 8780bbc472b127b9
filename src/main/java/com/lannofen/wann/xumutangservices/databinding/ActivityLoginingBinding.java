/*
 * Gives typed access to nine views of the activity_logining layout: a Button, three EditTexts, an
 * ImageView, a LinearLayout and three TextViews. Instances come from the inflate overloads, which
 * build the view tree and the binding together, or from bind, which attaches to a tree already
 * inflated from that layout. The overloads without a component fetch DataBindingUtil's default
 * component. Every path therefore reaches the base class's inflateInternal or bind with
 * R.layout.activity_logining.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.activity_logining. Each field is set once in the constructor and
 * is non-null, so callers can use it without a check.
 */
public abstract class ActivityLoginingBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in field-name order, which differs from the layout order;
   * ActivityLoginingBindingImpl picks each from its slot, so btLogin, first here, comes from
   * bindings[8].
   */
  protected ActivityLoginingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, EditText etCode, EditText etMobile, EditText etPassword, ImageView ivLogo,
      LinearLayout llCode, TextView tvSendCode, TextView tvSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.llCode = llCode;
    this.tvSendCode = tvSendCode;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; with attachToRoot false it only supplies layout parameters, and the result
   * is not added to it.
   */
  @NonNull
  public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginingBinding>inflateInternal(inflater, R.layout.activity_logining, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null root and attachToRoot false, so the returned root has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginingBinding>inflateInternal(inflater, R.layout.activity_logining, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_logining; the default component is
   * fetched and passed on.
   */
  public static ActivityLoginingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginingBinding bind(@NonNull View view, @Nullable Object component) {
    return bind(component, view, R.layout.activity_logining);
  }
}
