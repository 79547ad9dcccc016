/*
 * Stand-in for wseemann's FFmpegMediaMetadataRetriever (not served by any registry): answers
 * "video_width", "video_height" and "rotate" for a file, read with Debian's ffprobe.
 */
package wseemann.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Only the width, height and rotation keys are ever filled, so any other key gives null in this
 * stub, unlike the library, which also reads keys such as duration through its native FFmpeg
 * binding; release here only empties the map.
 */
public class FFmpegMediaMetadataRetriever {
    private static final String FFPROBE = "/usr/bin/ffprobe";
    private final Map<String, String> metadata = new HashMap<>();

    /** Reads the first video stream's size and rotation; throws IllegalArgumentException when ffprobe can't. */
    public void setDataSource(String path) {
        metadata.clear();
        StringBuilder output = new StringBuilder();
        String rotateTag = null;
        String rotation = null;
        try {
            Process process = new ProcessBuilder(FFPROBE, "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:stream_tags=rotate:stream_side_data=rotation",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    output.append(line).append('\n');
                    int eq = line.indexOf('=');
                    String key = eq < 0 ? line : line.substring(0, eq);
                    String value = line.substring(eq + 1).trim();
                    if (key.equals("width")) {
                        metadata.put("video_width", value);
                    } else if (key.equals("height")) {
                        metadata.put("video_height", value);
                    } else if (key.equals("TAG:rotate")) {
                        rotateTag = value;
                    } else if (key.equals("rotation")) {
                        rotation = value;
                    }
                }
            }
            if (process.waitFor() != 0) {
                throw new IllegalArgumentException("setDataSource failed: " + output.toString().trim());
            }
        } catch (IOException | InterruptedException e) {
            throw new IllegalArgumentException("setDataSource failed: " + e.getMessage(), e);
        }
        if (metadata.containsKey("video_width")) {
            // Clockwise degrees; the display matrix's rotation counts counter-clockwise.
            long degrees = rotateTag != null ? Math.round(Double.parseDouble(rotateTag))
                    : rotation != null ? -Math.round(Double.parseDouble(rotation)) : 0;
            metadata.put("rotate", String.valueOf((degrees % 360 + 360) % 360));
        }
    }

    /** The value for key, or null when the file has none. */
    public String extractMetadata(String key) {
        return metadata.get(key);
    }

    public void release() {
        metadata.clear();
    }
}
