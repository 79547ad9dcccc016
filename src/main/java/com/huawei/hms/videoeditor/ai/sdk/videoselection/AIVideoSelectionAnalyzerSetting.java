/*
 * Gives every instance the same equality and hash, so instances are interchangeable as keys.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

/**
 * Setting of a video-selection analyzer. It holds no options, so all settings are equal and an
 * app gets one cached analyzer.
 */
public class AIVideoSelectionAnalyzerSetting {
    @Override
    public boolean equals(Object other) {
        // True for any instance, subclasses included, and false for null.
        return other instanceof AIVideoSelectionAnalyzerSetting;
    }

    @Override
    public int hashCode() {
        // The hash is the same for all instances, which matches equals.
        return AIVideoSelectionAnalyzerSetting.class.hashCode();
    }
}
