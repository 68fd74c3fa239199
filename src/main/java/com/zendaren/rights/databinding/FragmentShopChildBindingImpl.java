/*
 * Connects fragment_shop_child to its views and to a ShopChildViewModel. The constructor maps
 * tagged and id-carrying views into a five-slot array, hands them to the base class, then marks
 * the binding dirty. The layout binds no expressions, so setVm only stores the view model and
 * executeBindings only clears the dirty flags. setVariable accepts BR.vm and rejects every other
 * id.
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

public class FragmentShopChildBindingImpl extends FragmentShopChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: the four RecyclerViews take slots 1
        // to 4, and slot 0 stays free for the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ry_shop_top, 1);
        sViewsWithIds.put(R.id.ry_shop_middle_1, 2);
        sViewsWithIds.put(R.id.ry_shop_middle, 3);
        sViewsWithIds.put(R.id.rl_shop_product, 4);
    }

    public FragmentShopChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentShopChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout observes no LiveData or observable fields.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Clears the root's binding tag once mapBindings has used it to find the view.
        this.shopRefresh.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so that hasPendingBindings reports true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" bit in the flag mapping, meaning a full rebind rather than a
                // change of vm.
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
            setVm((com.zendaren.rights.shop.child.ShopChildViewModel) variable);
        }
        else  {
            // Returning false tells the caller that the variable id does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.shop.child.ShopChildViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
