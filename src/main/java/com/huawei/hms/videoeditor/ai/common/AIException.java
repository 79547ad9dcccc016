/*
 * Checked exception carrying only a message; model-file lookup throws it before AIApplication is
 * initialised.
 */
package com.huawei.hms.videoeditor.ai.common;

/**
 * A failure of the AI SDK, such as a model that cannot be looked up.
 */
public class AIException extends Exception {
    public AIException(String message) {
        super(message);
    }
}
