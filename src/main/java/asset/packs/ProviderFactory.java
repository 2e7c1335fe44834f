/*
 * InstanceSource whose mode is picked by the constructor. The three-argument form builds a new
 * Notifier on every get, while the four-argument form returns the AssetPackService to use. Fields
 * are reused across modes, so in the second mode listenerProvider holds the Context source and
 * taskProvider the local service source.
 */
package asset.packs;

import android.content.Context;

import app.util.Checks;
import asset.common.InstanceSource;
import asset.common.Instances;
import asset.common.LazyInstance;

public final class ProviderFactory implements InstanceSource {

  public final InstanceSource taskProvider;
  public final InstanceSource managerProvider;
  public final InstanceSource listenerProvider;

  public final int mode;

  public ProviderFactory(InstanceSource<TaskRegistry> taskProvider, InstanceSource<PackStorage> managerProvider, InstanceSource<PackListener> listenerProvider) {
    this.mode = 0;
    this.taskProvider = taskProvider;
    this.managerProvider = managerProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * The trailing array is never read; it only selects this overload.
   */
  public ProviderFactory(InstanceSource<Context> contextProvider, InstanceSource<RemoteAssetPackService> managerProvider, InstanceSource<LocalAssetPackService> taskProvider, byte[] unused) {
    this.mode = 1;
    this.listenerProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final Object get() {
    if (this.mode != 0) {
      // The cast requires a ContextSource here; any other InstanceSource fails with
      // ClassCastException.
      Context context = ((ContextSource)this.listenerProvider).get();
      LazyInstance remoteService = Instances.lazy(this.managerProvider);

      LazyInstance localService = Instances.lazy(this.taskProvider);

      // Without a local configuration the remote service is used
      AssetPackService service = (AssetPackService) (AssetPackModule.getLocalConfig(context) == null ? remoteService.get() : localService.get());
      Checks.requireProvided(service);
      return service;
    }
    TaskRegistry task = (TaskRegistry) taskProvider.get();
    PackStorage manager = (PackStorage) managerProvider.get();
    PackListener listener = (PackListener) listenerProvider.get();
    return new Notifier(task, manager, listener);
  }
}
