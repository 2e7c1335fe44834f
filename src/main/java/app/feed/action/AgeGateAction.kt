package app.feed.action

import app.feed.state.AgeVerdict
import e.a.a.b.e.store.Action

/** Age-gate screen actions, reduced into QuavoLinState. */
sealed class AgeGateAction : Action {
    data class Reset(@JvmField val timestamp: Long) : AgeGateAction()
    /**
     * Age and verdict travel together, so a reducer can store both from one action.
     */
    data class UpdateAge(@JvmField val age: Int, @JvmField val output: AgeVerdict) : AgeGateAction()
    data class ToggleHelpVisibility(@JvmField val visible: Boolean) : AgeGateAction()

    /** Outcome of asking whether the user has graduated past the age gate. */
    sealed class GraduationResult : AgeGateAction() {
        /**
         * Idle means no result yet, which is distinct from Error.
         */
        object Idle : GraduationResult()
        data class Success(@JvmField val userId: String, @JvmField val timestamp: Long, @JvmField val isGraduated: Boolean) : GraduationResult()
        data class Error(@JvmField val error: Throwable) : GraduationResult()
    }
}
