/*
 * Holds typed references to the seven views of the activity_set_zhifubao layout, three of them
 * DeletableEditText inputs, plus static factories that inflate the layout or wrap an inflated
 * tree. The factories go through the data binding library, which creates the concrete holder for
 * this layout id and passes the views into the protected constructor. That constructor sets each
 * final field once.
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

public abstract class ActivitySetZhifubaoBinding extends ViewDataBinding {
  @NonNull
  public final Button btTixian;

  @NonNull
  public final DeletableEditText etMima;

  @NonNull
  public final DeletableEditText etName;

  @NonNull
  public final DeletableEditText etQuerenmima;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * etMima, etName and etQuerenmima share one type, so the compiler cannot catch a swapped
   * argument. Only the order ties each input to its field.
   */
  protected ActivitySetZhifubaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btTixian, DeletableEditText etMima, DeletableEditText etName,
      DeletableEditText etQuerenmima, ImageView ivBack, FrameLayout layoutTop,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTixian = btTixian;
    this.etMima = etMima;
    this.etName = etName;
    this.etQuerenmima = etQuerenmima;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered for the process, which may be null. When attachToRoot
    // is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_zhifubao, and the library creates the holder registered for that
    // layout id.
    return ViewDataBinding.<ActivitySetZhifubaoBinding>inflateInternal(inflater, R.layout.activity_set_zhifubao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetZhifubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetZhifubaoBinding>inflateInternal(inflater, R.layout.activity_set_zhifubao, null, false, component);
  }

  public static ActivitySetZhifubaoBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree already inflated from activity_set_zhifubao;
    // this call inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetZhifubaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the holder type for activity_set_zhifubao before
    // wrapping the view.
    return bind(component, view, R.layout.activity_set_zhifubao);
  }
}
