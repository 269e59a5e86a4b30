/*
 * Draws a scanner overlay: a see-through rectangle is cut out of the middle of the view, and a
 * horizontal line moves up and down inside it, one step per frame. The rectangle size, line
 * colour, width and speed come from styled attributes, with resources as defaults. onSizeChanged
 * centres the rectangle and resets the line, and onDraw reads those positions. onDraw ends by
 * invalidating, so frames repeat continuously.
 */
package com.mirarex.travel.hotspot.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import travel.eskimo.esim.R;

import styleable.ScannerStyleable;

public class ScannerOverlay extends ViewGroup {
    public final int rectWidthDp;
    public final int rectHeightDp;
    public final int lineColor;
    public final int lineWidth;
    public final int lineSpeed;

    public float originY;
    /**
     * Holds the rectangle's left edge in pixels, not a conversion factor; it is set by
     * onSizeChanged.
     */
    public float dpToPixels;
    public boolean lineGoingDown;
    /**
     * Current y of the line in pixels; it is reset to the rectangle's top on every size change.
     */
    public float lineY;

    public ScannerOverlay(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);

        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attributeSet, ScannerStyleable.attrs, 0, 0);

        // Each index is a position in ScannerStyleable.attrs; the second argument applies when the
        // attribute is not set.
        rectWidthDp = typedArray.getInteger(4, getResources().getInteger(R.integer.scanner_rect_width));
        rectHeightDp = typedArray.getInteger(3, getResources().getInteger(R.integer.scanner_rect_height));
        lineColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.colorSalmon));
        lineWidth = typedArray.getInteger(2, getResources().getInteger(R.integer.line_width));
        lineSpeed = typedArray.getInteger(1, getResources().getInteger(R.integer.line_width));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Centres the rectangle with integer division: a 1080 px width and an 800 px rectangle
        // give a left edge of 140.
        dpToPixels = ((w - dpToPx(rectWidthDp)) / 2);
        originY = (h - dpToPx(rectHeightDp)) / 2;
        lineY = originY;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    public final int dpToPx(int dp) {
        // Uses the horizontal physical dpi rather than the density bucket: an xdpi of 320 gives a
        // factor of 2, so 250 dp becomes 500 px.
        float density = getResources().getDisplayMetrics().xdpi / 160;
        return Math.round(dp * density);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clear a transparent rectangle for the scan area

        Paint myPaint = new Paint();
        myPaint.setAntiAlias(true);
        // CLEAR mode erases the pixels under the shape, which cuts the window; corner radii of 0
        // make it a plain rectangle.
        myPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        RectF rect = new RectF(
                this.dpToPixels, originY,
                this.dpToPixels + dpToPx(rectWidthDp), originY + dpToPx(rectHeightDp)
        );
        canvas.drawRoundRect(rect, 0, 0, myPaint);

        Paint laserPaint = new Paint();
        laserPaint.setColor(lineColor);
        laserPaint.setStrokeWidth(lineWidth);

        // The direction flips at the edges; lineGoingDown true means y decreases. Example: top
        // 100, height 400 px, speed 5. The drawn y climbs 105, 110 … 505, flips and falls 500 …
        // 105. The equality check at 105 then sends it up again, so it relies on y landing exactly
        // on that value.
        if (lineY >= (originY + dpToPx(rectHeightDp)) + lineSpeed) {
            lineGoingDown = true;
        } else if (lineY == originY + lineSpeed) {
            lineGoingDown = false;
        }

        if (lineGoingDown) {
            lineY -= lineSpeed;
            canvas.drawLine(
                    this.dpToPixels,
                    lineY,
                    this.dpToPixels + dpToPx(rectWidthDp),
                    lineY, laserPaint);
        } else {
            lineY += lineSpeed;
            canvas.drawLine(
                    this.dpToPixels,
                    lineY,
                    this.dpToPixels + dpToPx(rectWidthDp),
                    lineY, laserPaint
            );
        }
        // Requests the next frame at once, so the line keeps moving as long as the view draws.
        invalidate();
    }
}
