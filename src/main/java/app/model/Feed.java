/*
 * Pairs carousel items with a string-keyed map of user profiles.
 */
package app.model;

import java.util.List;
import java.util.Map;

public interface Feed {
    List<? extends CarouselItem> getCarouselItems();

    Map<String, ? extends UserProfile> getUsersById();
}
