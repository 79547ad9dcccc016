/*
 * Reacts to a successful model download for the image time-lapse analyzer by building the analyzer
 * from the factory's application and the setting, then handing it to the caller's callback.
 */
package com.huawei.hms.videoeditor.ai.sdk.imagetimelapse;

import lib.async.core.tasks.OnSuccessListener;

import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

class ImageTimeLapseDownloadSuccessHandler implements OnSuccessListener {
    final AIImageTimeLapseAnalyzerFactory factory;
    final AIImageTimeLapseAnalyzerFactory.AIImageTimeLapseCallback callback;
    final AIImageTimeLapseAnalyzerSetting setting;

    ImageTimeLapseDownloadSuccessHandler(
        AIImageTimeLapseAnalyzerFactory imageTimeLapseAnalyzerFactory,
        AIImageTimeLapseAnalyzerFactory.AIImageTimeLapseCallback
            imageTimeLapseCallback,
        AIImageTimeLapseAnalyzerSetting imageTimeLapseAnalyzerSetting) {
        factory = imageTimeLapseAnalyzerFactory;
        callback = imageTimeLapseCallback;
        setting = imageTimeLapseAnalyzerSetting;
    }

    @Override
    public void onSuccess(Object object) {
        SmartLog.i("AIImageTimeLapseAnalyzerFactory",
            "download model success");
        // With no callback the analyzer is not created at all, since nothing could receive it;
        // only an error is logged.
        if (callback != null) {
            final AIImageTimeLapseAnalyzer analyzer =
                AIImageTimeLapseAnalyzer.createAnalyzer(factory.application, setting);
            // The analyzer is delivered before onDownloadSuccess fires, so the callback already
            // holds it when it is told the download finished.
            callback.createImageTimeLapseAnalyzer(analyzer);
            callback.onDownloadSuccess();
        } else {
            SmartLog.e("AIImageTimeLapseAnalyzerFactory", "callback is null");
        }
    }
}
