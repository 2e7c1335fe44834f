package app.feed.action

import e.a.a.b.e.store.Action

/** Screen lifecycle events; the middleware turn them into analytics and review prompts. */
sealed class ScreenEvent : Action {
    /**
     * No event carries which screen; each is a bare singleton.
     */
    object ScreenOpened : ScreenEvent()
    object Shown : ScreenEvent()
    object ScreenResumed : ScreenEvent()
    object ScreenPaused : ScreenEvent()
    object ScreenHidden : ScreenEvent()
    object ScreenClosed : ScreenEvent()
}
