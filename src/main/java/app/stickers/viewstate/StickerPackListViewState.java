/*
 * Derives what the sticker pack list shows from one StickersState: the selected pack, a view state
 * for each pack in list order, placeholders for an empty list still loading, and the selected
 * pack's sticker count. Every field is fixed in the constructor, so a changed state needs a new
 * instance. Equality and hashing use the state alone, because every other field follows from it.
 */
package app.stickers.viewstate;

import app.feed.state.StickersState;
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
 * View state for a list of sticker packs.
 */
public final class StickerPackListViewState {
    public final StickersState state;

    /**
     * The selected pack.
     */
    public final StickerPackViewState selectedPack;

    /**
     * List of sticker packs with loading state and selected state.
     */
    public final List<StickerPackViewState> packs;

    /**
     * Sticker pack placeholder indices in the case of loading state.
     */
    public final List<Integer> placeholderIndices;

    /**
     * Number of stickers in the selected pack.
     */
    public final int stickerCount;

    public StickerPackListViewState(StickersState state) {
        this.state = state;
        // Keeps the first pack whose id equals the selected id. It stays null when no pack
        // matches, and a null pack becomes an empty pack view state with no stickers.
        Post selected = null;
        for (Post pack : state.stickerPacks) {
            if (Intrinsics.areEqual(pack.getId(), this.state.selectedStickerPackId)) {
                selected = pack;
                break;
            }
        }
        // Passes true for the selected flag even when no pack matched.
        this.selectedPack = new StickerPackViewState(selected, this.state.isLoadingPack, true);
        List<Post> stickerPacks = this.state.stickerPacks;
        ArrayList<StickerPackViewState> list = new ArrayList<>(ApiUtils.collectionSizeOrDefault(stickerPacks, 10));
        for (Post pack : stickerPacks) {
            // Every pack gets the shared pack-loading flag. If ids repeat, more than one pack can
            // be flagged selected, while selectedPack holds only the first match.
            list.add(new StickerPackViewState(pack, this.state.isLoadingPack,
                    Intrinsics.areEqual(pack.getId(), this.state.selectedStickerPackId)));
        }
        this.packs = list;
        // IntRange is inclusive, so an empty list that is still loading gets 19 placeholders,
        // indices 0 through 18.
        this.placeholderIndices = this.state.isLoading && this.state.stickerPacks.isEmpty()
                ? CollectionsKt.toList(new IntRange(0, 18))
                : EmptyList.INSTANCE;
        // This is zero when no pack matched, because a null pack maps to an empty sticker list.
        this.stickerCount = this.selectedPack.stickers.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StickerPackListViewState) {
                StickerPackListViewState other = (StickerPackListViewState) o;
                if (Intrinsics.areEqual(state, other.state)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        StickersState state = this.state;
        return state != null ? state.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringBuilders.start("StickerPackListViewState(state=").append(state).append(")").toString();
    }
}
