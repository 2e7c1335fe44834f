/*
 * Fetcher contract that takes a string paired with a key-value map and yields a Boolean.
 */
package app.api.analytics;

import java.util.Map;

import e.a.a.b.e.network.Fetcher;
import kotlin.Pair;

public interface FlagUseCase extends Fetcher<Pair<? extends String, ? extends Map<String, ? extends Object>>, Boolean>
{

}
