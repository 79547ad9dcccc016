/*
 * Handles a failed model download for the video selection analyzer by checking, through the shared
 * local model manager, whether the factory's static download model already exists on the device. A
 * yes or no answer goes to VideoSelectionModelExistHandler, and a failure of the check itself goes
 * to VideoSelectionFailureHandler; both read what they need from the factory, setting and callback
 * kept on this object.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import lib.async.core.tasks.OnFailureListener;

import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

class VideoSelectionDownloadFallback implements OnFailureListener {
    final AIVideoSelectionAnalyzerFactory factory;

    final AIVideoSelectionAnalyzerSetting setting;

    final AIVideoSelectionAnalyzerFactory.AIVideoSelectionCallback callback;

    VideoSelectionDownloadFallback(AIVideoSelectionAnalyzerFactory videoSelectionAnalyzerFactory,
        AIVideoSelectionAnalyzerSetting videoSelectionAnalyzerSetting,
        AIVideoSelectionAnalyzerFactory.AIVideoSelectionCallback videoSelectionCallback) {
        factory = videoSelectionAnalyzerFactory;
        setting = videoSelectionAnalyzerSetting;
        callback = videoSelectionCallback;
    }

    @Override
    public void onFailure(Exception exception) {
        SmartLog.e("AIVideoSelectionAnalyzerFactory", "download model fail, try to use local model");
        AIVideoSelectionAnalyzerFactory.localModelManager
            .isModelExist(AIVideoSelectionAnalyzerFactory.downloadModel)
            .addOnSuccessListener(new VideoSelectionModelExistHandler(this))
            .addOnFailureListener(new VideoSelectionFailureHandler(this));
    }
}
