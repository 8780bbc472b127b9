/*
 * Finishes the activity_zhuanjia_detail binding: mapBindings walks the inflated tree once and
 * fills a 22-slot array using the static id table. The private constructor casts each slot to the
 * parent's field type and passes them on. The layout has no variables or observed fields, so the
 * dirty flag only marks that a first binding pass is pending, and that pass changes no view. The
 * root is tagged with this binding at the end of construction, so a later bind on that view
 * returns this instance.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivityZhuanjiaDetailBindingImpl extends ActivityZhuanjiaDetailBinding  {

    /**
     * Null because the layout includes no other layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids here run
     * from 1 to 21.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_youshuju, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.loadedTip, 6);
        sViewsWithIds.put(R.id.item_iv_img, 7);
        sViewsWithIds.put(R.id.btn_xiugai, 8);
        sViewsWithIds.put(R.id.tv_manyidu, 9);
        sViewsWithIds.put(R.id.ll_jianjie, 10);
        sViewsWithIds.put(R.id.item_tv_name, 11);
        sViewsWithIds.put(R.id.item_tv_zhicheng, 12);
        sViewsWithIds.put(R.id.item_tv_congye, 13);
        sViewsWithIds.put(R.id.item_tv_num, 14);
        sViewsWithIds.put(R.id.tv_jiuzhi, 15);
        sViewsWithIds.put(R.id.gridview_type, 16);
        sViewsWithIds.put(R.id.gridview, 17);
        // For example tv_address goes to slot 18, and the constructor casts bindings[18] to
        // TextView for tvAddress. Changing a slot here means changing the matching cast too.
        sViewsWithIds.put(R.id.tv_address, 18);
        sViewsWithIds.put(R.id.recyclerView_time, 19);
        sViewsWithIds.put(R.id.recyclerView_jingli, 20);
        sViewsWithIds.put(R.id.recyclerView_anli, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZhuanjiaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the twenty-one ids mapped above. The count must grow with the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityZhuanjiaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here is the number of observed fields. The casts that follow take each view by its
        // slot number.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.lannofen.wann.xumutangservices.view.MyGridView) bindings[17]
            , (com.lannofen.wann.xumutangservices.view.MyGridView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[6]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The root of this layout is a LinearLayout. A different root element type would make this
        // cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this layout uses, because there are no variables.
                mDirtyFlags = 0x1L;
        }
        // The pass is scheduled rather than run inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when every bit is set, until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and the result is true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped under the lock shared with invalidateAll. The value read
            // drives no view update, because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
