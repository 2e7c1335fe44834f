/*
 * Declares a Boolean Preference type that adds no members of its own.
 */
package app.squads.viewed;

import e.a.a.b.d.prefs.Preference;

public interface CurrentUserJoinSquadsFlag extends Preference<Boolean> {
}
