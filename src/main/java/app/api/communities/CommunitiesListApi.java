/*
 * Declares a fetcher that takes no input (Unit) and returns a list of Link items.
 */
package app.api.communities;

import e.a.a.b.e.network.Fetcher;
import app.model.Link;

import java.util.List;

import kotlin.Unit;

public interface CommunitiesListApi extends Fetcher<Unit, List<? extends Link>> {
}
