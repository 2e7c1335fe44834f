/*
 * Contract for one carousel entry: its kind, the user or profile it refers to, and its text.
 */
package app.model;

import app.notification.types.CarouselItemType;

public interface CarouselItem {
    String getId();

    CarouselItemType getItemType();

    User getUser();

    UserProfile getProfile();

    String getSubtitle();

    String getTitle();
}
