/*
 * Declares a Fetcher contract on the raw type, with no type arguments or members.
 */
package app.auth.kws.platformuser;

import e.a.a.b.e.network.Fetcher;

public interface PlatformProvider extends Fetcher {
}
