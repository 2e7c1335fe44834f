package w.a.a.a.w0.c;

/**
 * Stand-in for an unidentified shrunk kotlin-reflect internal type (its package is
 * kotlin.reflect.jvm.internal.impl.descriptors); the code only casts to it, in
 * unnamed/IdentityProvider.
 */
public interface n0 {
}
