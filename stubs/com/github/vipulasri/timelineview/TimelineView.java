// Stand-in for the timeline-view library (not served): a marker with the lines before and after it, in the colours it is given.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TimelineView extends View {
    /** The vertical orientation (the shrunk constant the adapters read). */
    public static final int B = 1;

    public int viewType;
    public int markerColor = Color.GRAY;
    public int startLineColor = Color.GRAY;
    public int endLineColor = Color.GRAY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        super(context);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** initLine: 0 middle, 1 first (no start line), 2 last (no end line), 3 only row. */
    public void a(int viewType) {
        this.viewType = viewType;
        invalidate();
    }

    /** setStartLineColor */
    public void d(int color, int viewType) {
        startLineColor = color;
        a(viewType);
    }

    /** setEndLineColor */
    public void e(int color, int viewType) {
        endLineColor = color;
        a(viewType);
    }

    public void setMarkerColor(int color) {
        markerColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 4f;
        if (viewType != 1 && viewType != 3) {
            paint.setColor(startLineColor);
            canvas.drawRect(cx - 2, 0, cx + 2, cy - r, paint);
        }
        if (viewType != 2 && viewType != 3) {
            paint.setColor(endLineColor);
            canvas.drawRect(cx - 2, cy + r, cx + 2, getHeight(), paint);
        }
        paint.setColor(markerColor);
        canvas.drawCircle(cx, cy, r, paint);
    }
}
