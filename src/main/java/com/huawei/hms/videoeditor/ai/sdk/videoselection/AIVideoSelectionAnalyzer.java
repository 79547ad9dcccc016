/*
 * Wraps the process-wide VideoSelectionEngine singleton as an analyzer object for video highlight
 * selection and feature extraction. The constructor is private, so instances come only from
 * createAnalyzer. That method locates the newest local copy of the "videoselection-kit" model and
 * caches one analyzer per application key and setting in a static map. It then prepares and
 * initializes the engine with the model folder. The analysis methods forward to that engine using
 * the stored application's context. getHighlight runs the trim analysis as a Task and reports the
 * outcome through SelectionCallback.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

import lib.async.core.tasks.Task;
import lib.async.core.tasks.Tasks;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.huawei.hms.videoeditor.ai.common.AIApplication;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.common.AppSettingHolder;
import com.huawei.hms.videoeditor.ai.common.utils.KeepOriginal;
import com.huawei.hms.videoeditor.ai.common.utils.SmartLog;
import com.huawei.hms.videoeditor.ai.download.AILocalModelManager;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.core.VideoSelectionEngine;
import com.huawei.hms.videoeditor.ai.videoselection.common.VideoSelectionOptionsParcel;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Video selection.
 */
public class AIVideoSelectionAnalyzer {
    /**
     * Model descriptor, replaced with a fresh "videoselection-kit" descriptor on every
     * createAnalyzer call.
     */
    private static AIDownloadModel downloadModel;

    /**
     * Obtained from AILocalModelManager.getInstance on each createAnalyzer call and used to find
     * the local model file.
     */
    private static AILocalModelManager localModelManager;

    /**
     * Canonical path of the most recent local model file. It stays empty until a model file is
     * found and keeps its previous value when a later call finds none.
     */
    private static String folderPath = "";

    /**
     * Cache keyed by AppSettingHolder, so createAnalyzer calls whose holder keys compare equal get
     * back the same analyzer instead of a new one.
     */
    private static Map<AppSettingHolder<AIVideoSelectionAnalyzerSetting>, AIVideoSelectionAnalyzer> analyzers = new HashMap<>();

    /**
     * Supplies the context and bundle for every engine call made by the instance methods.
     */
    private AIApplication application;

    private AIVideoSelectionAnalyzer(AIApplication application, AIVideoSelectionAnalyzerSetting setting) {
        this.application = application;
    }

    /**
     * Create Analyzer.
     *
     * @param application application
     * @param setting setting
     * @return {@link AIVideoSelectionAnalyzer}
     */
    protected synchronized static AIVideoSelectionAnalyzer createAnalyzer(
            AIApplication application, AIVideoSelectionAnalyzerSetting setting) {
        SmartLog.i("VideoSelection_SDK_MLVideoSelectionAnalyzer", "create|Enter!");
        AppSettingHolder<AIVideoSelectionAnalyzerSetting> appSettingHolder = AppSettingHolder.create(application.getUniqueKey(), setting);
        // The cache lookup happens before the model check, but a new analyzer is only created and
        // stored once a model file is found.
        AIVideoSelectionAnalyzer analyzer = analyzers.get(appSettingHolder);
        // Both static model fields are reset on every call; synchronized on the class keeps
        // concurrent calls from interleaving these writes.
        downloadModel = new AIDownloadModel.Factory("videoselection-kit").create();
        localModelManager = AILocalModelManager.getInstance();
        try {
            // When no model file is found, nothing is created or initialized, and the result is
            // whatever the cache already held for this key, possibly null.
            File modelFile = localModelManager.getSyncRecentModelFile(downloadModel);
            if (modelFile != null) {
                folderPath = modelFile.getCanonicalPath();
                SmartLog.d("VideoSelection_SDK_MLVideoSelectionAnalyzer", "mFolderPath= " + folderPath);
                if (analyzer == null) {
                    analyzer = new AIVideoSelectionAnalyzer(application, setting);
                    analyzers.put(appSettingHolder, analyzer);
                }
                // The engine is prepared and initialized on every call that finds a model, even
                // when a cached analyzer is returned.
                VideoSelectionEngine.getInstance().prepare(application.getAppContext());
                Bundle options = application.toBundle();
                options.putString("com.huawei.hms.client.service.name:video-editor-ai",
                    "video-editor-ai-VideoSelection:1.9.0.300");
                // The engine options pair the application bundle, extended with a service name
                // entry, with the model folder path.
                int init = VideoSelectionEngine.getInstance().initialize(new VideoSelectionOptionsParcel(options,
                    folderPath));
                // A negative initialize result is only logged; the analyzer is still returned to
                // the caller.
                if (init < 0) {
                    SmartLog.e("VideoSelection_SDK_MLVideoSelectionAnalyzer", "create|Initial failed.");
                }
            }
        } catch (AIException | IOException e) {
            SmartLog.e("VideoSelection_SDK_MLVideoSelectionAnalyzer",
                "create AIFacePrivacyAnalyzer error: " + e.getMessage());
            // A model lookup failure and a path resolution error both surface as
            // IllegalArgumentException; the underlying message is only logged.
            throw new IllegalArgumentException("Missing model.");
        }
        return analyzer;
    }

