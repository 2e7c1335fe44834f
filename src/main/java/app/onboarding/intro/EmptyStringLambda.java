/*
 * Shared callback for strings that does nothing: it accepts one String, rejects null, and returns
 * Unit.
 */
package app.onboarding.intro;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringLambda extends Lambda implements Function1 {
  /**
   * A single stateless instance can be reused wherever this callback is needed.
   */
  public static final EmptyStringLambda INSTANCE = new EmptyStringLambda();

  public EmptyStringLambda() {
    super(1);
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((String) obj, "it");
    return Unit.INSTANCE;
  }
}
