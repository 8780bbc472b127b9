/*
 * Concrete holder for activity_select_guige. It resolves each view once by id, passes the views to
 * the abstract base, and has no variables or observable fields to bind: setVariable stores nothing
 * and onFieldChange never reacts. Construction maps the tree into an array, tags the root, then
 * marks the holder dirty so a rebind is scheduled. executeBindings later only clears that mark.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lannofen.wann.xumutangservices.R;

public class ActivitySelectGuigeBindingImpl extends ActivitySelectGuigeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries fill slots 1 to 13 of the bindings array, one slot per view id, and slot 0
        // is kept for the root. The casts in the private constructor must agree with these
        // numbers; for example, btn_queding is put at 13 and read back as bindings[13].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_goods_name, 3);
        sViewsWithIds.put(R.id.tv_goods_cankaoguige, 4);
        sViewsWithIds.put(R.id.iv_img, 5);
        sViewsWithIds.put(R.id.bill_spinner, 6);
        sViewsWithIds.put(R.id.tv_sku_quantity_label, 7);
        sViewsWithIds.put(R.id.shoppingdetail_tv_sku_quantity, 8);
        sViewsWithIds.put(R.id.shoppingdetail_btn_sku_quantity_minus, 9);
        sViewsWithIds.put(R.id.shoppingdetail_et_sku_quantity_input, 10);
        sViewsWithIds.put(R.id.shoppingdetail_btn_sku_quantity_plus, 11);
        sViewsWithIds.put(R.id.tv_goods_usage, 12);
        sViewsWithIds.put(R.id.btn_queding, 13);
    }

    public ActivitySelectGuigeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is the 13 id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectGuigeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Spinner) bindings[6]
            , (TextView) bindings[13]
            , (ImageView) bindings[2]
            , (SimpleDraweeView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Slot 0 is the root LinearLayout. Its plain tag is cleared, and setRootTag then attaches
        // this holder to the root so the library can find the holder from the view.
        this.lLayoutBg.setTag(null);
        setRootTag(root);
        // Field initializers run right after super(), so mDirtyFlags is all ones here.
        // invalidateAll then sets it to 1 and requests a rebind.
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
            // Nonzero means invalidateAll has run since the last executeBindings. The lock keeps
            // this read from interleaving with that set or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable is registered and there is no change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this clear, hasPendingBindings reports false. No view is updated afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
