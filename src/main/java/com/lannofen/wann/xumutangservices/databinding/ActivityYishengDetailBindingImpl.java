/*
 * Builds the detail binding from the inflated layout. A static id-to-slot table drives
 * mapBindings, which walks the view tree and returns a twenty-element array with the LinearLayout
 * root at slot 0 and the nineteen views with ids in slots 1 to 19. The private constructor casts
 * those slots into the superclass's alphabetical parameter list, tags the root and requests a
 * first rebind. There are no variables or observable fields, so the other methods keep one dirty
 * bit that says whether a rebind is still pending.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivityYishengDetailBindingImpl extends ActivityYishengDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and below the array size of 20. A repeated slot would let one view
        // overwrite another in the array, and a slot of 20 or more falls outside it.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.item_tv_congye, 12);
        sViewsWithIds.put(R.id.item_tv_num, 13);
        sViewsWithIds.put(R.id.gridview_type, 14);
        sViewsWithIds.put(R.id.gridview, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.recyclerView_time, 17);
        sViewsWithIds.put(R.id.recyclerView_jingli, 18);
        sViewsWithIds.put(R.id.recyclerView_anli, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityYishengDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus nineteen ids, which is the highest slot, 19, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityYishengDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position. btnXiugai comes first but reads
        // slot 8 because btn_xiugai maps to 8, and ll_youshuju at slot 1 goes to the eleventh
        // parameter, llYoushuju.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (com.lannofen.wann.xumutangservices.view.MyGridView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain view tag. setRootTag then attaches this binding to root so it
        // can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout has no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value; only
            // executeBindings clears the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so nothing queues a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings returns false until the next invalidateAll sets bit 0
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
