/*
 * Builds an analyzer only when the model file for the factory's model name is already stored, and
 * keeps the app and file. The constructor is private, so instances come from createAnalyzer, which
 * is protected and static and so reachable from this package or subclasses.
 */
package com.huawei.hms.videoeditor.ai.sdk.interactiveseg;

import com.huawei.hms.videoeditor.ai.common.AIApplication;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.download.AILocalModelManager;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIDownloadModel;

import java.io.File;

/**
 * Interactive segmentation, bound to an app and the stored model.
 */
public class AIInteractiveSegAnalyzer {
    private final AIApplication application;

    private final File modelFile;

    private AIInteractiveSegAnalyzer(AIApplication application, File modelFile) {
        this.application = application;
        this.modelFile = modelFile;
    }

    /**
     * Creates an analyzer on the stored model; throws IllegalArgumentException when none is stored.
     */
    protected static AIInteractiveSegAnalyzer createAnalyzer(AIApplication application) {
        // Stays null both when no file is stored and when AIApplication is not initialised, so
        // both cases end in the same exception.
        File modelFile = null;
        try {
            // A fresh descriptor with the same name resolves to the path the download wrote.
            modelFile = AILocalModelManager.getInstance()
                .getSyncRecentModelFile(new AIDownloadModel.Factory(AIInteractiveSegAnalyzerFactory.MODEL_NAME).create());
        } catch (AIException e) {
            // reported below as a missing model
        }
        if (modelFile == null) {
            // Unchecked, so it passes up undeclared to whoever called createAnalyzer.
            throw new IllegalArgumentException("Missing model.");
        }
        return new AIInteractiveSegAnalyzer(application, modelFile);
    }
}
