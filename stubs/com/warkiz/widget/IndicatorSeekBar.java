/*
 * Stand-in for IndicatorSeekBar (not served by any registry): a horizontal seek bar, progress 0 to
 * 100, with its value drawn above the thumb; a drag or setProgress moves it and tells the listener.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The range is fixed at 0 to 100 in this stub, unlike IndicatorSeekBar, whose min and max can be
 * changed through setMin and setMax or the isb_min and isb_max attributes.
 */
public class IndicatorSeekBar extends View {
    private static final float MAX = 100f;
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float progress;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only View's own attributes take effect here: the isb_ attributes from XML are ignored in
     * this stub, unlike IndicatorSeekBar, which reads its range, starting progress, colours and
     * indicator from them.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        track.setColor(Color.LTGRAY);
        track.setStrokeWidth(4 * density);
        track.setStrokeCap(Paint.Cap.ROUND);
        filled.setColor(Color.rgb(0xFF, 0x57, 0x22));
        filled.setStrokeWidth(4 * density);
        filled.setStrokeCap(Paint.Cap.ROUND);
        text.setColor(Color.DKGRAY);
        text.setTextSize(12 * density);
        text.setTextAlign(Paint.Align.CENTER);
        setClickable(true);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves the bar (clamped to 0..100) as one whole seek: start, change, stop.
     */
    public void setProgress(float value) {
        if (listener != null) {
            listener.onStartTrackingTouch(this);
        }
        update(value, false);
        if (listener != null) {
            listener.onStopTrackingTouch(this);
        }
    }

    private void update(float value, boolean fromUser) {
        float clamped = Math.max(0f, Math.min(MAX, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        invalidate();
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, progress, fromUser));
        }
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius();
    }

    private float right() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) * 0.65f;
        float x = left() + (right() - left()) * progress / MAX;
        canvas.drawLine(left(), cy, right(), cy, track);
        canvas.drawLine(left(), cy, x, cy, filled);
        canvas.drawCircle(x, cy, thumbRadius(), filled);
        canvas.drawText(String.valueOf(getProgress()), x, cy - thumbRadius() - 4 * density, text);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float width = right() - left();
        float value = width <= 0 ? progress : (event.getX() - left()) / width * MAX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                update(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                update(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    update(value, true);
                }
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
