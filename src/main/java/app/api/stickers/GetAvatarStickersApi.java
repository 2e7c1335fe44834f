/*
 * Types a Fetcher over Unit and ItemCollection and adds no members.
 */
package app.api.stickers;

import app.model.ItemCollection;
import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;

public interface GetAvatarStickersApi extends Fetcher<Unit, ItemCollection> {
}
