/*
 * Gives typed access to the ten views of activity_bingqing_cailiao: a top FrameLayout with back
 * image and title, a line view, a bottom TextView, a SmartRefreshLayout with a RecyclerView, a
 * SpinKitView, a LoadingTip and a content text view. Callers obtain it through the static inflate
 * or bind methods, which go through ViewDataBinding. The subclass
 * ActivityBingqingCailiaoBindingImpl finds the views and passes them to the constructor, which
 * sets each public field once.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public abstract class ActivityBingqingCailiaoBinding extends ViewDataBinding {
    /**
     * btnBottom is typed TextView, so the view with id btn_bottom may be any TextView subclass,
     * Button included.
     */
    @NonNull
    public final TextView btnBottom;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    /**
     * Typed as plain View, so the element with id line may be any view class, and callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View line;
    /**
     * Must be the LoadingTip class from the tools package, or a subclass of it, or the cast in the
     * subclass constructor fails.
     */
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow alphabetical field order, and the subclass's casts supply the views in
     * that same order. Swapping the two TextView parameters, tvContent and tvTitle, would compile
     * yet bind the wrong views.
     */
    protected ActivityBingqingCailiaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBottom, ImageView ivBack, FrameLayout layoutTop, View line
        , LoadingTip loadedTip, RecyclerView recyclerView, SmartRefreshLayout refreshLayout
        , SpinKitView spinkitview, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBottom = btnBottom;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.line = line;
        this.loadedTip = loadedTip;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinkitview = spinkitview;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
    /**
     * Forwards with DataBindingUtil's default component; root may be null.
     */
    @NonNull
    public static ActivityBingqingCailiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBingqingCailiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This type comes back only because activity_bingqing_cailiao maps to it.
        // attachToRoot true adds the views to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bingqing_cailiao, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to the screen
     * itself.
     */
    @NonNull
    public static ActivityBingqingCailiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBingqingCailiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bingqing_cailiao, null, false, component);
    }
    /**
     * Binds a hierarchy already inflated from activity_bingqing_cailiao, without inflating it
     * again.
     */
    public static ActivityBingqingCailiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBingqingCailiaoBinding bind(@NonNull View view, @Nullable Object component) {
        return bind(component, view, R.layout.activity_bingqing_cailiao);
    }
}
