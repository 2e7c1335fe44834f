package app.install.gate;

import app.device.util.PersistentId;
import app.feed.action.ScreenEvent;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;

public final class FirstInstallCheck implements FeatureGate.InstallGate {

  public final StoreApi<MainState> store;
  public final PersistentId firstInstallIdentifier;

  public FirstInstallCheck(
      StoreApi<MainState> store,
      PersistentId firstInstallIdentifier
  ) {
    this.store = store;
    this.firstInstallIdentifier = firstInstallIdentifier;
  }

  /**
   * True when the identifier does not exist yet; only in that case is it renewed and ScreenHidden
   * dispatched, so a false answer changes no state.
   */
  @Override public boolean isInstalled() {
    boolean firstInstall = !firstInstallIdentifier.exists();
    if (firstInstall) {
      firstInstallIdentifier.renew();
      store.dispatch(ScreenEvent.ScreenHidden.INSTANCE);
    }
    return firstInstall;
  }
}
