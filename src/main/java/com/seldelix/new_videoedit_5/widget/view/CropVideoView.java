/*
 * Places a TextureView with the player's video at the largest centred size that fits, then draws a
 * dimmed surround, a crop frame and four corner handles over it. The crop is stored in crop as
 * fractions of the displayed video, and frameInView and setFrameInView convert it to and from view
 * pixels through videoRect, which onMeasure recomputes. ACTION_DOWN picks a mode through hitTest,
 * and each ACTION_MOVE then moves or resizes. setVideoInfo must come before getCropRect or a ratio
 * fit means anything, since the video size starts at zero.
 */
package com.seldelix.new_videoedit_5.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Shows the player's video fitted into the view, with a crop frame over it: dragging inside the
 * frame moves it, dragging a corner resizes it (keeping the aspect ratio when it is fixed). The
 * frame is kept as fractions of the (rotated) video, so it survives layout changes.
 */
public class CropVideoView extends FrameLayout {

    private final TextureView textureView;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    /** The video's displayed size (width and height swapped for 90/270 rotation). */
    private int videoWidth;
    private int videoHeight;
    /** Where the video shows, in view pixels. */
    private final RectF videoRect = new RectF();
    /** The crop frame as fractions of the video, 0..1. */
    private final RectF crop = new RectF(0, 0, 1, 1);
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;

    /** -1 none, 0..3 the corner being dragged (left-top, right-top, right-bottom, left-bottom), 4 moving. */
    private int dragMode = -1;
    /**
     * The previous touch point, so each ACTION_MOVE applies only the movement since the last
     * event.
     */
    private float lastX;
    private float lastY;

