/*
 * Kotlin function reference object that wraps Uuids.randomUuid, so a Function0 user such as
 * IdGenerator gets a fresh UUID on each invoke.
 */
package app.device.util;

public final class UuidGeneratorFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
  public static final UuidGeneratorFunction INSTANCE = new UuidGeneratorFunction();

  @Override
  public Object invoke() {
    return Uuids.randomUuid();
  }

  public UuidGeneratorFunction() {
    super(0, Uuids.class, "generateRandomUUID", "generateRandomUUID()Ljava/lang/String;", 1);
  }
}
