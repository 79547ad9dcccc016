/*
 * Static helpers for the editing screens: resolving a picked item to a path, reading and
 * formatting video lengths, building save names and ffmpeg argument arrays, scaling bitmaps, and
 * deleting videos. getFFmpegCmd relies on the SPECIFIER pattern to share its arguments out piece
 * by piece. getVideoDuration formats through getFileDurationStr.
 */
package com.seldelix.new_videoedit_5.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.yjijji.mv.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers of the editor screens: picked paths, durations, file names, ffmpeg commands.
 */
public class VTBStringUtils {

    /** A format specifier; "%%" and "%n" take no argument. */
    private static final Pattern SPECIFIER = Pattern.compile("%[-#+ 0,(]*\\d*(?:\\.\\d+)?[a-zA-Z%]");

    /**
     * The file path of a picked item: its real path, else the path it was delivered with (a
     * content uri is resolved to its file).
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // The real path wins when set. A content uri is resolved through PictureFileUtils, and
        // when that yields nothing the uri string itself is returned, so the result may still not
        // be a file path.
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        String path = media.getAvailablePath();
        if (path != null && path.startsWith("content://")) {
            String file = PictureFileUtils.getPath(context, Uri.parse(path));
            if (!TextUtils.isEmpty(file)) {
                return file;
            }
        }
        return path;
    }

    /** Why the storage permission is asked, shown by the permission helper. */
    public static String getPermissionsPrompt(Context context) {
        return "存储权限：" + context.getString(R.string.app_name) + "需要读取您选择的视频和图片，并把处理好的视频保存到手机中";
    }

    /** The length of a video as "mm:ss"; "00:00" when it can't be read. */
    public static String getVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A missing or unreadable file throws here and falls to the "00:00" branch, as does a
            // duration that isn't a number.
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return getFileDurationStr(duration == null ? 0 : Integer.parseInt(duration));
        } catch (RuntimeException e) {
            return getFileDurationStr(0);
        } finally {
            // release has its own try, so an error while releasing can't replace the value already
            // being returned.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The start of a saved file's name; the callers append a time and the extension. */
    public static String getSaveFileName(String prefix) {
        return prefix + "_";
    }

    /**
     * An ffmpeg command as arguments: the format is split at spaces, then each piece is formatted
     * (Locale.US) with the arguments its specifiers take, so a path with spaces stays one argument.
     */
    public static String[] getFFmpegCmd(String format, Object... args) {
        List<String> cmd = new ArrayList<>();
        int next = 0;
        // Splitting on single spaces leaves empty pieces where spaces repeat, and those are
        // dropped. Example: "-i %s -vf crop=%d:%d %s" with ("/a b.mp4", 640, 480, "/o.mp4") gives
        // -i, /a b.mp4, -vf, crop=640:480, /o.mp4.
        for (String piece : format.split(" ")) {
            if (piece.isEmpty()) {
                continue;
            }
            int count = 0;
            Matcher matcher = SPECIFIER.matcher(piece);
            while (matcher.find()) {
                char conversion = piece.charAt(matcher.end() - 1);
                // Only specifiers that consume an argument are counted, so a "%%" in one piece
                // doesn't shift the arguments of later pieces.
                if (conversion != '%' && conversion != 'n') {
                    count++;
                }
            }
            // Locale.US keeps digits and decimal points in ASCII whatever the device language.
            cmd.add(String.format(Locale.US, piece, Arrays.copyOfRange(args, next, next + count)));
            next += count;
        }
        return cmd.toArray(new String[0]);
    }

    public static boolean isPathExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Milliseconds as "mm:ss". */
    public static String getFileDurationStr(int ms) {
        int seconds = ms / 1000;
        // Minutes aren't capped at 60: 125000 ms gives "02:05" and 3725000 ms gives "62:05", and
        // the part under a second is dropped.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The bitmap scaled by the height ratio and the width ratio (the order the caller passes
     * them in).
     */
    public static Bitmap small(Bitmap bitmap, float scaleHeight, float scaleWidth) {
        Matrix matrix = new Matrix();
        // postScale takes x first, so scaleWidth goes first: a 100x50 bitmap with scaleHeight 0.5
        // and scaleWidth 2 becomes 200x25.
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Deletes the video file and its MediaStore row; false when the system refuses (another
     * app's video under scoped storage).
     */
    public static boolean deleteVideo(Context context, String path) {
        new File(path).delete();
        try {
            context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Video.Media.DATA + "=?", new String[]{path});
        } catch (SecurityException e) {
            return false;
        }
        // Success is judged by whether the file is gone afterwards, not by the row count the
        // resolver returns.
        return !new File(path).exists();
    }
}
