/*
 * Stand-in for Huawei's native video-selection AI engine (no model runs here). Its answers are
 * computed from the input video with Debian's ffprobe and ffmpeg: a video's features are small
 * grey thumbnails of its frames (8 columns, rows after the aspect ratio), and the highlight of a
 * given length is the stretch with the most change between consecutive thumbnails.
 */
package com.huawei.hms.videoeditor.ai.sdk.videoselection.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.hms.videoeditor.ai.videoselection.common.VideoSelectionOptionsParcel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VideoSelectionEngine {
    private static final VideoSelectionEngine INSTANCE = new VideoSelectionEngine();

    private static final int COLUMNS = 8;

    private final Map<String, Analysis> analyzed = new HashMap<>();

    private final Set<Process> running = Collections.synchronizedSet(new HashSet<>());

    private Context context;

    private volatile boolean initialized;

    private List<float[]> features = new ArrayList<>();

    public static VideoSelectionEngine getInstance() {
        return INSTANCE;
    }

    public synchronized void prepare(Context context) {
        this.context = context;
    }

    /**
     * 0 when prepared and the model file exists, else -1.
     */
    public synchronized int initialize(VideoSelectionOptionsParcel options) {
        initialized = context != null && new File(options.getFolderPath()).isFile();
        return initialized ? 0 : -1;
    }

    /**
     * Analyses the video for later getTrimIn calls.
     */
    public void analyzeVideo(Context context, String videoPath) {
        analyze(videoPath);
    }

    /**
     * Start (ms) of the highlight lasting length ms.
     */
    public long analyzeVideoAndTrim(String videoPath, long length) {
        return highlightStart(analyze(videoPath), length);
    }

    /**
     * Start (ms) at which to trim the video to length ms: its highlight.
     */
    public long getTrimIn(Context context, String videoPath, long length) {
        Analysis analysis;
        synchronized (this) {
            checkInitialized();
            analysis = analyzed.get(videoPath);
        }
        return highlightStart(analysis != null ? analysis : analyze(videoPath), length);
    }

    /**
     * Adds the bitmap's feature, keeping the last featureNum ones of its dimension.
     */
    public synchronized void extractFeature(Context context, Bitmap bitmap, String language, int featureNum) {
        checkInitialized();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int rows = rows(width, height);
        float[] feature = new float[COLUMNS * rows];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < COLUMNS; c++) {
                int pixel = bitmap.getPixel((2 * c + 1) * width / (2 * COLUMNS), (2 * r + 1) * height / (2 * rows));
                feature[r * COLUMNS + c] = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 255000f;
            }
        }
        if (!features.isEmpty() && features.get(0).length != feature.length) {
            features.clear();
        }
        features.add(feature);
        while (features.size() > Math.max(featureNum, 1)) {
            features.remove(0);
        }
    }

    /**
     * The video's frame features become the current features.
     */
    public void extractFeatureFromVideo(Context context, String videoPath) {
        List<float[]> frames = analyze(videoPath).frames;
        synchronized (this) {
            features = new ArrayList<>(frames);
        }
    }

    /**
     * For each video path, the mean of its frame features; concatenated.
     */
    public float[] getFeature(Context context, String[] videoPaths) {
        List<float[]> means = new ArrayList<>();
        int size = 0;
        for (String path : videoPaths) {
            List<float[]> frames = analyze(path).frames;
            float[] mean = new float[frames.get(0).length];
            for (float[] frame : frames) {
                for (int i = 0; i < mean.length; i++) {
                    mean[i] += frame[i] / frames.size();
                }
            }
            means.add(mean);
            size += mean.length;
        }
        float[] result = new float[size];
        int offset = 0;
        for (float[] mean : means) {
            System.arraycopy(mean, 0, result, offset, mean.length);
            offset += mean.length;
        }
        return result;
    }

    public synchronized int getFeatureDim(Context context) {
        return features.isEmpty() ? 0 : features.get(0).length;
    }

    public synchronized int getFeatureNum(Context context) {
        return features.size();
    }

    /**
     * Ends running analyses and drops the analyses and features; the engine needs initialize again.
     */
    public void stop(Context context) {
        initialized = false;
        synchronized (running) {
            for (Process process : running) {
                process.destroy();
            }
        }
        synchronized (this) {
            features = new ArrayList<>();
            analyzed.clear();
        }
    }

    private void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("VideoSelectionEngine is not initialized");
        }
    }

    private static int rows(int width, int height) {
        return Math.max(1, Math.round((float) COLUMNS * height / width));
    }

    private Analysis analyze(String videoPath) {
        checkInitialized();
        String probe = new String(run("ffprobe", "-v", "error", "-select_streams", "v:0",
            "-show_entries", "stream=width,height:format=duration", "-of", "csv", videoPath));
        int width = 0;
        int height = 0;
        double duration = 0;
        for (String line : probe.split("\n")) {
            String[] fields = line.trim().split(",");
            if (fields[0].equals("stream") && fields.length >= 3) {
                width = Integer.parseInt(fields[1]);
                height = Integer.parseInt(fields[2]);
            } else if (fields[0].equals("format") && fields.length >= 2) {
                duration = Double.parseDouble(fields[1]);
            }
        }
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("No video stream in " + videoPath);
        }
        int rows = rows(width, height);
        byte[] pixels = run("ffmpeg", "-v", "error", "-i", videoPath, "-an",
            "-vf", "scale=" + COLUMNS + ":" + rows + ",format=gray", "-f", "rawvideo", "-");
        Analysis analysis = new Analysis(Math.round(duration * 1000));
        int dim = COLUMNS * rows;
        for (int offset = 0; offset + dim <= pixels.length; offset += dim) {
            float[] frame = new float[dim];
            for (int i = 0; i < dim; i++) {
                frame[i] = (pixels[offset + i] & 0xff) / 255f;
            }
            analysis.frames.add(frame);
        }
        if (analysis.frames.isEmpty()) {
            throw new IllegalArgumentException("No frames in " + videoPath);
        }
        synchronized (this) {
            analyzed.put(videoPath, analysis);
        }
        return analysis;
    }

    /**
     * Start of the window of the given length, starting at a frame, with the most change.
     */
    private static long highlightStart(Analysis analysis, long length) {
        List<float[]> frames = analysis.frames;
        int count = frames.size();
        double[] change = new double[count];
        for (int i = 1; i < count; i++) {
            for (int p = 0; p < frames.get(i).length; p++) {
                change[i] += Math.abs(frames.get(i)[p] - frames.get(i - 1)[p]);
            }
        }
        long best = 0;
        double bestScore = -1;
        for (int i = 0; i < count; i++) {
            long start = i * analysis.durationMs / count;
            if (start + length > analysis.durationMs) {
                break;
            }
            double score = 0;
            for (int j = i + 1; j < count && j * analysis.durationMs / count < start + length; j++) {
                score += change[j];
            }
            if (score > bestScore) {
                bestScore = score;
                best = start;
            }
        }
        return best;
    }

    private byte[] run(String... command) {
        Process process;
        try {
            process = new ProcessBuilder(command).start();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot run " + command[0], e);
        }
        running.add(process);
        try {
            byte[] out = readAll(process.getInputStream());
            String error = new String(readAll(process.getErrorStream())).trim();
            int exit = process.waitFor();
            checkInitialized();
            if (exit != 0) {
                throw new IllegalArgumentException(command[0] + " failed on " + command[command.length - 1] + ": " + error);
            }
            return out;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } finally {
            running.remove(process);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static final class Analysis {
        final long durationMs;

        final List<float[]> frames = new ArrayList<>();

        Analysis(long durationMs) {
            this.durationMs = durationMs;
        }
    }
}
