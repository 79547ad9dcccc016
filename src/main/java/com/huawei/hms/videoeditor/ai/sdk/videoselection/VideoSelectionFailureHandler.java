/*
 * Reports a failed local-model existence check for video selection to the caller's callback as
 * error code 0 with the exception's message, taking the callback from the fallback that started
 * the check.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import lib.async.core.tasks.OnFailureListener;

/**
 * Failure Handler
 */
class VideoSelectionFailureHandler implements OnFailureListener {
    final VideoSelectionDownloadFallback wrapper;

    VideoSelectionFailureHandler(VideoSelectionDownloadFallback videoSelectionDownloadFallback) {
        wrapper = videoSelectionDownloadFallback;
    }

    @Override
    public void onFailure(Exception exception) {
        if (wrapper.callback != null) {
            wrapper.callback.onError(0, exception.getMessage());
        }
    }
}
