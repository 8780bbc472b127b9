/*
 * Ties an inflated root view to the sixteen fields of ActivityWalletBinding. sViewsWithIds numbers
 * the view ids from 1 to 16, and mapBindings fills a 17-element array with the root LinearLayout
 * in slot 0. The private constructor casts each slot into the superclass argument list. No
 * variables are declared, so invalidateAll, hasPendingBindings and executeBindings only set,
 * report and clear one dirty flag without updating any view.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Numbers must be unique and stay below 17, since each is an index into the array
        // mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.tv_yue, 5);
        sViewsWithIds.put(R.id.tv_jinri, 6);
        sViewsWithIds.put(R.id.tv_benyue, 7);
        sViewsWithIds.put(R.id.tv_leiji, 8);
        sViewsWithIds.put(R.id.tv_shenhezhong, 9);
        sViewsWithIds.put(R.id.tv_yitixian, 10);
        sViewsWithIds.put(R.id.tv_yidaozhang, 11);
        sViewsWithIds.put(R.id.rl_zhanghumx, 12);
        sViewsWithIds.put(R.id.rl_zhifubao, 13);
        sViewsWithIds.put(R.id.tv_zhifubao, 14);
        sViewsWithIds.put(R.id.rl_tixian_psw, 15);
        sViewsWithIds.put(R.id.bt_tixian, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the top slot, 16, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: bindings[16], the bt_tixian view, becomes
        // btTixian first, and bindings[5], tv_yue, is the next-to-last argument, for tvYue.
        super(bindingComponent, root, 0
            , (Button) bindings[16]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (SmartRefreshLayout) bindings[4]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after the root's tag is cleared, so the root then carries this binding.
        setRootTag(root);
        // invalidate all flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind instead of running executeBindings at once.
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
        // Nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps a flag set by a concurrent invalidateAll from
            // being lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
