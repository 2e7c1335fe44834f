package app.ads.init;

import app.auth.kws.platformuser.Platform;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

/**
 * The constructor ignores all three arguments and keeps no state.
 */
public final class AdsInitializer {
  public AdsInitializer(@NotNull Function0<? extends Object> api,
                        @NotNull Platform platform,
                        @NotNull Function0<String> userId) {

  }
}
