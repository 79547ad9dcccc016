/*
 * Acts on the local-model existence check started by InteractiveSegDownloadFallback. A present
 * model leads to an analyzer built from the factory's application and delivered just as after a
 * successful download, while a missing one yields error code 0 with "Model not exist".
 */
package com.huawei.hms.videoeditor.ai.sdk.interactiveseg;

import lib.async.core.tasks.OnSuccessListener;

class InteractiveSegModelExistHandler implements OnSuccessListener {
    final InteractiveSegDownloadFallback wrapper;

    InteractiveSegModelExistHandler(InteractiveSegDownloadFallback downloadFallback) {
        wrapper = downloadFallback;
    }

    @Override
    public void onSuccess(Object object) {
        // Cast back from the task's Object result.
        Boolean isModelExist = (Boolean) object;
        // Without a callback neither branch acts, since nothing could receive the analyzer.
        if (isModelExist && wrapper.callback != null) {
            final AIInteractiveSegAnalyzer analyzer = AIInteractiveSegAnalyzer.createAnalyzer(wrapper.factory.application);
            wrapper.callback.createInteractiveSegAnalyzer(analyzer);
            wrapper.callback.onDownloadSuccess();
        } else {
            if (wrapper.callback != null) {
                wrapper.callback.onError(0,
                    "Model not exist");
            }
        }
    }
}
