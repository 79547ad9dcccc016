/*
 * Reads an image's pixel size from its header only.
 */
package com.seldelix.new_videoedit_5.utils;

import android.graphics.BitmapFactory;

public class BitmapUtil {

    /** {width, height} of an image file, read without decoding its pixels. */
    public static int[] getImageWidthAndHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // When the file can't be decoded, both values stay -1.
        return new int[]{options.outWidth, options.outHeight};
    }
}
