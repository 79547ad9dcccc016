/*
 * Handles a failed model download for the image time-lapse analyzer by falling back to a model
 * already on the device. It asks the shared local model manager whether the factory's static
 * download model exists. The answer goes to ImageTimeLapseModelExistHandler, and a failure of the
 * check itself goes to ImageTimeLapseFailureHandler; both read what they need from the factory,
 * setting and callback held here.
 */
package com.huawei.hms.videoeditor.ai.sdk.imagetimelapse;

import lib.async.core.tasks.OnFailureListener;

import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

class ImageTimeLapseDownloadFallback implements OnFailureListener {
    final AIImageTimeLapseAnalyzerFactory factory;

    final AIImageTimeLapseAnalyzerSetting setting;

    final AIImageTimeLapseAnalyzerFactory.AIImageTimeLapseCallback callback;

    ImageTimeLapseDownloadFallback(
        AIImageTimeLapseAnalyzerFactory imageTimeLapseAnalyzerFactory,
        AIImageTimeLapseAnalyzerSetting imageTimeLapseAnalyzerSetting,
        AIImageTimeLapseAnalyzerFactory.AIImageTimeLapseCallback
            imageTimeLapseCallback) {
        factory = imageTimeLapseAnalyzerFactory;
        setting = imageTimeLapseAnalyzerSetting;
        callback = imageTimeLapseCallback;
    }

    @Override
    public void onFailure(Exception exception) {
        // The download exception is only logged here and is not passed to either follow-up
        // handler.
        SmartLog.e("AIImageTimeLapseAnalyzerFactory",
            "download model fail, try to use local model");
        AIImageTimeLapseAnalyzerFactory.localModelManager
            .isModelExist(AIImageTimeLapseAnalyzerFactory.downloadModel)
            .addOnSuccessListener(new ImageTimeLapseModelExistHandler(this))
            .addOnFailureListener(new ImageTimeLapseFailureHandler(this));
    }
}
