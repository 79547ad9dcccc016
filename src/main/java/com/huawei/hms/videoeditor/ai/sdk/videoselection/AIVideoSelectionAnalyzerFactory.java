/*
 * Each request builds the descriptor for the videoselection-kit model, starts its download through
 * the shared AILocalModelManager, and attaches a success handler and a fallback that receive this
 * factory, the callback and the setting. The descriptor and manager sit in static fields, so every
 * request overwrites the same ones.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import com.huawei.hms.videoeditor.ai.common.AIApplication;
import com.huawei.hms.videoeditor.ai.download.AILocalModelManager;

/**
 * Gets a video-selection analyzer for an app: downloads the model, falling back to a stored one.
 */
public class AIVideoSelectionAnalyzerFactory {
    static AILocalModelManager localModelManager;

    static AIDownloadModel downloadModel;

    final AIApplication application;

    public AIVideoSelectionAnalyzerFactory(AIApplication application) {
        this.application = application;
    }

    /**
     * Starts the model download; the callback gets the analyzer, or onError when no model is had.
     */
    public void getVideoSelectionAnalyzer(AIVideoSelectionAnalyzerSetting setting, AIVideoSelectionCallback callback) {
        // The stored file is therefore files/ai-models/videoselection-kit.
        downloadModel = new AIDownloadModel.Factory("videoselection-kit").create();
        localModelManager = AILocalModelManager.getInstance();
        // Returns without waiting; the outcome reaches the callback later through the handlers.
        localModelManager.downloadModel(downloadModel)
            .addOnSuccessListener(new VideoSelectionDownloadSuccessHandler(this, callback, setting))
            .addOnFailureListener(new VideoSelectionDownloadFallback(this, setting, callback));
    }

    public interface AIVideoSelectionCallback {
        void createVideoSelectionAnalyzer(AIVideoSelectionAnalyzer analyzer);

        void onDownloadSuccess();

        void onError(int errorCode, String message);
    }
}
