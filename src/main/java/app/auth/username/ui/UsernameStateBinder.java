/*
 * Pushes each new UsernameState into the username view. It fetches the view from the activity's
 * usernameView lazy, wraps the state in a UsernameViewState and binds it.
 */
package app.auth.username.ui;

import com.mivolor.audacity.screens.authentication.username.UpdateUsernameActivity;
import com.mivolor.audacity.screens.authentication.username.UpdateUsernameView;

import app.feed.state.UsernameState;
import app.ui.state.UsernameViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda wrapper for Function1 that delegates to activity.usernameView bind method with UsernameViewState from UsernameState.
 */
public final class UsernameStateBinder extends Lambda<Unit> implements Function1<UsernameState,Unit> {

    public final UpdateUsernameActivity activity;

    public UsernameStateBinder(UpdateUsernameActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(final UsernameState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        final UpdateUsernameView invoke = (UpdateUsernameView) activity.usernameView.getValue();
        // The view state is built again from the incoming state on every call instead of being
        // updated in place.
        UsernameViewState other = new UsernameViewState(it);
        invoke.bind(other);
        return Unit.INSTANCE;
    }
}
