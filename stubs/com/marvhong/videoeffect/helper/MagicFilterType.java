/*
 * Stand-in for com.marvhong.videoeffect's MagicFilterType (not served by any registry): the
 * filters the app lists, each with its name, its thumbnail and the ffmpeg filter that gives its look.
 */
package com.marvhong.videoeffect.helper;

import com.marvhong.videoeffect.R;

public enum MagicFilterType {
    NONE(R.string.ve_filter_none, R.drawable.ve_filter, "null"),
    INVERT(R.string.ve_filter_invert, R.drawable.ve_filter_invert, "negate"),
    SEPIA(R.string.ve_filter_sepia, R.drawable.ve_filter_sepia,
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"),
    BLACKANDWHITE(R.string.ve_filter_blackandwhite, R.drawable.ve_filter_blackandwhite,
            "hue=s=0,lutyuv=y='if(gte(val,128),235,16)'"),
    TEMPERATURE(R.string.ve_filter_temperature, R.drawable.ve_filter_temperature,
            "colortemperature=temperature=4000"),
    // The picture blended over itself in overlay mode.
    OVERLAY(R.string.ve_filter_overlay, R.drawable.ve_filter_overlay, "split[a][b];[a][b]blend=all_mode=overlay"),
    BARRELBLUR(R.string.ve_filter_barrelblur, R.drawable.ve_filter_barrelblur, "boxblur=4:1"),
    // Four levels per channel.
    POSTERIZE(R.string.ve_filter_posterize, R.drawable.ve_filter_posterize,
            "lutrgb=r='trunc(val/64)*64+32':g='trunc(val/64)*64+32':b='trunc(val/64)*64+32'"),
    CONTRAST(R.string.ve_filter_contrast, R.drawable.ve_filter_contrast, "eq=contrast=1.5"),
    GAMMA(R.string.ve_filter_gamma, R.drawable.ve_filter_gamma, "eq=gamma=1.5"),
    HUE(R.string.ve_filter_hue, R.drawable.ve_filter_hue, "hue=h=90"),
    CROSSPROCESS(R.string.ve_filter_crossprocess, R.drawable.ve_filter_crossprocess, "curves=preset=cross_process"),
    GRAYSCALE(R.string.ve_filter_grayscale, R.drawable.ve_filter_grayscale, "hue=s=0"),
    // The CGA palette (black, cyan, magenta, white): each channel halved to on/off, then red goes
    // to magenta, green and blue to cyan, yellow to white.
    CGACOLORSPACE(R.string.ve_filter_cgacolorspace, R.drawable.ve_filter_cgacolorspace,
            "geq=r='255*gt(r(X,Y),127)':g='255*max(gt(g(X,Y),127),gt(b(X,Y),127)*lte(r(X,Y),127))'"
                    + ":b='255*gt(max(max(r(X,Y),g(X,Y)),b(X,Y)),127)'");

    final int nameRes;
    final int thumbRes;
    final String ffmpegFilter;

    MagicFilterType(int nameRes, int thumbRes, String ffmpegFilter) {
        this.nameRes = nameRes;
        this.thumbRes = thumbRes;
        this.ffmpegFilter = ffmpegFilter;
    }
}
