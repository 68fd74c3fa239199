/*
 * Binds a MineViewModel to the mine-tab layout and sends clicks from twelve views to the model's
 * single viewClick listener. The constructor maps the layout into a 30-slot view array, hands the
 * views to the parent fields and requests a first rebind. setVm and invalidateAll set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings takes and clears
 * those bits and, if either is set, reassigns all twelve listeners.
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

public class FragmentThirdMineBindingImpl extends FragmentThirdMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 13);
        sViewsWithIds.put(R.id.tv_user_phone, 14);
        sViewsWithIds.put(R.id.cs_notification, 15);
        sViewsWithIds.put(R.id.tv_open_notification, 16);
        sViewsWithIds.put(R.id.ic_close, 17);
        sViewsWithIds.put(R.id.tv_user_vip, 18);
        sViewsWithIds.put(R.id.tv_no_vip, 19);
        sViewsWithIds.put(R.id.tv_has_vip, 20);
        sViewsWithIds.put(R.id.tv_vip_tips, 21);
        sViewsWithIds.put(R.id.tv_vip_content, 22);
        sViewsWithIds.put(R.id.tv_to_open_vip, 23);
        sViewsWithIds.put(R.id.fl_mine_banner, 24);
        sViewsWithIds.put(R.id.banner, 25);
        sViewsWithIds.put(R.id.ll_operation, 26);
        sViewsWithIds.put(R.id.rl_mine_operation, 27);
        sViewsWithIds.put(R.id.ll_footer, 28);
        // Slots 13 to 29 hold the views that have only ids. Slots 1 to 12 hold the clickable views
        // and slot 0 the root RelativeLayout, for 30 slots in all.
        sViewsWithIds.put(R.id.rl_mine_good, 29);
    }

    public FragmentThirdMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slots 0 to 29, so mapping another view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentThirdMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Resets the layout tags of the root and the twelve clickable views once they are
        // captured, since the tags served only to locate them.
        this.rlMine.setTag(null);
        this.ivSetting.setTag(null);
        this.rlOpenVip.setTag(null);
        this.llOpenVip.setTag(null);
        this.tvIncome.setTag(null);
        this.tvCoins.setTag(null);
        this.tvEverySign.setTag(null);
        this.ivSign.setTag(null);
        this.tvMyOrder.setTag(null);
        this.tvMyCollect.setTag(null);
        this.tvOnlineService.setTag(null);
        this.tvReturn.setTag(null);
        this.tvAboutUs.setTag(null);
        // setRootTag links the root view back to this binding, which is how bind and later lookups
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones start value and any pending vm bit
                // become 0x2, which still triggers the full listener update.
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
            // The cast throws ClassCastException if the value for BR.vm is not a MineViewModel. A
            // null value passes through and clears the listeners on the next rebind.
            setVm((com.zendaren.rights.mine.fragment.MineViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.mine.fragment.MineViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.zendaren.rights.mine.fragment.MineViewModel vm = mVm;
        android.view.View.OnClickListener vmViewClick = null;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock, so a setVm that arrives
            // after this point sets a fresh bit that the next executeBindings will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setVm(model) right after construction leaves flags at 0x3, and 0x3 & 0x3 = 0x3,
        // so viewClick is read once and given to all twelve views. With only 0x1 set, the result
        // is still non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    // When vm is null, vmViewClick stays null, and the calls below then remove
                    // every click listener.
                    if (vm != null) {
                        // read vm.viewClick
                        vmViewClick = vm.viewClick;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSetting.setOnClickListener(vmViewClick);
            this.rlOpenVip.setOnClickListener(vmViewClick);
            this.llOpenVip.setOnClickListener(vmViewClick);
            this.tvIncome.setOnClickListener(vmViewClick);
            this.tvCoins.setOnClickListener(vmViewClick);
            this.tvEverySign.setOnClickListener(vmViewClick);
            this.ivSign.setOnClickListener(vmViewClick);
            this.tvMyOrder.setOnClickListener(vmViewClick);
            this.tvMyCollect.setOnClickListener(vmViewClick);
            this.tvOnlineService.setOnClickListener(vmViewClick);
            this.tvReturn.setOnClickListener(vmViewClick);
            this.tvAboutUs.setOnClickListener(vmViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
