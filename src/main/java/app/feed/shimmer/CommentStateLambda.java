/*
 * Handles a comment tap on a PlayActivity by casting the untyped argument to Comment, wrapping it
 * and passing it to PlayActivity.openItem.
 */
package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.Comment;
import app.ui.feed.QuadaRaItem;

/**
 * Opens the item for a tapped comment by wrapping the comment in a QuadaRaItem.
 */
public final class CommentStateLambda extends Lambda<Unit> implements Function1<Object, Unit> {
  public final PlayActivity activity;

  public CommentStateLambda(PlayActivity playActivity) {
    super(1);
    this.activity = playActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Object obj) {
    // Any argument that is not a Comment throws ClassCastException here. A null passes the cast
    // but fails the Kotlin parameter check on the next line.
    Comment comment = (Comment) obj;
    Intrinsics.checkNotNullParameter(comment, "it");
    PlayActivity.openItem(this.activity, new QuadaRaItem(comment));
    return Unit.INSTANCE;
  }
}
