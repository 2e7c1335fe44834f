/*
 * Shared zero-argument callback that does nothing; SuccessDialogAction passes its single instance
 * as the OK action, so pressing OK runs no code of its own.
 */
package game.username.ui;

import kotlin.Unit;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NoOpAction instance;
    static {
        instance = new NoOpAction();
    }
    public NoOpAction() {
        super(0);
    }
    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
