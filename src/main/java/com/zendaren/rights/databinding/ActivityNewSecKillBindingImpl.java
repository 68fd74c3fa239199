/*
 * Connects the new seckill activity layout to a binding object. The constructor fills a seven-slot
 * view array, passes the six views that have ids to the parent class, and keeps the root
 * LinearLayout itself. A bit mask guarded by this object records pending work: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. No view here takes a value from the vm
 * variable, so a rebind only resets the mask.
 */
package com.zendaren.rights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendaren.rights.BR;
import com.zendaren.rights.R;

public class ActivityNewSecKillBindingImpl extends ActivityNewSecKillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the layout
        // root, so the ids start at 1; tv_top, for example, lands in slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.rv_seckill_time, 4);
        sViewsWithIds.put(R.id.rv_goods, 5);
        sViewsWithIds.put(R.id.bt_seckill, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSecKillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of seven covers the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewSecKillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.bridario.lib_common.java.view.VerticalTextview) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping read from the root, and setRootTag then stores this binding
        // on that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this call 0x2L is the only pending bit.
                mDirtyFlags = 0x2L;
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
        // Only BR.vm is accepted; any other id changes nothing and yields false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zendaren.rights.home.seckill.NewSecKillViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.home.seckill.NewSecKillViewModel Vm) {
        // Only stores the model. Unlike invalidateAll, it sets no dirty bit and requests no
        // rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A bit set by another
            // thread after this point waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
