/*
 * Binds a UserViewState to the shared toolbar: the name becomes the title, the accessory image
 * (when present) and badgeResId() go to t.f1, and the right button shows only when verified.
 */
package com.mivolor.audacity.views.toolbars

import android.content.Context
import android.util.AttributeSet
import app.ui.state.UserViewState
import app.ui.util.Bindable
import w1.u.t

class UserToolbar(context: Context, attrs: AttributeSet) : RukkazToolbar(context, attrs), Bindable<UserViewState> {

    override fun bind(viewState: UserViewState) {
        titleRichTextView.text = viewState.name

        accessoryImageView?.apply {
            t.f1(this, viewState.badgeResId())
        }

        setRightButtonVisible(viewState.isVerified)
    }
}
