/*
 * Each get returns a new, empty ModuleState. Users that must see the same states have to share one
 * returned object.
 */
package asset.packs;

import asset.common.InstanceSource;

/** Supplies the {@link ModuleState}. */
public final class ModuleStateFactory implements InstanceSource<ModuleState> {

    public static final ModuleStateFactory INSTANCE = new ModuleStateFactory();

    @Override
    public ModuleState get() {
        return new ModuleState();
    }
}
