/*
 * Stand-in for com.marvhong.videoeffect's Mp4Composer (exports a video through a GL filter; not
 * served by any registry): the export is done by Debian's ffmpeg with the filter's ffmpeg
 * expression, the flips and mute asked for, in the background.
 */
package com.marvhong.videoeffect.composer;

import com.marvhong.videoeffect.FillMode;
import com.marvhong.videoeffect.filter.GlFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Mp4Composer {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** Called on the export's thread. */
    public interface Listener {
        /** progress: percent done, 0..100. */
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);
    }

    private final String srcPath;
    private final String destPath;
    private FillMode fillMode = FillMode.PRESERVE_ASPECT_FIT;
    private GlFilter filter;
    private boolean mute;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private Listener listener;
    private volatile boolean canceled;
    private Process process;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /**
     * Only stores the fill mode: compose never reads it, so it has no effect on the export in this
     * stub, unlike the library's Mp4Composer, which uses it to fit the picture into the output
     * frame.
     */
    public Mp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public Mp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public Mp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public Mp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public Mp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts the export on a thread of its own and returns at once. */
    public Mp4Composer start() {
        new Thread(this::compose, "Mp4Composer").start();
        return this;
    }

    /** Stops the export; the listener then gets onCanceled and the partial file is deleted. */
    public synchronized void cancel() {
        canceled = true;
        if (process != null) {
            process.destroy();
        }
    }

    private void compose() {
        String chain = filter == null ? "null" : filter.getFfmpegFilter();
        if (flipHorizontal) {
            chain += ",hflip";
        }
        if (flipVertical) {
            chain += ",vflip";
        }
        List<String> cmd = new ArrayList<>(Arrays.asList(FFMPEG, "-y", "-i", srcPath, "-vf", chain));
        if (mute) {
            cmd.add("-an");
        }
        cmd.addAll(Arrays.asList("-c:v", "libx264", "-preset", "superfast", "-pix_fmt", "yuv420p", destPath));
        String last = "";
        int result = -1;
        Exception failure = null;
        try {
            synchronized (this) {
                if (!canceled) {
                    process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                }
            }
            if (process != null) {
                process.getOutputStream().close();
                double duration = -1;
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (!line.trim().isEmpty()) {
                            last = line;
                        }
                        Matcher m;
                        if (duration < 0 && line.contains("Duration:")) {
                            m = DURATION.matcher(line);
                            duration = m.find() ? seconds(m) : 0;
                        } else if (duration > 0 && (m = TIME.matcher(line)).find()) {
                            listener.onProgress(Math.min(100, seconds(m) * 100 / duration));
                        }
                    }
                }
                result = process.waitFor();
            }
        } catch (IOException | InterruptedException e) {
            failure = e;
        }
        if (failure == null && result == 0 && !canceled) {
            listener.onProgress(100);
            listener.onCompleted();
            return;
        }
        new File(destPath).delete();
        if (canceled) {
            listener.onCanceled();
        } else {
            listener.onFailed(failure != null ? failure
                    : new RuntimeException("ffmpeg exited with " + result + ": " + last));
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
    }
}
