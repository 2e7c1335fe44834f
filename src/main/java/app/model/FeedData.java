/*
 * Carries a feed's carousel items and its profile map exactly as passed in, without copying
 * either.
 */
package app.model;

import java.util.List;
import java.util.Map;

public final class FeedData implements Feed {
    public final List<CarouselItem> items;
    public final List source;
    public final Map<String, UserProfile> usersById;

    public FeedData(List<? extends CarouselItem> source, Map usersById) {
        this.source = source;
        // items is the same list object as source, so a change made through one is seen through
        // the other.
        this.items = this.source;
        this.usersById = usersById;
    }

    @Override
    public List<CarouselItem> getCarouselItems() {
        return this.items;
    }

    @Override
    public Map<String, UserProfile> getUsersById() {
        return this.usersById;
    }
}
