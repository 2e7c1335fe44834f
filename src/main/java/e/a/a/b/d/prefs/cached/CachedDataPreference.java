/*
 * Identity preference contract, implemented by CachedDataStore through string serialization.
 */
package e.a.a.b.d.prefs.cached;

import e.a.a.b.d.prefs.Preference;
import app.model.Identity;

public interface CachedDataPreference extends Preference<Identity> {
}
