package game.username.ui;

import app.feed.state.UsernameState;
import app.ui.state.GameUsernameViewState;

import w.s;

/**
 * Builds a fresh GameUsernameViewState for each presenter state, calling createRepository() every
 * time, and binds it to the view.
 */
public final class ViewStateAction
        extends w.z.c.l implements w.z.b.l {
    public final GameUsernameActivity activity;

    @Override
    public Object l(Object obj) {
        UsernameState state = (UsernameState)obj;
        w.z.c.k.e(state, "state");
        GameUsernameView view = GameUsernameActivity.viewOf(activity);
        GameUsernameViewState bind = new GameUsernameViewState (activity, state,
                activity.createRepository());
        view.bind(bind);
        return s.a;
    }
    public ViewStateAction(GameUsernameActivity activit) {
        super(1);
        this.activity = activit;
    }
}
