/*
 * Maps each model name to a file in the ai-models folder under the app's files directory, found
 * through the AIApplication singleton, which must be initialised first. downloadModel streams the
 * server copy into a .part file and renames it onto the target, so a partly written download never
 * takes the model's name. Lookups only check that the file exists. Downloads and existence checks
 * go through Tasks.call, while getSyncRecentModelFile answers on the calling thread.
 */
package com.huawei.hms.videoeditor.ai.download;

import com.huawei.hms.videoeditor.ai.common.AIApplication;
import com.huawei.hms.videoeditor.ai.common.AIException;
import com.huawei.hms.videoeditor.ai.sdk.videoselection.AIDownloadModel;

import lib.async.core.tasks.Task;
import lib.async.core.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps the AI models in the app's model folder (files/ai-models, one file per model name) and
 * downloads them from the model server.
 */
public class AILocalModelManager {
    /**
     * Eagerly created and stateless; every path is worked out from AIApplication at call time.
     */
    private static final AILocalModelManager INSTANCE = new AILocalModelManager();

    private AILocalModelManager() {
    }

    public static AILocalModelManager getInstance() {
        return INSTANCE;
    }

    /**
     * Downloads the model into the model folder on the background pool. The task fails when the
     * server does not serve the model; a model stored earlier is then left as it was.
     */
    public Task<File> downloadModel(final AIDownloadModel model) {
        return Tasks.call(() -> {
            File target = modelFile(model);
            // The copy goes to a sibling file and is renamed only after it completes, so a failed
            // download leaves the stored model untouched.
            File part = new File(target.getPath() + ".part");
            // The mkdirs result is ignored; if the folder cannot be made, opening the .part stream
            // fails instead.
            target.getParentFile().mkdirs();
            // try-with-resources closes both streams before the rename, including when
            // ModelServer.open or the copy throws.
            try (InputStream in = ModelServer.open(model.getModelName());
                 OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KiB chunks until read signals the end with -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // renameTo reports failure only by returning false, so the failure is turned into an
            // IOException.
            if (!part.renameTo(target)) {
                throw new IOException("Cannot store model " + target);
            }
            return target;
        });
    }

    /**
     * The stored model file, or null when the model has not been stored.
     */
    public File getSyncRecentModelFile(AIDownloadModel model) throws AIException {
        File file = modelFile(model);
        // isFile is false for a missing path or a directory, and both give null.
        return file.isFile() ? file : null;
    }

    /**
     * Checks on the background pool whether the model is stored.
     */
    public Task<Boolean> isModelExist(final AIDownloadModel model) {
        return Tasks.call(() -> modelFile(model).isFile());
    }

    /**
     * For example, the name imagetimelapse-kit resolves to files/ai-models/imagetimelapse-kit. It
     * throws before initialize, which the analyzers' createAnalyzer reports as a missing model.
     */
    private static File modelFile(AIDownloadModel model) throws AIException {
        AIApplication application = AIApplication.getInstance();
        if (application == null) {
            throw new AIException("AIApplication is not initialized");
        }
        return new File(new File(application.getAppContext().getFilesDir(), "ai-models"), model.getModelName());
    }
}
