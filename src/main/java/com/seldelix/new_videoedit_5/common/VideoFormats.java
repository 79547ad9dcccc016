/*
 * Builds a fresh list of format options on each call, using each container extension for both
 * fields of an OptionEntity.
 */
package com.seldelix.new_videoedit_5.common;

import com.viterbi.common.entity.OptionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The containers the format screen offers. The key is the output file's extension; the export
 * encodes H.264 video and AAC audio with "-r" as an output option. Only containers in which that
 * command gives the chosen size, frame rate and bitrate are listed: mkv, avi, flv and ts take a
 * variable rate, so ffmpeg passes the source frames through there and keeps the source's rate.
 */
public class VideoFormats {

    /**
     * The list order follows this array.
     */
    private static final String[] FORMATS = {"mp4", "mov", "3gp", "m4v"};

    public static List<OptionEntity> getFormats() {
        // A new list is made on each call, so callers may change it without affecting others.
        List<OptionEntity> list = new ArrayList<>();
        for (String format : FORMATS) {
            list.add(new OptionEntity(format, format));
        }
        return list;
    }
}
