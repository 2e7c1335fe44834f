/*
 * When the comments list binds its last row, asks the activity's comments Dispatcher to load data
 * for the activity's current feed item id.
 */
package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.comments.Dispatcher;

public final class CommentsLoadLambda extends Lambda implements Function0 {
  public final CommentsConfigurator host;

  public CommentsLoadLambda(CommentsConfigurator commentsConfigurator) {
    super(0);
    this.host = commentsConfigurator;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    PlayActivity playActivity = this.host.host.activity;
    // commentsViewModel is read at call time, so it must be assigned before the adapter binds its
    // last item.
    Dispatcher dispatcher = playActivity.commentsViewModel;
    // Loads the next page of the current feed item's comments when the last item is bound.
    if (dispatcher != null) {
      dispatcher.loadData(playActivity.getFeedItemId());
      return Unit.INSTANCE;
    }
    // A null commentsViewModel raises Kotlin's UninitializedPropertyAccessException naming the
    // property. Because that call always throws, the throw null after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("commentsViewModel");
    throw null;
  }
}
