/*
 * Builds a short id from a generated string, which is a random UUID by default, by joining its
 * parts and passing the result to y3 with a length of 12.
 */
package app.device.util;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class IdGenerator implements IdSource {
  public final kotlin.jvm.functions.Function0<String> generator;
  public final int idLength;

  @Override
  public String generate() {
    // The parts come from B with the "-" delimiter and are combined pairwise from left to right
    // with d; an empty list throws UnsupportedOperationException.
    Iterator iterator = w.e0.k.B(this.generator.invoke(), new String[] {"-"}, false, 0, 6).iterator();
    if (!iterator.hasNext()) {
      throw new UnsupportedOperationException("Empty collection can't be reduced.");
    }
    Object accumulated = iterator.next();
    while (iterator.hasNext()) {
      String part = (String) iterator.next();
      accumulated = e.c.a.a.a.d((String) accumulated, part);
    }
    return w.a.a.a.w0.k.f.y3(((String) accumulated).toString(), idLength);
  }

  public IdGenerator() {
    UuidGeneratorFunction uuidGenerator = UuidGeneratorFunction.INSTANCE;
    Intrinsics.checkNotNullParameter(uuidGenerator, "uuidGenerator");
    generator = uuidGenerator;
    idLength = 12;
  }
}
