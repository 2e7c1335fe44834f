/*
 * Declares a Fetcher contract parameterized with String and Toggles, adding no members of its own.
 */
package app.api.moderation;

import e.a.a.b.e.network.Fetcher;
import app.model.Toggles;

public interface PlatformResolver extends Fetcher<String, Toggles> {
}
