package game.username.ui;

import w.s;

/**
 * A shared instance for actions that should do nothing, used as the success dialog's OK action.
 */
public final class NoOpAction extends w.z.c.l implements w.z.b.a {
    public static final NoOpAction instance;
    static {
        instance = new NoOpAction();
    }
    public NoOpAction() {
        super(0);
    }
    @Override
    public Object d() {
        return s.a;
    }
}
