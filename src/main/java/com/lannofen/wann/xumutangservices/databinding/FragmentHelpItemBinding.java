/*
 * Gives typed access to the four views of the fragment_help_item layout, a loading tip, a list, a
 * refresh container and a spinner, through static factories that inflate the layout or wrap an
 * existing root. Overloads without a component fetch the default binding component and forward to
 * the ones that take it, which pass the fragment_help_item resource id to the ViewDataBinding
 * helpers. The protected constructor assigns the final fields once.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class FragmentHelpItemBinding extends ViewDataBinding {
  @NonNull
  public final LoadingTip loadedTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SpinKitView spinkitview;

  /**
   * Views arrive in alphabetical field order, so the subclass must pass them in exactly these
   * positions.
   */
  protected FragmentHelpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingTip loadedTip, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      SpinKitView spinkitview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadedTip = loadedTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinkitview = spinkitview;
  }

  /**
   * With a parent and attachToRoot false, the parent only provides layout parameters. With true,
   * the view is also added to the parent.
   */
  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpItemBinding>inflateInternal(inflater, R.layout.fragment_help_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root is detached.
   */
  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpItemBinding>inflateInternal(inflater, R.layout.fragment_help_item, null, false, component);
  }

  /**
   * Wraps an already inflated root without inflating again.
   */
  public static FragmentHelpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_help_item layout for this type to come back.
    return bind(component, view, R.layout.fragment_help_item);
  }
}
