/*
 * Draws a circular colour swatch centred in the view, and setColor stores the colour and the
 * selected flag and redraws.
 */
package com.seldelix.new_videoedit_5.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A colour swatch: a filled circle with a thin grey edge; the selected one gets a blue ring.
 */
public class ColorView extends View {

    private static final int EDGE_COLOR = 0xFFCCCCCC;
    private static final int SELECTED_COLOR = 0xFF3F7CFF;

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private boolean selected;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
    }

    public void setColor(int color, boolean selected) {
        fill.setColor(color);
        this.selected = selected;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Sizes scale with density: a 40x40 px view at density 2 gives ringWidth 6 and radius 14,
        // so the fill has radius 8.
        float ringWidth = 3 * density;
        float radius = Math.min(cx, cy) - ringWidth;
        canvas.drawCircle(cx, cy, radius - ringWidth, fill);
        ring.setColor(selected ? SELECTED_COLOR : EDGE_COLOR);
        // Unselected, a 1 dp grey line sits on the fill's edge at radius 8. Selected, a 3 dp blue
        // ring is centred at radius 14, leaving a gap around the fill.
        ring.setStrokeWidth(selected ? ringWidth : density);
        canvas.drawCircle(cx, cy, selected ? radius : radius - ringWidth, ring);
    }
}
