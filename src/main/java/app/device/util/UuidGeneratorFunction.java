package app.device.util;

/**
 * A function object that returns a new random UUID string on each call.
 */
public final class UuidGeneratorFunction extends w.z.c.j implements w.z.b.a {
  public static final UuidGeneratorFunction INSTANCE = new UuidGeneratorFunction();

  @Override
  public Object d() {
    return Uuids.randomUuid();
  }

  public UuidGeneratorFunction() {
    super(0, Uuids.class, "generateRandomUUID", "generateRandomUUID()Ljava/lang/String;", 1);
  }
}
