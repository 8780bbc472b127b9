/*
 * Fills the fields of ActivityZhenliaodanBinding from an inflated activity_zhenliaodan tree and
 * tracks pending rebinds. mapBindings walks the tree once into a 16-slot array, with the root at
 * slot 0 and each id in sViewsWithIds at its listed slot. The private constructor casts every slot
 * to its view type and passes them in the parent's parameter order. The layout has no variables or
 * observed fields, so the remaining methods only set, test and clear mDirtyFlags while holding the
 * lock on this.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityZhenliaodanBindingImpl extends ActivityZhenliaodanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot indexes run 1 to 15 in layout order, and each must be unique and below the slot
        // count 16 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.loadedTip, 3);
        sViewsWithIds.put(R.id.guidance_tv_name, 4);
        sViewsWithIds.put(R.id.guidance_tv_dongwu_leixing, 5);
        sViewsWithIds.put(R.id.guidance_tv_riling, 6);
        sViewsWithIds.put(R.id.guidance_tv_guimo, 7);
        sViewsWithIds.put(R.id.guidance_tv_time, 8);
        sViewsWithIds.put(R.id.guidance_tv_zixunshijian, 9);
        sViewsWithIds.put(R.id.guidance_tv_chuzhi_banfa, 10);
        sViewsWithIds.put(R.id.guidance_tv_shiyong, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.btn_bohui, 14);
        sViewsWithIds.put(R.id.btn_kaidan, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityZhenliaodanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityZhenliaodanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first arguments are slots 14, 15 and 10 because the parent lists btnBohui, btnKaidan
        // and guidanceTvChuzhiBanfa first; each cast must name the type the parent declares for
        // that position.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (LoadingTip) bindings[3]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer after super returned; this call
        // replaces that with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored, and true is returned for any
        // variableId.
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
        synchronized(this) {
            // Snapshot and clear share the lock with invalidateAll, so a bit set after this point
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
