/*
 * Turns a StickersState and a sticker-pack Action into the next state. List loading, loading a
 * single pack's details and pack selection each map to a copy of the old state with a few fields
 * changed. Unhandled actions return the old state unchanged. Pack details are merged by rebuilding
 * the matching list entry as a CopiedStickerPack whose stickers carry that pack's id and title.
 */
package app.feature.state.reducers;

import app.copied.CopiedSticker;
import app.copied.CopiedStickerPack;
import e.a.a.b.e.store.Action;
import app.feed.action.StickerPackAction;
import app.feed.state.StickersState;
import app.model.Media;
import app.model.Post;
import common.util.ApiUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StickerReducer extends Lambda implements Function2 {
    /**
     * Each handled branch of invoke passes this to Objects.requireNonNull, so a null helper makes
     * every handled action throw NullPointerException.
     */
    public final ReducerFactory helper;

    @Override
    public Object invoke(Object obj, Object obj2) {
        StickersState stickersState = (StickersState) obj;
        Action action = (Action) obj2;
        Intrinsics.checkNotNullParameter(stickersState, "old");
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof StickerPackAction.LoadResult.Loading) {
            ReducerFactory reducerFactory = this.helper;
            Objects.requireNonNull(reducerFactory);
            // Mask 25 keeps the pack list and the last two fields, clears the second field (the
            // error slot, as LoadFailed shows) and sets the third to true.
            StickersState newState = StickersState.copy$default(stickersState, null, null, true, false, null, 25);
            return newState;
        } else if (action instanceof StickerPackAction.LoadResult.Loaded) {
            ReducerFactory reducerFactory2 = this.helper;
            StickerPackAction.LoadResult.Loaded loaded = (StickerPackAction.LoadResult.Loaded) action;
            Objects.requireNonNull(reducerFactory2);
            List<Post> list = loaded.stickerPacks;
            Post post = (Post) CollectionsKt.firstOrNull(list);
            // Replaces the whole list and preselects the first pack's id, and an empty list leaves
            // the selection null; for example packs [A, B] select A's id, with the third flag
            // false and the fourth true.
            StickersState newState = stickersState.copy(list, null, false, true, post != null ? post.getId() : null);
            return newState;
        } else if (action instanceof StickerPackAction.LoadResult.LoadFailed) {
            ReducerFactory reducerFactory3 = this.helper;
            StickerPackAction.LoadResult.LoadFailed loadFailed = (StickerPackAction.LoadResult.LoadFailed) action;
            Objects.requireNonNull(reducerFactory3);
            StickersState newState = StickersState.copy$default(stickersState, null, loadFailed.error, false, false, null, 25);
            return newState;
        } else if (action instanceof StickerPackAction.PackDetail.Start) {
            ReducerFactory reducerFactory4 = this.helper;
            Objects.requireNonNull(reducerFactory4);
            // Mask 21 keeps the list, third flag and selection, clears the error and sets the
            // fourth flag, which the PackDetail Success and Error branches clear again.
            StickersState newState = StickersState.copy$default(stickersState, null, null, false, true, null, 21);
            return newState;
        } else if (action instanceof StickerPackAction.PackDetail.Success) {
            ReducerFactory reducerFactory5 = this.helper;
            StickerPackAction.PackDetail.Success success = (StickerPackAction.PackDetail.Success) action;
            Objects.requireNonNull(reducerFactory5);
            // The merge works on a new mutable list, so the old state's list is not written to; if
            // the action carries no pack, this copy goes into the new state as it is.
            List packs = CollectionsKt.toMutableList(stickersState.stickerPacks);
            Post post2 = success.stickerPack;
            if (post2 != null) {
                // Replace the matching pack with a copy that carries the loaded stickers.
                Iterator it = stickersState.stickerPacks.iterator();
                // i tracks the position in the original list, which matches packs because both
                // hold the same items in the same order.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    int i2 = i + 1;
                    // Every pack whose id equals stickerPackId is rebuilt, so duplicates are all
                    // replaced; metadata comes from the existing pack while the stickers come from
                    // the action's pack.
                    if (Intrinsics.areEqual(((Post) next).getId(), success.stickerPackId)) {
                        Iterable<? extends Media> iterable = post2.getMedia();
                        Intrinsics.checkNotNullParameter((Post) next, "$this$copyWithNewStickers");
                        Intrinsics.checkNotNullParameter(iterable, "stickers");
                        Post next2 = (Post) next;
                        String id = next2.getId();
                        String title = next2.getTitle();
                        String permalink = next2.getPermalink();
                        String createdAt = next2.getCreatedAt();
                        String body = next2.getBody();
                        ArrayList arrayList = new ArrayList(ApiUtils.collectionSizeOrDefault(iterable, 10));
                        for (Media media : iterable) {
                            String title2 = next2.getTitle();
                            String id2 = next2.getId();
                            Intrinsics.checkNotNullParameter(media, "$this$copyWithPackNameAndPackId");
                            // Each sticker takes its url, alt text and thumbnail from the media
                            // item and the id and title of the pack it is placed in.
                            arrayList.add(new CopiedSticker(media.getUrl(), id2, title2, media.getAltText(), media.getThumbnailUrl()));
                        }
                        next = new CopiedStickerPack(id, title, permalink, createdAt, body, arrayList);
                    }
                    // Written for every index, so packs that don't match are stored back
                    // unchanged.
                    packs.set(i, next);
                    i = i2;
                }
            }
            // Mask 20 keeps the third flag and the selection, installs the merged list and clears
            // the error and the fourth flag.
            StickersState newState = StickersState.copy$default(stickersState, packs, null, false, false, null, 20);
            return newState;
        } else if (action instanceof StickerPackAction.PackDetail.Error) {
            ReducerFactory reducerFactory6 = this.helper;
            StickerPackAction.PackDetail.Error error = (StickerPackAction.PackDetail.Error) action;
            Objects.requireNonNull(reducerFactory6);
            StickersState newState = StickersState.copy$default(stickersState, null, error.error, false, false, null, 21);
            return newState;
        } else if (!(action instanceof StickerPackAction.SelectStickerPack)) {
            return stickersState;
        } else {
            ReducerFactory reducerFactory7 = this.helper;
            StickerPackAction.SelectStickerPack selectStickerPack = (StickerPackAction.SelectStickerPack) action;
            Objects.requireNonNull(reducerFactory7);
            // Mask 15 changes only the selection; the id is stored without checking that such a
            // pack exists.
            StickersState newState = StickersState.copy$default(stickersState, null, null, false, false, selectStickerPack.stickerPackId, 15);
            return newState;
        }
    }

    public StickerReducer(ReducerFactory helper) {
        super(2);
        this.helper = helper;
    }
}
