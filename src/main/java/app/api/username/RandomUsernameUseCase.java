package app.api.username;

import e.a.a.b.e.network.Fetcher;
import app.model.RandomUsername;
import kotlin.Unit;

/**
 * Use case that takes no input (Unit) and yields a RandomUsername.
 */
public interface RandomUsernameUseCase extends Fetcher<Unit, RandomUsername> {
}
