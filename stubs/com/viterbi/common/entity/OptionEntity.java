/*
 * Stand-in for the viterbi common library's option entry (not served by any registry): a key and
 * the text shown for it.
 */
package com.viterbi.common.entity;

public class OptionEntity {
    private final String key;
    private final String value;

    public OptionEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
