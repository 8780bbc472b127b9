/*
 * Exposes the nineteen views with ids in the activity_yisheng_detail layout as public final
 * fields. These include a top bar with a back button and title, a SmartRefreshLayout with a
 * LoadingTip, a SimpleDraweeView image, several text views, a MyGridView and three RecyclerViews.
 * The constructor stores each view a subclass hands in. The static inflate and bind methods are
 * the entry points: overloads without a component add DataBindingUtil's default one and forward to
 * the deprecated forms, which pass R.layout.activity_yisheng_detail so the library creates the
 * concrete binding for that layout.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.MyGridView;

public abstract class ActivityYishengDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnXiugai;
    @NonNull
    public final MyGridView gridview;
    @NonNull
    public final TextView gridviewType;
    @NonNull
    public final SimpleDraweeView itemIvImg;
    @NonNull
    public final TextView itemTvCongye;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNum;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llJianjie;
    @NonNull
    public final LinearLayout llYoushuju;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final RecyclerView recyclerViewAnli;
    @NonNull
    public final RecyclerView recyclerViewJingli;
    @NonNull
    public final RecyclerView recyclerViewTime;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvManyidu;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters follow the fields' alphabetical order, not the layout order. The three
     * RecyclerView parameters sit side by side, so passing them in the wrong order would still
     * compile but put the anli, jingli and time lists in each other's fields.
     */
    protected ActivityYishengDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnXiugai, MyGridView gridview, TextView gridviewType, SimpleDraweeView itemIvImg
        , TextView itemTvCongye, TextView itemTvName, TextView itemTvNum, ImageView ivBack
        , FrameLayout layoutTop, LinearLayout llJianjie, LinearLayout llYoushuju, LoadingTip loadedTip
        , RecyclerView recyclerViewAnli, RecyclerView recyclerViewJingli, RecyclerView recyclerViewTime
        , SmartRefreshLayout refreshLayout, TextView tvAddress, TextView tvManyidu, TextView tvTitle
        ) {
        // _localFieldCount sets the size of the base class's array of field listeners;
        // ActivityYishengDetailBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnXiugai = btnXiugai;
        this.gridview = gridview;
        this.gridviewType = gridviewType;
        this.itemIvImg = itemIvImg;
        this.itemTvCongye = itemTvCongye;
        this.itemTvName = itemTvName;
        this.itemTvNum = itemTvNum;
        this.ivBack = ivBack;
        this.layoutTop = layoutTop;
        this.llJianjie = llJianjie;
        this.llYoushuju = llYoushuju;
        this.loadedTip = loadedTip;
        this.recyclerViewAnli = recyclerViewAnli;
        this.recyclerViewJingli = recyclerViewJingli;
        this.recyclerViewTime = recyclerViewTime;
        this.refreshLayout = refreshLayout;
        this.tvAddress = tvAddress;
        this.tvManyidu = tvManyidu;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityYishengDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYishengDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters to the inflated tree; a null
        // root also drops the root element's layout attributes.
        return ViewDataBinding.<ActivityYishengDetailBinding>inflateInternal(inflater, R.layout.activity_yisheng_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityYishengDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYishengDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is unattached and the caller must add it,
        // for example through setContentView.
        return ViewDataBinding.<ActivityYishengDetailBinding>inflateInternal(inflater, R.layout.activity_yisheng_detail, null, false, component);
    }

    public static ActivityYishengDetailBinding bind(@NonNull View view) {
        // Suits a view tree that was inflated without data binding. Each call maps the tree again
        // and returns a new binding.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYishengDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // This type comes back only because the layout id selects this binding class.
        return bind(component, view, R.layout.activity_yisheng_detail);
    }
}
