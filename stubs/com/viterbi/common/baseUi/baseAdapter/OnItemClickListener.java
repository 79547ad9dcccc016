/*
 * Stand-in for the viterbi common library's item click listener (not served by any registry).
 */
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position, Object item);
}
