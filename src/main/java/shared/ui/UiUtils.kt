package shared.ui

import android.app.Activity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.navigation.Navigator
import com.mivolor.audacity.views.extensions.inflate

/** Screen helpers of the web view screens. */
object UiUtils {
  /** Inflates the toolbar's content layout into it. */
  @JvmStatic
  fun inflateToolbarLayout(toolbar: ViewGroup, @LayoutRes layoutRes: Int) {
    toolbar.inflate(layoutRes)
  }

  /** Leaves the screen, back to the one that opened it. */
  @JvmStatic
  fun navigateBack(navigator: Navigator, activity: Activity) {
    // Finishing removes this activity, so the screen below it in the task shows again.
    activity.finish()
  }
}
