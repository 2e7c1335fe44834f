/*
 * Holds an immutable carousel feed snapshot: a feed id, three separate hero item slots, an item
 * list, a loading flag, an error and a timestamp. The mask-driven constructor assigns defaults for
 * flagged fields itself. copy$default picks each field from the old state or the arguments and
 * passes the result to the plain constructor. equals, hashCode and toString use all eight fields
 * in declaration order.
 */
package app.feed.state;

import app.model.CarouselItem;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselFeedState implements State {
    /**
     * Null under the default mask; compared and hashed with FeedsStateId's own equals and
     * hashCode.
     */
    public final FeedsStateId feedId;
    /**
     * Each hero slot may be null, and bits 2, 4 and 8 of the defaulting mask set the matching slot
     * to null.
     */
    public final CarouselItem firstHeroItem;
    public final CarouselItem secondHeroItem;
    public final CarouselItem thirdHeroItem;
    /**
     * Non-null in every instance, because both constructors check it.
     */
    public final List<CarouselItem> items;
    public final boolean isLoading;
    public final Throwable error;
    public final long timestamp;

    // Each set bit of the mask applies the default of the matching argument.
    public CarouselFeedState(FeedsStateId feedId, CarouselItem firstHeroItem, CarouselItem secondHeroItem, CarouselItem thirdHeroItem, List items, boolean isLoading, Throwable error, long timestamp, int mask) {
        FeedsStateId newFeedId;
        long newTimestamp;
        List newItems;
        // Bits follow field order: 1 is feedId, 2, 4 and 8 are the hero items, 16 is items, 32 is
        // isLoading, 64 is error and 128 is timestamp.
        newFeedId = (mask & 1) != 0 ? null : feedId;
        newItems = (mask & 16) != 0 ? EmptyList.INSTANCE : items;
        boolean loading = (mask & 32) != 0 ? false : isLoading;
        newTimestamp = (mask & 128) != 0 ? 0 : timestamp;
        // Checked after defaulting, so a null items argument passes only when bit 16 is set.
        Intrinsics.checkNotNullParameter(newItems, "items");
        this.feedId = newFeedId;
        this.firstHeroItem = (mask & 2) != 0 ? null : firstHeroItem;
        this.secondHeroItem = (mask & 4) != 0 ? null : secondHeroItem;
        this.thirdHeroItem = (mask & 8) != 0 ? null : thirdHeroItem;
        this.items = newItems;
        this.isLoading = loading;
        this.error = (mask & 64) != 0 ? null : error;
        this.timestamp = newTimestamp;
    }

    public CarouselFeedState() {
        // Mask 255 sets all eight bits. The result has a null feed id and heroes, an empty item
        // list, not loading, no error and timestamp 0.
        this(null, null, null, null, null, false, null, 0, 255);
    }

    /**
     * Stores the values as given after rejecting a null list. The cast changes only the static
     * type and keeps the same list object.
     */
    public CarouselFeedState(FeedsStateId feedId, CarouselItem firstHeroItem, CarouselItem secondHeroItem, CarouselItem thirdHeroItem, List<? extends CarouselItem> items, boolean isLoading, Throwable error, long timestamp) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.feedId = feedId;
        this.firstHeroItem = firstHeroItem;
        this.secondHeroItem = secondHeroItem;
        this.thirdHeroItem = thirdHeroItem;
        this.items = (List<CarouselItem>) items;
        this.isLoading = isLoading;
        this.error = error;
        this.timestamp = timestamp;
    }

    // Each set bit of the mask keeps the value of the given state; unflagged fields take the given arguments.
    public static CarouselFeedState copy$default(CarouselFeedState state, FeedsStateId feedId, CarouselItem firstHeroItem, CarouselItem secondHeroItem, CarouselItem thirdHeroItem, List items, boolean isLoading, Throwable error, long timestamp, int mask) {
        // Example: mask 191 (255 minus 64) takes every field from state except error, which the
        // error argument replaces, so passing null there clears it.
        FeedsStateId newFeedId = (mask & 1) != 0 ? state.feedId : feedId;
        CarouselItem newFirstHeroItem = (mask & 2) != 0 ? state.firstHeroItem : firstHeroItem;
        CarouselItem newSecondHeroItem = (mask & 4) != 0 ? state.secondHeroItem : secondHeroItem;
        CarouselItem newThirdHeroItem = (mask & 8) != 0 ? state.thirdHeroItem : thirdHeroItem;
        List newItems;
        if ((mask & 16) != 0) {
            newItems = state.items;
        } else {
            newItems = items;
        }
        boolean newIsLoading = (mask & 32) != 0 ? state.isLoading : isLoading;
        Throwable newError = (mask & 64) != 0 ? state.error : error;
        long newTimestamp = (mask & 128) != 0 ? state.timestamp : timestamp;
        if (state == null) {
            throw null;
        }
        // The check runs on the chosen list, so it fails only when bit 16 is clear and the items
        // argument is null.
        Intrinsics.checkNotNullParameter(newItems, "items");
        return new CarouselFeedState(newFeedId, newFirstHeroItem, newSecondHeroItem, newThirdHeroItem, newItems, newIsLoading, newError, newTimestamp);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CarouselFeedState) {
                CarouselFeedState carouselFeedState = (CarouselFeedState) other;
                // Compares all eight fields with null-safe equality; the hero items are matched
                // slot by slot, so the same items in different slots are unequal.
                if (!Intrinsics.areEqual(this.feedId, carouselFeedState.feedId) || !Intrinsics.areEqual(this.firstHeroItem, carouselFeedState.firstHeroItem) || !Intrinsics.areEqual(this.secondHeroItem, carouselFeedState.secondHeroItem) || !Intrinsics.areEqual(this.thirdHeroItem, carouselFeedState.thirdHeroItem) || !Intrinsics.areEqual(this.items, carouselFeedState.items) || this.isLoading != carouselFeedState.isLoading || !Intrinsics.areEqual(this.error, carouselFeedState.error) || this.timestamp != carouselFeedState.timestamp) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        FeedsStateId feedId = this.feedId;
        // Uses the same 31-based chain as equals' field order, with null giving 0, booleans 1 or 0
        // and the timestamp folded by xoring its halves.
        int result = (feedId != null ? feedId.hashCode() : 0) * 31;
        CarouselItem firstHeroItem = this.firstHeroItem;
        result = (result + (firstHeroItem != null ? firstHeroItem.hashCode() : 0)) * 31;
        CarouselItem secondHeroItem = this.secondHeroItem;
        result = (result + (secondHeroItem != null ? secondHeroItem.hashCode() : 0)) * 31;
        CarouselItem thirdHeroItem = this.thirdHeroItem;
        result = (result + (thirdHeroItem != null ? thirdHeroItem.hashCode() : 0)) * 31;
        List<CarouselItem> items = this.items;
        result = (result + (items != null ? items.hashCode() : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        long timestamp = this.timestamp;
        return result + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("CarouselFeedState(feedId=");
        sb.append(this.feedId);
        sb.append(", firstHeroItem=");
        sb.append(this.firstHeroItem);
        sb.append(", secondHeroItem=");
        sb.append(this.secondHeroItem);
        sb.append(", thirdHeroItem=");
        sb.append(this.thirdHeroItem);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", timestamp=");
        return StringBuilders.endWithLong(sb, this.timestamp, ")");
    }
}
