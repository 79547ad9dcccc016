/*
 * Reacts to a successful video selection model download by creating the analyzer through
 * AIVideoSelectionAnalyzer.createAnalyzer with the factory's application and the setting, then
 * handing it to the caller's callback.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import lib.async.core.tasks.OnSuccessListener;

import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

class VideoSelectionDownloadSuccessHandler implements OnSuccessListener {
    final AIVideoSelectionAnalyzerFactory factory;
    final AIVideoSelectionAnalyzerFactory.AIVideoSelectionCallback callback;
    final AIVideoSelectionAnalyzerSetting setting;

    VideoSelectionDownloadSuccessHandler(AIVideoSelectionAnalyzerFactory videoSelectionAnalyzerFactory,
        AIVideoSelectionAnalyzerFactory.AIVideoSelectionCallback videoSelectionCallback,
        AIVideoSelectionAnalyzerSetting videoSelectionAnalyzerSetting) {
        factory = videoSelectionAnalyzerFactory;
        callback = videoSelectionCallback;
        setting = videoSelectionAnalyzerSetting;
    }

    @Override
    public void onSuccess(Object object) {
        SmartLog.i("AIVideoSelectionAnalyzerFactory", "download model success");
        if (callback != null) {
            // createAnalyzer throws IllegalArgumentException if the model lookup fails, which
            // escapes this listener. If no model file is found, it returns the cached analyzer or
            // null, which is passed on as is.
            final AIVideoSelectionAnalyzer analyzer = AIVideoSelectionAnalyzer.createAnalyzer(factory.application, setting);
            callback.createVideoSelectionAnalyzer(analyzer);
            callback.onDownloadSuccess();
        } else {
            SmartLog.e("AIVideoSelectionAnalyzerFactory", "callback is null");
        }
    }
}
