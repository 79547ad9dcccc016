package com.seldelix.new_videoedit_5.common;

import com.viterbi.common.entity.OptionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The containers the format screen offers. The key is the output file's extension; the export
 * encodes H.264 video and AAC audio, so only containers that take both are listed.
 */
public class VideoFormats {

    private static final String[] FORMATS = {"mp4", "mkv", "mov", "avi", "flv", "3gp", "ts", "m4v"};

    public static List<OptionEntity> getFormats() {
        List<OptionEntity> list = new ArrayList<>();
        for (String format : FORMATS) {
            list.add(new OptionEntity(format, format));
        }
        return list;
    }
}
