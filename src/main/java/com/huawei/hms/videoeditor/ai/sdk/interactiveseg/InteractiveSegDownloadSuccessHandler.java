/*
 * Reacts to a successful model download for the interactive segmentation analyzer by creating the
 * analyzer from the factory's application alone, with no setting, and passing it to the caller's
 * callback.
 */
package com.huawei.hms.videoeditor.ai.sdk.interactiveseg;

import lib.async.core.tasks.OnSuccessListener;

import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;

class InteractiveSegDownloadSuccessHandler implements OnSuccessListener {
    final AIInteractiveSegAnalyzerFactory factory;
    final AIInteractiveSegAnalyzerFactory.AIInteractiveSegCallback callback;

    InteractiveSegDownloadSuccessHandler(AIInteractiveSegAnalyzerFactory interactiveSegAnalyzerFactory,
        AIInteractiveSegAnalyzerFactory.AIInteractiveSegCallback interactiveSegCallback) {
        factory = interactiveSegAnalyzerFactory;
        callback = interactiveSegCallback;
    }

    @Override
    public void onSuccess(Object object) {
        SmartLog.i("AIInteractiveSegAnalyzerFactory", "download model success");
        // Without a callback the analyzer is never built; the condition is only logged.
        if (callback != null) {
            final AIInteractiveSegAnalyzer analyzer = AIInteractiveSegAnalyzer.createAnalyzer(factory.application);
            // The analyzer reaches the callback before onDownloadSuccess, so it is available when
            // the success notice arrives.
            callback.createInteractiveSegAnalyzer(analyzer);
            callback.onDownloadSuccess();
        } else {
            SmartLog.e("AIInteractiveSegAnalyzerFactory", "callback is null");
        }
    }
}
