/*
 * Gives typed access to the ten views of the activity_set layout, with static factories that
 * either inflate that layout or wrap an already inflated tree. Each factory ends in the data
 * binding library, which creates the concrete holder for activity_set and passes its views into
 * the protected constructor. That constructor sets each final field exactly once.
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

public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final RelativeLayout rlMyVersion;

  @NonNull
  public final TextView tvIsNew;

  @NonNull
  public final TextView tvMyAbout;

  @NonNull
  public final TextView tvMyProblem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersions;

  /**
   * Six of the parameters are TextViews, so the argument order, not the types, decides which view
   * lands in which field. Swapping two of them still compiles.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, ImageView ivBack, FrameLayout layoutTop, RelativeLayout rlMyVersion,
      TextView tvIsNew, TextView tvMyAbout, TextView tvMyProblem, TextView tvTitle,
      TextView tvVersion, TextView tvVersions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.rlMyVersion = rlMyVersion;
    this.tvIsNew = tvIsNew;
    this.tvMyAbout = tvMyAbout;
    this.tvMyProblem = tvMyProblem;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.tvVersions = tvVersions;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set and lets the library construct the holder registered for that layout
    // id.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the tree is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree already inflated from activity_set; this call
    // does not inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the holder type for activity_set.
    return bind(component, view, R.layout.activity_set);
  }
}
