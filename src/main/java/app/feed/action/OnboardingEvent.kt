/*
 * Three data-free view events, each a singleton object matched by type.
 */
package app.feed.action

import e.a.a.b.e.store.Action

/** Onboarding screen events. */
sealed class OnboardingEvent : Action {
    sealed class View : OnboardingEvent() {
        object Loaded : View()
        object Scrolled : View()
        object Closed : View()
    }
}
