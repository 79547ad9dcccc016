/*
 * Builds the concrete binding for the public layout and keeps icAdd and the title bar pointed at
 * the current click listener. The public constructor collects six views with mapBindings and the
 * private one casts them into fields, then invalidateAll queues the first rebind. Both
 * setOnClickListener and invalidateAll mark flags and request a rebind; executeBindings snapshots
 * and zeroes the flags under the lock, applies the listener when either flag was set, and finally
 * flushes the title bar binding.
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
 * Concrete binding for R.layout.activity_public. Its only binding work is handing the click
 * listener to the clickable views and the included title bar.
 */
public class ActivityPublicBindingImpl extends ActivityPublicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, holds the layout_title include; its binding goes to slot 1, which the
        // constructor casts to LayoutTitleBinding.
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ablum_rec, 2);
        sViewsWithIds.put(R.id.box1, 3);
        sViewsWithIds.put(R.id.zwtxt, 4);
        // Worked example: zwtxt maps to slot 4, so bindings[4] becomes the zwtxt TextView in the
        // super call.
        sViewsWithIds.put(R.id.ic_add, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPublicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.seldelix.new_videoedit_5.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the title bar under this binding, so its rebind requests are served here and
        // run by executeBindingsOn.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation so the title bar also rebinds in full on the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Copying then zeroing inside the lock means a listener set while the views are being
            // updated raises a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // With flags 0x1 after setOnClickListener, 0x1 & 0x3 is 1, so icAdd and the title bar
        // receive the listener; null is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icAdd.setOnClickListener(onClickListener);
            this.include.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
