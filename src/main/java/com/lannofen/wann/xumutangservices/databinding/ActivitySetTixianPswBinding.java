/*
 * Exposes typed references to the six views of the activity_set_tixian_psw layout, two of them
 * DeletableEditText inputs, along with static factories that inflate the layout or wrap an
 * inflated tree. All factories reach the data binding library, which builds the concrete holder
 * and feeds the views into the protected constructor, the only place the final fields are set.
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

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;

public abstract class ActivitySetTixianPswBinding extends ViewDataBinding {
  @NonNull
  public final Button btTixian;

  @NonNull
  public final DeletableEditText etMima;

  @NonNull
  public final DeletableEditText etQuerenmima;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * etMima and etQuerenmima share a type, so swapping their arguments compiles but cross-wires the
   * two inputs.
   */
  protected ActivitySetTixianPswBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btTixian, DeletableEditText etMima,
      DeletableEditText etQuerenmima, ImageView ivBack, FrameLayout layoutTop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTixian = btTixian;
    this.etMima = etMima;
    this.etQuerenmima = etQuerenmima;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null. When attachToRoot is true, the
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_tixian_psw, and the library constructs the holder registered for that
    // layout id.
    return ViewDataBinding.<ActivitySetTixianPswBinding>inflateInternal(inflater, R.layout.activity_set_tixian_psw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root layout parameters are
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetTixianPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetTixianPswBinding>inflateInternal(inflater, R.layout.activity_set_tixian_psw, null, false, component);
  }

  public static ActivitySetTixianPswBinding bind(@NonNull View view) {
    // The view must already be the root of an inflated activity_set_tixian_psw tree, since nothing
    // is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetTixianPswBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which holder type to build for the view.
    return bind(component, view, R.layout.activity_set_tixian_psw);
  }
}
