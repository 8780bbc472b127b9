/*
 * Concrete binding for activity_tianxie_zhuanjia_info. Its static table assigns 22 view ids to
 * slots 1 to 22, and mapBindings fills a 23-slot array from the inflated tree. The private
 * constructor hands the slots to the superclass in that class's parameter order, which differs
 * from slot order. With no variables or observed fields, one dirty flag under this object's lock
 * is the only state: invalidateAll sets it, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class ActivityTianxieZhuanjiaInfoBindingImpl extends ActivityTianxieZhuanjiaInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings gets no included-layout information.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are positions in the bindings array. Each must be unique and below 23.
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.bt_next, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.spinkitview, 5);
        sViewsWithIds.put(R.id.loadedTip, 6);
        sViewsWithIds.put(R.id.tv_touxiang, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.tv_zhicheng, 11);
        sViewsWithIds.put(R.id.et_zhicheng, 12);
        sViewsWithIds.put(R.id.tv_shenfenzheng, 13);
        sViewsWithIds.put(R.id.et_shenfenzheng, 14);
        sViewsWithIds.put(R.id.tv_danwei, 15);
        sViewsWithIds.put(R.id.et_danwei, 16);
        sViewsWithIds.put(R.id.tv_nianxian, 17);
        sViewsWithIds.put(R.id.et_nianxian, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.et_address, 20);
        sViewsWithIds.put(R.id.tv_leixing, 21);
        sViewsWithIds.put(R.id.flowlayout_type, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTianxieZhuanjiaInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 table slots plus slot 0, the root, which is cast below to mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityTianxieZhuanjiaInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot numbers. For example,
        // etAddress comes second and takes slot 20 (R.id.et_address), while the last argument,
        // tvZhicheng, takes slot 11 (R.id.tv_zhicheng).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[20]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[16]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[10]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[18]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[14]
            , (com.lannofen.wann.xumutangservices.view.DeletableEditText) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending binding, so hasPendingBindings is true until executeBindings runs.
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
        // Accepts any id without storing the value and reports it as set.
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
        // Reads and zeroes the flag under the lock. No expressions follow, so the pass only clears
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
