/*
 * Stand-in for com.frank.ffmpeg's FFmpegHandler (FFmpegAndroid, not served by any registry):
 * executeSync runs Debian's ffmpeg binary with the given arguments.
 */
package com.frank.ffmpeg.handler;

import android.os.Handler;

import com.frank.ffmpeg.listener.OnHandleListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegHandler {
    private static final String FFMPEG = "/usr/bin/ffmpeg";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /** The listener is called on the thread that runs executeSync; the handler is not used. */
    public FFmpegHandler(Handler handler) {
    }

    /**
     * Runs ffmpeg with cmd (cmd[0] is "ffmpeg") and returns when it ends. Reports its output lines,
     * the percent done (its time= against the first input's duration) and its exit code; throws a
     * RuntimeException when ffmpeg can't start or fails.
     */
    public void executeSync(String[] cmd, OnHandleListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd));
        if ("ffmpeg".equals(args.get(0))) {
            args.set(0, FFMPEG);
        }
        listener.onBegin();
        String last = "";
        int result;
        try {
            Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
            // No answer to an overwrite prompt: ffmpeg then stops instead of waiting.
            process.getOutputStream().close();
            double duration = -1;
            int reported = -1;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    listener.onMsg(line);
                    if (!line.trim().isEmpty()) {
                        last = line;
                    }
                    Matcher m;
                    if (duration < 0 && line.contains("Duration:")) {
                        m = DURATION.matcher(line);
                        duration = m.find() ? seconds(m) : 0;
                    } else if (duration > 0 && (m = TIME.matcher(line)).find()) {
                        int percent = (int) Math.min(100, seconds(m) * 100 / duration);
                        if (percent != reported) {
                            reported = percent;
                            listener.onProgress(percent, 100);
                        }
                    }
                }
            }
            result = process.waitFor();
            if (result == 0 && reported < 100) {
                listener.onProgress(100, 100);
            }
        } catch (IOException | InterruptedException e) {
            listener.onEnd(-1, String.valueOf(e.getMessage()));
            throw new RuntimeException("ffmpeg did not run: " + e.getMessage(), e);
        }
        listener.onEnd(result, last);
        if (result != 0) {
            throw new RuntimeException("ffmpeg exited with " + result + ": " + last);
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                + Double.parseDouble(m.group(3));
    }
}
