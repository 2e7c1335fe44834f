/*
 * Payload of an alert, read through getters only; the Integer and Boolean getters use boxed types,
 * so each can return null.
 */
package app.model;

import app.notification.types.QuadaRaAlertType;

public interface AlertDetails {
    User getUser();

    String getMessage();

    String getImageUrl();

    String getLink();

    UserProfile getStatus();

    String getSubtitle();

    Labeled getItem();

    String getTag();

    String getTarget();

    Integer getCount();

    String getDate();

    QuadaRaAlertType getQuadaRaType();

    Integer getLevel();

    Boolean isRead();
}
