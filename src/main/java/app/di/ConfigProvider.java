/*
 * javax.inject Provider that builds a new UserBadgeSourceImpl over the AuthModule's redux store on
 * every get() call, so callers never share one instance through this provider.
 */
package app.di;

import app.users.UserBadgeSourceImpl;

public final class ConfigProvider implements javax.inject.Provider {
    public final AuthModule authModule;

    @Override
    public Object get() {
        UserBadgeSourceImpl provideUserBadgeSource = new UserBadgeSourceImpl(this.authModule.reduxModule.reduxStore);
        w1.u.t.y(provideUserBadgeSource, "Cannot return null from a non-@Nullable @Provides method");
        return provideUserBadgeSource;
    }

    public ConfigProvider(AuthModule authModuleNext) {
        this.authModule = authModuleNext;
    }
}
