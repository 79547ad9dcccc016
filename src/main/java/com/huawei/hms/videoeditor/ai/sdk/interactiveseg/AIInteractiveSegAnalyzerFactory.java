/*
 * Each request builds the model descriptor, starts its download through the shared
 * AILocalModelManager, and attaches a success handler and a fallback that receive this factory and
 * the callback. The descriptor and manager sit in static fields, so every instance and request
 * overwrites the same ones, and the latest request's values remain.
 */
package com.huawei.hms.videoeditor.ai.sdk.interactiveseg;

import com.huawei.hms.videoeditor.ai.common.AIApplication;
import com.huawei.hms.videoeditor.ai.download.AILocalModelManager;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIDownloadModel;

/**
 * Gets an interactive-segmentation analyzer for an app: downloads the model, falling back to a
 * stored one.
 */
public class AIInteractiveSegAnalyzerFactory {
    /**
     * Package-visible so the analyzer looks up the same file name the download stores.
     */
    static final String MODEL_NAME = "interactiveseg-kit";

    static AILocalModelManager localModelManager;

    static AIDownloadModel downloadModel;

    final AIApplication application;

    public AIInteractiveSegAnalyzerFactory(AIApplication application) {
        this.application = application;
    }

    /**
     * Starts the model download; the callback gets the analyzer, or onError when no model is had.
     */
    public void getInteractiveSegAnalyzer(AIInteractiveSegCallback callback) {
        downloadModel = new AIDownloadModel.Factory(MODEL_NAME).create();
        localModelManager = AILocalModelManager.getInstance();
        // Returns without waiting; the outcome reaches the callback later through the handlers.
        localModelManager.downloadModel(downloadModel)
            .addOnSuccessListener(new InteractiveSegDownloadSuccessHandler(this, callback))
            .addOnFailureListener(new InteractiveSegDownloadFallback(this, callback));
    }

    /**
     * Callers implement this, and the factory passes it unchanged to both handlers.
     */
    public interface AIInteractiveSegCallback {
        void createInteractiveSegAnalyzer(AIInteractiveSegAnalyzer analyzer);

        void onDownloadSuccess();

        void onError(int errorCode, String message);
    }
}
