/*
 * Ties the views of the more_dialog layout to the fields of MoreDialogBinding. The public
 * constructor lets mapBindings walk the inflated tree once. It puts the root LinearLayout in slot
 * 0 and the views listed in sViewsWithIds in slots 1 to 7, and the private constructor hands those
 * slots to the superclass. mDirtyFlags is the only state: invalidateAll sets it and schedules
 * executeBindings, which clears it, and hasPendingBindings reports whether it is still nonzero.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

/**
 * Concrete binding for R.layout.more_dialog. It binds no variables or expressions.
 */
public class MoreDialogBindingImpl extends MoreDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot numbers must match the
        // indices the private constructor casts; for example R.id.daan is slot 5 and becomes the
        // answer EditText argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_pwd, 1);
        sViewsWithIds.put(R.id.screen_pwd, 2);
        sViewsWithIds.put(R.id.container3, 3);
        sViewsWithIds.put(R.id.tv_question, 4);
        sViewsWithIds.put(R.id.daan, 5);
        sViewsWithIds.put(R.id.ic_close, 6);
        sViewsWithIds.put(R.id.ic_sure, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public MoreDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array size: slot 0 for the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view field is already assigned when the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
