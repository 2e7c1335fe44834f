/*
 * Declares a fetcher that takes no input (Unit) and returns a Tagged result.
 */
package app.api.quadara;

import e.a.a.b.e.network.Fetcher;
import app.model.Tagged;

import kotlin.Unit;

public interface QuadaRaFeaturedApi extends Fetcher<Unit, Tagged> {
}
