/*
 * Builds the layout_title binding and keeps each of its three variables on its own dirty bit, so a
 * binding pass updates only the views that changed. setTitleStr sets 0x1, setTitleRight 0x2,
 * setOnClickListener 0x4 and invalidateAll 0x8. The constructor calls invalidateAll, so the first
 * pass applies all three. executeBindings takes and clears the bits, then tests each against a
 * mask that also includes 0x8.
 */
package com.seldelix.new_videoedit_5.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldelix.new_videoedit_5.BR;
import com.yjijji.mv.R;

/**
 * Concrete binding for R.layout.layout_title. It sets the two texts and hands the click listener
 * to the back and right-hand views.
 */
public class LayoutTitleBindingImpl extends LayoutTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout; four ids plus the root give the array size of 5.
        sViewsWithIds.put(R.id.iv_title_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_title_right, 3);
        sViewsWithIds.put(R.id.iv_title_right, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order: ivTitleBack is slot 1, ivTitleRight 4, tvTitle 2 and
        // tvTitleRight 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8, and every mask in executeBindings includes it, so this bit
                // always produces a full pass.
                mDirtyFlags = 0x8L;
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
        // Each known id goes to its setter with a cast. An id other than these three returns
        // false, and a value of the wrong type fails the cast with ClassCastException.
        if (BR.titleStr == variableId) {
            setTitleStr((String) variable);
        }
        else if (BR.titleRight == variableId) {
            setTitleRight((String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleStr(@Nullable String titleStr) {
        this.mTitleStr = titleStr;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleStr);
        super.requestRebind();
    }

    @Override
    public void setTitleRight(@Nullable String titleRight) {
        this.mTitleRight = titleRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleRight);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        String titleStr = mTitleStr;
        String titleRight = mTitleRight;
        View.OnClickListener onClickListener = mOnClickListener;

        // Worked case: after only setTitleRight, the flags are 0x2. 0x2 & 0x9 is 0, so the title
        // is left alone; 0x2 & 0xa is nonzero, so the right text is set; 0x2 & 0xc is 0, so no
        // listener is reset.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvTitle.setText(titleStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvTitleRight.setText(titleRight);
        }
        // One listener serves the back view and both right-hand views; it receives the clicked
        // View and can branch on its id.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivTitleBack.setOnClickListener(onClickListener);
            this.ivTitleRight.setOnClickListener(onClickListener);
            this.tvTitleRight.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
