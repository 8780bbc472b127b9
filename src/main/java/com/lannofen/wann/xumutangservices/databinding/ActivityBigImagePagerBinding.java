/*
 * Declares typed references for the activity_big_image_pager layout: a LinearLayout, a
 * ViewPagerFixed and the RelativeLayout root, together with inflate and bind entry points. Those
 * entry points end in inflateInternal or the inherited bind, using
 * R.layout.activity_big_image_pager and the default component when none is given.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.imgSelect.ViewPagerFixed;

public abstract class ActivityBigImagePagerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout guideGroup;
    @NonNull
    public final ViewPagerFixed pager;
    @NonNull
    public final RelativeLayout rlRootview;

    /**
     * ActivityBigImagePagerBindingImpl passes guideGroup, pager and rlRootview in this order.
     * Changes to the list must be made in both places.
     */
    protected ActivityBigImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout guideGroup, ViewPagerFixed pager, RelativeLayout rlRootview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideGroup = guideGroup;
        this.pager = pager;
        this.rlRootview = rlRootview;
    }

    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the tree is
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBigImagePagerBinding>inflateInternal(inflater, R.layout.activity_big_image_pager, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBigImagePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBigImagePagerBinding>inflateInternal(inflater, R.layout.activity_big_image_pager, null, false, component);
    }

    /**
     * Wraps an already inflated tree instead of creating one.
     */
    public static ActivityBigImagePagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBigImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, R.layout.activity_big_image_pager);
    }
}
