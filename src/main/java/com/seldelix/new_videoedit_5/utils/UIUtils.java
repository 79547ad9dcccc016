/*
 * Context helpers for strings and pixel sizes.
 */
package com.seldelix.new_videoedit_5.utils;

import android.content.Context;

public class UIUtils {

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static int dp2Px(Context context, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.625 gives 26.25 + 0.5,
        // truncated to 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
