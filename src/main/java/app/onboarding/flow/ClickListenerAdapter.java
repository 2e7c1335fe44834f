/*
 * Lets a Kotlin function of a View serve as a View.OnClickListener. Each click calls the function
 * and only checks that it returned a non-null value, which is then dropped.
 */
package app.onboarding.flow;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a function to a click listener.
 */
public final class ClickListenerAdapter implements View.OnClickListener {

    public ClickListenerAdapter(final Function1<View, Unit> function) {
        super();
        this.function = function;
    }

    public final Function1<View, Unit> function;

    @Override
    public final void onClick(final View view) {
        Object result = function.invoke(view);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
    }
}
