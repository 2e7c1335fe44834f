/*
 * Contract for fetching and clearing per-GamerIdType data in bulk; results arrive as a map of
 * enabled flags and a map of string values, each paired with an error.
 */
package app.quadara.upcomingfeed;

import app.notification.types.GamerIdType;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public interface BulkFetcher {
    void setEnabledCallback(@NotNull Function2<? super Map<GamerIdType, Boolean>, ? super Throwable, Unit> callback);

    void setValueCallback(@NotNull Function2<? super Map<GamerIdType, String>, ? super Throwable, Unit> callback);

    void fetchAll();

    void clearAll();

    void stop();
}
