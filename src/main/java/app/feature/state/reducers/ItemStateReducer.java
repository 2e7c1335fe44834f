/*
 * Reduces AvatarState for avatar-session, avatar-selection and sticker-load actions. invoke
 * matches the action type and builds a new state or a copy carrying the action's timestamp,
 * avatars, error or chosen avatar. For any other action it returns old unchanged. The class has no
 * fields, so one shared INSTANCE serves every caller.
 */
package app.feature.state.reducers;

import app.feed.action.AvatarAction;
import app.feed.action.UserEvent;
import app.feed.state.AvatarState;
import app.model.Media;
import e.a.a.b.e.store.Action;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemStateReducer extends Lambda implements Function2 {
  public static final ItemStateReducer INSTANCE = new ItemStateReducer();

  public ItemStateReducer() {
    super(2);
  }

  @Override
  public Object invoke(Object oldState, Object rawAction) {
    AvatarState old = (AvatarState) oldState;
    Action action = (Action) rawAction;
    AvatarState avatarState;
    Intrinsics.checkNotNullParameter(old, "old");
    Intrinsics.checkNotNullParameter(action, "action");
    if (action instanceof AvatarAction.SessionState.SessionStarted) {
      // A session start discards the previous state and keeps only the new timestamp.
      return new AvatarState(false, ((AvatarAction.SessionState.SessionStarted) action).timestamp, null, null, null, 28);
    }
    if (action instanceof AvatarAction.SessionState.AvatarsLoaded) {
      AvatarAction.SessionState.AvatarsLoaded avatarsLoaded = (AvatarAction.SessionState.AvatarsLoaded) action;
      avatarState = AvatarState.copy$default(old, false, avatarsLoaded.timestamp, avatarsLoaded.avatars, null, null, 8);
    } else if (action instanceof AvatarAction.SessionState.AvatarsFailed) {
      AvatarAction.SessionState.AvatarsFailed avatarsFailed = (AvatarAction.SessionState.AvatarsFailed) action;
      avatarState = AvatarState.copy$default(old, false, avatarsFailed.timestamp, null, null, avatarsFailed.error, 12);
    } else {
      if (!(action instanceof AvatarAction.SelectAvatar)) {
        // The three sticker actions change only the boolean argument: StickerStart passes true,
        // while StickerError and StickerSuccess pass false.
        if (action instanceof UserEvent.StickerLoad.StickerStart) {
          avatarState = AvatarState.copy$default(old, true, 0L, null, null, null, 30);
        } else if (action instanceof UserEvent.StickerLoad.StickerError) {
          avatarState = AvatarState.copy$default(old, false, 0L, null, null, null, 30);
        } else {
          if (!(action instanceof UserEvent.StickerLoad.StickerSuccess)) {
            return old;
          }
          avatarState = AvatarState.copy$default(old, false, 0L, null, null, null, 30);
        }
        return avatarState;
      }
      // Finds the first avatar whose url equals the action's id and stops there. If nothing
      // matches or the list is empty, the selection becomes null.
      Media selected = null;
      Iterator it = old.avatars.iterator();
      while (it.hasNext()) {
        Media next = (Media) it.next();
        if (Intrinsics.areEqual(next.getUrl(), ((AvatarAction.SelectAvatar) action).id)) {
          selected = next;
          break;
        }
      }
      avatarState = AvatarState.copy$default(old, false, 0L, null, selected, null, 22);
    }
    return avatarState;
  }
}
