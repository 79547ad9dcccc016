/*
 * Immutable holder of a model name, built through its nested Factory.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection;

/**
 * Names an AI model that AILocalModelManager downloads and stores.
 */
public class AIDownloadModel {
    private final String modelName;

    /**
     * Private, so instances come only from Factory.create.
     */
    private AIDownloadModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public static class Factory {
        private final String modelName;

        public Factory(String modelName) {
            this.modelName = modelName;
        }

        /**
         * Each call returns a new object; two objects with the same name resolve to the same
         * stored file in AILocalModelManager.
         */
        public AIDownloadModel create() {
            return new AIDownloadModel(modelName);
        }
    }
}
