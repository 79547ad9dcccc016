/*
 * Stand-in for com.marvhong.videoeffect's FillMode (not served by any registry): how Mp4Composer
 * fits the picture. The export keeps the source's size, so the whole picture always fits.
 */
package com.marvhong.videoeffect;

public enum FillMode {
    PRESERVE_ASPECT_FIT
}
