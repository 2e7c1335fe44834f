/*
 * Exposes a list of alerts, typed as any Alert subtype.
 */
package app.model;

import java.util.List;

public interface Alerts {
    List<? extends Alert> getAlerts();
}
