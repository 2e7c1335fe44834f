/*
 * Declares a Boolean Preference type that adds no members of its own.
 */
package app.viewed.flags;

import e.a.a.b.d.prefs.Preference;

public interface FavGamesViewedFlag extends Preference<Boolean> {
}
