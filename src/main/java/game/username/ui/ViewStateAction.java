/*
 * Result callback that GameUsernameActivity registers on its presenter: each UsernameState becomes
 * a GameUsernameViewState built with the activity and the subclass value from createRepository,
 * and it is then bound to the view.
 */
package game.username.ui;

import app.feed.state.UsernameState;
import app.ui.state.GameUsernameViewState;

import kotlin.Unit;

public final class ViewStateAction
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final GameUsernameActivity activity;

    @Override
    public Object invoke(Object obj) {
        UsernameState state = (UsernameState)obj;
        w.z.c.k.e(state, "state");
        GameUsernameView view = GameUsernameActivity.viewOf(activity);
        // createRepository is called again for every state, so a subclass returning a new value
        // each time affects every bind.
        GameUsernameViewState bind = new GameUsernameViewState (activity, state,
                activity.createRepository());
        view.bind(bind);
        return Unit.INSTANCE;
    }
    public ViewStateAction(GameUsernameActivity activit) {
        super(1);
        this.activity = activit;
    }
}
