/*
 * Helpers that play the device's part around the app in its Robolectric tests. Real clips and
 * images are made and measured by running ffmpeg and ffprobe as child processes. pick feeds a file
 * straight to the result listener the app registered with the picker, as if its screen had
 * answered. idleUntil, settle and startNext drive the main looper and launch the activity the app
 * started last. screenshot renders a view to a PNG under target/screenshots.
 */
package com.seldelix.new_videoedit_5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** What the device does around the app in these tests: files, the picker's answer, waiting. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A short clip made with Debian's ffmpeg: test picture and a sine tone. */
    public static File makeVideo(File dir, String name, int seconds, String size) throws Exception {
        File out = new File(dir, name);
        // -y overwrites an existing file of that name, and yuv420p gives a pixel format that
        // common decoders read.
        run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=" + size + ":rate=10",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p",
                out.getPath());
        return out;
    }

    /** ffprobe's answer for the given stream entries, e.g. ("v:0", "stream=width,height"). */
    public static String probe(File file, String stream, String entries) throws Exception {
        // csv=p=0 prints bare values without section names, and trim drops the trailing newline.
        // For a 160x120 clip, stream=width,height gives "160,120".
        return run("ffprobe", "-v", "error", "-select_streams", stream, "-show_entries", entries,
                "-of", "csv=p=0", file.getPath()).trim();
    }

    public static String run(String... cmd) throws Exception {
        // Merging stderr into stdout lets one reader drain both, so a tool that writes to stderr
        // cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        StringBuilder out = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            for (String line; (line = r.readLine()) != null; ) {
                out.append(line).append('\n');
            }
        }
        // All output is read before waitFor. A non-zero exit fails the test with that output as
        // the message.
        assertEquals(out.toString(), 0, p.waitFor());
        return out.toString();
    }

    /** The picker's screen hands the user's choice to the callback the app gave it. */
    public static void pick(File file, String mimeType) throws Exception {
        // For video, ffprobe reports the duration in seconds, so "2.000000" becomes 2000 ms. Other
        // types report 0.
        pick(file, mimeType, file.length(), mimeType.startsWith("video")
                ? (long) (Double.parseDouble(probe(file, "v:0", "format=duration")) * 1000) : 0);
    }

    /** As above, with the size and duration the picker reports for the file. */
    public static void pick(File file, String mimeType, long size, long durationMs) throws Exception {
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), mimeType);
        media.setSize(size);
        media.setRealPath(file.getPath());
        media.setDuration(durationMs);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // The listener sits in the picker's shared config, where the app put it when it opened the
        // picker.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
        // Done after every pick so the same test can open the picker again right away.
        resetPicker();
    }

    /** The picker ignores a second open within 600 ms and keeps its queue between tests. */
    public static void resetPicker() throws Exception {
        // Reflection sets the private static field to 0, so the last open counts as long past.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** Runs the main looper until the condition holds (background work posts its results there). */
    public static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            // Idles before checking, so a condition met after one pass returns without any sleep.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked after the condition, so work that finishes on the last pass
            // still counts.
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** Lets the main looper run a few frames, as the device does between a user's taps. */
    public static void settle() {
        // Advances the looper's clock by 200 ms and runs every post that falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    /** Starts the activity the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Class<T> type) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the next intent from the application's started queue. Its class name must match
        // type before the activity is built.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives create, start and resume, as the system does on launch.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    public static void screenshot(View view, String name) throws Exception {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // The path is relative to the working directory.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
