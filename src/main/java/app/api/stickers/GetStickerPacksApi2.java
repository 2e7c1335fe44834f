/*
 * Types a Fetcher over Unit and Posts and adds no members.
 */
package app.api.stickers;

import app.model.Posts;
import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;

public interface GetStickerPacksApi2 extends Fetcher<Unit, Posts> {
}
