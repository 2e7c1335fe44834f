package w.z.c;

/**
 * Facade: the app's shortened name for kotlin.jvm.internal.DefaultConstructorMarker, the marker
 * parameter of Kotlin's default-argument constructors. Callers only ever pass null.
 */
public final class g {
    private g() {
    }
}
