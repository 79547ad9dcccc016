/*
 * Acts on the local-model existence check started by ImageTimeLapseDownloadFallback. When the
 * model is present it builds the analyzer from the factory's application and the fallback's
 * setting and delivers it exactly as a successful download would; otherwise it reports error code
 * 0 with "Model not exist".
 */
package com.huawei.hms.videoeditor.ai.sdk.imagetimelapse;

import lib.async.core.tasks.OnSuccessListener;

class ImageTimeLapseModelExistHandler implements OnSuccessListener {
    final ImageTimeLapseDownloadFallback wrapper;

    ImageTimeLapseModelExistHandler(ImageTimeLapseDownloadFallback downloadFallback) {
        wrapper = downloadFallback;
    }

    @Override
    public void onSuccess(Object object) {
        // The task delivers its result as an Object, so it is cast back to Boolean here.
        Boolean isModelExist = (Boolean) object;
        // Without a callback neither branch acts, since nothing could receive the analyzer.
        if (isModelExist && wrapper.callback != null) {
            final AIImageTimeLapseAnalyzer analyzer =
                AIImageTimeLapseAnalyzer.createAnalyzer(wrapper.factory.application, wrapper.setting);
            wrapper.callback.createImageTimeLapseAnalyzer(analyzer);
            wrapper.callback.onDownloadSuccess();
        } else {
            if (wrapper.callback != null) {
                wrapper.callback.onError(0,
                    "Model not exist");
            }
        }
    }
}
