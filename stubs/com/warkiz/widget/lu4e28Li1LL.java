/*
 * Stand-in for IndicatorSeekBar's seek parameters (not served by any registry), under the name the
 * app uses: the bar, its progress and whether the user moved it.
 */
package com.warkiz.widget;

public class lu4e28Li1LL {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final float progressFloat;
    public final boolean fromUser;

    public lu4e28Li1LL(IndicatorSeekBar seekBar, float progressFloat, boolean fromUser) {
        this.seekBar = seekBar;
        this.progressFloat = progressFloat;
        this.progress = Math.round(progressFloat);
        this.fromUser = fromUser;
    }
}
