/*
 * A Stoppable whose constructor receives an official user id, the MainState store, account,
 * friends, follow and session repositories, a reset handler, a clock, a coroutine scope and UI and
 * IO contexts; the constructor body is empty, so none of them is stored, and stop has no effect.
 */
package app.feature.setup;

import app.account.AccountApi;
import app.device.util.Clock;
import app.feed.state.MainState;
import app.follow.FollowApi;
import app.friends.FriendsApi;
import app.repository.session.CommonSessionRepository;
import app.session.reset.Resettable;
import e.a.a.b.e.store.StoreApi;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class SetupController implements Stoppable {

  public SetupController(
      String rukkazOfficialUserId,
      StoreApi<MainState> store,
      AccountApi userRepository,
      FriendsApi userCustomisationRepository,
      CommonSessionRepository sessionRepository,
      FollowApi topSquadsRepository,
      Resettable sessionResetHandler,
      Clock calendarUtils,
      CoroutineScope scope,
      CoroutineContext uiContext,
      CoroutineContext ioContext
  ) {
  }

  @Override public void stop() {

  }
}
