/*
 * Concrete binding for activity_new_product_detail. The constructor maps the view tree once into a
 * 15-slot array following sViewsWithIds, hands slots 1 to 14 to the base constructor, clears the
 * root's tag, registers itself on the root and requests a rebind. setVariable sends the vm id to
 * setVm, which keeps the reference in mVm, and rejects every other id. executeBindings only clears
 * the dirty flags and sets no view from vm.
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

public class ActivityNewProductDetailBindingImpl extends ActivityNewProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order, so iv_product gets 1 and tv_thrift gets 14; slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.iv_product, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_current_price, 3);
        sViewsWithIds.put(R.id.tv_original_price, 4);
        sViewsWithIds.put(R.id.tv_sales, 5);
        sViewsWithIds.put(R.id.tv_commission_amount, 6);
        sViewsWithIds.put(R.id.rl_ticket_right, 7);
        sViewsWithIds.put(R.id.tv_coupon_price, 8);
        sViewsWithIds.put(R.id.tv_coupon_time, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.ll_collect, 11);
        sViewsWithIds.put(R.id.tv_collect, 12);
        sViewsWithIds.put(R.id.ll_buy, 13);
        sViewsWithIds.put(R.id.tv_thrift, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 sizes the bindings array: the root plus fourteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots come out of
        // order; for example llBuy is bindings[13] and llCollect is bindings[11].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the mapping below, 0x1 is vm and 0x2 is null; invalidateAll sets only 0x2,
                // and any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is 1, so setVariable(1, model) stores the model and returns true, while
        // setVariable(0, x) returns false; a value that is not a NewProductViewModel throws
        // ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.zendaren.rights.home.detail.NewProductViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.home.detail.NewProductViewModel Vm) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock so an invalidate from another thread is not
            // lost; no expressions use them afterwards.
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
