/*
 * Stand-in for IndicatorSeekBar's seek listener (not served by any registry), under the name the
 * app uses: IL1Iii when seeking starts, I1I while the progress changes, ILil when it stops.
 */
package com.warkiz.widget;

public interface Iu4e28L_2 {
    void ILil(IndicatorSeekBar seekBar);

    void I1I(lu4e28Li1LL seekParams);

    void IL1Iii(IndicatorSeekBar seekBar);
}
