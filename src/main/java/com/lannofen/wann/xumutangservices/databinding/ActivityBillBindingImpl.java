/*
 * Concrete binding for activity_bill. A static table gives each view id a slot in an array, the
 * public constructor has ViewDataBinding.mapBindings walk the root view and fill those slots, and
 * the private constructor casts each slot to its field's type and passes it up to
 * ActivityBillBinding. The class has no variables and observes no fields, so the rebind cycle
 * tracks a single dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.trtc.NoScrollViewPager;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;

public class ActivityBillBindingImpl extends ActivityBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are tracked, so only the id table below drives the view lookup.
        sIncludes = null;
        // Keys are R.id values and values are indices in the bindings array. Index 0 is left out
        // because it holds the root view, and the highest index here, 24, is why mapBindings is
        // asked for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_kaidan, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.root_layout, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 8);
        sViewsWithIds.put(R.id.head_layout, 9);
        sViewsWithIds.put(R.id.tv_zhenliao_name, 10);
        sViewsWithIds.put(R.id.tv_zhenliao_type, 11);
        sViewsWithIds.put(R.id.tv_riling_name, 12);
        sViewsWithIds.put(R.id.et_riling, 13);
        sViewsWithIds.put(R.id.tv_guimo_name, 14);
        sViewsWithIds.put(R.id.tv_zhenliao_guimo, 15);
        sViewsWithIds.put(R.id.tv_bingzheng_name, 16);
        sViewsWithIds.put(R.id.et_bingzheng, 17);
        sViewsWithIds.put(R.id.tv_miaoshu_name, 18);
        sViewsWithIds.put(R.id.et_miaoshu, 19);
        sViewsWithIds.put(R.id.tv_shiyong_name, 20);
        sViewsWithIds.put(R.id.et_usage, 21);
        sViewsWithIds.put(R.id.ll_item_theme, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
    }
    /**
     * Root element of activity_bill, kept in slot 0. The cast in the constructor requires that
     * element to be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Java requires this(...) to be the first statement, so mapBindings fills the array inside the
     * argument list before the private constructor runs. The count 25 must stay one more than the
     * largest index in sViewsWithIds.
     */
    public ActivityBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a table index with a field. For example, R.id.et_riling is slot 13, cast
        // to DeletableEditText and passed as etRiling, and R.id.tv_kaidan is slot 1, passed as
        // tvKaidan. A view of the wrong class in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (DeletableEditText) bindings[13]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[22]
            , (SmartRefreshLayout) bindings[5]
            , (CoordinatorLayout) bindings[6]
            , (TabLayout) bindings[23]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[1]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (NoScrollViewPager) bindings[24]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root element's tag, then setRootTag stores this binding on the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after super has assigned every field, and marks the binding for its first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only dirty bit because there are no variables or observed fields to track
        // separately. Any nonzero value means a pass is pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use. Right after
        // construction the flag is 0x1, so this returns true; after the next executeBindings sets
        // it to 0, it returns false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, and the method reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. There are no bound expressions, so the only
        // effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
