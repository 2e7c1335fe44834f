/*
 * Supplies settings through one shared stateless instance.
 */
package asset.support;

import asset.common.InstanceSource;

/** Supplies the default {@link SupportConfig}. */
public final class SupportConfigFactory implements InstanceSource<SupportConfig> {

    public static final SupportConfigFactory INSTANCE = new SupportConfigFactory();

    @Override
    public SupportConfig get() {
        // Each call returns a new config logging at Log.INFO.
        return SupportConfig.defaults();
    }
}
