/*
 * Shared failure listener that logs the exception text when syncing active asset packs fails, and
 * does nothing else.
 */
package asset.packs;

import asset.tasks.FailureListener;

public final class SyncErrorListener implements FailureListener {
   public static final FailureListener errorListener = new SyncErrorListener();

   @Override
   public final void onFailure(Exception e) {
      AssetPackManager.LOGGER.log(5, String.format("Could not sync active asset packs. %s", e), new Object[0]);
   }
}
