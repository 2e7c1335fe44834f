package app.api.username;

import e.a.a.b.e.network.Fetcher;
import app.model.RandomUsername;
import w.s;

/**
 * Use case that takes no input (s) and yields a RandomUsername.
 */
public interface RandomUsernameUseCase extends Fetcher<s, RandomUsername> {
}
