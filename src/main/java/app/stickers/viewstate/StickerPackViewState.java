/*
 * Turns one sticker pack Post, possibly null, into display values: an identifier, a background
 * color resource chosen by selection, an icon URI parsed from the permalink, one sticker view
 * state per media item, and placeholder slots while loading. A null pack, or a null id, permalink
 * or media list, falls back to an empty string, a null URI or an empty list. Equality and hashing
 * cover only the pack and the two flags, since the other fields are derived from them.
 */
package app.stickers.viewstate;

import android.net.Uri;

import com.evnofen.video.app.R;

import app.model.Media;
import app.model.Post;

import java.util.ArrayList;
import java.util.List;

import common.util.ApiUtils;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import app.util.StringBuilders;

/**
 * View state for sticker packs.
 */
public final class StickerPackViewState implements Comparable<StickerPackViewState> {
    public final Post pack;
    public final boolean isLoading;
    public final boolean isSelected;

    /**
     * Pack identifier.
     */
    public final String identifier;

    /**
     * Pack background color.
     */
    public final int backgroundColor;

    /**
     * Pack image URI.
     */
    public final Uri iconUri;

    /**
     * Stickers to show.
     */
    public final List<StickerViewState> stickers;

    /**
     * Placeholder indices.
     */
    public final List<Integer> placeholderIndices;

    public StickerPackViewState(Post pack, boolean isLoading, boolean isSelected) {
        this.pack = pack;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        String id;
        // The assignment inside the condition reads the id once. An empty string replaces a
        // missing pack or id, so identifier is never null.
        if (pack == null || (id = pack.getId()) == null) {
            id = "";
        }
        identifier = id;
        // Both values are color resource ids, not color values; an unselected pack gets the
        // transparent one.
        backgroundColor = this.isSelected ? R.color.audacity_graphite : R.color.transparent;
        Post iconPack = this.pack;
        String permalink;
        Uri uri;
        if (iconPack != null && (permalink = iconPack.getPermalink()) != null) {
            uri = Uri.parse(permalink);
        } else {
            uri = null;
        }
        iconUri = uri;
        Post mediaPack = this.pack;
        List<? extends Media> media;
        List<StickerViewState> list;
        // Keeps the media order. A missing pack or media list gives an empty sticker list.
        if (mediaPack != null && (media = mediaPack.getMedia()) != null) {
            list = new ArrayList<>(ApiUtils.collectionSizeOrDefault(media, 10));
            for (Media item : media) {
                list.add(new StickerViewState(item));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        stickers = list;
        List<Integer> indices;
        if (this.isLoading) {
            Post loadingPack = this.pack;
            // Null media is treated like empty media, as in the sticker mapping above.
            if (loadingPack == null || loadingPack.getMedia() == null || loadingPack.getMedia().isEmpty()) {
                // The range is inclusive, so this gives 23 placeholders, indices 0 through 22, but
                // only while loading and with no stickers to show.
                indices = CollectionsKt.toList(new IntRange(0, 22));
            } else {
                indices = EmptyList.INSTANCE;
            }
        } else {
            indices = EmptyList.INSTANCE;
        }
        this.placeholderIndices = indices;
    }

    /**
     * Returns 0 when both identifiers match, 1 otherwise.
     */
    @Override
    public int compareTo(StickerPackViewState other) {
        return !Intrinsics.areEqual(identifier, other.identifier) ? 1 : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StickerPackViewState) {
                StickerPackViewState other = (StickerPackViewState) o;
                // The derived fields are left out because they follow from these three.
                if (Intrinsics.areEqual(pack, other.pack) && isLoading == other.isLoading
                        && isSelected == other.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Post pack = this.pack;
        // Worked value: a null pack with loading true and selected false gives ((0*31)+1)*31+0 =
        // 31.
        int result = (pack != null ? pack.hashCode() : 0) * 31;
        int loading = this.isLoading ? 1 : 0;
        result = (result + loading) * 31;
        int selected = this.isSelected ? 1 : 0;
        return result + selected;
    }

    @Override
    public String toString() {
        return StringBuilders.endWithBoolean(StringBuilders.start("StickerPackViewState(state=").append(pack)
                .append(", isLoading=").append(isLoading)
                .append(", isSelected="), isSelected, ")");
    }
}
