/*
 * Stand-in for the AI model server that AILocalModelManager downloads from: a local folder, named
 * by the system property "hms.ai.model.server", that serves each model as a file of the model's
 * name. No folder set, or no such file in it: the model is not served.
 */
package com.huawei.hms.videoeditor.ai.download;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ModelServer {
    public static final String FOLDER_PROPERTY = "hms.ai.model.server";

    private ModelServer() {
    }

    /**
     * Opens the served model file; throws when it is not served.
     */
    public static InputStream open(String modelName) throws IOException {
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder == null || folder.isEmpty()) {
            throw new IOException("No model server (" + FOLDER_PROPERTY + " is not set)");
        }
        return new FileInputStream(new File(folder, modelName));
    }
}
