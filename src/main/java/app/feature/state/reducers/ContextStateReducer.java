/*
 * Reduces the age-gate state. A reset builds a new state that carries only the action's timestamp,
 * and an age update copies in the action's age and output. A help toggle writes the action's
 * visibility, and the three graduation results differ only in the boolean and error they pass. The
 * checks run in order with instanceof, so each action takes at most one branch.
 */
package app.feature.state.reducers;

import app.feed.action.AgeGateAction;
import app.feed.state.QuavoLinState;
import e.a.a.b.e.store.Action;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reducer for QuavoLinState. Actions it does not recognise return the previous state unchanged, as
 * the same object.
 */
public final class ContextStateReducer extends Lambda<QuavoLinState> implements Function2<QuavoLinState, Action, QuavoLinState> {

    /**
     * The reducer holds no fields, so one shared instance serves every caller.
     */
    public static final ContextStateReducer INSTANCE = new ContextStateReducer();

    @Override
    public QuavoLinState invoke(QuavoLinState previous, Action action) {

        QuavoLinState old = previous;
        Action action2 = action;

        Intrinsics.checkNotNullParameter(old, "old");
        Intrinsics.checkNotNullParameter(action2, "action");

        QuavoLinState result = old;

        if (action2 instanceof AgeGateAction.Reset) {

            // Builds a new object rather than a copy, so nothing from the previous state is passed
            // in; only the timestamp comes from the action.
            result = new QuavoLinState(0, null, false, false, null, ((AgeGateAction.Reset) action2).timestamp, 31);
        } else {

            if (action2 instanceof AgeGateAction.UpdateAge) {


                AgeGateAction.UpdateAge action3 = (AgeGateAction.UpdateAge) action2;
                result = QuavoLinState.copy(old, action3.age, action3.output, false, false, null, 0L, 60);
            } else {

                if (action2 instanceof AgeGateAction.ToggleHelpVisibility) {


                    AgeGateAction.ToggleHelpVisibility toggle = (AgeGateAction.ToggleHelpVisibility) action2;

                    result = QuavoLinState.copy(old, 0, null, toggle.visible, false, null, 0L, 59);
                } else {

                    if (action2 instanceof AgeGateAction.GraduationResult.Idle) {


                        // Idle passes true for the boolean that Success and Error pass as false;
                        // Success passes no error, and Error passes the action's error.
                        result = QuavoLinState.copy(old, 0, null, false, true, null, 0L, 39);
                    } else if (action2 instanceof AgeGateAction.GraduationResult.Success) {


                        result = QuavoLinState.copy(old, 0, null, false, false, null, 0L, 39);
                    } else if (action2 instanceof AgeGateAction.GraduationResult.Error) {

                        result = QuavoLinState.copy(old, 0, null, false, false, ((AgeGateAction.GraduationResult.Error) action2).error, 0L, 39);
                    }
                }
            }
        }

        return result;
    }

    public ContextStateReducer() {
        super(2);
    }

}
