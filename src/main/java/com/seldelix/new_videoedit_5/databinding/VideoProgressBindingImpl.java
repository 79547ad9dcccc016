/*
 * Builds VideoProgressBinding from an inflated video_progress tree. mapBindings fills slot 0 with
 * the root LinearLayout and slots 1 to 4 with the views listed in sViewsWithIds. The private
 * constructor reorders them into the superclass's parameter order. The only state is the dirty
 * flag, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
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
 * Concrete binding for R.layout.video_progress. It binds no variables or expressions.
 */
public class VideoProgressBindingImpl extends VideoProgressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 1);
        sViewsWithIds.put(R.id.tv_current, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        // seek_bar is slot 3 and tv_current is slot 2, so the constructor passes bindings[3]
        // before bindings[2] to match the order ivPlay, seekBar, tvCurrent, tvDuration.
        sViewsWithIds.put(R.id.tv_duration, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideoProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once the fields are set. It marks the binding dirty and schedules the first
        // executeBindings.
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
        // There are no expressions to evaluate, so this pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
