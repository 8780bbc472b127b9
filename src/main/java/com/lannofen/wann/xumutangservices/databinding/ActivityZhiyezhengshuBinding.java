/*
 * Gives typed access to the views of the activity_zhiyezhengshu layout: one button, one back
 * image, six SimpleDraweeView image slots and a top FrameLayout, each kept in a final field. The
 * static inflate and bind methods hand the layout's resource id to ViewDataBinding, which builds
 * the concrete subclass. That subclass finds each view and passes it to the protected constructor.
 * Callers then reach the views through these fields instead of looking them up by id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;

public abstract class ActivityZhiyezhengshuBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found for this id. The annotation
   * promises callers a view, so the layout must keep an element with this id.
   */
  @NonNull
  public final Button btNext;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as SimpleDraweeView, so the element with this id must be that class or a subclass, or
   * the subclass's cast fails on construction.
   */
  @NonNull
  public final SimpleDraweeView ivOne;

  @NonNull
  public final SimpleDraweeView ivOneShili;

  @NonNull
  public final SimpleDraweeView ivTwo;

  @NonNull
  public final SimpleDraweeView ivTwoShili;

  @NonNull
  public final SimpleDraweeView ivZhengmian;

  @NonNull
  public final SimpleDraweeView ivZhengmianShili;

  @NonNull
  public final FrameLayout layoutTop;

  /**
   * Parameters follow the field names in alphabetical order, not the slot numbers the subclass
   * uses, so each argument is matched by the subclass's cast and not by position in the layout.
   */
  protected ActivityZhiyezhengshuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, ImageView ivBack, SimpleDraweeView ivOne, SimpleDraweeView ivOneShili,
      SimpleDraweeView ivTwo, SimpleDraweeView ivTwoShili, SimpleDraweeView ivZhengmian,
      SimpleDraweeView ivZhengmianShili, FrameLayout layoutTop) {
    // The subclass passes 0 here because the layout has no observed fields for the base class to
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivOne = ivOne;
    this.ivOneShili = ivOneShili;
    this.ivTwo = ivTwo;
    this.ivTwoShili = ivTwoShili;
    this.ivZhengmian = ivZhengmian;
    this.ivZhengmianShili = ivZhengmianShili;
    this.layoutTop = layoutTop;
  }

  @NonNull
  public static ActivityZhiyezhengshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so the caller does not need to pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhiyezhengshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: with true the new root joins root, and root
    // may be null only when attachToRoot is false.
    return ViewDataBinding.<ActivityZhiyezhengshuBinding>inflateInternal(inflater, R.layout.activity_zhiyezhengshu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhiyezhengshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZhiyezhengshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the returned root view itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityZhiyezhengshuBinding>inflateInternal(inflater, R.layout.activity_zhiyezhengshu, null, false, component);
  }

  public static ActivityZhiyezhengshuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhiyezhengshuBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind reuses a binding already stored on the view, or builds one for this layout id.
    return bind(component, view, R.layout.activity_zhiyezhengshu);
  }
}
