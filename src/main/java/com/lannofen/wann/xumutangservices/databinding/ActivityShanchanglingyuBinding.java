/*
 * Declares typed handles to the views of the activity_shanchanglingyu layout and the static ways
 * to get them: inflate builds a new view tree, and bind wraps an existing one. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind with the fixed layout id. Each field is final and is set once in
 * the constructor, which a subclass calls with the views it has looked up.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class ActivityShanchanglingyuBinding extends ViewDataBinding {
    @NonNull
    public final Button btTijiao;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final RecyclerView recyclerViewLingyu;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlBottom;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TextView tvTitle;
    /**
     * _localFieldCount is the number of observable fields the base class tracks. The view
     * parameters after it are assigned by position to the fields in the same order, so a subclass
     * that swaps two arguments of one type binds the wrong view without any error.
     */
    protected ActivityShanchanglingyuBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btTijiao,
                                             ImageView ivBack, FrameLayout layoutTop, LoadingTip loadedTip, RecyclerView recyclerViewLingyu,
                                             SmartRefreshLayout refreshLayout, LinearLayout rlBottom, SpinKitView spinkitview, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTijiao = btTijiao;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.loadedTip = loadedTip;
        this.recyclerViewLingyu = recyclerViewLingyu;
        this.refreshLayout = refreshLayout;
        this.rlBottom = rlBottom;
        this.spinkitview = spinkitview;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ActivityShanchanglingyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShanchanglingyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This type comes back only as the layout id is fixed to activity_shanchanglingyu. With
        // attachToRoot false, the view is not added to root.
        return inflateInternal(inflater, R.layout.activity_shanchanglingyu, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShanchanglingyuBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent, so the caller
        // must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShanchanglingyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, no parent supplies layout params and the new view is left
        // unattached.
        return inflateInternal(inflater,R.layout.activity_shanchanglingyu, null, false, component);
    }
    public static ActivityShanchanglingyuBinding bind(@NonNull View view) {
        // The view must be the root of an activity_shanchanglingyu layout, because the result is
        // of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShanchanglingyuBinding bind(@NonNull View view, @Nullable Object component) {
        // The base method takes the component first, then the view and this layout's id.
        return bind(component, view, R.layout.activity_shanchanglingyu);
    }
}
