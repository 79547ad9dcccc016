/*
 * Handles a failed model download for the interactive segmentation analyzer by checking, through
 * the shared local model manager, whether the factory's static download model already exists. The
 * answer goes to InteractiveSegModelExistHandler and a failure of the check to
 * InteractiveSegFailureHandler, both reading the factory and callback kept here. Unlike the
 * time-lapse path, no analyzer setting is carried.
 */
package com.huawei.hms.videoeditor.ai.sdk.interactiveseg;

import lib.async.core.tasks.OnFailureListener;

import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

class InteractiveSegDownloadFallback implements OnFailureListener {
    final AIInteractiveSegAnalyzerFactory factory;

    final AIInteractiveSegAnalyzerFactory.AIInteractiveSegCallback callback;

    InteractiveSegDownloadFallback(AIInteractiveSegAnalyzerFactory interactiveSegAnalyzerFactory,
        AIInteractiveSegAnalyzerFactory.AIInteractiveSegCallback interactiveSegCallback) {
        factory = interactiveSegAnalyzerFactory;
        callback = interactiveSegCallback;
    }

    @Override
    public void onFailure(Exception exception) {
        SmartLog.e("AIInteractiveSegAnalyzerFactory", "download model fail, try to use local model");
        AIInteractiveSegAnalyzerFactory.localModelManager
            .isModelExist(AIInteractiveSegAnalyzerFactory.downloadModel)
            .addOnSuccessListener(new InteractiveSegModelExistHandler(this))
            .addOnFailureListener(new InteractiveSegFailureHandler(this));
    }
}
