/*
 * Concrete binding for fragment_help that resolves every view once, at construction, from a static
 * id-to-slot table filled in by mapBindings. Unlike the other layouts, the root in slot 0 is the
 * SmartRefreshLayout exposed as refreshLayout, so no separate private root field is kept. The
 * layout has no variables or observed fields. The dirty flag therefore only records that a rebind
 * is pending, and executeBindings clears it.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Eleven ids take slots 1 to 11 and the root takes slot 0, which is why 12 is passed to
        // mapBindings. Adding an id means raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinkitview, 1);
        sViewsWithIds.put(R.id.loadedTip, 2);
        sViewsWithIds.put(R.id.ll_top, 3);
        sViewsWithIds.put(R.id.video_player, 4);
        sViewsWithIds.put(R.id.help_ll_callphone, 5);
        sViewsWithIds.put(R.id.help_cardview, 6);
        sViewsWithIds.put(R.id.hydt_iv_img, 7);
        sViewsWithIds.put(R.id.hydt_tv_content, 8);
        sViewsWithIds.put(R.id.hydt_tv_time, 9);
        sViewsWithIds.put(R.id.tabs, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }

    public FragmentHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping runs before delegation because the parent constructor needs the found views as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable fields agree with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lannofen.wann.xumutangservices.tools.LoadingTip) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[10]
            , (cn.jzvd.JzvdStd) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        // The root is reached through the public refreshLayout field, so its tag is cleared there
        // after mapping.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, since no variables add bits.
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
            // Takes any id and value, keeps nothing and always reports true.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flag out under the lock keeps a concurrent invalidateAll from being lost.
        // It either precedes the read or sets the flag again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
