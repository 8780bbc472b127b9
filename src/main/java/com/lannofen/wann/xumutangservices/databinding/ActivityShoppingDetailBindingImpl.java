/*
 * Binds the shopping detail screen's layout to typed view fields and holds no data variables. A
 * static table gives 23 view ids fixed slots 1 to 23, and mapBindings fills a 24-slot array from
 * the inflated tree. The private constructor casts each slot and passes it to the superclass in
 * that class's parameter order. The only state is one dirty-flag word guarded by this object's
 * lock: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivityShoppingDetailBindingImpl extends ActivityShoppingDetailBinding {

    /**
     * Null, so mapBindings gets no included-layout information for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot numbers must be unique
        // and below the size passed to mapBindings, or a view would land out of range or overwrite
        // another.
        sViewsWithIds.put(R.id.loadedTip, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.spinkitview, 3);
        sViewsWithIds.put(R.id.root_layout, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.banner_goods, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.sv_first, 9);
        sViewsWithIds.put(R.id.tv_view, 10);
        sViewsWithIds.put(R.id.shoppingdetail_tv_price, 11);
        sViewsWithIds.put(R.id.shoppingdetail_tv_view, 12);
        sViewsWithIds.put(R.id.shoppingdetail_tv_market_price, 13);
        sViewsWithIds.put(R.id.shoppingdetail_tv_title, 14);
        sViewsWithIds.put(R.id.shoppingdetail_tv_title_one, 15);
        sViewsWithIds.put(R.id.shoppingdetail_tv_title_two, 16);
        sViewsWithIds.put(R.id.shoppingdetail_tv_title_three, 17);
        sViewsWithIds.put(R.id.shoppingdetail_tv_youhui, 18);
        sViewsWithIds.put(R.id.shoppingdetail_tv_sell_num, 19);
        sViewsWithIds.put(R.id.shoppingdetail_rl_guige, 20);
        sViewsWithIds.put(R.id.shoppingdetail_tv_guige, 21);
        sViewsWithIds.put(R.id.shoppingdetail_flowlayout_guige, 22);
        sViewsWithIds.put(R.id.recycleView, 23);
    }

    public ActivityShoppingDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 table slots plus slot 0, which has no table entry and is cast below to the
        // LinearLayout passed as rlRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityShoppingDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange reacting to
        // none. Each cast slot must line up with the superclass parameter of the same type and
        // position; for example, slot 5 (R.id.app_bar_layout) goes first as the AppBarLayout.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (com.stx.xhb.xbanner.XBanner) bindings[7]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[6]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.design.widget.CoordinatorLayout) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root layout view's tag before setRootTag ties this binding to the root view.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so a pending-binding check reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. The assignment replaces any
                // earlier value rather than OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variable ids; the value is not stored, and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a concurrent invalidateAll either
        // lands before the read or leaves a fresh flag for the next pass. Nothing else is applied
        // because no binding expressions exist.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
