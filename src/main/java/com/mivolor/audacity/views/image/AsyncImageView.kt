/*
 * An image view that reads its shape, fill, border and corner settings from XML and sizes itself
 * by shape. It draws bitmap images clipped to a rounded outline with an optional border. onDraw
 * hands the view size, half the border width and a radius to RoundRectFactory, then invokes the
 * result once with a bitmap-shader paint and once with a stroke paint. AvatarImageView reuses
 * backgroundFillColor, borderWidth, strokePaint and createBitmapPaint.
 */
package com.mivolor.audacity.views.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatImageView
import app.ui.canvas.shapes.RoundRectFactory
import com.evnofen.video.app.R

open class AsyncImageView : AppCompatImageView {
    enum class Shape(value: Int) {
        Square(0), Rectangular(1), Free(2), Circle(3);

        companion object
    }

    /**
     * Not used by this class's own drawing; only AvatarImageView paints it.
     */
    internal var backgroundFillColor: Int = Color.WHITE

    @ColorInt
    private var borderColor: Int = Color.WHITE

    internal var borderWidth: Int = 0

    @Px
    private var cornerRadius: Int = 0

    private var shape: Shape = Shape.Square

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        parseAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        parseAttributes(context, attrs)
    }

    /**
     * Only attributes set in XML are visited, and an unknown shapeType value falls back to Square.
     */
    fun parseAttributes(context: Context, set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.AsyncImageView)
        (0 until typedArray.indexCount).map { typedArray.getIndex(it) }.forEach { index ->
            when(index) {
                R.styleable.AsyncImageView_backgroundFillColor -> {
                    backgroundFillColor = typedArray.getColor(R.styleable.AsyncImageView_backgroundFillColor, Color.WHITE)
                }
                R.styleable.AsyncImageView_borderColor -> {
                    borderColor = typedArray.getColor(R.styleable.AsyncImageView_borderColor, Color.WHITE)
                }
                R.styleable.AsyncImageView_borderWidth -> {
                    borderWidth = typedArray.getDimensionPixelSize(R.styleable.AsyncImageView_borderWidth, 0)
                }
                R.styleable.AsyncImageView_cornerRadius -> {
                    cornerRadius = typedArray.getDimensionPixelSize(R.styleable.AsyncImageView_cornerRadius, 0)
                }
                R.styleable.AsyncImageView_shapeType -> {
                    val shapeIndex = typedArray.getInt(R.styleable.AsyncImageView_shapeType, 0)
                    shape = when(shapeIndex) {
                        1 -> Shape.Rectangular
                        2 -> Shape.Free
                        3 -> Shape.Circle
                        else -> Shape.Square
                    }
                }
            }
        }
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // Custom drawing happens only when rounding or a border is needed, and only for
        // BitmapDrawable content; other drawables fall through to super.
        if (cornerRadius > 0 || borderWidth > 0) {
            (drawable as? BitmapDrawable)?.let {
                val bitmap = it.bitmap

                val width = width.toFloat()
                val height = height.toFloat()
                // Half the border width keeps the stroke, which is centred on the outline, inside
                // the view bounds.
                val inset = borderWidth / 2f
                // A circle uses half the width as its radius, e.g. 120 for a 240px-wide view.
                val radius = when(shape) {
                    Shape.Circle -> width / 2
                    else -> cornerRadius.toFloat()
                }

                val drawShape = RoundRectFactory(canvas).invoke(width, height, inset, radius)

                drawShape.invoke(createBitmapPaint(bitmap))

                if (borderWidth > 0) {
                    drawShape.invoke(strokePaint)
                }
                // Returning skips super.onDraw, which would draw the image again without the
                // outline.
                return
            }
        }
        super.onDraw(canvas)
    }

    fun createBitmapPaint(bitmap: Bitmap): Paint {
        return Paint().apply {
            isAntiAlias = true
            // CLAMP repeats the edge pixels wherever the shape extends past the bitmap.
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
    }

    /**
     * A new paint is built on each access, so it always reflects the current border colour and
     * width.
     */
    internal val strokePaint: Paint
        get() {
            return Paint().apply {
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = borderWidth.toFloat()
                isAntiAlias = true
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        when(shape) {
            // Square uses the width spec for both axes, so the height follows the width.
            Shape.Square -> super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            else -> {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                if(shape == Shape.Rectangular) {
                    val size = View.MeasureSpec.getSize(widthMeasureSpec)
                    // Rectangular forces a 2:1 box from the width spec's size, e.g. 400 wide gives
                    // 200 high; Free and Circle keep the normal measurement.
                    setMeasuredDimension(size, size / 2)
                }
            }
        }
    }
}
