/*
 * Wraps one Media item as a sticker cell. It keeps the media, a URI parsed from its thumbnail URL,
 * and its URL as the identifier. Equality and hashing go by the media object, while compareTo goes
 * by the identifier.
 */
package app.stickers.viewstate;

import android.net.Uri;

import app.model.Media;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilders;

/**
 * View state for stickers.
 */
public final class StickerViewState implements Comparable<StickerViewState> {
    public final Media sticker;

    /**
     * Uri of the sticker.
     */
    public final Uri uri;

    /**
     * Sticker identifier.
     */
    public final String identifier;

    /**
     * Returns 0 when both identifiers match, 1 otherwise.
     */
    @Override
    public int compareTo(StickerViewState other) {
        return !Intrinsics.areEqual(identifier, other.identifier) ? 1 : 0;
    }

    public StickerViewState(Media sticker) {
        this.sticker = sticker;
        // The sticker must be non-null, because its thumbnail URL is read right away. A null
        // thumbnail URL leaves uri null.
        String thumbnail = sticker.getThumbnailUrl();
        uri = thumbnail != null ? Uri.parse(thumbnail) : null;
        // Uses the full media URL, not the thumbnail URL.
        identifier = this.sticker.getUrl();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StickerViewState) {
                StickerViewState other = (StickerViewState) o;
                if (Intrinsics.areEqual(sticker, other.sticker)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Media sticker = this.sticker;
        return sticker != null ? sticker.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringBuilders.start("StickerViewState(sticker=").append(sticker).append(")").toString();
    }
}
