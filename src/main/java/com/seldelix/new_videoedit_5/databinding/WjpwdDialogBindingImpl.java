/*
 * Concrete binding for wjpwd_dialog that finds each view once and hands it to WjpwdDialogBinding.
 * The public constructor runs mapBindings over the root into 18 slots: slot 0 is the root
 * ConstraintLayout and slots 1 to 17 come from sViewsWithIds. The private constructor then casts
 * each slot into the superclass's parameter order. The layout declares no variables or observable
 * fields, so the dirty-flag cycle only sets and clears one pending bit: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yjijji.mv.R;

public class WjpwdDialogBindingImpl extends WjpwdDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview1, 1);
        sViewsWithIds.put(R.id.textview2, 2);
        sViewsWithIds.put(R.id.con1, 3);
        sViewsWithIds.put(R.id.textview3, 4);
        sViewsWithIds.put(R.id.first_pwd, 5);
        sViewsWithIds.put(R.id.con2, 6);
        sViewsWithIds.put(R.id.textview4, 7);
        sViewsWithIds.put(R.id.screen_pwd, 8);
        sViewsWithIds.put(R.id.con3, 9);
        sViewsWithIds.put(R.id.textview5, 10);
        sViewsWithIds.put(R.id.tv_question, 11);
        sViewsWithIds.put(R.id.con4, 12);
        sViewsWithIds.put(R.id.textview6, 13);
        sViewsWithIds.put(R.id.daan, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.ic_sure, 16);
        sViewsWithIds.put(R.id.ic_close, 17);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public WjpwdDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for the root plus the 17 mapped ids. Adding an id above without raising
        // this count would give it a slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WjpwdDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts reorder slots to match the
        // superclass parameters; for example, slot 3 becomes con1 and slot 17 becomes icClose.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout view. setRootTag then marks root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first rebind it requests runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, because nothing else in this layout can change.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is answered with true and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is what lets hasPendingBindings return
            // false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
