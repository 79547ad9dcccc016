/*
 * Stand-in for com.marvhong.videoeffect's GlVideoView (a GL view whose renderer draws the video
 * through the chosen filter; not served by any registry). The renderer is not rebuilt: this is a
 * plain video surface that hands its SurfaceTexture to init's callback, so the preview shows the
 * video without the filter; Mp4Composer applies the filter on export.
 */
package com.marvhong.videoeffect;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;

import com.marvhong.videoeffect.filter.GlFilter;

public class GlVideoView extends TextureView {
    public interface SurfaceTextureCallback {
        void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture);
    }

    private SurfaceTextureCallback callback;
    private SurfaceTexture handedOver;
    private GlFilter filter;

    public GlVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands the view's SurfaceTexture to callback once the view is laid out. */
    public void init(SurfaceTextureCallback callback) {
        this.callback = callback;
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                handOver(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        post(() -> {
            SurfaceTexture texture = getSurfaceTexture();
            // Not drawn by a hardware renderer yet: the view gets a texture of its own.
            if (texture == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                texture = new SurfaceTexture(false);
                setSurfaceTexture(texture);
            }
            if (texture != null) {
                handOver(texture);
            }
        });
    }

    private void handOver(SurfaceTexture texture) {
        if (texture != handedOver) {
            handedOver = texture;
            callback.onSurfaceTextureAvailable(texture);
        }
    }

    /** Kept for the export; the preview shows the video as it is. */
    public void setFilter(GlFilter filter) {
        this.filter = filter;
    }
}
