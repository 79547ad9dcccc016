/*
 * Wires the main layout's tabs to one click listener. The constructor maps six slots and calls
 * invalidateAll. setOnClickListener ORs bit 0x1 into the dirty flags, notifies observers and
 * requests a rebind. executeBindings reads and clears the flags under the lock; if 0x1 or the
 * full-rebind bit 0x2 is set, it sets the same listener on all four tabs. There is no included
 * binding to flush.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_videoedit_5.BR;
import com.yjijji.mv.R;

/**
 * Concrete binding for R.layout.activity_main. Its only binding work is handing the click listener
 * to the clickable views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main, 1);
        sViewsWithIds.put(R.id.tv_tab_home, 2);
        sViewsWithIds.put(R.id.tv_tab_template, 3);
        sViewsWithIds.put(R.id.tv_tab_tools, 4);
        // Slot order follows the layout (home, template, tools, mine), while the constructor below
        // passes mine before template and tools to match the base class's field order.
        sViewsWithIds.put(R.id.tv_tab_mine, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since the full-rebind bit covers a pending listener
                // change.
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
        // Any other id returns false; a value that is not a View.OnClickListener fails the cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a listener set in between is applied now and again
        // on the next pass.
        View.OnClickListener onClickListener = mOnClickListener;

        // Example: the flag value 0x2 from construction gives 0x2 & 0x3 = 0x2, so the first pass
        // sets the listener on each tab, even when none has been given and it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTabHome.setOnClickListener(onClickListener);
            this.tvTabTemplate.setOnClickListener(onClickListener);
            this.tvTabTools.setOnClickListener(onClickListener);
            this.tvTabMine.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
