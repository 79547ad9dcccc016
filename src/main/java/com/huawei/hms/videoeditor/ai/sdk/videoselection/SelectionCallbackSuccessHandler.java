/*
 * Delivers the Long result of a successful trim analysis from getHighlight to the caller's
 * SelectionCallback, unboxing it to the long that onResult takes.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import lib.async.core.tasks.OnSuccessListener;

class SelectionCallbackSuccessHandler implements OnSuccessListener {
    final AIVideoSelectionAnalyzer.SelectionCallback callback;

    SelectionCallbackSuccessHandler(AIVideoSelectionAnalyzer analyzer,
        AIVideoSelectionAnalyzer.SelectionCallback selectionCallback) {
        callback = selectionCallback;
    }

    @Override
    public void onSuccess(Object object) {
        callback.onResult((Long) object);
    }
}
