/*
 * Draws a bitmap icon beside, above, below or over the button text, as set by XML attributes. The
 * constructor reads the attributes and turns the default and selected drawables into bitmaps with
 * BitmapConverter, and keeps a StateListDrawable when one is given. Each onDraw refreshes the
 * default bitmap from that state list and tints it for the current drawable state. It then shifts
 * the canvas by half the icon size plus padding so the text moves away from the icon, lets the
 * superclass draw the text, and draws the scaled icon next to the measured text or against the
 * view's edges.
 */
package com.mivolor.audacity.views.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.util.AttributeSet
import app.ui.common.graphics.BitmapConverter
import com.evnofen.video.app.R

open class IconButton(context: Context, attrs: AttributeSet): RichButton(context, attrs) {

    /**
     * have a layout param that gives some context about the size of the icon: text vs container
     * specify the position of the icon: left, right, top, bottom, centre
     */
    enum class SizeMode(value: Int) {
        Text(0), Edges(1);

        companion object
    }
    /**
     * Text places a Left or Right icon against the measured text, and Edges places it against the
     * view's side; every other position is centred horizontally in both modes.
     */
    private var sizeMode: SizeMode = SizeMode.Text

    enum class IconPosition(value: Int) {
        Left(0), Right(1), Top(2), Bottom(3), Centre(4);

        companion object
    }
    /**
     * Left and Right shift the text sideways, Top and Bottom shift it vertically, and Centre
     * leaves it in place and draws the icon over it.
     */
    private var position = IconPosition.Left

    private var iconOffsetX = 0f
    private var iconOffsetY = 0f
    private var iconLeft = 0
    private var iconTop = 0
    private var iconWidth = 0
    private var iconHeight = 0

    private var iconPaint = Paint()

    /**
     * Kept so onDraw can pick the bitmap for the current drawable state; it is null when the
     * attribute's drawable is not a state list.
     */
    private var stateIcon: StateListDrawable? = null
    private var iconTint: ColorStateList? = null

    /**
     * selectedBitmap is shown while the button is selected, falling back to defaultBitmap; either
     * one is null when its drawable is missing or conversion throws.
     */
    private var selectedBitmap: Bitmap? = null
    private var defaultBitmap: Bitmap? = null

    private var iconPadding = 0
    /**
     * Target length in pixels of the icon's longer side; 0 keeps the bitmap's own size.
     */
    private var iconSize = 0
    private var iconSourceRect: Rect? = null