    public CropVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textureView = new TextureView(context);
        addView(textureView);
        dimPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(0xFFFFFFFF);
        setWillNotDraw(false);
    }

    public void setPlayer(SimpleExoPlayer player) {
        player.setVideoTextureView(textureView);
    }

    public void setVideoInfo(int width, int height, int rotation) {
        // Example: 1920x1080 with rotation 90 is shown as 1080x1920.
        boolean turned = rotation % 180 != 0;
        videoWidth = turned ? height : width;
        videoHeight = turned ? width : height;
        if (fixedAspectRatio) {
            fitCropToRatio();
        }
        requestLayout();
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        if (fixed) {
            fitCropToRatio();
        }
        invalidate();
    }

    /** The ratio width:height the frame keeps while fixed; the frame becomes the largest such. */
    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        if (fixedAspectRatio) {
            fitCropToRatio();
        }
        invalidate();
    }

    /**
     * The crop in video pixels: x in left, y in top, width in right, height in bottom (width and
     * height even, as the encoder needs).
     */
    public Rect getCropRect() {
        // Example: for a 1920x1081 video with crop 0.25..0.75 across and 0..0.5 down, this gives x
        // 480, y 0, width 960, and height round(540.5) = 541, cut to 540. The min calls keep the
        // rectangle inside the video when rounding overshoots.
        int x = Math.round(crop.left * videoWidth);
        int y = Math.round(crop.top * videoHeight);
        int w = Math.min(Math.round(crop.width() * videoWidth), videoWidth - x);
        int h = Math.min(Math.round(crop.height() * videoHeight), videoHeight - y);
        // & ~1 clears the lowest bit, so an odd size loses one pixel.
        return new Rect(x, y, w & ~1, h & ~1);
    }

    private void fitCropToRatio() {
        // Before the video size is known there is nothing to fit, and the current crop is kept.
        if (videoWidth <= 0 || videoHeight <= 0) {
            return;
        }
        float ratio = (float) aspectX / aspectY;
        float w = videoWidth;
        // Tries the full width first and drops to the full height when the ratio is too tall.
        // Example: 1920x1080 at 1:1 gives h 1920 > 1080, so 1080x1080, fw 0.5625, and a crop of
        // 0.21875..0.78125 across and 0..1 down.
        float h = videoWidth / ratio;
        if (h > videoHeight) {
            h = videoHeight;
            w = videoHeight * ratio;
        }
        float fw = w / videoWidth;
        float fh = h / videoHeight;
        crop.set((1 - fw) / 2, (1 - fh) / 2, (1 + fw) / 2, (1 + fh) / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // Example: a 1080x1920 view and a 1920x1080 video give scale 0.5625 and a 1080x607.5
            // video area from y 656.25 to 1263.75.
            float scale = Math.min(width / videoWidth, height / videoHeight);
            float w = videoWidth * scale;
            float h = videoHeight * scale;
            videoRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);
        } else {
            videoRect.set(0, 0, width, height);
        }
        textureView.measure(MeasureSpec.makeMeasureSpec(Math.round(videoRect.width()), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(videoRect.height()), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        textureView.layout(Math.round(videoRect.left), Math.round(videoRect.top),
                Math.round(videoRect.left) + textureView.getMeasuredWidth(),
                Math.round(videoRect.top) + textureView.getMeasuredHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the overlay lies on the video. The dim bands cover the
        // video area outside the frame: full-width strips above and below, and side strips level
        // with the frame.
        super.dispatchDraw(canvas);
        RectF frame = frameInView();
        canvas.drawRect(videoRect.left, videoRect.top, videoRect.right, frame.top, dimPaint);
        canvas.drawRect(videoRect.left, frame.bottom, videoRect.right, videoRect.bottom, dimPaint);
        canvas.drawRect(videoRect.left, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, videoRect.right, frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
        float r = 5 * density;
        canvas.drawCircle(frame.left, frame.top, r, handlePaint);
        canvas.drawCircle(frame.right, frame.top, r, handlePaint);
        canvas.drawCircle(frame.right, frame.bottom, r, handlePaint);
        canvas.drawCircle(frame.left, frame.bottom, r, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(x, y);
                lastX = x;
                lastY = y;
                // A touch away from the frame and its handles returns false, so this view gets no
                // further events for that gesture.
                if (dragMode < 0) {
                    return false;
                }
                if (getParent() != null) {
                    // Stops a scrolling parent from taking over the drag once it has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 4) {
                    move(x - lastX, y - lastY);
                } else if (dragMode >= 0) {
                    resize(dragMode, x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }

    private RectF frameInView() {
        return new RectF(videoRect.left + crop.left * videoRect.width(), videoRect.top + crop.top * videoRect.height(),
                videoRect.left + crop.right * videoRect.width(), videoRect.top + crop.bottom * videoRect.height());
    }

    /**
     * The inverse of frameInView, dividing by the video area's size, which onTouchEvent checks is
     * non-empty.
     */
    private void setFrameInView(RectF frame) {
        crop.set((frame.left - videoRect.left) / videoRect.width(), (frame.top - videoRect.top) / videoRect.height(),
                (frame.right - videoRect.left) / videoRect.width(), (frame.bottom - videoRect.top) / videoRect.height());
    }

    private int hitTest(float x, float y) {
        // Corners are tested first, with a 24 dp square around each, so a touch near a corner
        // inside the frame resizes rather than moves.
        RectF frame = frameInView();
        float slop = 24 * density;
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                {frame.right, frame.bottom}, {frame.left, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(x - corners[i][0]) <= slop && Math.abs(y - corners[i][1]) <= slop) {
                return i;
            }
        }
        return frame.contains(x, y) ? 4 : -1;
    }

    private void move(float dx, float dy) {
        RectF frame = frameInView();
        // The delta is clamped so the frame stops at the video edges and keeps its size: with 30
        // px left to the right edge, a 50 px drag moves it 30.
        dx = Math.max(videoRect.left - frame.left, Math.min(dx, videoRect.right - frame.right));
        dy = Math.max(videoRect.top - frame.top, Math.min(dy, videoRect.bottom - frame.bottom));
        frame.offset(dx, dy);
        setFrameInView(frame);
    }

    /** Drags corner to (x, y); the opposite corner stays put. */
    private void resize(int corner, float x, float y) {
        RectF frame = frameInView();
        boolean right = corner == 1 || corner == 2;
        boolean bottom = corner == 2 || corner == 3;
        // The corner opposite the dragged one is the anchor, so dragging right-bottom keeps
        // left-top fixed; maxW and maxH are the room from the anchor to the video edge.
        float anchorX = right ? frame.left : frame.right;
        float anchorY = bottom ? frame.top : frame.bottom;
        float maxW = right ? videoRect.right - anchorX : anchorX - videoRect.left;
        float maxH = bottom ? videoRect.bottom - anchorY : anchorY - videoRect.top;
        // The minimum is 48 dp, lowered to the available room when less is left, so the clamped
        // size never passes the video edge.
        float min = Math.min(48 * density, Math.min(maxW, maxH));
        // The size is the pointer's distance from the anchor, so dragging past the anchor doesn't
        // flip the frame; it still grows on the dragged side.
        float w = Math.max(min, Math.min(maxW, Math.abs(x - anchorX)));
        float h = Math.max(min, Math.min(maxH, Math.abs(y - anchorY)));
        if (fixedAspectRatio) {
            float ratio = (float) aspectX / aspectY;
            // With a fixed ratio the width leads. If the derived height would leave the video, it
            // is capped and the width shrinks to match. Example: 3:4 with w 300 gives h 400, and
            // with maxH 320 the result is 240x320.
            h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
        }
        frame.set(right ? anchorX : anchorX - w, bottom ? anchorY : anchorY - h,
                right ? anchorX + w : anchorX, bottom ? anchorY + h : anchorY);
        setFrameInView(frame);
    }
}
