/*
 * Stand-in for com.marvhong.videoeffect's MagicFilterFactory (not served by any registry): a
 * filter type's name and thumbnail, and the filter for the type chosen in ConfigUtils.
 */
package com.marvhong.videoeffect.helper;

import com.marvhong.videoeffect.filter.GlFilter;
import com.marvhong.videoeffect.utils.ConfigUtils;

public class MagicFilterFactory {
    /** A string resource id (com.marvhong.videoeffect.R.string). */
    public static int filterType2Name(MagicFilterType type) {
        return type.nameRes;
    }

    /** A drawable resource id (com.marvhong.videoeffect.R.drawable). */
    public static int filterType2Thumb(MagicFilterType type) {
        return type.thumbRes;
    }

    public static GlFilter getFilter() {
        return new GlFilter(ConfigUtils.getInstance().getMagicFilterType().ffmpegFilter);
    }
}
