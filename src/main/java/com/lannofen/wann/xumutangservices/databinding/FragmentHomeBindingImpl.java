/*
 * Concrete binding for fragment_home. A static table maps each view id to a slot, and the public
 * constructor has mapBindings walk the inflated tree into a 22-slot array. The private constructor
 * casts each slot to its view type and passes it up in the abstract class's parameter order.
 * Rebinding is tracked by a dirty-flag word guarded by the instance lock: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
 */
package com.lannofen.wann.xumutangservices.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so ids take slots 1 to 21. Each slot number here must match
        // the index the constructor reads: for example, R.id.barrageView goes to slot 8, and
        // bindings[8] becomes barrageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_rl_renzheng, 1);
        sViewsWithIds.put(R.id.iv_message_portrait, 2);
        sViewsWithIds.put(R.id.home_bt_renzheng, 3);
        sViewsWithIds.put(R.id.tv_message_title, 4);
        sViewsWithIds.put(R.id.tv_message_content, 5);
        sViewsWithIds.put(R.id.ll_youshuju, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.barrageView, 8);
        sViewsWithIds.put(R.id.home_ll_qidongzhenliao, 9);
        sViewsWithIds.put(R.id.home_ll_qidongzixun, 10);
        sViewsWithIds.put(R.id.home_tv_price, 11);
        sViewsWithIds.put(R.id.home_ll_kuaisushangshou, 12);
        sViewsWithIds.put(R.id.home_ll_qianbao, 13);
        sViewsWithIds.put(R.id.home_ll_zhenliaojilu, 14);
        sViewsWithIds.put(R.id.home_ll_zixunjilu, 15);
        sViewsWithIds.put(R.id.home_ll_jiedaiyugao, 16);
        sViewsWithIds.put(R.id.home_ll_pingjiajilu, 17);
        sViewsWithIds.put(R.id.home_ll_gerenziliao, 18);
        sViewsWithIds.put(R.id.home_ll_anlishezhi, 19);
        sViewsWithIds.put(R.id.home_ll_yonghuguanzhu, 20);
        sViewsWithIds.put(R.id.home_ll_set, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus the 21 ids registered above; a smaller count would leave no
        // room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lannofen.wann.xumutangservices.view.easybarrage.BarrageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root view, a RelativeLayout here; casting it to another type fails at
        // run time with a ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the runtime used to recognise this layout's root, so it no longer carries
        // that marker.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can later return it for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag bit is used; setting it to 1 replaces the all-ones start value
                // from the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Copying and zeroing under the lock means an invalidateAll that races with this pass
            // sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
