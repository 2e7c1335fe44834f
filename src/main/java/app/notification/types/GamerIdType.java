/*
 * Enumerates two gamer id kinds and declares no serializer of its own.
 */
package app.notification.types;

public enum GamerIdType {
    MinecraftID,
    RobloxID
}
