/*
 * Applies one click listener to the rotate screen's play, pause, rotate and flip controls and its
 * included title bar. The constructor maps twelve slots, fills the base fields and calls
 * invalidateAll. invalidateAll and setOnClickListener set bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears the bits and hands out the listener. The title bar
 * binding is invalidated, queried and executed together with this one.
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
 * Concrete binding for R.layout.activity_video_rotate. Its only binding work is handing the click
 * listener to the clickable views and the included title bar.
 */
public class ActivityVideoRotateBindingImpl extends ActivityVideoRotateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: root at 0, title bar include at 1, and the ten id views at 2
        // through 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"layout_title"}, new int[] {1}, new int[] {R.layout.layout_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.texture_view, 2);
        sViewsWithIds.put(R.id.ic_play, 3);
        sViewsWithIds.put(R.id.ic_pause, 4);
        sViewsWithIds.put(R.id.spend, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.duration, 7);
        sViewsWithIds.put(R.id.iv_rotate_left, 8);
        sViewsWithIds.put(R.id.iv_rotate_right, 9);
        sViewsWithIds.put(R.id.iv_hflip, 10);
        sViewsWithIds.put(R.id.iv_vflip, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoRotateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRotateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so duration from
        // slot 7 comes first and textureView from slot 2 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.seldelix.new_videoedit_5.databinding.LayoutTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.TextureView) bindings[2]
            );
        // Makes the title bar a child binding of this one.
        setContainedBinding(this.include2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed. A full refresh needs only bit 0x2, which the 0x3
                // test in executeBindings already covers.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include reapplies the title bar's own bindings on a full refresh.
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
        if (include2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the onClickListener id is accepted; any other id returns false and leaves state
        // unchanged.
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
        // The lock covers only the flag word, which executeBindings reads and clears under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;

        // Example: flags of 0x1 from a setter, 0x2 from invalidateAll, or both all give a nonzero
        // AND with 0x3. All seven targets then receive the listener, which is null if none was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.icPlay.setOnClickListener(onClickListener);
            this.icPause.setOnClickListener(onClickListener);
            this.ivRotateLeft.setOnClickListener(onClickListener);
            this.ivRotateRight.setOnClickListener(onClickListener);
            this.ivHflip.setOnClickListener(onClickListener);
            this.ivVflip.setOnClickListener(onClickListener);
            this.include2.setOnClickListener(onClickListener);
        }
        // Runs the title bar's pending bindings after its listener was updated above.
        executeBindingsOn(include2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
