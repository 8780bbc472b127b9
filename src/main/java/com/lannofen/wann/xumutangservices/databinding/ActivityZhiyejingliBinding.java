/*
 * Exposes the eight views of the activity_zhiyejingli layout as final fields of an abstract
 * binding: a button, two edit texts, an image, a frame and three text views. Subclasses find the
 * views and hand them to the constructor. Callers get instances only through the static inflate
 * and bind methods. Their short forms add DataBindingUtil's default component and forward to the
 * deprecated forms, which call into ViewDataBinding.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for layout activity_zhiyejingli. Every field is a non-null view with an id in that layout.
 */
public abstract class ActivityZhiyejingliBinding extends ViewDataBinding {
  @NonNull
  public final Button btBaocun;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etIntor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments run in field-name order. A subclass must pass each view in the matching position:
   * the three TextViews and two EditTexts share types, so a swap would compile and run unnoticed.
   */
  protected ActivityZhiyejingliBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBaocun, EditText etCompany, EditText etIntor, ImageView ivBack, FrameLayout layoutTop, TextView tvEndDate, TextView tvStartDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBaocun = btBaocun;
    this.etCompany = etCompany;
    this.etIntor = etIntor;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null; with attachToRoot false it only lends layout parameters and the new view is
   * left unattached.
   */
  @NonNull
  public static ActivityZhiyejingliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhiyejingliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_zhiyejingli and returns the binding created for that hierarchy,
    // typed as this class.
    return ViewDataBinding.<ActivityZhiyejingliBinding>inflateInternal(inflater, R.layout.activity_zhiyejingli, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhiyejingliBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhiyejingliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached.
    return ViewDataBinding.<ActivityZhiyejingliBinding>inflateInternal(inflater, R.layout.activity_zhiyejingli, null, false, component);
  }

  public static ActivityZhiyejingliBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhiyejingliBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one the view was inflated from for ViewDataBinding to return
    // this binding type.
    return bind(component, view, R.layout.activity_zhiyejingli);
  }
}
