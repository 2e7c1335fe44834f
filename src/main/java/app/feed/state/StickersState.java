/*
 * Holds sticker pack data as a value with final fields: the loaded packs, the last error, two
 * loading flags and the selected pack id. The mask constructor and the no-argument one supply the
 * defaults: an empty list, null and false. copy$default merges masked fields from an existing
 * state and hands off to copy, which builds through the five-argument constructor. equals and
 * hashCode cover all five fields.
 */
package app.feed.state;

import app.model.Post;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class StickersState implements State {

    public final List<Post> stickerPacks;
    public final Throwable error;
    public final boolean isLoading;
    public final boolean isLoadingPack;
    public final String selectedStickerPackId;

    public StickersState() {
        // Mask 31 is 1+2+4+8+16, so every field takes its default: empty list, no error, not
        // loading, no selected id.
        this(null, null, false, false, null, 31);
    }

    // Fields whose bit is set in mask take their defaults; the others take the given arguments.
    public StickersState(List stickerPacks, Throwable error, boolean isLoading, boolean isLoadingPack, String selectedStickerPackId, int mask) {
        List list;
        if ((mask & 1) != 0) {
            list = EmptyList.INSTANCE;
        } else {
            // With bit 1 clear the list is the caller's argument.
            list = stickerPacks;
        }
        // Runs after the list is chosen, so it sees the default list or the caller's
        // argument.
        w.z.c.k.e(list, "stickerPacks");
        // Bit 1 resets the list, 2 error, 4 isLoading, 8 isLoadingPack and 16 the selected id.
        // Mask 18 (2+16) keeps the given list and flags but clears error and selection.
        int errorBit = mask & 2;
        boolean loading = (mask & 4) != 0 ? false : isLoading;
        boolean loadingPack = (mask & 8) != 0 ? false : isLoadingPack;
        int selectedBit = mask & 16;
        this.stickerPacks = list;
        this.error = errorBit != 0 ? null : error;
        this.isLoading = loading;
        this.isLoadingPack = loadingPack;
        this.selectedStickerPackId = selectedBit != 0 ? null : selectedStickerPackId;
    }

    /**
     * The list is stored itself after a cast, so it is shared with the caller rather than copied.
     */
    public StickersState(List<? extends Post> stickerPacks, Throwable error, boolean isLoading, boolean isLoadingPack, String selectedStickerPackId) {
        w.z.c.k.e(stickerPacks, "stickerPacks");
        this.stickerPacks = (List<Post>) stickerPacks;
        this.error = error;
        this.isLoading = isLoading;
        this.isLoadingPack = isLoadingPack;
        this.selectedStickerPackId = selectedStickerPackId;
    }

    // Fields whose bit is set in mask are taken from state instead of the arguments.
    public static StickersState copy$default(StickersState state, List stickerPacks, Throwable error, boolean isLoading, boolean isLoadingPack, String selectedStickerPackId, int mask) {
        // Uses the same bit layout as the mask constructor, but a set bit copies that field from
        // state. Mask 2 keeps the old error and takes every other value from the arguments.
        if ((mask & 1) != 0) {
            stickerPacks = state.stickerPacks;
        }
        if ((mask & 2) != 0) {
            error = state.error;
        }
        if ((mask & 4) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 8) != 0) {
            isLoadingPack = state.isLoadingPack;
        }
        if ((mask & 16) != 0) {
            selectedStickerPackId = state.selectedStickerPackId;
        }
        // Hands the merged values to copy, so this path and a direct copy call build the state the
        // same way.
        return state.copy(stickerPacks, error, isLoading, isLoadingPack, selectedStickerPackId);
    }

    public final StickersState copy(List<? extends Post> stickerPacks, Throwable error, boolean isLoading, boolean isLoadingPack, String selectedStickerPackId) {
        w.z.c.k.e(stickerPacks, "stickerPacks");
        return new StickersState(stickerPacks, error, isLoading, isLoadingPack, selectedStickerPackId);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickersState)) {
            return false;
        }
        StickersState other = (StickersState) obj;
        // The List contract compares packs element by element in order; error uses Throwable
        // equality.
        return Intrinsics.areEqual(this.stickerPacks, other.stickerPacks) && Intrinsics.areEqual(this.error, other.error) && this.isLoading == other.isLoading && this.isLoadingPack == other.isLoadingPack && Intrinsics.areEqual(this.selectedStickerPackId, other.selectedStickerPackId);
    }

    @Override
    public int hashCode() {
        List<Post> list = this.stickerPacks;
        int result = (list != null ? list.hashCode() : 0) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isLoadingPack ? 1 : 0)) * 31;
        String selectedId = this.selectedStickerPackId;
        // A null selected id adds 0 to the times-31 fold.
        return result + (selectedId != null ? selectedId.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("StickersState(stickerPacks=");
        builder.append(this.stickerPacks);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isLoadingPack=");
        builder.append(this.isLoadingPack);
        builder.append(", selectedStickerPackId=");
        return StringBuilders.endWithString(builder, this.selectedStickerPackId, ")");
    }
}
