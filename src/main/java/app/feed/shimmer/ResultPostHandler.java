/*
 * Receives a CommentState, builds its CommentsViewState at once, and posts a ScrollFeedRunnable to
 * the main thread. That runnable binds the comments and placeholders and updates the refresh
 * spinner.
 */
package app.feed.shimmer;

import android.os.Handler;
import android.os.Looper;

import com.mivolor.audacity.screens.play.PlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.state.CommentState;
import app.ui.state.CommentsViewState;

public final class ResultPostHandler extends Lambda<Unit> implements Function1<Object, Unit> {
  public final PlayActivity activity;

  public ResultPostHandler(PlayActivity playActivity) {
    super(1);
    this.activity = playActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Object obj) {
    CommentState commentState = (CommentState) obj;
    Intrinsics.checkNotNullParameter(commentState, "it");
    // Posting through a Handler on the main Looper moves the view updates onto the UI thread even
    // when the state arrives on another thread. It also defers them until the current main-thread
    // work ends.
    new Handler(Looper.getMainLooper()).post(new ScrollFeedRunnable(this,
        new CommentsViewState(commentState), commentState));
    return Unit.INSTANCE;
  }
}
