/*
 * Contract for one alert, pairing its type and details with identity and time.
 */
package app.model;

import app.notification.types.UserAlertType;

public interface Alert {
    UserAlertType getAlertType();

    AlertDetails getDetails();

    String getId();

    long getTimestamp();
}
