/*
 * Custom view that redraws its ring and label in onDraw each time setProgress invalidates it, with
 * all sizes taken from its own width and height.
 */
package cn.lorreren.octopus.aspirit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crawl screen's progress circle: a ring filled clockwise from the top to the percentage shown
 * in its middle.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private int progress;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * progress: 0..100
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a fifteenth of the width and the ring is inset by a full stroke: a width
        // of 150 gives a stroke of 10 and an oval from 10 to 140.
        float stroke = getWidth() / 15f;
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(0xFF2F80ED);
        // -90 starts the arc at twelve o'clock; progress 25, for example, sweeps 90 degrees
        // clockwise.
        canvas.drawArc(ring, -90, 360 * progress / 100f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(getHeight() / 5f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits 0.35 of the text size below the centre so the digits look centred: a
        // height of 150 gives text size 30 and a baseline at 85.5.
        canvas.drawText(progress + "%", getWidth() / 2f, (getHeight() + paint.getTextSize() * 0.7f) / 2f, paint);
    }
}
