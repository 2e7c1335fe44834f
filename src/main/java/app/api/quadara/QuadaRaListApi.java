/*
 * Declares a fetcher that takes no input (Unit) and returns a Comments result.
 */
package app.api.quadara;

import e.a.a.b.e.network.Fetcher;
import app.model.Comments;

import kotlin.Unit;

public interface QuadaRaListApi extends Fetcher<Unit, Comments> {
}
