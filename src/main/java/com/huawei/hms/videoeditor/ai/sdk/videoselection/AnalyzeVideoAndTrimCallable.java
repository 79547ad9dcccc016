/*
 * Captures an analyzer, a video path and a model flag, so the analysis can be handed to a task
 * runner as a Callable.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import java.util.concurrent.Callable;

/**
 * Runs the analyzer's analyzeVideoAndTrim as a task.
 */
class AnalyzeVideoAndTrimCallable implements Callable<Long> {
    private final AIVideoSelectionAnalyzer analyzer;

    private final String videoPath;

    private final long modelFlag;

    AnalyzeVideoAndTrimCallable(AIVideoSelectionAnalyzer analyzer, String videoPath, long modelFlag) {
        this.analyzer = analyzer;
        this.videoPath = videoPath;
        this.modelFlag = modelFlag;
    }

    @Override
    public Long call() {
        // The long result is boxed, and the work runs on whichever thread invokes call, so a slow
        // analysis blocks only that thread.
        return analyzer.analyzeVideoAndTrim(videoPath, modelFlag);
    }
}
