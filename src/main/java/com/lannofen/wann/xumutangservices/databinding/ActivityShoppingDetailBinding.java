/*
 * Declares typed handles to the 24 views of the activity_shopping_detail layout and the static
 * ways to get them. inflate builds a new tree from that layout id, and bind wraps a view that is
 * already inflated. The public overloads without a component supply DataBindingUtil's default
 * component and call the deprecated overloads, which hand the fixed layout id to inflateInternal
 * or bind. A subclass looks up the views and passes them to the protected constructor, which
 * stores each in a final field. After that the set of handles never changes, so callers can keep
 * and reuse them.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityShoppingDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * bannerGoods is an XBanner from the com.stx.xhb.xbanner library, not a platform view.
     */
    @NonNull
    public final XBanner bannerGoods;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final LoadingTip loadedTip;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlRoot;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * TagFlowLayout comes from the com.zhy.view.flowlayout library.
     */
    @NonNull
    public final TagFlowLayout shoppingdetailFlowlayoutGuige;
    @NonNull
    public final LinearLayout shoppingdetailRlGuige;
    /**
     * Ten handles from here on are TextViews named shoppingdetailTv..., and tvView below makes
     * eleven TextView fields in all.
     */
    @NonNull
    public final TextView shoppingdetailTvGuige;
    @NonNull
    public final TextView shoppingdetailTvMarketPrice;
    @NonNull
    public final TextView shoppingdetailTvPrice;
    @NonNull
    public final TextView shoppingdetailTvSellNum;
    @NonNull
    public final TextView shoppingdetailTvTitle;
    @NonNull
    public final TextView shoppingdetailTvTitleOne;
    @NonNull
    public final TextView shoppingdetailTvTitleThree;
    @NonNull
    public final TextView shoppingdetailTvTitleTwo;
    @NonNull
    public final TextView shoppingdetailTvView;
    @NonNull
    public final TextView shoppingdetailTvYouhui;
    @NonNull
    public final SpinKitView spinkitview;
    @NonNull
    public final NestedScrollView svFirst;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvView;

    /**
     * The constructor takes 27 parameters: the component, root and field count, then the 24 views
     * in field order. Eleven of them are TextViews and two are LinearLayouts, so putting two
     * same-typed arguments in the wrong place still compiles and binds the wrong view.
     */
    protected ActivityShoppingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout,
                                            XBanner bannerGoods, CollapsingToolbarLayout collapsingToolbarLayout, LoadingTip loadedTip, RecyclerView recycleView, SmartRefreshLayout refreshLayout, LinearLayout rlRoot,
                                            CoordinatorLayout rootLayout, TagFlowLayout shoppingdetailFlowlayoutGuige, LinearLayout shoppingdetailRlGuige, TextView shoppingdetailTvGuige, TextView shoppingdetailTvMarketPrice,
                                            TextView shoppingdetailTvPrice, TextView shoppingdetailTvSellNum, TextView shoppingdetailTvTitle, TextView shoppingdetailTvTitleOne, TextView shoppingdetailTvTitleThree,
                                            TextView shoppingdetailTvTitleTwo, TextView shoppingdetailTvView, TextView shoppingdetailTvYouhui, SpinKitView spinkitview, NestedScrollView svFirst, Toolbar toolbar, TextView tvView) {
        // The base class is set up first, as Java requires, and then each field is assigned from
        // its parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bannerGoods = bannerGoods;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.loadedTip = loadedTip;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
        this.rlRoot = rlRoot;
        this.rootLayout = rootLayout;
        this.shoppingdetailFlowlayoutGuige = shoppingdetailFlowlayoutGuige;
        this.shoppingdetailRlGuige = shoppingdetailRlGuige;
        this.shoppingdetailTvGuige = shoppingdetailTvGuige;
        this.shoppingdetailTvMarketPrice = shoppingdetailTvMarketPrice;
        this.shoppingdetailTvPrice = shoppingdetailTvPrice;
        this.shoppingdetailTvSellNum = shoppingdetailTvSellNum;
        this.shoppingdetailTvTitle = shoppingdetailTvTitle;
        this.shoppingdetailTvTitleOne = shoppingdetailTvTitleOne;
        this.shoppingdetailTvTitleThree = shoppingdetailTvTitleThree;
        this.shoppingdetailTvTitleTwo = shoppingdetailTvTitleTwo;
        this.shoppingdetailTvView = shoppingdetailTvView;
        this.shoppingdetailTvYouhui = shoppingdetailTvYouhui;
        this.spinkitview = spinkitview;
        this.svFirst = svFirst;
        this.toolbar = toolbar;
        this.tvView = tvView;
    }
    @NonNull
    public static ActivityShoppingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this equals the four-argument call with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShoppingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This type comes back only because the layout id is always activity_shopping_detail. With
        // attachToRoot false, root gives no parent and the caller adds the view.
        return inflateInternal(inflater, R.layout.activity_shopping_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShoppingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShoppingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the root's layout params are not resolved against a parent
        // and the view stays detached until the caller adds it.
        return inflateInternal(inflater,R.layout.activity_shopping_detail, null, false, component);
    }
    public static ActivityShoppingDetailBinding bind(@NonNull View view) {
        // The view must be the root of an activity_shopping_detail layout. Binding any other view
        // gives a result that is not of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind takes the component first and the layout id last; the id fixes which
        // layout the view must come from.
        return bind(component, view, R.layout.activity_shopping_detail);
    }
}
