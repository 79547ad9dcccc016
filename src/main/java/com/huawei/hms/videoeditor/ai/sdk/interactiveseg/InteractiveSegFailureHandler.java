/*
 * Reports a failed local-model existence check for interactive segmentation to the caller's
 * callback as error code 0 with the exception's message, reading the callback from the fallback
 * that launched the check.
 */
package com.huawei.hms.videoeditor.ai.sdk.interactiveseg;

import lib.async.core.tasks.OnFailureListener;

/**
 * Failure Handler
 */
class InteractiveSegFailureHandler implements OnFailureListener {
    final InteractiveSegDownloadFallback wrapper;

    InteractiveSegFailureHandler(InteractiveSegDownloadFallback interactiveSegDownloadFallback) {
        wrapper = interactiveSegDownloadFallback;
    }

    @Override
    public void onFailure(Exception exception) {
        if (wrapper.callback != null) {
            wrapper.callback.onError(0, exception.getMessage());
        }
    }
}
