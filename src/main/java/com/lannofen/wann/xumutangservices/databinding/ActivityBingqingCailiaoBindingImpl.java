/*
 * Concrete binding for activity_bingqing_cailiao. A static id table gives ten views slots 1 to 10,
 * mapBindings fills an 11-slot array from the root, and the private constructor casts those slots
 * into the parent's fields. With no variables or observed fields, the binding cycle reduces to one
 * dirty flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;

public class ActivityBingqingCailiaoBindingImpl extends ActivityBingqingCailiaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array indices, not ids. Slot 0 holds the root RelativeLayout, so the highest
        // index, 10, is why 11 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_bottom, 1);
        sViewsWithIds.put(R.id.layoutTop, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.spinkitview, 7);
        sViewsWithIds.put(R.id.loadedTip, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityBingqingCailiaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before this(...) hands it on. The count must stay one more
        // than the largest table index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBingqingCailiaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair slots with fields in the parent's alphabetical order. For example,
        // R.id.loadedTip is slot 8, cast to LoadingTip, and R.id.line is slot 5, kept as a plain
        // View.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (View) bindings[5]
            , (LoadingTip) bindings[8]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[6]
            , (SpinKitView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            );
        // The cast requires the layout root to be a RelativeLayout. Its tag is cleared before
        // setRootTag stores this binding on the root view.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit; any nonzero value keeps hasPendingBindings true.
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
        // Clearing the flag under the lock ends the pending state. There are no expressions, so no
        // view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
