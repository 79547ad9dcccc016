/*
 * Turns a failed trim analysis from getHighlight into SelectionCallback.onResult(0), discarding
 * the exception, so the caller receives a value on failure too.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import lib.async.core.tasks.OnFailureListener;

class SelectionCallbackFailureHandler implements OnFailureListener {
    final AIVideoSelectionAnalyzer.SelectionCallback callback;

    SelectionCallbackFailureHandler(AIVideoSelectionAnalyzer analyzer,
        AIVideoSelectionAnalyzer.SelectionCallback selectionCallback) {
        callback = selectionCallback;
    }

    @Override
    public void onFailure(Exception exception) {
        callback.onResult(0);
    }
}
