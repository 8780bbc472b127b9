/*
 * Completes the activity_gerenziliao binding. A static table gives each of the 30 view ids a slot
 * from 1 to 30, and mapBindings fills an array of 31 entries from the view tree. The private
 * constructor casts each slot into the parent's alphabetically ordered fields. With no variables
 * or expressions, rebinding only sets and clears one dirty flag under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.DeletableEditText;
import com.lannofen.wann.xumutangservices.view.MyGridView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityGerenziliaoBindingImpl extends ActivityGerenziliaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 30, in the order the ids are put here. Slot 0 is kept for the
        // root RelativeLayout. Adding a view means giving it the next slot and raising the size
        // passed to mapBindings by one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_baocun, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.spinkitview, 6);
        sViewsWithIds.put(R.id.loadedTip, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.ll_zhicheng, 11);
        sViewsWithIds.put(R.id.tv_zhicheng, 12);
        sViewsWithIds.put(R.id.et_zhicheng, 13);
        sViewsWithIds.put(R.id.tv_shenfenzheng, 14);
        sViewsWithIds.put(R.id.et_shenfenzheng, 15);
        sViewsWithIds.put(R.id.ll_company, 16);
        sViewsWithIds.put(R.id.tv_company, 17);
        sViewsWithIds.put(R.id.et_company, 18);
        sViewsWithIds.put(R.id.tv_nianxian, 19);
        sViewsWithIds.put(R.id.et_nianxian, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.et_address, 22);
        sViewsWithIds.put(R.id.tv_leixing, 23);
        sViewsWithIds.put(R.id.flowlayout_type, 24);
        sViewsWithIds.put(R.id.bt_lingyu, 25);
        sViewsWithIds.put(R.id.gridview_type, 26);
        sViewsWithIds.put(R.id.bt_jingli, 27);
        sViewsWithIds.put(R.id.recyclerView_jingli, 28);
        sViewsWithIds.put(R.id.tv_xieyi, 29);
        sViewsWithIds.put(R.id.tv_yinsixieyi, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGerenziliaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot, 30, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityGerenziliaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave its id. For example, bt_jingli is at
        // slot 27, so bindings[27] becomes btJingli, the first parameter. The order follows the
        // parent's parameter list, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (DeletableEditText) bindings[22]
            , (DeletableEditText) bindings[18]
            , (DeletableEditText) bindings[10]
            , (DeletableEditText) bindings[20]
            , (DeletableEditText) bindings[15]
            , (DeletableEditText) bindings[13]
            , (TagFlowLayout) bindings[24]
            , (MyGridView) bindings[26]
            , (ImageView) bindings[2]
            , (SimpleDraweeView) bindings[8]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (LoadingTip) bindings[7]
            , (RecyclerView) bindings[28]
            , (SmartRefreshLayout) bindings[5]
            , (SpinKitView) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. requestRebind schedules executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means an invalidation has not yet been run through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id, because the layout declares no variables.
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
            // The flags are read and reset together under the lock, so an invalidation made at the
            // same time is not dropped. No expressions follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
