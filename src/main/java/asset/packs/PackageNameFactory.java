/*
 * Reads the package name from the context source on every get, with no caching.
 */
package asset.packs;

import android.content.Context;

import asset.common.InstanceSource;

/** Supplies the app's package name. */
public final class PackageNameFactory implements InstanceSource<String> {

    private final InstanceSource<Context> contextProvider;

    public PackageNameFactory(InstanceSource<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return contextProvider.get().getPackageName();
    }
}
