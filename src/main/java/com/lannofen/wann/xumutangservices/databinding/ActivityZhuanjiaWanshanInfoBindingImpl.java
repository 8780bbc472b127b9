/*
 * Wires the views of activity_zhuanjia_wanshan_info into the fields of
 * ActivityZhuanjiaWanshanInfoBinding and keeps one pending-rebind flag. mapBindings fills an
 * 11-slot array from the root and the ids in sViewsWithIds, and the private constructor casts each
 * slot to its field type. invalidateAll raises the flag and hasPendingBindings reads it.
 * executeBindings clears it without touching any view, and all three synchronize on the binding.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivityZhuanjiaWanshanInfoBindingImpl extends ActivityZhuanjiaWanshanInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, and these entries place the ten id-bearing views in
        // slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.spinkitview, 4);
        sViewsWithIds.put(R.id.loadedTip, 5);
        sViewsWithIds.put(R.id.bt_lingyu, 6);
        sViewsWithIds.put(R.id.gridview_type, 7);
        sViewsWithIds.put(R.id.bt_jingli, 8);
        sViewsWithIds.put(R.id.recyclerView_jingli, 9);
        sViewsWithIds.put(R.id.bt_tijiao, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityZhuanjiaWanshanInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 equals the root plus ten mapped views. Adding a view to the map without raising it
        // leaves no slot for the new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityZhuanjiaWanshanInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the map, not the argument order. For example, R.id.bt_tijiao sits at 10, so
        // bindings[10] becomes btTijiao, the third argument. The 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (com.lannofen.wann.xumutangservices.view.MyGridView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag raised at construction, so hasPendingBindings returns true until the
        // first executeBindings.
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
        // Every id counts as set while nothing is kept, as the class has no variables.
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
            // Reading and resetting inside one lock keeps an invalidateAll from another thread
            // from being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
