/*
 * Stand-in for com.marvhong.videoeffect's ConfigUtils (not served by any registry): holds the
 * filter type chosen last, which MagicFilterFactory.getFilter reads.
 */
package com.marvhong.videoeffect.utils;

import com.marvhong.videoeffect.helper.MagicFilterType;

public class ConfigUtils {
    private static final ConfigUtils INSTANCE = new ConfigUtils();
    private MagicFilterType magicFilterType = MagicFilterType.NONE;

    public static ConfigUtils getInstance() {
        return INSTANCE;
    }

    public MagicFilterType getMagicFilterType() {
        return magicFilterType;
    }

    public void setMagicFilterType(MagicFilterType magicFilterType) {
        this.magicFilterType = magicFilterType;
    }
}
