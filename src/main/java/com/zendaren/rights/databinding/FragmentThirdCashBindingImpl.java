/*
 * Wires fragment_third_cash to a ThirdCashViewModel. The constructor maps the layout into 31 view
 * slots, passes them to the base class and requests a first full pass. setVm and the two LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes the mask
 * and clears it under the lock, then rereads and reapplies only the values whose mask overlaps the
 * bits that changed.
 */
package com.zendaren.rights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.rights.BR;
import com.zendaren.rights.R;

public class FragmentThirdCashBindingImpl extends FragmentThirdCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 30 come from view ids. Slots 0 to 4 are left for the views the layout marks
        // with binding tags: rlCash, tvCashAmount, ivWithdrawalCoins, tvCashProgress and
        // csLuckWheel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cash_top, 5);
        sViewsWithIds.put(R.id.cs_cash_top, 6);
        sViewsWithIds.put(R.id.tv_cash_1, 7);
        sViewsWithIds.put(R.id.cash_progress_bar, 8);
        sViewsWithIds.put(R.id.rl_cash_top, 9);
        sViewsWithIds.put(R.id.rl_cash_middle, 10);
        sViewsWithIds.put(R.id.cs_whole_time, 11);
        sViewsWithIds.put(R.id.iv_1, 12);
        sViewsWithIds.put(R.id.tv_1, 13);
        sViewsWithIds.put(R.id.tv_right_1, 14);
        sViewsWithIds.put(R.id.tv_right_2, 15);
        sViewsWithIds.put(R.id.tv_whole_time, 16);
        sViewsWithIds.put(R.id.cs_every_day_count, 17);
        sViewsWithIds.put(R.id.iv_2, 18);
        sViewsWithIds.put(R.id.tv_2, 19);
        sViewsWithIds.put(R.id.tv_2_tips, 20);
        sViewsWithIds.put(R.id.every_progress_bar, 21);
        sViewsWithIds.put(R.id.tv_every_reward_counts, 22);
        sViewsWithIds.put(R.id.cs_four_red, 23);
        sViewsWithIds.put(R.id.iv_3, 24);
        sViewsWithIds.put(R.id.tv_3, 25);
        sViewsWithIds.put(R.id.tv_3_tips, 26);
        sViewsWithIds.put(R.id.quick_withdrawal_progress_bar, 27);
        sViewsWithIds.put(R.id.tv_quick_withdrawal_counts, 28);
        sViewsWithIds.put(R.id.iv_4, 29);
        sViewsWithIds.put(R.id.tv_4, 30);
    }

    public FragmentThirdCashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentThirdCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes vm.cashAmount and slot 1 observes
        // vm.cashProgressAmount. The argument order must match the base constructor's parameter
        // order; for example, bindings[4] goes to csLuckWheel and the root, bindings[0], goes to
        // rlCash.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[8]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[11]
            , (ProgressBar) bindings[21]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (ProgressBar) bindings[27]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[16]
            );
        // These five views were found by their binding tags, which are cleared once mapBindings
        // has used them.
        this.csLuckWheel.setTag(null);
        this.ivWithdrawalCoins.setTag(null);
        this.rlCash.setTag(null);
        this.tvCashAmount.setTag(null);
        this.tvCashProgress.setTag(null);
        setRootTag(root);
        // invalidateAll comes last, so that the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: every mask in executeBindings (0xc, 0xd, 0xe) includes 0x8,
                // so this bit forces every read and every write.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change.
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
            setVm((com.zendaren.rights.cash.ThirdCashViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.cash.ThirdCashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 also falls in all three masks, so a new view model refreshes both texts and both
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding's vm property see the new view model.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. The
        // casts rely on slots 0 and 1 holding only those two LiveData<String> fields.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCashAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCashProgressAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCashAmount(androidx.lifecycle.LiveData<java.lang.String> VmCashAmount, int fieldId) {
        // Only a BR._all notification marks the field dirty. Returning true makes the library
        // schedule a rebind; any other field id returns false and causes none.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCashProgressAmount(androidx.lifecycle.LiveData<java.lang.String> VmCashProgressAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every local starts as null, so a missing vm or missing LiveData ends in null text and a
        // null listener.
        long dirtyFlags = 0;
        java.lang.String vmCashAmountValue = null;
        java.lang.String vmCashProgressAmountValue = null;
        com.zendaren.rights.cash.ThirdCashViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmCashProgressAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCashAmount = null;
        View.OnClickListener vmViewClick = null;

        // The mask is copied and cleared under the lock. A change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xf: any of the four bits means at least one value must be reread.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a change to cashAmount sets only 0x1. 0x1 & 0xd is nonzero, so this block
            // runs. 0x1 & 0xe and 0x1 & 0xc are zero, so the progress text and the listeners are
            // left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.cashAmount
                        vmCashAmount = vm.cashAmount;
                    }
                // Moves observation of slot 0 onto the current LiveData and drops the previous
                // one; with no vm the slot is unregistered.
                updateLiveDataRegistration(0, vmCashAmount);


                if (vmCashAmount != null) {
                    // read vm.cashAmount.getValue()
                    vmCashAmountValue = vmCashAmount.getValue();
                }
            }
            // Same steps for cashProgressAmount, under mask 0xe = 0x2 | 0x4 | 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.cashProgressAmount
                        vmCashProgressAmount = vm.cashProgressAmount;
                    }
                // Slot 1 must match the case 1 branch in onFieldChange.
                updateLiveDataRegistration(1, vmCashProgressAmount);


                if (vmCashProgressAmount != null) {
                    // read vm.cashProgressAmount.getValue()
                    vmCashProgressAmountValue = vmCashProgressAmount.getValue();
                }
            }
            // viewClick is a plain field that is not observed, so it is reread only when the vm
            // changes or a full invalidate happens.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.viewClick
                        vmViewClick = vm.viewClick;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both clickable views share the same listener instance.
            this.csLuckWheel.setOnClickListener(vmViewClick);
            this.ivWithdrawalCoins.setOnClickListener(vmViewClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout on repeated values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashAmount, vmCashAmountValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashProgress, vmCashProgressAmountValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cashAmount
        flag 1 (0x2L): vm.cashProgressAmount
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
