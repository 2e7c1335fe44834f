@file:JvmName("ImageBindings")

package shared.image

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.mivolor.audacity.views.image.ImageSource
import com.mivolor.audacity.views.image.loadImage as load

// The image loader (Glide, views/image/ImageLoader.kt) under the names the profile views call.

/** Loads the image (ImageSource, Uri, url or drawable id) into the view. */
fun loadImage(view: ImageView, source: Any?) = view.load(source)

/** The image with the drawable shown while it loads and when it fails. */
fun imageRequest(uri: Uri?, @DrawableRes placeholderResId: Int?) = ImageSource(uri, placeholderResId)
