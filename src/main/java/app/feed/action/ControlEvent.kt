package app.feed.action

import e.a.a.b.e.store.Action

/** Notification-control events: the switch value and what the user did with the prompt. */
sealed class ControlEvent : Action {
    data class ControlReset(@JvmField val timestamp: Long) : ControlEvent()
    /**
     * Carries the new switch value with its time; the tap and prompt events carry no data.
     */
    data class ControlToggle(@JvmField val value: Boolean, @JvmField val timestamp: Long) : ControlEvent()
    object ControlTapped : ControlEvent()
    object ControlSubmitted : ControlEvent()
    object ControlSkipped : ControlEvent()
    object ControlDismissed : ControlEvent()
    object ControlTurnedOff : ControlEvent()
}
