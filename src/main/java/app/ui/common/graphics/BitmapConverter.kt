package app.ui.common.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

/**
 * Renders a drawable into a bitmap at its intrinsic size (1x1 when it has none); a BitmapDrawable
 * gives its own bitmap.
 */
class BitmapConverter {
    fun convert(drawable: Drawable): Bitmap {
        // The drawable's own bitmap is returned, so callers must not recycle or change it. A
        // BitmapDrawable without a bitmap is drawn like any other drawable.
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        // Drawables with no intrinsic size report -1; createBitmap throws on 0 or less, so -1 x -1
        // becomes 1 x 1.
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // This changes the drawable's bounds as a side effect, so it fills the whole bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
