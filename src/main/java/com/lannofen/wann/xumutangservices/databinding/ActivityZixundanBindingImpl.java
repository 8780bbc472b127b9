/*
 * Concrete binding for the activity_zixundan layout, holding twenty views: a title bar, a refresh
 * layout with a loading tip and spinner, a column of guidance text views, a list, and a bottom bar
 * with two controls. A static table gives each view id an array slot. The public constructor has
 * mapBindings fill the slots from the root, and the private constructor casts them into the
 * superclass fields. mDirtyFlags is the only mutable state, shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock; since nothing is bound to data,
 * a rebind just clears it.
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

import com.github.ybq.android.spinkit.SpinKitView;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityZixundanBindingImpl extends ActivityZixundanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow layout order and begin at 1, slot 0 being the root;
        // R.id.guidance_tv_name maps to 7, so bindings[7] is the view with that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.spinkitview, 5);
        sViewsWithIds.put(R.id.loadedTip, 6);
        sViewsWithIds.put(R.id.guidance_tv_name, 7);
        sViewsWithIds.put(R.id.guidance_tv_zhonglei, 8);
        sViewsWithIds.put(R.id.guidance_tv_riling, 9);
        sViewsWithIds.put(R.id.guidance_tv_guimo, 10);
        sViewsWithIds.put(R.id.guidance_tv_time, 11);
        sViewsWithIds.put(R.id.guidance_tv_zixunshijian, 12);
        sViewsWithIds.put(R.id.guidance_tv_zhidaoxiangqing, 13);
        sViewsWithIds.put(R.id.guidance_tv_zhenliao, 14);
        sViewsWithIds.put(R.id.guidance_tv_yaopin, 15);
        sViewsWithIds.put(R.id.guidance_tv_shiyong, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        // btn_bohui and btn_kaidan take the last two slots, 19 and 20, yet the constructor passes
        // them first.
        sViewsWithIds.put(R.id.btn_bohui, 19);
        sViewsWithIds.put(R.id.btn_kaidan, 20);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityZixundanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityZixundanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts appear in superclass parameter order rather than slot order, which is why slots 19
        // and 20 lead. Moving one line shifts later views into the wrong fields. A type mismatch
        // at any id throws ClassCastException, but the guidance slots are all cast to TextView, so
        // a swap among them would go unnoticed.
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[18]
            , (LoadingTip) bindings[6]
            , (RecyclerView) bindings[17]
            , (SmartRefreshLayout) bindings[4]
            , (SpinKitView) bindings[5]
            , (TextView) bindings[3]
            );
        // Slot 0, the layout root, must be a RelativeLayout for this cast.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is queued only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, so invalidation assigns that value outright rather than
                // combining bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing.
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
        // Clearing under the lock pairs with invalidateAll: an invalidation after this point sets
        // the bit again and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