    /**
     * Video Analyze.
     *
     * @param videoPath video path
     */
    @KeepOriginal
    public void analyzeVideo(String videoPath) {
        SmartLog.i("VideoSelection_SDK_MLVideoSelectionAnalyzer", "analyzeVideoForVideoShotSelection|Enter!");
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        VideoSelectionEngine.getInstance().analyzeVideo(application.getAppContext(), videoPath);
    }

    /**
     * Video Analyze and Trim.
     *
     * @param videoPath video path
     * @param modelFlag model flag
     * @return selection res
     */
    @KeepOriginal
    public long analyzeVideoAndTrim(String videoPath, long modelFlag) {
        SmartLog.i("VideoSelection_SDK_MLVideoSelectionAnalyzer", "analyzeVideoAndTrim|Enter!");
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        // Runs on the calling thread and returns the engine's value unchanged.
        return VideoSelectionEngine.getInstance().analyzeVideoAndTrim(videoPath, modelFlag);
    }

    /**
     * Video Analyze And Trim async.
     *
     * @param videoPath video path
     * @param modelFlag model flag
     * @return selection res
     */
    @KeepOriginal
    public Task<Long> asyncAnalyzeVideoAndTrim(String videoPath, long modelFlag) {
        // Wraps the trim analysis in a Task via AnalyzeVideoAndTrimCallable, which receives this
        // analyzer, the path and the flag.
        return Tasks.call(new AnalyzeVideoAndTrimCallable(this, videoPath, modelFlag));
    }

    /**
     * extract Feature.
     *
     * @param bitmap input
     * @param language language
     * @param featureNum featureNum
     */
    @KeepOriginal
    public void extractFeature(Bitmap bitmap, String language, int featureNum) {
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        VideoSelectionEngine.getInstance().extractFeature(application.getAppContext(), bitmap, language, featureNum);
    }

    /**
     * extract Feature From Video
     *
     * @param videoPath videoPath
     */
    @KeepOriginal
    public void extractFeatureFromVideo(String videoPath) {
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        VideoSelectionEngine.getInstance().extractFeatureFromVideo(application.getAppContext(), videoPath);
    }

    /**
     * getFeature
     *
     * @param data data
     * @return float array
     */
    @KeepOriginal
    public float[] getFeature(String[] data) {
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        return VideoSelectionEngine.getInstance().getFeature(application.getAppContext(), data);
    }

    /**
     * getFeatureDim
     *
     * @return int value
     */
    @KeepOriginal
    public int getFeatureDim() {
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        return VideoSelectionEngine.getInstance().getFeatureDim(application.getAppContext());
    }

    /**
     * getFeatureNum
     *
     * @return int value
     */
    @KeepOriginal
    public int getFeatureNum() {
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        return VideoSelectionEngine.getInstance().getFeatureNum(application.getAppContext());
    }

    /**
     * Get high lights.
     *
     * @param callback callback
     */
    @KeepOriginal
    public void getHighlight(String videoPath, long modelFlag, SelectionCallback callback) {
        // On success the Long result reaches callback.onResult; on failure the same callback
        // receives onResult(0), so both outcomes arrive through one method.
        asyncAnalyzeVideoAndTrim(videoPath, modelFlag)
                .addOnSuccessListener(new SelectionCallbackSuccessHandler(this, callback))
                .addOnFailureListener(new SelectionCallbackFailureHandler(this, callback));
    }

    /**
     * Get trim in.
     *
     * @param videoPath videoPath
     * @param trimIn    trimIn
     * @return start position
     */
    @KeepOriginal
    public long getTrimIn(String videoPath, long trimIn) {
        SmartLog.i("VideoSelection_SDK_MLVideoSelectionAnalyzer", "getTrimIn|Enter!");
        Bundle options = application.toBundle();
        options.putString("com.huawei.hms.client.service.name:video-editor-ai",
            "video-editor-ai-VideoSelection:1.9.0.300");
        // Forwards the requested trim-in position to the engine and returns the start position the
        // engine gives back.
        return VideoSelectionEngine.getInstance().getTrimIn(application.getAppContext(), videoPath, trimIn);
    }

    /**
     * stop
     */
    @KeepOriginal
    public void stop() {
        SmartLog.i("VideoSelection_SDK_MLVideoSelectionAnalyzer", "stop|Enter!");
        // Any Exception from the engine while stopping is caught and logged, so stop does not pass
        // it on to the caller.
        try {
            VideoSelectionEngine.getInstance().stop(this.application.getAppContext());
        } catch (Exception err) {
            SmartLog.e("VideoSelection_SDK_MLVideoSelectionAnalyzer", "exception:" + err);
        }
    }

    /**
     * Selection callback.
     */
    @KeepOriginal
    public interface SelectionCallback {
        /**
         * on result.
         *
         * @param res res
         */
        void onResult(long res);
    }
}
