/*
 * Binds the first shop fragment layout, whose RelativeLayout root sits in slot 0 and serves as
 * rlFirstShop. setVm records the model under bit 0x1, notifies observers and requests a rebind.
 * invalidateAll requests one under bit 0x2. executeBindings then copies vm.viewClick onto the
 * search box and the sign icon. Because onFieldChange watches nothing, a new listener on the model
 * is picked up only on a later setVm or invalidateAll.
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

public class FragmentFirstShopBindingImpl extends FragmentFirstShopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the tab bar and pager are found by id. Slots 1 and 2 (llShopSearch, ivSign) come
        // from binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tab_shop, 3);
        sViewsWithIds.put(R.id.view_pager_shop, 4);
    }

    public FragmentFirstShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFirstShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Clears the binding tags on the root and the two tagged views after mapping.
        this.rlFirstShop.setTag(null);
        this.llShopSearch.setTag(null);
        this.ivSign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidation bit, so the next pass re-reads vm
                // whatever changed before.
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
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zendaren.rights.shop.ThirdShopViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.shop.ThirdShopViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // ORing keeps a pending 0x2L; executeBindings takes the same lock when it reads and
            // resets the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read outside the lock; this copy serves the whole pass.
        com.zendaren.rights.shop.ThirdShopViewModel vm = mVm;
        android.view.View.OnClickListener vmViewClick = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit (0x1 from setVm, 0x2 from invalidateAll) passes 0x3L. The nested test checks
        // the same thing again.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // A null model leaves the listener null. So after setVm(null), mask 0x1 passes
                    // and both views lose their click listeners.
                    if (vm != null) {
                        // read vm.viewClick
                        vmViewClick = vm.viewClick;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The search box and the sign icon share one listener instance.
            this.llShopSearch.setOnClickListener(vmViewClick);
            this.ivSign.setOnClickListener(vmViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
