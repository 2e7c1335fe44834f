/*
 * A deferred user-id source that QuadaRaFragment.onCreate passes to SessionController.sendLazy.
 * Each invoke returns the fragment's getUserId value through userIdOf.
 */
package app.profile.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserIdProvider extends Lambda<String> implements Function0<String> {

  public final QuadaRaFragment owner;

  public UserIdProvider(QuadaRaFragment owner) {
    super(0);
    this.owner = owner;
  }

  @Override public String invoke() {
    return QuadaRaFragment.userIdOf(owner);
  }
}
