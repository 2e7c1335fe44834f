/*
 * Plays a sound from the app's raw resources by name, using a new MediaPlayer for each call.
 */
package app.device.util;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class RawSoundPlayer implements SoundPlayer {
  public final Context context;

  @Override
  public void play(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    try {
      // An unknown name gives identifier 0, MediaPlayer.create then returns null, and the
      // exception that follows is swallowed, so nothing plays.
      int identifier = this.context.getResources().getIdentifier(name, "raw", this.context.getPackageName());
      MediaPlayer player = MediaPlayer.create(this.context, identifier);
      player.setOnCompletionListener(MediaPlayer::release);
      player.start();
    } catch (Exception e) {
    }
  }

  public RawSoundPlayer(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
  }
}
