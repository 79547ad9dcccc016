/*
 * Recycler adapter over color integers. Each item is drawn with a ColorView, and at most one
 * position, held in selectedIndex and starting at 0, is marked as selected.
 */
package com.seldelix.new_videoedit_5.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_videoedit_5.widget.view.ColorView;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjijji.mv.R;

import java.util.List;

public class ColorAdapter extends BaseRecylerAdapter<Integer> {

    private int selectedIndex = 0;

    public ColorAdapter(Context context, List<Integer> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ColorView colorView = holder.getView(R.id.color_view);
        // The flag is true only for the row at selectedIndex, so a changed selection shows only on
        // rows that bind again.
        colorView.setColor(mDatas.get(position),
                position == selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index, with no range check: an index outside the list highlights no row, and
     * the caller must trigger a rebind for the highlight to move.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
