/*
 * Kotlin Function0 whose every invoke builds a new BuildVariant from a fixed application id and
 * version name. AppModuleGraph passes the shared INSTANCE when it creates its appInfo field.
 */
package app.di;

import app.device.util.BuildVariant;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppInfoProvider extends Lambda implements Function0 {

    public static final AppInfoProvider INSTANCE = new AppInfoProvider();

    @Override
    public Object invoke()
    {
        String id = "com.example.video.app";
        String versionName = "1.87.1";

        return new BuildVariant(id, versionName);
    }

    public AppInfoProvider()
    {
        super(0);
    }
}
