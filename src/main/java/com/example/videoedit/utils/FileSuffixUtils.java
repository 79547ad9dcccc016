/*
 * Produces timestamp strings for output file names.
 */
package com.example.videoedit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileSuffixUtils {

    /** A file-name suffix unique per millisecond: the current time. */
    public static String getFileSuffix() {
        // A new formatter is made for each call because SimpleDateFormat is not thread-safe;
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
