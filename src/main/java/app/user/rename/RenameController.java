/*
 * Drives a rename edit through the MainState store: start dispatches BioStart with the current
 * profile value, each rename dispatches BioInput and records whether the text differs from that
 * value, and observeLabels passes UpdateBioState changes to a callback until stop unsubscribes it.
 */
package app.user.rename;

import app.device.util.Clock;
import app.feed.action.UserEvent;
import app.feed.delta.UpdateBioDeltaMapper;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import app.feed.state.UpdateBioState;
import app.model.UserProfile;
import e.a.a.b.e.store.StoreApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import subscription.Subscriber;

public final class RenameController implements RenameView {

  public final StoreApi<MainState> store;
  public final PostingUserQuery query;
  public final Clock calendarUtils;

  public Subscriber subscriber;
  public boolean dirty;

  public RenameController(
      StoreApi<MainState> store,
      PostingUserQuery query,
      Clock calendarUtils
  ) {
    this.store = store;
    this.query = query;
    this.calendarUtils = calendarUtils;
  }

  /**
   * The cleared flag lasts only until the next rename recomputes it.
   */
  @Override public void clearDirty() {
    dirty = false;
  }

  @Override public boolean isDirty() {
    return dirty;
  }

  @Override public void rename(String updateField) {
    UserProfile user = query.getCurrentPost();
    // Dirty means the text differs from the current user's avatar URL, compared null-safely; with
    // a URL "a", the text "a" is clean and "ab" is dirty, and with no user any non-null text is
    // dirty.
    dirty = !Intrinsics.areEqual(updateField, user != null ? user.getAvatarUrl() : null);
    store.dispatch(
        new UserEvent.BioUpdate.BioInput(
            query.getCurrentUserIdOrEmpty(),
            calendarUtils.now(),
            updateField
        )
    );
  }

  @Override public void observeLabels(Function1<? super UpdateBioState, Unit> callback) {
    subscriber = new UpdateBioDeltaMapper(callback);
    store.subscribe(subscriber);
  }

  @Override public void start() {
    String userId = query.getCurrentUserIdOrEmpty();
    long now = calendarUtils.now();
    UserProfile user = query.getCurrentPost();
    String avatarUrl = user != null ? user.getAvatarUrl() : null;
    // A missing user or URL becomes an empty string, so the start value passed to BioStart is
    // never null.
    if (avatarUrl == null) {
      avatarUrl = "";
    }
    store.dispatch(
        new UserEvent.BioUpdate.BioStart(
            userId,
            now,
            avatarUrl
        )
    );
  }

  @Override public void stop() {
    store.unsubscribe(subscriber);
  }
}
