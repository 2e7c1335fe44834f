/*
 * Receives a token string from the toggler's token source during toggle, launches TokenCoroutine
 * with it in the toggler's scope and context, and returns at once.
 */
package app.notifications.toggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TokenHandler extends Lambda implements Function1 {
    /**
     * The toggler that supplies the scope and context, and that is handed on to the coroutine
     * through this handler.
     */
    public final NotificationsToggler toggler;

    public TokenHandler(NotificationsToggler receiver) {
        super(1);
        this.toggler = receiver;
    }

    @Override
    @Nullable
    public Object invoke(@NotNull Object arg1) {
        // The raw argument is cast first, so a non-String throws ClassCastException, while a null
        // passes the cast and then fails the null check.
        String token = (String) arg1;
        Intrinsics.checkNotNullParameter(token, "token");
        NotificationsToggler toggler = this.toggler;
        BuildersKt.launch(toggler.scope, toggler.context, CoroutineStart.DEFAULT, new TokenCoroutine(this, token, null));
        return Unit.INSTANCE;
    }
}
