/*
 * Hands out the AssetPackModule's context. That is the application context when one exists, else
 * the context the module was given.
 */
package asset.packs;

import android.content.Context;

import asset.common.InstanceSource;

/** Supplies the module's application context. */
public final class ContextSource implements InstanceSource<Context> {

    private final AssetPackModule module;

    public ContextSource(AssetPackModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
