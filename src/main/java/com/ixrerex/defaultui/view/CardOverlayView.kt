/*
 * Draws a white rounded border around a card with a 1.58 width-to-height ratio, centred vertically
 * in the view. The view registers itself as its own DrawView callback. onDrawViewMeasure rebuilds
 * the border path and the camera distance from the new size, and onDrawViewDraw strokes that path.
 * The estimated getters repeat the same geometry so callers can place content against the card,
 * and tilt is a direct alias for rotationX.
 */
package com.ixrerex.defaultui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewGroup
import com.ixrerex.commons.utils.DrawingUtil
import com.ixrerex.commons.utils.dpToPx
import com.ixrerex.core.gui.DrawView

/**
 * internal use only
 */
internal class CardOverlayView : DrawView, DrawView.DrawViewInterface {

    private var cornerRadius: Int = 0
    private var borderStroke: Int = 0
    private val borderPaint: Paint = Paint()

    private var borderPath: Path = Path()

    val estimatedWidth: Int get() {
        // Before the first layout, width and height are both 0, so this returns 0.
        return if (width != 0 && height != 0) width - borderStroke * 2 else 0
    }

    /**
     * Vertical extent from the top of the view to the bottom edge of the card, taking the current tilt into account.
     */
    val estimatedHeight: Int get() {
        return if (width != 0 && height != 0) {
            // Example: a 1000 px view with an 18 px stroke gives 964 px of card width and a card
            // height of 610 px.
            val cardHeight = (estimatedWidth / 1.58f).toInt().toDouble()
            // Tilting about the X axis shortens the projected height by the cosine of the angle,
            // so at 60° the 610 px card projects to 305 px.
            val projectedHeight = (Math.cos(Math.toRadians(rotationX.toDouble())) * cardHeight).toInt()
            // The card is centred vertically, so its bottom edge is half the view height plus half
            // the projected height, for example 600 + 152 = 752.
            projectedHeight / 2 + height / 2
        } else 0
    }

    val estimatedCameraDistance: Float get() {
        // Matches the cameraDistance value set in onDrawViewMeasure.
        return if (width != 0 && height != 0) width *10f else 0f
    }

    var tilt: Float
        get() {
            return rotationX
        }
        set(tilt) {
            rotationX = tilt
        }

    //region Constructors
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setDrawViewInterface(this)

        cornerRadius = 16.dpToPx(context)
        borderStroke = 6.dpToPx(context)

        borderPaint.color = Color.WHITE
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isDither = true
        borderPaint.strokeJoin = Paint.Join.ROUND
        borderPaint.strokeCap = Paint.Cap.ROUND
        borderPaint.isAntiAlias = true
        borderPaint.strokeWidth = borderStroke.toFloat()
    }
    //endregion

    /**
     * {@link DrawView.DrawViewInterface}
     */
    override fun addChildren(rootview: ViewGroup) {
    }

    /**
     * Draws the card border.
     */
    override fun onDrawViewDraw(canvas: Canvas) {
        // The path stays empty until the first measure, so nothing is drawn before then.
        if (!borderPath.isEmpty) {
            canvas.drawPath(borderPath, borderPaint)
        }
    }

    /**
     * {@link DrawView.DrawViewInterface}
     */
    override fun onDrawViewMeasure(width: Int, height: Int) {
        val nw = width - borderStroke * 2
        val nh = (nw / 1.58f).toInt()
        // Splits the spare vertical space evenly, and the stroke inset keeps the border fully
        // inside the view.
        val vt = (height - nh) / 2
        val boundsRect = Rect(borderStroke, vt, nw + borderStroke, vt + nh)

        borderPath = DrawingUtil.createRectWithRoundedCornersAsPath(boundsRect, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

        cameraDistance = width*10f
    }

    /**
     * The new color is used on the next draw, because this method does not trigger a redraw
     * itself.
     */
    fun setBorderColor(color: Int) {
        borderPaint.color = color
    }
}
