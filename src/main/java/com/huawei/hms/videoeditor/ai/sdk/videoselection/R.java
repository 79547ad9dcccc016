package com.huawei.hms.videoeditor.ai.sdk.videoselection;

// CHECKSTYLE:OFF
public final class R {

    private R() {
    }

    public static final class array {

        // CHECKSTYLE:OFF
        public static final int huawei_module_network_services = 2130903042;
        // CHECKSTYLE:ON
        private array() {
        }
    }

    // CHECKSTYLE:OFF
    public static final class string {

        public static final int networkkit_httpdns_domain = 2131886954;

        public static final int spec_ip_0 = 2131887143;

        public static final int spec_ip_1 = 2131887144;

        public static final int spec_ip_2 = 2131887145;

        public static final int app_name = 2131886272;

        private string() {
        }
    }
}
// CHECKSTYLE:ON