    private val bitmapConverter = BitmapConverter()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconButton)
        (0 until typedArray.indexCount).map { typedArray.getIndex(it) }.forEach {
            when (it) {
                R.styleable.IconButton_position -> {
                    val value = typedArray.getInt(R.styleable.IconButton_position, 0)
                    position = when (value) {
                        1 -> IconPosition.Right
                        2 -> IconPosition.Top
                        3 -> IconPosition.Bottom
                        4 -> IconPosition.Centre
                        else -> IconPosition.Left
                    }
                }
                R.styleable.IconButton_sizeMode -> {
                    val value = typedArray.getInt(R.styleable.IconButton_sizeMode, 0)
                    sizeMode = when (value) {
                        1 -> SizeMode.Edges
                        else -> SizeMode.Text
                    }
                }
                R.styleable.IconButton_padding -> {
                    iconPadding = typedArray.getDimensionPixelSize(R.styleable.IconButton_padding, 0)
                }
                R.styleable.IconButton_iconSize -> {
                    iconSize = typedArray.getDimensionPixelSize(R.styleable.IconButton_iconSize, 0)
                }
                R.styleable.IconButton_iconTint -> {
                    iconTint = typedArray.getColorStateList(it)
                }
                R.styleable.IconButton_defaultIcon -> {
                    // The same drawable is read twice: once kept as a state list for per-state
                    // redraws, and once converted to a fixed bitmap for when it is not a state
                    // list.
                    stateIcon = typedArray.getDrawable(it) as? StateListDrawable
                    defaultBitmap = try {
                        typedArray.getDrawable(it)?.let { drawable -> bitmapConverter.convert(drawable) }
                    } catch (e: Exception) { null }
                }
                R.styleable.IconButton_selectedIcon -> {
                    // The selected icon sets stateIcon only when no default icon is given, so the
                    // default icon's states are kept.
                    if (!typedArray.hasValue(R.styleable.IconButton_defaultIcon)) {
                        stateIcon = typedArray.getDrawable(it) as? StateListDrawable
                    }
                    selectedBitmap = try {
                        typedArray.getDrawable(it)?.let { drawable -> bitmapConverter.convert(drawable) }
                    } catch (e: Exception) { null }
                }
            }
        }
        typedArray.recycle()

        // The source rect is fixed to the size of the icon present now; if there is no icon it
        // stays null, and drawBitmap then uses the whole bitmap.
        getActiveIcon()?.let {
            iconPaint = Paint()
            iconSourceRect = Rect(0, 0, it.width, it.height)
        }
    }

    private fun getActiveIcon(): Bitmap? {
        return if (isSelected) selectedBitmap ?: defaultBitmap else defaultBitmap
    }

    override fun onDraw(canvas: Canvas) {

        // Reconverts on every draw so defaultBitmap follows the drawable state; a failed
        // conversion clears it, which hides the icon unless a selected bitmap is shown.
        stateIcon?.let { stateListDrawable ->
            stateListDrawable.state = drawableState
            val current = stateListDrawable.current
            defaultBitmap = try {
                bitmapConverter.convert(current)
            } catch (e: java.lang.Exception) {
                null
            }
        }

        iconTint?.let { tint ->
            val color = tint.getColorForState(drawableState, tint.defaultColor)
            // SRC_IN keeps the icon's alpha but replaces its colours with the tint for the current
            // state.
            iconPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        // Half of icon plus padding keeps text and icon centred as a group: with iconSize 24 and
        // padding 8, the text moves 16px right for Left.
        val transOffsetX = when (position) {
            IconPosition.Left -> (0 + iconSize + iconPadding) / 2f
            IconPosition.Right -> -(0 + iconSize + iconPadding) / 2f
            else -> 0f
        }
        val transOffsetY = when (position) {
            IconPosition.Top -> (0 + iconSize + iconPadding) / 2f
            IconPosition.Bottom -> -(0 + iconSize + iconPadding) / 2f
            else -> 0f
        }

        canvas.save()

        // No shift happens without an icon, so plain text stays where the superclass puts it.
        iconOffsetX = when (getActiveIcon()) {
            null -> 0f
            else -> transOffsetX
        }

        iconOffsetY = when (getActiveIcon()) {
            null -> 0f
            else -> transOffsetY
        }

        canvas.translate(iconOffsetX, iconOffsetY)

        // The text is drawn inside the translated canvas, and the icon below uses the same
        // translated coordinates.
        super.onDraw(canvas)

        getActiveIcon()?.let {

            val bitmap = it.copy(it.config ?: Bitmap.Config.ARGB_8888, false)
            iconWidth = bitmap.width
            iconHeight = bitmap.height

            /**
             * 1. get the biggest value, either width or height while maintaining the aspect ratio
             * 2. get the scaling factor from icon size
             */
            if (iconWidth > iconHeight) {
                // Scales by the longer side: a 48x32 bitmap with iconSize 24 gives factor 0.5 and
                // a 24x16 icon. With iconSize 0 the factor is 0, and the natural size is kept.
                val scaleFactor = iconSize.toFloat() / bitmap.width.toFloat()
                if (scaleFactor > 0) {
                    iconWidth = iconSize
                    iconHeight = (bitmap.height.toFloat() * scaleFactor).toInt()
                }
            } else {
                val scaleFactor = iconSize.toFloat() / bitmap.height.toFloat()
                if (scaleFactor > 0) {
                    iconHeight = iconSize
                    iconWidth = (bitmap.width.toFloat() * scaleFactor).toInt()
                }
            }

            /**
             * measure the text and use that to figure out the position of the icon
             */
            val textContent = when (text) {
                is String, is SpannableString, is CharSequence -> text.toString()
                else -> ""
            }
            // The positions below take the text as centred on the view, textLength wide and
            // textSize tall.
            val textLength = getPaint().measureText(textContent)
            val textHeight = getPaint().textSize

            iconLeft = when (sizeMode) {
                SizeMode.Text -> {
                    when (position) {
                        // Example: width 200, text 100, icon 24 and padding 8 give 100 - 50 - 24 -
                        // 8 = 18, so the icon ends 8px before the text's left edge at 50.
                        IconPosition.Left -> ((width / 2f) - (textLength / 2f) - iconWidth - iconPadding).toInt()
                        IconPosition.Right -> ((textLength / 2f) + (width / 2f) + iconPadding).toInt()
                        else -> (width / 2) - (iconWidth / 2)
                    }
                }
                SizeMode.Edges -> {
                    when (position) {
                        // Edges ignore the text and pin the icon inside the padding from the
                        // chosen side.
                        IconPosition.Left -> 0 + iconPadding
                        IconPosition.Right -> width - iconWidth - iconPadding
                        else -> (width / 2) - (iconWidth / 2)
                    }
                }
            }
            iconTop = when (position) {
                // Top and Bottom mirror the Left and Right text rule vertically; every other
                // position centres the icon vertically.
                IconPosition.Top -> (height / 2f - textHeight / 2f - iconHeight - iconPadding).toInt()
                IconPosition.Bottom -> (textHeight / 2f + height / 2f + iconPadding).toInt()
                else -> (height / 2) - (iconHeight / 2)
            }

            /**
             * create a rect that represents the placement of the drawn bitmap
             */
            val rect = Rect(iconLeft, iconTop, iconLeft + iconWidth, iconTop + iconHeight)

            // The source-rect region of the copy is scaled into rect, so the icon is drawn at the
            // computed size.
            canvas.drawBitmap(bitmap, iconSourceRect, rect, iconPaint)
        }

        // Undoes the translation so later drawing is not shifted.
        canvas.restore()
    }
}
