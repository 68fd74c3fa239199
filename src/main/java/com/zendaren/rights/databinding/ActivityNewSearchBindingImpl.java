/*
 * Concrete binding for the search layout that wires the view model's click listener and text
 * watcher onto views. It reads no LiveData, so only two flags exist: bit 0 for a new vm and bit 1
 * for invalidateAll. The constructor finds views through mapBindings, clears their lookup tags and
 * invalidates. setVm and invalidateAll set a bit and request a rebind, and executeBindings copies
 * and clears the bits under a lock before applying listeners.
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

public class ActivityNewSearchBindingImpl extends ActivityNewSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 5 to 8 follow the root at 0 and the four views at 1 to 4 that carry binding
        // expressions.
        sViewsWithIds.put(R.id.tf_search_history, 5);
        sViewsWithIds.put(R.id.tf_search, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.fl_banner_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNewSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because nothing in the layout observes LiveData or observable
        // fields; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.etSearch.setTag(null);
        this.tvSearch.setTag(null);
        this.ivTrash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full invalidate. Every listener write tests mask 0x3, so
                // either bit redoes all of them.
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
            setVm((com.zendaren.rights.home.search.NewSearchViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zendaren.rights.home.search.NewSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 marks a new vm; the field is written first so the scheduled pass reads it.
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
        com.zendaren.rights.home.search.NewSearchViewModel vm = mVm;
        android.text.TextWatcher vmMSearchTextWatcher = null;
        android.view.View.OnClickListener vmViewClick = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits 0 and 1 lead to the same work, so any pending flag rereads both vm members. With a
        // null vm both stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                    if (vm != null) {
                        // read vm.mSearchTextWatcher
                        vmMSearchTextWatcher = vm.mSearchTextWatcher;
                        // read vm.viewClick
                        vmViewClick = vm.viewClick;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // btnBack, tvSearch and ivTrash share the vm's single viewClick listener; a null vm
            // removes it from all three.
            this.btnBack.setOnClickListener(vmViewClick);
            this.etSearch.addTextChangedListener(vmMSearchTextWatcher);
            this.tvSearch.setOnClickListener(vmViewClick);
            this.ivTrash.setOnClickListener(vmViewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
