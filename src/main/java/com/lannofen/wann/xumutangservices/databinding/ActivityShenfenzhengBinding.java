/*
 * Declares typed handles to the views of the activity_shenfenzheng layout: a next button, a back
 * image, a top frame and four SimpleDraweeView images. Static inflate overloads build a new tree,
 * and bind overloads wrap an existing root. Each public overload fills in DataBindingUtil's
 * default component and delegates to the deprecated overload that takes a component. A subclass
 * supplies the views through the protected constructor, which stores each in a final field.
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

public abstract class ActivityShenfenzhengBinding extends ViewDataBinding {
    @NonNull
    public final Button btNext;
    @NonNull
    public final ImageView ivBack;
    /**
     * The four SimpleDraweeView fields share one type, so only parameter position tells ivFanmian,
     * ivFanmianShili, ivZhengmian and ivZhengmianShili apart in the constructor.
     */
    @NonNull
    public final SimpleDraweeView ivFanmian;
    @NonNull
    public final SimpleDraweeView ivFanmianShili;
    @NonNull
    public final SimpleDraweeView ivZhengmian;
    @NonNull
    public final SimpleDraweeView ivZhengmianShili;
    @NonNull
    public final FrameLayout layoutTop;
    /**
     * _localFieldCount goes to the base class; each view parameter is stored in the field of the
     * same name, in declaration order.
     */
    protected ActivityShenfenzhengBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btNext,
                                          ImageView ivBack, SimpleDraweeView ivFanmian, SimpleDraweeView ivFanmianShili, SimpleDraweeView ivZhengmian,
                                          SimpleDraweeView ivZhengmianShili, FrameLayout layoutTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btNext = btNext;
        this.ivBack = ivBack;
        this.ivFanmian = ivFanmian;
        this.ivFanmianShili = ivFanmianShili;
        this.ivZhengmian = ivZhengmian;
        this.ivZhengmianShili = ivZhengmianShili;
        this.layoutTop = layoutTop;
    }
    @NonNull
    public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the result matches the four-argument call with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This type comes back as the layout id is always activity_shenfenzheng. The view joins
        // root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.activity_shenfenzheng, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShenfenzhengBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false leave the new view detached; the caller adds binding.getRoot()
        // where it belongs.
        return inflateInternal(inflater,R.layout.activity_shenfenzheng, null, false, component);
    }
    public static ActivityShenfenzhengBinding bind(@NonNull View view) {
        // The view passed in must be the root of an activity_shenfenzheng layout for the result to
        // be of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShenfenzhengBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method takes the component first and this layout's id last.
        return bind(component, view, R.layout.activity_shenfenzheng);
    }
}
