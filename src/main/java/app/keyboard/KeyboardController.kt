/*
 * Shows, hides and toggles the soft keyboard for one Activity through its InputMethodManager, and
 * reports keyboard visibility changes to an optional Overlay.Listener. The listener is supplied
 * after construction through setListener, and changes that arrive while it is null are dropped.
 */
package app.keyboard

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.device.util.Overlay
import w.a.a.a.w0.k.f

class KeyboardController(activity: Activity) : Overlay<View> {
    private val activity: Activity
    private val inputMethodManager: InputMethodManager
    private var listener: Overlay.Listener? = null

    init {
        this.activity = activity
        this.inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // A NullPointerException thrown during this registration is swallowed below, so
        // construction still completes.
        try {
            // Forward keyboard shown/hidden changes to the listener
            f.i3(this.activity, object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpened: Boolean) {
                    // Opening calls onScrollX(0f) and closing calls onScrollY(0f); the argument is
                    // always zero.
                    if (isOpened) {
                        listener?.onScrollX(0.0f)
                    } else {
                        listener?.onScrollY(0.0f)
                    }
                }
            })
        } catch (ignored: NullPointerException) {
        }
    }

    override fun setListener(listener: Overlay.Listener?) {
        this.listener = listener
    }

    /**
     * Hides the keyboard for the given view's window with no flags, so an explicitly shown
     * keyboard is hidden too; a failed service lookup skips the call.
     */
    override fun bind(focus: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(focus.getWindowToken(), 0)
    }

    /**
     * Returns false when nothing has focus; otherwise returns what hideSoftInputFromWindow
     * reports, and HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED open.
     */
    override fun dismiss(): Boolean {
        val v = activity.getCurrentFocus()
        var result = false

        if (v != null) {
            result = inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
        }

        return result
    }

    /**
     * Shows the keyboard implicitly when it is hidden; otherwise hides it unless it was forced.
     */
    override fun start() {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
