/*
 * Stand-in for IndicatorSeekBar's seek listener (not served by any registry): told when seeking
 * starts, while the progress changes and when it stops.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onStopTrackingTouch(IndicatorSeekBar seekBar);

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);
}
