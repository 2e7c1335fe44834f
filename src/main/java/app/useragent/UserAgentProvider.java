/*
 * Builds a user-agent text from the app's label, a fixed version and the system HTTP agent
 * property. getVersion returns that full text, computed lazily on first call and reused
 * afterwards.
 */
package app.useragent;

import android.content.Context;

import e.a.a.b.d.f.version.VersionName;

import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAgentProvider implements VersionName {
    public final String appName;
    public final String userAgent;
    public final String version;
    public final Lazy<String> userAgentLazy;

    @Override
    public String getVersion() {
        // Returns the combined user-agent text, not the version field.
        return this.userAgentLazy.getValue();
    }

    public UserAgentProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String versionName = "1.87.1";
        this.version = versionName;
        // The lazy is created before userAgent is assigned, which works because the loader reads
        // it only on first getValue, after construction.
        this.userAgentLazy = ApiUtils.lazy(new UserAgentLoader());
        this.appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        this.userAgent = this.appName + "/" + versionName;
    }

    // Builds "<app>/<version> <system http agent>" on first use.
    private final class UserAgentLoader extends Lambda<String> implements Function0<String> {
        @Override
        public String invoke() {
            StringBuilder sb = new StringBuilder();
            sb.append(UserAgentProvider.this.userAgent);
            sb.append(' ');
            return sb.append(System.getProperty("http.agent")).toString();
        }

        public UserAgentLoader() {
            super(0);
        }
    }
}
