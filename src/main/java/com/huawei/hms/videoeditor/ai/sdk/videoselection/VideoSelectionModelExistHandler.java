/*
 * Acts on the local-model existence check started by VideoSelectionDownloadFallback. When the
 * model is present it builds the analyzer from the factory's application and the fallback's
 * setting and delivers it as a successful download would; otherwise it reports error code 0 with
 * "Model not exist".
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import lib.async.core.tasks.OnSuccessListener;

class VideoSelectionModelExistHandler implements OnSuccessListener {
    final VideoSelectionDownloadFallback wrapper;

    VideoSelectionModelExistHandler(VideoSelectionDownloadFallback wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(Object object) {
        // Cast back from the task's Object result.
        Boolean isModelExist = (Boolean) object;
        // Without a callback neither branch acts, since nothing could receive the analyzer.
        if (isModelExist && wrapper.callback != null) {
            final AIVideoSelectionAnalyzer analyzer = AIVideoSelectionAnalyzer.createAnalyzer(wrapper.factory.application, wrapper.setting);
            wrapper.callback.createVideoSelectionAnalyzer(analyzer);
            wrapper.callback.onDownloadSuccess();
        } else {
            if (wrapper.callback != null) {
                wrapper.callback.onError(0, "Model not exist");
            }
        }
    }
}
