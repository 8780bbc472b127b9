/*
 * Builds the info-form binding from an inflated layout. The static table gives each of seventeen
 * ids a slot, mapBindings fills an eighteen-element array with the RelativeLayout root at slot 0,
 * and the private constructor casts each slot into the superclass parameter of the same name. With
 * no variables or observable fields, the dirty-flag methods only record whether a rebind is
 * pending, and executeBindings sets nothing on the views.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivityYishiInfoBindingImpl extends ActivityYishiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order, where labels and inputs alternate: tv_name is 8 and
        // et_name 9, up to flowlayout_type at 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.bt_next, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.spinkitview, 5);
        sViewsWithIds.put(R.id.loadedTip, 6);
        sViewsWithIds.put(R.id.iv_img, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.et_name, 9);
        sViewsWithIds.put(R.id.tv_shenfenzheng, 10);
        sViewsWithIds.put(R.id.et_shenfenzheng, 11);
        sViewsWithIds.put(R.id.tv_nianxian, 12);
        sViewsWithIds.put(R.id.et_nianxian, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.et_address, 15);
        sViewsWithIds.put(R.id.tv_leixing, 16);
        sViewsWithIds.put(R.id.flowlayout_type, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityYishiInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus seventeen ids, which is the highest slot plus one; a smaller
        // count would leave higher slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityYishiInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed arguments are matched by slot, not by order. The DeletableEditTexts read
        // slots 15, 9, 13 and 11 for etAddress, etName, etNianxian and etShenfenzheng, and the
        // five TextViews read 14, 16, 8, 12 and 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[15]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[9]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[13]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[11]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned and the root is tagged, and changes the
        // all-ones initial flags to 1 before asking for the first rebind.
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
        // No variables exist for this layout, so the arguments are ignored and true is returned
        // for every id.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll's locked write, so a rebind request
            // made while this runs is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
