/*
 * Supplies, through javax.inject.Provider, the BuildVariant that the given AppServices reports
 * from getAppInfo, asking it again on every get call.
 */
package app.di;

import app.device.util.BuildVariant;

public final class UtilsProvider implements javax.inject.Provider {
    public final AppServices module;

    public UtilsProvider(AppServices module) {
        this.module = module;
    }

    @Override
    public Object get() {
        BuildVariant platform = module.getAppInfo();
        w1.u.t.y(platform, "Cannot return null from a non-@Nullable @Provides method");
        return platform;
    }
}
