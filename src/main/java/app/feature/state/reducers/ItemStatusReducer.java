/*
 * Reduces an UpdateBioState for one action: each of the five BioUpdate actions builds a new state
 * stamped with the action's timestamp, and any other action returns the old state object itself.
 * The shared instance holds no fields, and invoke casts its two untyped arguments and rejects
 * nulls before matching.
 */
package app.feature.state.reducers;

import app.feed.action.UserEvent;
import app.feed.state.UpdateBioState;
import e.a.a.b.e.store.Action;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemStatusReducer extends Lambda implements Function2 {
    public static final ItemStatusReducer instance = new ItemStatusReducer();

    public ItemStatusReducer() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        UpdateBioState update;
        UpdateBioState updateBioState = (UpdateBioState) obj;
        Action action = (Action) obj2;
        Intrinsics.checkNotNullParameter(updateBioState, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof UserEvent.BioUpdate.BioStart) {
            UserEvent.BioUpdate.BioStart bioStart = (UserEvent.BioUpdate.BioStart) action;
            update = new UpdateBioState(bioStart.timestamp, bioStart.currentBio, null, false, 12);
        } else if (action instanceof UserEvent.BioUpdate.BioInput) {
            UserEvent.BioUpdate.BioInput bioInput = (UserEvent.BioUpdate.BioInput) action;
            update = new UpdateBioState(bioInput.timestamp, bioInput.input, null, false, 12);
        } else if (action instanceof UserEvent.BioUpdate.BioSubmit) {
            UserEvent.BioUpdate.BioSubmit bioSubmit = (UserEvent.BioUpdate.BioSubmit) action;
            // Submit is the only case that passes true as the fourth argument; start, input,
            // success and error all pass false.
            update = new UpdateBioState(bioSubmit.timestamp, bioSubmit.input, null, true);
        } else if (action instanceof UserEvent.BioUpdate.BioSuccess) {
            UserEvent.BioUpdate.BioSuccess bioSuccess = (UserEvent.BioUpdate.BioSuccess) action;
            update = new UpdateBioState(bioSuccess.timestamp, bioSuccess.response.getUsername(), null, false);
        } else if (action instanceof UserEvent.BioUpdate.BioError) {
            UserEvent.BioUpdate.BioError bioError = (UserEvent.BioUpdate.BioError) action;
            // An error keeps the input held in the old state and only adds the error, so old input
            // "hi" and a BioError at time 5 give (5, "hi", error, false).
            update = new UpdateBioState(bioError.timestamp, updateBioState.input, bioError.error, false);
        } else {
            update = updateBioState;
        }
        return update;
    }
}
