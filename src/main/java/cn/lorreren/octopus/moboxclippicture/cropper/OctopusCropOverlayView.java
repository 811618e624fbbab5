/*
 * Keeps the crop frame in view pixels and maps it to bitmap pixels only when crop runs. The frame
 * resets to the middle 80% of the view whenever the size changes or a new bitmap is set.
 * onTouchEvent moves the corner grabbed on ACTION_DOWN until the gesture ends, and onDraw paints
 * four dim bands around the frame, the corner dots and the outline. crop scales the frame by
 * bitmap size over view size, which holds only because the picture is stretched across the whole
 * view.
 */
package cn.lorreren.octopus.moboxclippicture.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crop frame over the picture of OctopusCropImageView, which fills the view (img_crop is fitXY):
 * outside the frame the picture is dimmed, and the frame's four corners can be dragged.
 */
public class OctopusCropOverlayView extends View {

    // Corner touch distance and smallest frame side, px.
    private static final float CORNER = 48;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    /**
     * The corner being dragged; null between gestures or when the press missed every corner.
     */
    private OctopusCropPosition dragged;

    public OctopusCropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Before layout, getWidth and getHeight are 0, so the frame stays empty until
        // onSizeChanged sets it again.
        resetFrame(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        resetFrame(w, h);
    }

    private void resetFrame(int w, int h) {
        // A 1000 by 600 view, for example, gives a frame from (100, 60) to (900, 540).
        frame.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        // The top and bottom bands span the full width, and the left and right bands only run
        // between top and bottom, so no area is darkened twice.
        canvas.drawRect(0, 0, getWidth(), frame.top, paint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
        paint.setColor(Color.WHITE);
        for (OctopusCropPosition position : OctopusCropPosition.values()) {
            // Each dot has a radius of a quarter of CORNER, which is 12 px.
            canvas.drawCircle(isLeft(position) ? frame.left : frame.right,
                    isTop(position) ? frame.top : frame.bottom, CORNER / 4, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawRect(frame, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are clamped into the view, so dragging past an edge pins the frame to that edge.
        float x = Math.max(0, Math.min(event.getX(), getWidth()));
        float y = Math.max(0, Math.min(event.getY(), getHeight()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                // There is no break, so when two corners are both within reach of a small frame,
                // the later one in values() order wins.
                for (OctopusCropPosition position : OctopusCropPosition.values()) {
                    if (Math.abs(x - (isLeft(position) ? frame.left : frame.right)) < CORNER
                            && Math.abs(y - (isTop(position) ? frame.top : frame.bottom)) < CORNER) {
                        dragged = position;
                    }
                }
                // Returning false on a miss leaves the rest of this gesture to other views.
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) {
                    return false;
                }
                if (isLeft(dragged)) {
                    // Each edge stays at least CORNER away from its opposite edge: dragging left
                    // to 880 while right is at 900 stops left at 852.
                    frame.left = Math.min(x, frame.right - CORNER);
                } else {
                    frame.right = Math.max(x, frame.left + CORNER);
                }
                if (isTop(dragged)) {
                    frame.top = Math.min(y, frame.bottom - CORNER);
                } else {
                    frame.bottom = Math.max(y, frame.top + CORNER);
                }
                invalidate();
                return true;
            default:
                // Up, cancel and any other action end the drag.
                dragged = null;
                return true;
        }
    }

    private static boolean isLeft(OctopusCropPosition position) {
        return position == OctopusCropPosition.TOP_LEFT || position == OctopusCropPosition.BOTTOM_LEFT;
    }

    private static boolean isTop(OctopusCropPosition position) {
        return position == OctopusCropPosition.TOP_LEFT || position == OctopusCropPosition.TOP_RIGHT;
    }

    /**
     * Hands the framed part of the picture to the listener (null without a picture or size); with
     * needStretch it is scaled to the frame's size on screen.
     */
    public void crop(CropListener listener, boolean needStretch) {
        if (bitmap == null || frame.width() < 1 || frame.height() < 1) {
            listener.onBitmapReady(null);
            return;
        }
        // This is the view-to-bitmap scale: a 2000 px wide bitmap in a 1000 px wide view gives sx
        // 2, so a frame.left of 100 maps to column 200.
        float sx = bitmap.getWidth() / (float) getWidth();
        float sy = bitmap.getHeight() / (float) getHeight();
        // Width and height are kept at least 1, since createBitmap rejects a size of zero.
        Bitmap cropped = Bitmap.createBitmap(bitmap, (int) (frame.left * sx), (int) (frame.top * sy),
                Math.max(1, (int) (frame.width() * sx)), Math.max(1, (int) (frame.height() * sy)));
        if (needStretch) {
            // With needStretch the result has the frame's on-screen pixel size, for example 800 by
            // 480, whatever the bitmap's resolution.
            cropped = Bitmap.createScaledBitmap(cropped, (int) frame.width(), (int) frame.height(), true);
        }
        listener.onBitmapReady(cropped);
    }
}
