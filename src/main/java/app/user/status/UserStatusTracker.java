/*
 * Links a status listener to profile updates in the MainState store and dispatches user events.
 * start subscribes a ProfileIdHandler built from a user-id reference and a callback that forwards
 * to the current listener; stop drops the listener, then unsubscribes.
 */
package app.user.status;

import app.device.util.Clock;
import app.feed.action.PlaybackState;
import app.feed.action.UserEvent;
import app.feed.delta.ProfileIdHandler;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import app.feed.state.ProfileState;
import app.model.UserProfile;
import e.a.a.b.e.store.StoreApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import subscription.Subscriber;

public final class UserStatusTracker implements UserStatusView {

  public final StoreApi<MainState> store;
  public final PostingUserQuery query;
  public final Clock calendarUtils;

  public UserStatusView.StatusListener listener;
  public Subscriber subscriber;

  public UserStatusTracker(
      StoreApi<MainState> store,
      PostingUserQuery query,
      Clock calendarUtils
  ) {
    this.store = store;
    this.query = query;
    this.calendarUtils = calendarUtils;
  }

  @Override public void setListener(UserStatusView.StatusListener listener) {
    this.listener = listener;
  }

  @Override public boolean isLoggedIn() {
    // Returns the current user's verified badge; no user or a null badge yields false.
    UserProfile user = query.getCurrentPost();
    Boolean tmp = null;
    if (user != null) {
      tmp = user.getVerifiedBadge();
    }
    if (tmp == null) {
      return false;
    }
    return tmp;
  }

  @Override public void refresh() {
    store.dispatch(PlaybackState.Stopped.INSTANCE);
  }

  @Override public void loadStatus() {
    // Stamps the event with the id from getCurrentUserIdOrEmpty and the clock's current time.
    store.dispatch(
        new UserEvent.LoadFromMemory(query.getCurrentUserIdOrEmpty(), calendarUtils.now())
    );
  }

  @Override public void start() {
    final class StatusCallback extends Lambda<Unit> implements Function1<ProfileState, Unit> {
      @Override public Unit invoke(ProfileState profileState) {
        ProfileState it = profileState;
        Intrinsics.checkNotNullParameter(it, "it");
        // The field is read on each update rather than captured, so setListener after start takes
        // effect, and updates arriving after stop are dropped.
        UserStatusView.StatusListener listener = UserStatusTracker.this.listener;
        if (listener != null) {
          listener.onStatusChanged(it);
        }
        return Unit.INSTANCE;
      }

      StatusCallback() {
        super(1);
      }
    }

    // LoggedUserIdRef lets the handler read the user id whenever it calls it, rather than a value
    // fixed at start.
    subscriber = new ProfileIdHandler(new LoggedUserIdRef(query), new StatusCallback());
    store.subscribe(subscriber);
  }

  @Override public void stop() {
    listener = null;
    store.unsubscribe(subscriber);
  }
}
