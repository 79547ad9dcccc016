/*
 * Reports a failed local-model existence check to the caller's callback as error code 0 with the
 * exception's message, reaching the callback through the fallback object that started the check.
 */
package com.huawei.hms.videoeditor.ai.sdk.imagetimelapse;

import lib.async.core.tasks.OnFailureListener;

/**
 * Failure Handler
 */
class ImageTimeLapseFailureHandler implements OnFailureListener {
    final ImageTimeLapseDownloadFallback wrapper;

    ImageTimeLapseFailureHandler(ImageTimeLapseDownloadFallback imageTimeLapseDownloadFallback) {
        wrapper = imageTimeLapseDownloadFallback;
    }

    @Override
    public void onFailure(Exception exception) {
        if (wrapper.callback != null) {
            wrapper.callback.onError(0, exception.getMessage());
        }
    }
}
