/*
 * Defers one Intent send: run passes the stored intent and the service's context to the service's
 * intentSender, so the send happens on whatever thread runs it.
 */
package asset.packs;

import android.content.Intent;

public final class BroadcastRunnable implements Runnable {

  public final LocalAssetPackService service;

  public final Intent intent;

  public BroadcastRunnable(LocalAssetPackService sessionState, Intent state) {
    this.service = sessionState;
    this.intent = state;
  }

  @Override
  public final void run() {
    LocalAssetPackService serviceHook = this.service;
    Intent intent = this.intent;
    serviceHook.intentSender.send(serviceHook.context, intent);
  }
}
