/*
 * Binds the views of the set-zhifubao layout: seven view ids map to slots in one array, and each
 * slot is cast to its view type and passed to ActivitySetZhifubaoBinding. The root LinearLayout
 * stays in slot 0. The only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, each under a lock on this. No variables or observable fields
 * are bound, so a rebind touches no view.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivitySetZhifubaoBindingImpl extends ActivitySetZhifubaoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.et_mima, 4);
        sViewsWithIds.put(R.id.et_querenmima, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.bt_tixian, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySetZhifubaoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetZhifubaoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[7], the
        // bt_tixian button, comes first and bindings[4], et_mima, second. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[4]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[6]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared and setRootTag then links root to this binding; invalidateAll
        // comes last so the first rebind sees a finished object.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reading and zeroing the flags in one locked step makes hasPendingBindings report false
        // until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
