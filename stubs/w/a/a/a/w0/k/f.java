package w.a.a.a.w0.k;

import android.app.Activity;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * Facade: a shortened host that gathers static functions of several libraries (kotlinx
 * serialization and coroutines, the Kotlin standard library, keyboardvisibilityevent); each
 * member hands on to the real function.
 */
public final class f {
    private f() {
    }

    public static <T> KSerializer<T> g1(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** launch with kotlinx's default arguments: mask bit 1 leaves out the context, bit 2 the start. */
    public static Job q2(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block,
            int mask, Object marker) {
        return BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                block);
    }

    /** Job.cancel with the default argument: mask bit 1 leaves out the cause. */
    public static void J(Job job, CancellationException cause, int mask, Object marker) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    public static String y3(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static void i3(Activity activity, KeyboardVisibilityEventListener listener) {
        KeyboardVisibilityEvent.setEventListener(activity, listener);
    }
}
