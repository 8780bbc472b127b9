/*
 * Declares the typed binding for the activity_splas layout, which exposes one image view, ivIco,
 * and static factories that inflate or bind that layout. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. Those twins call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_splas.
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

import com.lannofen.wann.xumutangservices.R;

public abstract class ActivitySplasBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIco;

    /**
     * The concrete binding calls this with the view it cast from its bindings array. ivIco is
     * final and is assigned only here.
     */
    protected ActivitySplasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIco) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIco = ivIco;
    }

    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is of this type, so R.layout.activity_splas must be the layout this
        // binding belongs to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splas, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes no parent and attachToRoot false, so the caller adds the returned root view wherever
     * it needs.
     */
    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySplasBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splas, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActivitySplasBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplasBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This assumes the view is the root of an inflated activity_splas layout.
        return bind(bindingComponent, view, R.layout.activity_splas);
    }
}
