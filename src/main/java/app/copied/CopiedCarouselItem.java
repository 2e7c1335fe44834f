/*
 * Holds one carousel entry as six final fields and exposes them through the CarouselItem getters,
 * several of which read a field under another name. equals, hashCode and toString all read the
 * fields in the order type, description, bannerSrc, user, feedItem, tag.
 */
package app.copied;

import app.model.CarouselItem;
import app.notification.types.CarouselItemType;
import app.model.User;
import app.model.UserProfile;
import app.util.StringBuilders;
import w.z.c.k;

public final class CopiedCarouselItem implements CarouselItem {
    public final String bannerSrc;
    public final String description;
    public final User feedItem;
    public final String tag;
    public final CarouselItemType type;
    public final UserProfile user;

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once, null or another class fails instanceof, and otherwise all
        // six fields must pass k.a.
        if (this != obj) {
            if (obj instanceof CopiedCarouselItem) {
                CopiedCarouselItem copiedCarouselItem = (CopiedCarouselItem) obj;
                if (!k.a(this.type, copiedCarouselItem.type) || !k.a(this.description, copiedCarouselItem.description) || !k.a(this.bannerSrc, copiedCarouselItem.bannerSrc) || !k.a(this.user, copiedCarouselItem.user) || !k.a(this.feedItem, copiedCarouselItem.feedItem) || !k.a(this.tag, copiedCarouselItem.tag)) {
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
        CarouselItemType type = this.type;
        int tagHash = 0;
        // type is folded first and so scaled by 31^5. With type hash 1 and every other field null
        // the result is 31^5 = 28629151.
        int withType = (type != null ? type.hashCode() : 0) * 31;
        String description = this.description;
        int withDescription = (withType + (description != null ? description.hashCode() : 0)) * 31;
        String bannerSrc = this.bannerSrc;
        int withBannerSrc = (withDescription + (bannerSrc != null ? bannerSrc.hashCode() : 0)) * 31;
        UserProfile user = this.user;
        int withUser = (withBannerSrc + (user != null ? user.hashCode() : 0)) * 31;
        User feedItem = this.feedItem;
        int withFeedItem = (withUser + (feedItem != null ? feedItem.hashCode() : 0)) * 31;
        String tag = this.tag;
        if (tag != null) {
            tagHash = tag.hashCode();
        }
        return withFeedItem + tagHash;
    }

    /**
     * getId returns description, getSubtitle returns bannerSrc and getTitle returns tag; the
     * interface exposes these names, not the field names.
     */
    @Override
    public String getId() {
        return this.description;
    }

    @Override
    public String getSubtitle() {
        return this.bannerSrc;
    }

    @Override
    public String getTitle() {
        return this.tag;
    }

    @Override
    public User getUser() {
        return this.feedItem;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.startWith("CopiedCarouselItem(type=");
        builder.append(this.type);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", bannerSrc=");
        builder.append(this.bannerSrc);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", feedItem=");
        builder.append(this.feedItem);
        builder.append(", tag=");
        // The tag and closing parenthesis are handed to StringBuilders.appendAndBuild, whose
        // String result is returned as the whole toString value.
        return StringBuilders.appendAndBuild(builder, this.tag, ")");
    }

    /**
     * Only type is passed to k.e before being stored; the other five arguments are stored as given
     * and may be null.
     */
    public CopiedCarouselItem(CarouselItemType type, String description, String bannerSrc, UserProfile user, User feedItem, String tag) {
        k.e(type, "type");
        this.type = type;
        this.description = description;
        this.bannerSrc = bannerSrc;
        this.user = user;
        this.feedItem = feedItem;
        this.tag = tag;
    }

    @Override
    public CarouselItemType getItemType() {
        return this.type;
    }

    @Override
    public UserProfile getProfile() {
        return this.user;
    }
}
