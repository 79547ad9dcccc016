/*
 * Stand-in for the viterbi common library's file helper (not served by any registry): the app's
 * output folders, adding a saved file to the album (MediaStore) and the media scan.
 */
package com.viterbi.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FileUtil {
    private static final List<String> VIDEO_EXTENSIONS = Arrays.asList(
            "mp4", "m4v", "3gp", "mkv", "mov", "avi", "flv", "wmv", "webm", "ts", "mpg", "mpeg", "vob");

    /**
     * The folder of that name under the app's external files folder (its files folder when there
     * is no external storage), created when missing; the path has no trailing separator.
     */
    public static String getFolderPath(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w("FileUtil", "cannot create " + dir);
        }
        return dir.getAbsolutePath();
    }

    /**
     * Adds the file to the album: a copy in the shared Movies (video) or Pictures (image) collection
     * of MediaStore; before Android 10 the file is scanned where it is.
     */
    public static void saveToAlbum(Context context, String path) {
        File file = new File(path);
        String ext = extension(path);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        boolean video = mime != null ? mime.startsWith("video/") : VIDEO_EXTENSIONS.contains(ext);
        if (mime == null) {
            mime = (video ? "video/" : "image/") + ("jpg".equals(ext) ? "jpeg" : ext);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            scanFile(context, path);
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES);
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        Uri collection = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri uri = resolver.insert(collection, values);
        if (uri == null) {
            Log.w("FileUtil", "MediaStore refused " + path);
            return;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("no output stream for " + uri);
            }
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.w("FileUtil", "cannot copy " + path + " to the album", e);
            resolver.delete(uri, null, null);
            return;
        }
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
    }

    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    private static String extension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
