/*
 * Exposes the title bar, container and title text of fragment_message as public fields, with
 * static inflate and bind entry points. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id. bind ends in the inherited three-argument
 * bind. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

/**
 * Typed view handles for R.layout.fragment_message: a title bar over a container for message pages. Only the
 * mapper refers to this layout.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * layoutTop and messageContainer are both FrameLayout, so a swapped constructor argument
   * compiles without error.
   */
  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final TextView tvTitle;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutTop,
      FrameLayout messageContainer,
      TextView tvTitle) {
    // The subclass passes 0 here, meaning no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.messageContainer = messageContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, so root must be non-null in
    // that case.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    // view should be the root inflated from fragment_message.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component first and the layout id last.
    return bind(component, view, R.layout.fragment_message);
  }
}
