package com.mivolor.audacity.views.toolbars

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.ui.click.InvokingClickListener
import com.evnofen.video.app.R

/**
 * Base toolbar with a title, an accessory image and optional left and right buttons
 */
open class RukkazToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    /**
     * The lookups are lazy because the child views only exist once the layout is inflated into
     * this toolbar, after construction.
     */
    private val leftButtonLazy = lazy { findViewById<ImageButton>(R.id.toolbar_left_button) }
    private val rightButtonLazy = lazy { findViewById<ImageButton>(R.id.toolbar_right_button) }
    /**
     * Not nullable, so using the title before the layout provides toolbar_title fails instead of
     * being skipped.
     */
    private val titleLazy = lazy { findViewById<TextView>(R.id.toolbar_title)!! }
    private val accessoryImageLazy = lazy { findViewById<ImageView>(R.id.accessory_image) }

    val accessoryImageView: ImageView?
        get() = accessoryImageLazy.value

    val titleRichTextView: TextView
        get() = titleLazy.value

    private val leftButton: ImageButton?
        get() = leftButtonLazy.value

    private val rightButton: ImageButton?
        get() = rightButtonLazy.value

    init {
        // Only the layout editor inflates here; at run time the toolbar expects its children to
        // come from the enclosing layout.
        if (isInEditMode) {
            // Make sure that the design editor initialise our view correctly
            LayoutInflater.from(context).inflate(R.layout.skin_audacity_toolbar, this, true)
        }

        // Clears the built-in Toolbar title so only the custom title view shows text.
        title = null

        // Remove the default content insets
        setContentInsetsAbsolute(0, 0)

        // Set elevation to 0 by default
        elevation = 0f
    }

    /**
     * Set left button action callback
     * @param action callback to invoke on click
     */
    fun setLeftButtonAction(action: (View) -> Unit) {
        // Does nothing when the layout has no left button.
        leftButton?.setOnClickListener(InvokingClickListener(action))
    }

    /**
     * Set left button visibility
     * @param value true making button visible, false to hide it
     */
    fun setLeftButtonVisible(value: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button takes no space and the title can shift.
        leftButton?.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Set right button action callback
     * @param action callback to invoke on click
     */
    fun setRightButtonAction(action: (View) -> Unit) {
        rightButton?.setOnClickListener(InvokingClickListener(action))
    }

    /**
     * Set right button visibility
     * @param value true making button visible, false to hide it
     */
    fun setRightButtonVisible(value: Boolean) {
        rightButton?.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Update toolbar title text
     */
    fun setTitleText(text: String) {
        titleRichTextView.text = text
    }
}
