/*
 * Builds an analyzer only when the model file for the factory's model name is already stored, and
 * keeps the app, setting and file it was made with. The constructor is private, so instances come
 * from createAnalyzer, which is protected and static and so reachable from this package or
 * subclasses.
 */
package com.huawei.hms.videoeditor.ai.sdk.imagetimelapse;

import com.huawei.hms.videoeditor.ai.common.AIApplication;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.download.AILocalModelManager;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIDownloadModel;

import java.io.File;

/**
 * Image time-lapse, bound to an app, its setting and the stored model.
 */
public class AIImageTimeLapseAnalyzer {
    private final AIApplication application;

    private final AIImageTimeLapseAnalyzerSetting setting;

    private final File modelFile;

    private AIImageTimeLapseAnalyzer(AIApplication application, AIImageTimeLapseAnalyzerSetting setting,
        File modelFile) {
        this.application = application;
        this.setting = setting;
        this.modelFile = modelFile;
    }

    /**
     * Creates an analyzer on the stored model; throws IllegalArgumentException when none is stored.
     */
    protected static AIImageTimeLapseAnalyzer createAnalyzer(AIApplication application,
        AIImageTimeLapseAnalyzerSetting setting) {
        // Stays null both when no file is stored and when AIApplication is not initialised, so
        // both cases end in the same exception.
        File modelFile = null;
        try {
            // A fresh descriptor with the same name resolves to the path the download wrote, since
            // the path depends only on the name.
            modelFile = AILocalModelManager.getInstance()
                .getSyncRecentModelFile(new AIDownloadModel.Factory(AIImageTimeLapseAnalyzerFactory.MODEL_NAME).create());
        } catch (AIException e) {
            // reported below as a missing model
        }
        if (modelFile == null) {
            // Unchecked, so it is not declared and passes up to whoever called createAnalyzer.
            throw new IllegalArgumentException("Missing model.");
        }
        return new AIImageTimeLapseAnalyzer(application, setting, modelFile);
    }
}
