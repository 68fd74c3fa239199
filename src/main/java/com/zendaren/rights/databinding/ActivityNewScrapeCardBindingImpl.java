/*
 * Concrete binding for the scrape card layout that copies a view model's state into views.
 * mapBindings locates the views once into an 18-slot array, and the constructor keeps them, clears
 * their lookup tags and calls invalidateAll. State changes never touch views directly. setVm,
 * LiveData observers (through onFieldChange) and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later swaps the bits out under a lock, rereads only the
 * affected vm members, re-registers LiveData observers, and applies text and click listeners.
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

public class ActivityNewScrapeCardBindingImpl extends ActivityNewScrapeCardBinding {

    /**
     * Null because the layout pulls in no included layouts, so there are no child bindings to
     * manage.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that carry an id but no binding expression are listed, at indexes 12 to 17.
        // Index 0 is the root, and 1 to 11 are the views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sc_view, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.iv_big_prize, 14);
        sViewsWithIds.put(R.id.ll_scrapecard, 15);
        sViewsWithIds.put(R.id.rv_cards, 16);
        sViewsWithIds.put(R.id.card_scratch, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 to mboundView10 have no id, so they are private and reachable only here; each
     * receives one string from the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    /**
     * 18 is the highest index used, 17, plus one; mapBindings fills the array in a single walk of
     * the tree.
     */
    public ActivityNewScrapeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityNewScrapeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 reserves observer slots 0 to 7. These are the same numbers used by onFieldChange and
        // by each updateLiveDataRegistration call, so all three must change together.
        super(bindingComponent, root, 8
            , (com.bridario.lib_common.java.view.MyScratchAwardView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings matched frees the view's tag for other uses; the same
        // is done for each bound view below.
        this.mboundView0.setTag(null);
        this.tvRule.setTag(null);
        this.ivGifts.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.rbScrapeCard.setTag(null);
        // Stores this binding on the root view, so a later binding lookup for that view returns
        // this instance instead of creating another.
        setRootTag(root);
        // Runs last, because the first pass reads views and fields that must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 9 rather than ORing it in; every mask in executeBindings contains
                // that bit, so the next pass redoes everything. It also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules a pass instead of running it, so several updates before the next
        // frame fold into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, for instance one from a LiveData update not yet
            // applied. With no included bindings there are no children to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised; other ids return false, so a caller setting variables
        // generically can tell this layout lacks them. A value that is not a ScrapeCardViewModel
        // fails with ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.zendaren.rights.mine.vm.ScrapeCardViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.mine.vm.ScrapeCardViewModel Vm) {
        // The field is written before the flag, so the pass scheduled below already sees the new
        // model. Bit 8 lies in every mask, so a new vm, or null, rereads all members. With null,
        // every text becomes null and the click listeners are removed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Lets observers of this binding, which is itself Observable, react to the change under
        // the BR.vm id.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number chosen in executeBindings. A true return makes the base
        // class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBigPrizeName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTotalCoins((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCanJoinCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTvCoins1((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTvCoins2((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmTvCoins3((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmTvCoins4((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTvCoins5((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBigPrizeName(androidx.lifecycle.LiveData<java.lang.String> VmBigPrizeName, int fieldId) {
        // LiveData observers report BR._all, the only id handled. Example: a new bigPrizeName
        // value sets bit 0x1, so only the 0x301 blocks run next, refreshing mboundView3 and
        // leaving the other labels alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalCoins(androidx.lifecycle.LiveData<java.lang.String> VmTotalCoins, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanJoinCount(androidx.lifecycle.LiveData<java.lang.String> VmCanJoinCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * tvCoins1 to tvCoins5 use slots 3 to 7 and bits 0x8 to 0x80, one each, so a change to one
     * coin amount redraws only its own label.
     */
    private boolean onChangeVmTvCoins1(androidx.lifecycle.LiveData<java.lang.String> VmTvCoins1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvCoins2(androidx.lifecycle.LiveData<java.lang.String> VmTvCoins2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvCoins3(androidx.lifecycle.LiveData<java.lang.String> VmTvCoins3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvCoins4(androidx.lifecycle.LiveData<java.lang.String> VmTvCoins4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTvCoins5(androidx.lifecycle.LiveData<java.lang.String> VmTvCoins5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads members only when their bits are set, and writes views only from values read in
        // the same pass. Locals start null, so an absent vm or LiveData clears the views.
        long dirtyFlags = 0;
        com.zendaren.rights.mine.vm.ScrapeCardViewModel vm = mVm;
        android.view.View.OnClickListener vmViewClick = null;
        androidx.lifecycle.LiveData<java.lang.String> vmBigPrizeName = null;
        java.lang.String vmBigPrizeNameValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTotalCoins = null;
        java.lang.String vmTotalCoinsValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmCanJoinCount = null;
        java.lang.String vmCanJoinCountValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTvCoins1 = null;
        java.lang.String vmTvCoins1Value = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTvCoins2 = null;
        java.lang.String vmTvCoins2Value = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTvCoins3 = null;
        java.lang.String vmTvCoins3Value = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTvCoins4 = null;
        java.lang.String vmTvCoins4Value = null;
        androidx.lifecycle.LiveData<java.lang.String> vmTvCoins5 = null;
        java.lang.String vmTvCoins5Value = null;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives mid-pass sets
            // fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3ff spans bits 0 to 9, every bit this class defines.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x300L) != 0) {

                    // viewClick is read as a plain field, not LiveData, so only bit 8 or 9 (mask
                    // 0x300) picks up a new listener. Reassigning it inside the vm alone is not
                    // noticed.
                    if (vm != null) {
                        // read vm.viewClick
                        vmViewClick = vm.viewClick;
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.bigPrizeName
                        vmBigPrizeName = vm.bigPrizeName;
                    }
                // Runs even when vmBigPrizeName is null, which drops the observer in slot 0;
                // otherwise the slot follows whichever LiveData the current vm holds. LiveData
                // updates reach onFieldChange only once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmBigPrizeName);


                // getValue is null until the LiveData first receives a value, and that null
                // empties the text.
                if (vmBigPrizeName != null) {
                    // read vm.bigPrizeName.getValue()
                    vmBigPrizeNameValue = vmBigPrizeName.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.totalCoins
                        vmTotalCoins = vm.totalCoins;
                    }
                updateLiveDataRegistration(1, vmTotalCoins);


                if (vmTotalCoins != null) {
                    // read vm.totalCoins.getValue()
                    vmTotalCoinsValue = vmTotalCoins.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.canJoinCount
                        vmCanJoinCount = vm.canJoinCount;
                    }
                updateLiveDataRegistration(2, vmCanJoinCount);


                if (vmCanJoinCount != null) {
                    // read vm.canJoinCount.getValue()
                    vmCanJoinCountValue = vmCanJoinCount.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vm != null) {
                        // read vm.tvCoins1
                        vmTvCoins1 = vm.tvCoins1;
                    }
                updateLiveDataRegistration(3, vmTvCoins1);


                if (vmTvCoins1 != null) {
                    // read vm.tvCoins1.getValue()
                    vmTvCoins1Value = vmTvCoins1.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.tvCoins2
                        vmTvCoins2 = vm.tvCoins2;
                    }
                updateLiveDataRegistration(4, vmTvCoins2);


                if (vmTvCoins2 != null) {
                    // read vm.tvCoins2.getValue()
                    vmTvCoins2Value = vmTvCoins2.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.tvCoins3
                        vmTvCoins3 = vm.tvCoins3;
                    }
                updateLiveDataRegistration(5, vmTvCoins3);


                if (vmTvCoins3 != null) {
                    // read vm.tvCoins3.getValue()
                    vmTvCoins3Value = vmTvCoins3.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.tvCoins4
                        vmTvCoins4 = vm.tvCoins4;
                    }
                updateLiveDataRegistration(6, vmTvCoins4);


                if (vmTvCoins4 != null) {
                    // read vm.tvCoins4.getValue()
                    vmTvCoins4Value = vmTvCoins4.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.tvCoins5
                        vmTvCoins5 = vm.tvCoins5;
                    }
                updateLiveDataRegistration(7, vmTvCoins5);


                if (vmTvCoins5 != null) {
                    // read vm.tvCoins5.getValue()
                    vmTvCoins5Value = vmTvCoins5.getValue();
                }
            }
        }
        // One listener object is set on all three views, so telling tvRule, ivGifts and
        // rbScrapeCard apart is left to that listener.
        if ((dirtyFlags & 0x300L) != 0) {
            this.tvRule.setOnClickListener(vmViewClick);
            this.ivGifts.setOnClickListener(vmViewClick);
            this.rbScrapeCard.setOnClickListener(vmViewClick);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated passes with the same string leave the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBigPrizeNameValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTotalCoinsValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmCanJoinCountValue);
        }
        // mboundView6 to mboundView10 show tvCoins1 to tvCoins5 in that order.
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmTvCoins1Value);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmTvCoins2Value);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmTvCoins3Value);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmTvCoins4Value);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmTvCoins5Value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bigPrizeName
        flag 1 (0x2L): vm.totalCoins
        flag 2 (0x4L): vm.canJoinCount
        flag 3 (0x8L): vm.tvCoins1
        flag 4 (0x10L): vm.tvCoins2
        flag 5 (0x20L): vm.tvCoins3
        flag 6 (0x40L): vm.tvCoins4
        flag 7 (0x80L): vm.tvCoins5
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
    flag mapping end*/
}
