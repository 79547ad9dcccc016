/*
 * Stand-in for com.marvhong.videoeffect's GlFilter (a GL shader filter; not served by any
 * registry): the GL renderer is not rebuilt, so a filter is the ffmpeg filter expression that
 * gives the same look, applied by Mp4Composer.
 */
package com.marvhong.videoeffect.filter;

public class GlFilter {
    private final String ffmpegFilter;

    public GlFilter(String ffmpegFilter) {
        this.ffmpegFilter = ffmpegFilter;
    }

    /** An ffmpeg filter chain with one video input and one output ("null" passes the video on). */
    public String getFfmpegFilter() {
        return ffmpegFilter;
    }
}
