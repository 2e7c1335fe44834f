@file:JvmName("ImageLoader")

package com.mivolor.audacity.views.image

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/** An image to load and the drawable shown while it loads, when it fails or when there is none. */
data class ImageSource(val uri: Uri?, @DrawableRes val placeholderResId: Int?)

/**
 * Loads an image (ImageSource, Uri, url String or drawable resource id) into the view through
 * Glide; an ImageSource's placeholder shows while loading and when loading fails.
 */
fun ImageView.loadImage(source: Any?) {
    val placeholder = (source as? ImageSource)?.placeholderResId
    /**
     * Any source that is not an ImageSource goes to Glide as it is; an ImageSource with a null uri
     * counts as no image.
     */
    val model = if (source is ImageSource) source.uri else source
    if (model == null) {
        // Cancels any pending request first, so a late load can't replace the placeholder in a
        // reused view.
        Glide.with(this).clear(this)
        if (placeholder != null) setImageResource(placeholder) else setImageDrawable(null)
        return
    }
    var request = Glide.with(this).load(model)
    if (placeholder != null) {
        request = request.placeholder(placeholder).error(placeholder)
    }
    request.into(this)
}

