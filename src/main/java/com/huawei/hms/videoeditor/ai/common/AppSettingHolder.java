/*
 * Immutable pair of a key and a setting with value equality.
 */
package com.huawei.hms.videoeditor.ai.common;

import java.util.Objects;

/**
 * An application key paired with an analyzer setting; equal for an equal key and setting, so it
 * can key a cache of analyzers.
 */
public final class AppSettingHolder<T> {
    private final String key;

    private final T setting;

    private AppSettingHolder(String key, T setting) {
        this.key = key;
        this.setting = setting;
    }

    /**
     * Factory in place of the private constructor; T is inferred from the setting.
     */
    public static <T> AppSettingHolder<T> create(String key, T setting) {
        return new AppSettingHolder<>(key, setting);
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof AppSettingHolder)) {
            return false;
        }
        // Type arguments are erased, so holders with an equal key and setting are equal whatever T
        // was declared.
        AppSettingHolder<?> holder = (AppSettingHolder<?>) other;
        return Objects.equals(key, holder.key) && Objects.equals(setting, holder.setting);
    }

    @Override
    public int hashCode() {
        // Objects.hash and Objects.equals both accept null fields, which keeps hashCode consistent
        // with equals.
        return Objects.hash(key, setting);
    }
}
