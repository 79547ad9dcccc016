/*
 * Immutable pair given to the video-selection engine at setup: a Bundle of the app's options and a
 * path string, of which only the path has a getter.
 */
package com.huawei.hms.videoeditor.ai.videoselection.common;

import android.os.Bundle;

/**
 * What the video-selection engine is initialised with: the app's options and the path of the
 * model file found.
 */
public class VideoSelectionOptionsParcel {
    private final Bundle options;

    private final String folderPath;

    public VideoSelectionOptionsParcel(Bundle options, String folderPath) {
        this.options = options;
        this.folderPath = folderPath;
    }

    public String getFolderPath() {
        return folderPath;
    }
}
