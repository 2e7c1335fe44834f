/*
 * Draws a background fill, the image and an optional border, all through one outline built by
 * AvatarPathFactory, in place of the rounded-rect drawing of its parent. buildPolygonPath builds a
 * regular polygon path whose vertices lie on a circle around the bound's centre.
 */
package com.mivolor.audacity.views.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import app.ui.canvas.shapes.AvatarPathFactory
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.atan2

class AvatarImageView(context: Context, set: AttributeSet): AsyncImageView(context, set, 0) {
    override fun onDraw(canvas: Canvas) {

        val width = width.toFloat()
        val height = height.toFloat()
        val inset = borderWidth / 2f

        // Built on every draw from the current size and half the border width, so all three layers
        // share one outline.
        val drawShape = AvatarPathFactory(this, canvas).invoke(width, height, inset)

        canvas.drawColor(Color.TRANSPARENT)
        // The fill is drawn even without a drawable, so an empty avatar still shows its shape.
        drawShape.invoke(backgroundFillPaint)

        drawable?.let {

            // Renders any drawable to a bitmap at its intrinsic size; a drawable with no intrinsic
            // size (-1) is rendered at the view size.
            val bitmap = Bitmap.createBitmap(
                if (it.intrinsicWidth > 0) it.intrinsicWidth else width.toInt(),
                if (it.intrinsicHeight > 0) it.intrinsicHeight else height.toInt(),
                Bitmap.Config.ARGB_8888
            )
            val bitmapCanvas = Canvas(bitmap)
            it.setBounds(0, 0, bitmapCanvas.width, bitmapCanvas.height)
            it.draw(bitmapCanvas)
            // Scaled to exactly the view size, so the image is stretched to fit, and its aspect
            // ratio is not kept.
            val centeredCrop = Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)

            drawShape.invoke(createBitmapPaint(centeredCrop))
        }

        if (borderWidth > 0) {
            drawShape.invoke(strokePaint)
        }
    }

    private val backgroundFillPaint: Paint
        get() {
            return Paint().apply {
                style = Paint.Style.FILL
                color = backgroundFillColor
                isAntiAlias = true
            }
        }

    companion object {
        @JvmStatic
        fun buildPolygonPath(image: AvatarImageView, sides: Int, bound: RectF, startY: Float): Path {
            // Angle between vertices in degrees, e.g. 60 for 6 sides; with 0 sides it is infinite,
            // and the loop adds no points.
            val edges = 360f / sides

            val startPoint = PointF(bound.centerX(), startY)
            val centrePoint = PointF(bound.centerX(), bound.centerY())

            // Angle of the start point from the centre; a startY above the centre gives -PI/2,
            // pointing up.
            val radiusStart = atan2(startPoint.y - centrePoint.y, startPoint.x - centrePoint.x)

            // The distance from the centre to the start point serves as the circle radius for
            // every vertex.
            val radians = image.run {
                val xSide = (startPoint.x - centrePoint.x)
                val ySide = (startPoint.y - centrePoint.y)
                sqrt(xSide * xSide + ySide * ySide)
            }

            val path = Path()

            for (i in 0 until sides) {
                // Vertex i sits i+1 steps past the start angle, so the last vertex, after a full
                // 360 degrees, lands back on the start point.
                val degree = ((edges * i.toDouble() + edges) * PI / 180.0).toFloat() + radiusStart
                path.apply {
                    val pointOnCircle = PointF(
                        (centrePoint.x + radians * cos(degree)).toFloat(),
                        (centrePoint.y + radians * sin(degree)).toFloat()
                    )

                    if (i == 0) {
                        this.moveTo(pointOnCircle.x, pointOnCircle.y)
                    }
                    this.lineTo(pointOnCircle.x, pointOnCircle.y)
                }
            }

            path.close()

            return path
        }
    }
}
