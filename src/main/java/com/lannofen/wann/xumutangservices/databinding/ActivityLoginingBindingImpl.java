/*
 * Builds the concrete activity_logining binding from one walk of the view tree. The public
 * constructor has mapBindings fill a ten-slot array from the id-to-index table sViewsWithIds, and
 * the private constructor casts each slot and passes the nine views to the parent. A single dirty
 * bit in mDirtyFlags, read and written under synchronized(this), records a pending rebind:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannofen.wann.xumutangservices.R;

public class ActivityLoginingBindingImpl extends ActivityLoginingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are array slots; slot 0 is the root, so the nine ids take 1 to 9.
        sViewsWithIds.put(R.id.ivLogo, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.etMobile, 3);
        sViewsWithIds.put(R.id.etPassword, 4);
        sViewsWithIds.put(R.id.llCode, 5);
        sViewsWithIds.put(R.id.etCode, 6);
        sViewsWithIds.put(R.id.tvSendCode, 7);
        sViewsWithIds.put(R.id.btLogin, 8);
        sViewsWithIds.put(R.id.tvSwitch, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLoginingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLoginingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not the parameter order: etMobile comes from bindings[3] and
        // etCode from bindings[6]. The 0 for local fields fits onFieldChange, which returns false
        // for everything.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field and the root tag are in place.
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
        // Stores nothing and reports true for any id.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent invalidateAll is either taken
            // by this pass or left set for the next.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
