/*
 * Binds the views of the activity_shanchanglingyu layout: nine view ids map to array slots 1 to 9,
 * and the root RelativeLayout is in slot 0. The constructor casts each slot and passes it to
 * ActivityShanchanglingyuBinding, then marks everything dirty and requests a rebind. A single
 * long, mDirtyFlags, records pending work under a lock on this. No variables or observable fields
 * exist, so executeBindings only clears that flag.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivityShanchanglingyuBindingImpl extends ActivityShanchanglingyuBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.rl_bottom, 4);
        sViewsWithIds.put(R.id.bt_tijiao, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.spinkitview, 7);
        sViewsWithIds.put(R.id.loadedTip, 8);
        sViewsWithIds.put(R.id.recyclerView_lingyu, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityShanchanglingyuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityShanchanglingyuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: bindings[5], the bt_tijiao button, goes
        // first, then bindings[2] for iv_back and bindings[1] for layoutTop.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not in sViewsWithIds; mapBindings still puts it in slot 0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether it comes from the all-ones start value or from
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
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
        // Copying and clearing under the lock means a concurrent invalidateAll is either seen now
        // or left for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
