package com.huawei.hms.videoeditor.ai.sdk.interactiveseg;

// CHECKSTYLE:OFF
public final class R {

    private R() {
    }

    public static final class string {

        // CHECKSTYLE:OFF
        public static final int app_name = 2131886272;
        // CHECKSTYLE:ON
        private string() {
        }
    }
}
// CHECKSTYLE:ON
