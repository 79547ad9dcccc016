/*
 * Formats the current time for file names and as a sortable number.
 */
package com.seldelix.new_videoedit_5.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current time in the forms the saved file names use.
 */
public class VTBTimeUtils {

    /** The current time as text fit for a file name, to the millisecond. */
    public static String getNowDate() {
        // A new formatter is made on each call because SimpleDateFormat isn't thread-safe, and
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }

    /** The current date and time as the number yyyyMMddHHmmss. */
    public static long currentDateParserLong() {
        // Fourteen digits fit easily in a long.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()));
    }
}
