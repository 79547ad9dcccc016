/*
 * Applies one shared click listener to the video cropping screen's play icon and included title
 * bar. The constructor maps the inflated tree into a slot array, passes the slots to the base
 * fields and calls invalidateAll. invalidateAll and setOnClickListener only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and applies
 * the listener. The title bar binding is invalidated, checked and executed along with this one.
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
 * Concrete binding for R.layout.activity_video_cropping. Its only binding work is handing the
 * click listener to the clickable views and the included title bar.
 */
public class ActivityVideoCroppingBindingImpl extends ActivityVideoCroppingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots: the root at 0, the included title bar at 1 and the nine id views at
        // 2 through 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCropVideoView, 2);
        sViewsWithIds.put(R.id.mIvPlay, 3);
        sViewsWithIds.put(R.id.radio_group, 4);
        sViewsWithIds.put(R.id.r1, 5);
        sViewsWithIds.put(R.id.r2, 6);
        sViewsWithIds.put(R.id.r3, 7);
        sViewsWithIds.put(R.id.r4, 8);
        sViewsWithIds.put(R.id.r5, 9);
        sViewsWithIds.put(R.id.r6, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoCroppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCroppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot registered for that view, in the base constructor's parameter
        // order, so the radio group from slot 4 comes last. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.seldelix.new_videoedit_5.databinding.LayoutTitleBinding) bindings[1]
            , (com.seldelix.new_videoedit_5.widget.view.CropVideoView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            );
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. executeBindings tests 0x3, so it reapplies the
                // listener whether this bit or the setter's 0x1 is set.
                mDirtyFlags = 0x2L;
        }
        include2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, since executeBindings runs it too.
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows it was not taken; a value of the wrong
        // type fails at the cast.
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
            // Flags are copied and cleared under the lock, so a change made while views are
            // updated sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Example: after construction the flags are 0x2, and setOnClickListener makes them 0x3;
        // 0x3 & 0x3 is nonzero, so both targets get the listener. A later setOnClickListener(null)
        // sets 0x1 and passes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mIvPlay.setOnClickListener(onClickListener);
            this.include2.setOnClickListener(onClickListener);
        }
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
