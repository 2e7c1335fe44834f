/*
 * Builds the display values for one feed entry from a User and, when one exists, its referrer,
 * which then stands in for the item. Title, name, verification and counts come from the resolved
 * user. The elapsed time, author profile, tags and media links come from the item itself. Counts
 * are formatted by a NumberFormatter created per instance. Equality and hashing use only the
 * wrapped item, and getPlayUri picks its URI on each call from the item and referrer strings.
 */
package app.ui.state;

import android.net.Uri;
import android.view.View;

import app.format.NumberFormatter;
import app.model.User;
import app.model.UserProfile;
import app.util.TimeFormatter;

import java.util.Collection;
import java.util.Iterator;

public final class FeedItemViewState implements Comparable, EntryViewState
{
    public final User item;
    public final NumberFormatter linkResolver;
    /**
     * The referrer when one exists, otherwise the item itself.
     */
    public final User resolvedItem;
    public final String title;
    /**
     * True when the resolved user has its own referrer, that is, the item's referrer is itself
     * referred.
     */
    public final boolean hasParent;
    public final String description;
    public final boolean hasVideo;
    public final boolean isFeatured;
    public final String creator;
    public final int creatorVisibility;
    public final String imageUrl;
    public final String linkUrl;
    public final UserViewState author;
    public final String authorName;
    public final Uri mediaUri;
    public final String videoUrl;
    public final boolean hasMedia;
    public final int mediaVisibility;
    public final int placeholderVisibility;

    public FeedItemViewState(final User item) {
        w.z.c.k.e(item, "item");
        this.item = item;
        this.linkResolver = new NumberFormatter();
        final User referrer = this.item.getReferrer();
        this.resolvedItem = (referrer == null) ? this.item : referrer;
        this.title = this.resolvedItem.getId();
        this.hasParent = (this.resolvedItem.getReferrer() != null);
        // Uses the item's creation time even when a referrer supplies the other values.
        this.description = TimeFormatter.formatElapsedTime(this.item.getCreatedAt());
        final User referrer2 = this.item.getReferrer();
        this.hasVideo = ((referrer2 == null) ? this.item : referrer2).isVerified();
        // the referrer's profile wins over the item's own
        final User referrer3 = this.item.getReferrer();
        final UserProfile profile = (referrer3 != null) ? referrer3.getProfile() : null;
        final UserProfile profile2 = (profile != null) ? profile : this.item.getProfile();
        final Boolean value = (profile2 != null) ? profile2.isMuted() : null;
        // A missing profile, or a null muted value, counts as false.
        this.isFeatured = (value != null) ? value : false;
        this.creator = this.resolvedItem.getName();
        // Hidden only for an empty, non-null name; a null name stays visible.
        this.creatorVisibility = ((this.creator != null && this.creator.length() == 0) ? View.GONE : View.VISIBLE);
        final User referrer4 = this.item.getReferrer();
        // Score and post count both come from the resolved user.
        this.imageUrl = this.linkResolver.formatCount(((referrer4 == null) ? this.item : referrer4).getScore());
        final User referrer6 = this.item.getReferrer();
        this.linkUrl = this.linkResolver.formatCount(((referrer6 == null) ? this.item : referrer6).getPostCount());
        final UserProfile profile3 = this.item.getProfile();
        // No profile leaves author null and authorName empty.
        this.author = ((profile3 != null) ? new UserViewState(profile3, false) : null);
        String authorName;
        if (this.author == null || (authorName = this.author.id) == null) {
            authorName = "";
        }
        this.authorName = authorName;
        final String p2 = w.v.h_2.p(this.item.getTags());
        // Null when the tag helper returns null; otherwise the returned string is parsed into a
        // Uri.
        this.mediaUri = ((p2 != null) ? Uri.parse(p2) : null);
        String videoUrl = null;
        // Stops at the first of the item's own tags that passes the ".mp4" check; no match gives
        // the empty string.
        final Iterator<String> iterator = this.item.getTags().iterator();
        while (iterator.hasNext()) {
            final String next = iterator.next();
            if (w.e0.k.c(next, ".mp4", false, 2)) {
                videoUrl = next;
                break;
            }
        }
        this.videoUrl = (videoUrl != null) ? videoUrl : "";
        boolean hasMedia = true;
        // With a parent, media depends on the tags of the resolved user's referrer; otherwise it
        // depends on the resolved user's own tags. An empty or null tag collection means no media.
        if (this.hasParent) {
            final User referrer8 = this.resolvedItem.getReferrer();
            if (referrer8 != null) {
                final Collection<String> tags = referrer8.getTags();
                if (tags == null || tags.isEmpty()) {
                    hasMedia = false;
                }
            }
            else {
                hasMedia = false;
            }
        }
        else if (this.resolvedItem.getTags().isEmpty()) {
            hasMedia = false;
        }
        this.hasMedia = hasMedia;
        // The two visibilities are always opposite, so exactly one of them is VISIBLE.
        this.mediaVisibility = (hasMedia ? View.INVISIBLE : View.VISIBLE);
        this.placeholderVisibility = (!this.hasMedia ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int compareTo(final Object o) {
        final FeedItemViewState feedItemViewState = (FeedItemViewState)o;
        w.z.c.k.e(feedItemViewState, "other");
        return !w.z.c.k.a(this.title, feedItemViewState.title) ? 1 : 0;
    }

    /**
     * Returns null when all four candidates are null; otherwise the chosen string is parsed with
     * Uri.parse.
     */
    public final Uri getPlayUri() {
        String s = this.item.getTimezone();
        final User referrer = this.item.getReferrer();
        String timezone;
        if (referrer != null) {
            timezone = referrer.getTimezone();
        }
        else {
            timezone = null;
        }
        String username = this.item.getUsername();
        final User referrer2 = this.item.getReferrer();
        String referrerUsername;
        if (referrer2 != null) {
            referrerUsername = referrer2.getUsername();
        }
        else {
            referrerUsername = null;
        }
        // first non-null of: timezone, referrer timezone, username, referrer username
        if (s == null) {
            s = timezone;
        }
        if (s != null) {
            username = s;
        }
        if (username != null) {
            referrerUsername = username;
        }
        Uri uri;
        if (referrerUsername != null) {
            uri = Uri.parse(referrerUsername);
        }
        else {
            uri = null;
        }
        return uri;
    }

    @Override
    public boolean equals(final Object o) {
        // Two states are equal when their wrapped items are equal; the derived fields play no
        // part.
        return this == o || (o instanceof FeedItemViewState && w.z.c.k.a(this.item, ((FeedItemViewState)o).item));
    }

    @Override
    public int hashCode() {
        final User item = this.item;
        int hashCode;
        if (item != null) {
            hashCode = item.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }

    @Override
    public String toString() {
        return e.c.a.a.a.s("FeedItemViewState(item=").append(this.item).append(")").toString();
    }
}
