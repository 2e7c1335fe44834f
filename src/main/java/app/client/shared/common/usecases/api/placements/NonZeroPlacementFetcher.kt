package app.client.shared.common.usecases.api.placements

import app.auth.kws.platformuser.PlatformUser
import app.model.Countable
import e.a.a.b.e.network.Fetcher

/** Fetches the placement ids of a platform user. */
interface NonZeroPlacementFetcher : Fetcher<PlatformUser, Countable>
