/*
 * Gives typed access to the views of the activity_bill layout: a collapsing app bar whose header
 * holds label and text views, a tab strip, a NoScrollViewPager and a SmartRefreshLayout. Callers
 * get an instance from the static inflate methods, or from bind for a view already inflated from
 * that layout, and each path goes through ViewDataBinding. The concrete subclass
 * ActivityBillBindingImpl finds the views and hands them to the constructor, which sets every
 * public field once; nothing reassigns them afterward.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.trtc.NoScrollViewPager;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;

public abstract class ActivityBillBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final TextView etBingzheng;
    @NonNull
    public final TextView etMiaoshu;
    /**
     * Unlike the other et-prefixed fields, this one is typed DeletableEditText, so the view with
     * id et_riling must be that class or a subclass, or the cast in the subclass constructor
     * fails.
     */
    @NonNull
    public final DeletableEditText etRiling;
    @NonNull
    public final TextView etUsage;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llItemTheme;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvBingzhengName;
    @NonNull
    public final TextView tvGuimoName;
    @NonNull
    public final TextView tvKaidan;
    @NonNull
    public final TextView tvMiaoshuName;
    @NonNull
    public final TextView tvRilingName;
    @NonNull
    public final TextView tvShiyongName;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvZhenliaoGuimo;
    @NonNull
    public final TextView tvZhenliaoName;
    @NonNull
    public final TextView tvZhenliaoType;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Parameters follow the alphabetical order of the field names, and ActivityBillBindingImpl
     * passes its views in exactly this order. Adding, removing or renaming a view means changing
     * both lists together, because adjacent parameters of the same type, such as the many
     * TextViews, would be swapped silently without a compile error.
     */
    protected ActivityBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout
        , TextView etBingzheng, TextView etMiaoshu, DeletableEditText etRiling, TextView etUsage, LinearLayout headLayout
        , ImageView ivBack, FrameLayout layoutTop, LinearLayout llItemTheme, SmartRefreshLayout refreshLayout
        , CoordinatorLayout rootLayout, TabLayout tabLayout, TextView tvBingzhengName, TextView tvGuimoName
        , TextView tvKaidan, TextView tvMiaoshuName, TextView tvRilingName, TextView tvShiyongName
        , TextView tvTitle, TextView tvZhenliaoGuimo, TextView tvZhenliaoName, TextView tvZhenliaoType
        , NoScrollViewPager viewPager) {
        // The subclass passes 0 for _localFieldCount, which matches its onFieldChange reporting no
        // change for any field.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.etBingzheng = etBingzheng;
        this.etMiaoshu = etMiaoshu;
        this.etRiling = etRiling;
        this.etUsage = etUsage;
        this.headLayout = headLayout;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.llItemTheme = llItemTheme;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tvBingzhengName = tvBingzhengName;
        this.tvGuimoName = tvGuimoName;
        this.tvKaidan = tvKaidan;
        this.tvMiaoshuName = tvMiaoshuName;
        this.tvRilingName = tvRilingName;
        this.tvShiyongName = tvShiyongName;
        this.tvTitle = tvTitle;
        this.tvZhenliaoGuimo = tvZhenliaoGuimo;
        this.tvZhenliaoName = tvZhenliaoName;
        this.tvZhenliaoType = tvZhenliaoType;
        this.viewPager = viewPager;
    }
    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component. root may be
     * null, and then the views are not added to any parent.
     */
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This type comes back only because activity_bill maps to it. With attachToRoot
        // true, the inflated views are added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the layout root gets no layout params from
     * a parent. The caller places getRoot() itself, for example with setContentView.
     */
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill, null, false, component);
    }
    /**
     * Wraps a view hierarchy already inflated from activity_bill instead of inflating a new one;
     * view should be that layout's root.
     */
    public static ActivityBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBillBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which layout the view is expected to come from.
        return bind(component, view, R.layout.activity_bill);
    }
}
