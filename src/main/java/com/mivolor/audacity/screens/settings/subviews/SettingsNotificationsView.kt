/*
 * Shows a notifications switch and a status label driven by a NotificationToggleViewState, and
 * forwards user taps to an optional ToggleInteractor. Each bind resets the switch from the state,
 * installs a listener tied to that state, and sets the label from the state's string resource.
 */
package com.mivolor.audacity.screens.settings.subviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.state.NotificationToggleViewState
import app.ui.util.Bindable
import com.evnofen.video.app.R

class SettingsNotificationsView(
        context: Context,
        attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet), Bindable<NotificationToggleViewState> {
  /* Initialization */
  private val toggle: SwitchCompat by lazy { findViewById<SwitchCompat>(R.id.notification_toggle) }
  private val status: TextView by lazy { findViewById<TextView>(R.id.notifications_toggle_status) }

  /* View */
  var interactor: ToggleInteractor? = null

  init {
    if (isInEditMode) {
      LayoutInflater.from(context).inflate(R.layout.view_settings_notifications, this, true)
    }
  }

  override fun bind(viewState: NotificationToggleViewState) {
    toggle.apply {
      // The listener is cleared before isChecked is set, so the programmatic change does not reach
      // the interactor.
      setOnCheckedChangeListener(null)
      isChecked = viewState.isEnabled
      setOnCheckedChangeListener(ToggleListener(viewState, this@SettingsNotificationsView))
    }
    status.apply {
      text = this@SettingsNotificationsView.context.resources.getText(viewState.toggleTextResId)
    }
  }

  private class ToggleListener(
          private val viewState: NotificationToggleViewState,
          private val view: SettingsNotificationsView
  ) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
      // Reports the inverse of the bound isEnabled rather than the button's isChecked, so with
      // isEnabled true the interactor gets false. A null interactor drops the tap.
      view.interactor?.onNotificationsToggled(!viewState.isEnabled)
    }
  }

  interface ToggleInteractor {
    fun onNotificationsToggled(isChecked: Boolean)
  }
}
