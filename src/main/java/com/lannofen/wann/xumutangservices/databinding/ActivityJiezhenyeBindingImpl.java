/*
 * Implements the eleven-view binding. The public constructor walks the root into a 12-slot array
 * using the id table, and the private constructor casts each slot and passes it to the superclass.
 * A single dirty bit, set by invalidateAll and cleared by executeBindings, is the only state. No
 * variables or observed fields exist, so a pass changes no view.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

public class ActivityJiezhenyeBindingImpl extends ActivityJiezhenyeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 11 in the order listed, and slot 0 is left for the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.jiezhneye_tv_jinrijiezhen, 3);
        sViewsWithIds.put(R.id.tv_jinrijiezhen_num, 4);
        sViewsWithIds.put(R.id.jiezhneye_tv_zongjiezhen, 5);
        sViewsWithIds.put(R.id.tv_zongjiezhen_num, 6);
        sViewsWithIds.put(R.id.ll_pipeizhong, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.jiezhenye_bt_fabu, 9);
        sViewsWithIds.put(R.id.tv_xieyi, 10);
        sViewsWithIds.put(R.id.tv_mianze, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityJiezhenyeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityJiezhenyeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: ivBack takes slot 1, jiezhenyeBtFabu
        // slot 9, and tvZongjiezhenNum slot 6 last. Reordering this list would put views in the
        // wrong handles or fail a cast.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root itself, so this cast holds only while the layout's root is a
        // LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a pass as pending right after construction, so hasPendingBindings is true until
        // executeBindings runs.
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
        // With no variables, every id is reported as set and nothing is stored.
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
        // The copy and clear share the lock with invalidateAll, so a bit set during a pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
