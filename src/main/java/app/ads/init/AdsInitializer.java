package app.ads.init;

import app.auth.kws.platformuser.Platform;
import app.auth.kws.platformuser.PlatformUser;
import app.model.Counts;
import e.a.a.b.e.network.Fetcher;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

/**
 * Fetches the survey placement counts for the platform and the current user on every get().
 */
public final class AdsInitializer {
  private final Function0<? extends Object> api;
  private final Platform platform;
  private final Function0<String> userId;

  public AdsInitializer(@NotNull Function0<? extends Object> api,
                        @NotNull Platform platform,
                        @NotNull Function0<String> userId) {
    this.api = api;
    this.platform = platform;
    this.userId = userId;
  }

  /**
   * The api supplier picks the fetcher for the current session; null when the fetch fails.
   */
  @SuppressWarnings("unchecked")
  public Counts get() {
    Fetcher<PlatformUser, Counts> fetcher = (Fetcher<PlatformUser, Counts>) api.invoke();
    PlatformUser user = new PlatformUser(platform, userId.invoke());
    try {
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> fetcher.fetch(user, continuation));
    } catch (Exception e) {
      return null;
    }
  }
}
