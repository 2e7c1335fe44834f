/*
 * Declares a generic fetcher keyed by a String that returns a value of the caller-chosen Model
 * type.
 */
package app.api.featureflags;

import e.a.a.b.e.network.Fetcher;

public interface KeyedApi<Model> extends Fetcher<String, Model> {
}
