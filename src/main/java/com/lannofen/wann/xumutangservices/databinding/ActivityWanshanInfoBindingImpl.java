/*
 * Ties an inflated root view to the eight fields of ActivityWanshanInfoBinding. The static map
 * numbers the view ids from 1 to 8, and mapBindings fills a nine-element array with the root
 * LinearLayout in slot 0. The private constructor casts every slot into the superclass arguments.
 * No variables are declared, so the dirty flag only tells hasPendingBindings that invalidateAll
 * queued a rebind which executeBindings has not yet cleared.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.view.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityWanshanInfoBindingImpl extends ActivityWanshanInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Unlike the other screens' maps, slot 1 here is iv_back; no layoutTop or tvTitle id is
        // looked up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.loadedTip, 3);
        sViewsWithIds.put(R.id.bt_lingyu, 4);
        sViewsWithIds.put(R.id.gridview_type, 5);
        sViewsWithIds.put(R.id.bt_jingli, 6);
        sViewsWithIds.put(R.id.recyclerView_jingli, 7);
        sViewsWithIds.put(R.id.bt_tijiao, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWanshanInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the 8 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWanshanInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: bindings[6], the bt_jingli view, is first, for
        // btJingli, and bindings[2], refreshLayout, is last.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (Button) bindings[8]
            , (MyGridView) bindings[5]
            , (ImageView) bindings[1]
            , (LoadingTip) bindings[3]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after setRootTag, so the initial flag and rebind request apply to a fully
        // built binding.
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
}
