/*
 * Holds USER_IDS, a constant list built from three fixed user-id strings and shared through a
 * static field.
 */
package app.users;

import java.util.List;

public final class KnownUserIds {
    public static final KnownUserIds INSTANCE = null;
    public static final List<String> USER_IDS = h.a.a.p.c.k2("be65eb09-ec99-4a83-b67d-13c2cec2d49b", "c07d4bb0-a892-4f2c-8138-b99c2c3b45bd", "5a1aa4d5-454d-4793-abc9-286807dfacc2");
}
